// Stand-in for com.linkface.ui.enums.LFLivenessOutputType (LinkFace liveness SDK, a vendor library not served by any registry).
package com.linkface.ui.enums;

public enum LFLivenessOutputType {
    SINGLE_IMAGE("singleImg"), MULTI_IMAGE("multiImg");

    private final String value;

    LFLivenessOutputType(String value) {
        this.value = value;
    }

    /** The name stored in the settings. */
    public String getValue() {
        return value;
    }
}
