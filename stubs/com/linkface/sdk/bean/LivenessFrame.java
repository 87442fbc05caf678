// Stand-in for com.linkface.sdk.bean.LivenessFrame (LinkFace liveness SDK, a vendor library not served by any
// registry): one frame the liveness check kept.
package com.linkface.sdk.bean;

import java.io.Serializable;

public class LivenessFrame implements Serializable {

    private static final long serialVersionUID = 1L;
}
