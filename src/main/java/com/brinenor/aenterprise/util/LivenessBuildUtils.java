/*
 * Turns liveness settings saved in the lf_sp_liveness preferences into an LFLivenessBuilder for
 * the SDK. getSettingBuilder loads the preferences into a static field and then calls the readers
 * for motions, complexity, output type and video type, each of which reads that field. A missing
 * or unknown saved value falls back to a default in each reader. Because getVideoType is public
 * but reads the same field, getSettingBuilder must have run at least once before it is called on
 * its own.
 */
package com.brinenor.aenterprise.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.linkface.ui.LFLivenessBuilder;
import com.linkface.ui.enums.LFLivenessComplexity;
import com.linkface.ui.enums.LFLivenessMotion;
import com.linkface.ui.enums.LFLivenessOutputType;
import com.linkface.ui.enums.VideoType;
import com.brinenor.aenterprise.ocr.LFSpUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Description: 设置SDK参数
 */
public class LivenessBuildUtils {

    /**
     * Name of the preference file; the constants below are keys inside it.
     */
    private static final String LF_SP_LIVENESS = "lf_sp_liveness";
    private static final String LF_ACTION_SEQUENCE = "lf_action_sequence";
    private static final String LF_DETECT_COMPLEXITY = "lf_detect_complexity";
    private static final String LF_OUTPUT_TYPE = "lf_output_type";
    private static final String LF_VIDEO_TYPE = "lf_video_type";
    private static final String LF_USE_RANDOM_SEQUENCE = "lf_use_random_sequence";
    private static final String LF_MUSIC_TIP_SWITCH = "lf_music_tips_switch";
    /**
     * Assigned only by getSettingBuilder and shared by all readers; it holds the file of the most
     * recent context passed in.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * 根据保存的设置参数，配置活体检测SDK的通用参数
     *
     * @param context 上下文
     * @param url     校验token的地址
     * @param token   动作活体SDK的token
     * @return 返回通用参数配置类{@link LFLivenessBuilder}，或者null
     */
    public static LFLivenessBuilder getSettingBuilder(Context context, String url, String token) {
        // A null context yields null rather than a builder, so callers must check the result.
        if (context == null) {
            return null;
        }
        sharedPreferences = context.getSharedPreferences(LF_SP_LIVENESS, Context.MODE_PRIVATE);
        ArrayList<LFLivenessMotion> motionList = getMotionSequence();
        LFLivenessComplexity detectComplexity = getComplexity();
        LFLivenessOutputType outputType = getOutputType();
        // Sound tips default to on when the switch was never saved.
        boolean openSound = sharedPreferences.getBoolean(LF_MUSIC_TIP_SWITCH, true);
        boolean openDebug = LFSpUtils.getAnalysisSwitch(context);
        // The verify timeout is fixed at 15000 and not read from preferences; the debug flag comes
        // from the analysis switch in LFSpUtils rather than from this preference file.
        LFLivenessBuilder builder = new LFLivenessBuilder(context)
                .setToken(token)
                .setMotionList(motionList)
                .setComplexity(detectComplexity)
                .setOutputType(outputType)
                .setVideoType(getVideoType())
                .setOpenSound(openSound).setVerifyTimeOut(15000)
                .setDebug(openDebug)
                .setVerifyTokenUrl(url);

        return builder;
    }


