package com.brinenor.aenterprise.bean;

/**
 * Configuration of a role; intentionText is the statement read aloud (%P, %E, %B, %T, %R are filled in).
 */
public class RoleConfig {
    private String intentionText;

    public String getIntentionText() {
        return intentionText;
    }

    public void setIntentionText(String intentionText) {
        this.intentionText = intentionText;
    }
}
