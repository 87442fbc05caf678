/*
 * Holds three string settings for camera switching, video recording and screenshots, set together
 * through the constructor and changeable later through the setters.
 */
package com.brinenor.aenterprise.bean;

public class ToolConfig {

    String switchCamera; // 是否可以启用切换摄像头
    String videoRecode; // 是否可以启动视频录制
    String screenShots; // 是否可以启用截屏功能

    /**
     * This is the only constructor, and it takes all three values, so any code that builds the
     * object must supply each setting; a null argument is stored unchanged.
     */
    public ToolConfig(String switchCamera, String videoRecode, String screenShots) {
        this.switchCamera = switchCamera;
        this.videoRecode = videoRecode;
        this.screenShots = screenShots;
    }

    public String getSwitchCamera() {
        return switchCamera;
    }

    public void setSwitchCamera(String switchCamera) {
        this.switchCamera = switchCamera;
    }

    public String getVideoRecode() {
        return videoRecode;
    }

    public void setVideoRecode(String videoRecode) {
        this.videoRecode = videoRecode;
    }

    public String getScreenShots() {
        return screenShots;
    }

    public void setScreenShots(String screenShots) {
        this.screenShots = screenShots;
    }
}