    /**
     * 从文件中获取动作序列
     */
    private static ArrayList<LFLivenessMotion> getMotionSequence() {
        ArrayList<LFLivenessMotion> motionList = new ArrayList<>();
        boolean isRandom = sharedPreferences.getBoolean(LF_USE_RANDOM_SEQUENCE, false);
        // An empty or missing sequence is replaced by "BLINK MOUTH" and written back, so both
        // branches below see at least that default; on a first run the result is [BLINK,
        // OPEN_MOUTH].
        if (TextUtils.isEmpty(sharedPreferences.getString(LF_ACTION_SEQUENCE, ""))) {
            sharedPreferences.edit().putString(LF_ACTION_SEQUENCE, "BLINK MOUTH").apply();
        }
        if (isRandom) {
            return generateRandomMotionList();
        }
        String savedMotionsResult = sharedPreferences.getString(LF_ACTION_SEQUENCE, "");
        // Tokens are split on single spaces and mapped by exact, case-sensitive match; anything
        // else, including empty tokens from doubled spaces or "blink", is dropped, so "NOD  YAW
        // TURN" gives [NOD_HEAD, SHAKE_HEAD].
        String[] motionArray = savedMotionsResult.split(" ");
        motionList.clear();
        for (int i = 0; i < motionArray.length; i++) {
            if ("BLINK".equals(motionArray[i])) {
                motionList.add(LFLivenessMotion.BLINK);
            } else if ("MOUTH".equals(motionArray[i])) {
                motionList.add(LFLivenessMotion.OPEN_MOUTH);
            } else if ("NOD".equals(motionArray[i])) {
                motionList.add(LFLivenessMotion.NOD_HEAD);
            } else if ("YAW".equals(motionArray[i])) {
                motionList.add(LFLivenessMotion.SHAKE_HEAD);
            }
        }
        return motionList;
    }

    /**
     * 获取检测难度
     */
    private static LFLivenessComplexity getComplexity() {
        String normal = "normal";//默认难度为正常
        // The saved string is compared with each level's getMotion() value; the default "normal"
        // and any unmatched value both give NORMAL.
        String savedComplexityResult = sharedPreferences.getString(LF_DETECT_COMPLEXITY, normal);
        if (savedComplexityResult.equals(LFLivenessComplexity.EASY.getMotion())) {
            return LFLivenessComplexity.EASY;
        } else if (savedComplexityResult.equals(LFLivenessComplexity.HARD.getMotion())) {
            return LFLivenessComplexity.HARD;
        } else if (savedComplexityResult.equals(LFLivenessComplexity.HELL.getMotion())) {
            return LFLivenessComplexity.HELL;
        } else {
            return LFLivenessComplexity.NORMAL;
        }
    }

    /**
     * 动作顺序随机
     */
    private static ArrayList<LFLivenessMotion> generateRandomMotionList() {
        String savedMotionsResult = sharedPreferences.getString(LF_ACTION_SEQUENCE, "");
        String[] motionArray = savedMotionsResult.split(" ");
        ArrayList<LFLivenessMotion> motionList = new ArrayList<>();
        for (int i = 0; i < motionArray.length; i++) {
            if ("BLINK".equals(motionArray[i])) {
                motionList.add(LFLivenessMotion.BLINK);
            } else if ("MOUTH".equals(motionArray[i])) {
                motionList.add(LFLivenessMotion.OPEN_MOUTH);
            } else if ("NOD".equals(motionArray[i])) {
                motionList.add(LFLivenessMotion.NOD_HEAD);
            } else if ("YAW".equals(motionArray[i])) {
                motionList.add(LFLivenessMotion.SHAKE_HEAD);
            }
        }
        // Parses the same way as getMotionSequence and then shuffles, so the same motions are kept
        // and only their order changes between calls.
        Collections.shuffle(motionList);
        return motionList;
    }

    /**
     * 获取视频录制类型
     */
    public static VideoType getVideoType() {
        // Stored as an int code: 0 gives NO, 2 gives HIGH, and 1, any other number or no saved
        // value gives LOW.
        int video = sharedPreferences.getInt(LF_VIDEO_TYPE, 1);
        switch (video) {
            case 0:
                return VideoType.NO;
            case 1:
                return VideoType.LOW;
            case 2:
                return VideoType.HIGH;
            default:
                return VideoType.LOW;
        }
    }

    /**
     * 获取照片类型
     */
    private static LFLivenessOutputType getOutputType() {
        String singleImg = "singleImg";
        // Only an exact match with MULTI_IMAGE's getValue() selects multiple images; the default
        // "singleImg" and anything else give SINGLE_IMAGE.
        String savedOutputTypeResult = sharedPreferences.getString(LF_OUTPUT_TYPE, singleImg);
        if (savedOutputTypeResult.equals(LFLivenessOutputType.MULTI_IMAGE.getValue())) {
            return LFLivenessOutputType.MULTI_IMAGE;
        } else {
            return LFLivenessOutputType.SINGLE_IMAGE;
        }
    }
}
