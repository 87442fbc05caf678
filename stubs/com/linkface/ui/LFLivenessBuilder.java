// Stand-in for com.linkface.ui.LFLivenessBuilder (LinkFace liveness SDK, a vendor library not served by any
// registry). It only collects the settings; the app never starts the SDK's liveness screen with it.
package com.linkface.ui;

import android.content.Context;

import com.linkface.ui.enums.LFLivenessComplexity;
import com.linkface.ui.enums.LFLivenessMotion;
import com.linkface.ui.enums.LFLivenessOutputType;
import com.linkface.ui.enums.VideoType;

import java.util.ArrayList;

public class LFLivenessBuilder {

    private final Context context;
    private String token;
    private ArrayList<LFLivenessMotion> motionList;
    private LFLivenessComplexity complexity = LFLivenessComplexity.NORMAL;
    private LFLivenessOutputType outputType = LFLivenessOutputType.SINGLE_IMAGE;
    private VideoType videoType = VideoType.LOW;
    private boolean openSound = true;
    private int verifyTimeOut;
    private boolean debug;
    private String verifyTokenUrl;

    public LFLivenessBuilder(Context context) {
        this.context = context;
    }

    public LFLivenessBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public LFLivenessBuilder setMotionList(ArrayList<LFLivenessMotion> motionList) {
        this.motionList = motionList;
        return this;
    }

    public LFLivenessBuilder setComplexity(LFLivenessComplexity complexity) {
        this.complexity = complexity;
        return this;
    }

    public LFLivenessBuilder setOutputType(LFLivenessOutputType outputType) {
        this.outputType = outputType;
        return this;
    }

    public LFLivenessBuilder setVideoType(VideoType videoType) {
        this.videoType = videoType;
        return this;
    }

    public LFLivenessBuilder setOpenSound(boolean openSound) {
        this.openSound = openSound;
        return this;
    }

    public LFLivenessBuilder setVerifyTimeOut(int verifyTimeOut) {
        this.verifyTimeOut = verifyTimeOut;
        return this;
    }

    public LFLivenessBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public LFLivenessBuilder setVerifyTokenUrl(String verifyTokenUrl) {
        this.verifyTokenUrl = verifyTokenUrl;
        return this;
    }
}
