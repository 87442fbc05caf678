// Stand-in for com.linkface.ui.enums.LFLivenessComplexity (LinkFace liveness SDK, a vendor library not served by any registry).
package com.linkface.ui.enums;

public enum LFLivenessComplexity {
    EASY("easy"), NORMAL("normal"), HARD("hard"), HELL("hell");

    private final String motion;

    LFLivenessComplexity(String motion) {
        this.motion = motion;
    }

    /** The name stored in the settings. */
    public String getMotion() {
        return motion;
    }
}
