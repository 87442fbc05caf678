package com.brinenor.aenterprise.util;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.bean.ErrorBean;

import retrofit2.Response;

/**
 * String checks and the text of a failed server answer.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The server's error answer ({code, message}) of a response without a body. An error body
     * that is missing or not that JSON gives an empty ErrorBean.
     */
    public static ErrorBean errorBean(Response<?> response) {
        ErrorBean errorBean = null;
        try {
            if (response.errorBody() != null) {
                errorBean = JSON.parseObject(response.errorBody().string(), ErrorBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorBean == null ? new ErrorBean() : errorBean;
    }

    /**
     * Text for the user about a response without a body: the server's message when it sent one,
     * otherwise the HTTP status.
     */
    public static String printErrorLog(Response<?> response) {
        ErrorBean errorBean = errorBean(response);
        if (!isNullOrEmpty(errorBean.getMessage())) {
            return errorBean.getMessage();
        }
        return "请求失败(" + response.code() + ")";
    }
}
