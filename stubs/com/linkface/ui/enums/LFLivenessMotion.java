// Stand-in for com.linkface.ui.enums.LFLivenessMotion (LinkFace liveness SDK, a vendor library not served by any registry).
package com.linkface.ui.enums;

public enum LFLivenessMotion {
    BLINK, OPEN_MOUTH, NOD_HEAD, SHAKE_HEAD
}
