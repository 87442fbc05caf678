// Stand-in for com.linkface.ui.enums.VideoType (LinkFace liveness SDK, a vendor library not served by any registry).
package com.linkface.ui.enums;

public enum VideoType {
    NO, LOW, HIGH
}
