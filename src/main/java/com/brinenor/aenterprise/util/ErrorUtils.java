package com.brinenor.aenterprise.util;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.bean.ErrorBean;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request into text for the user, or into the server's error code.
 */
public class ErrorUtils {

    public static String showError(Throwable t) {
        if (t instanceof HttpException) {
            ErrorBean errorBean = errorBean((HttpException) t);
            if (errorBean != null && !StringUtil.isNullOrEmpty(errorBean.getMessage())) {
                return errorBean.getMessage();
            }
            return "服务器异常(" + ((HttpException) t).code() + ")";
        } else if (t instanceof SocketTimeoutException) {
            return "网络请求超时，请稍后重试";
        } else if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (t instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "请求失败，请稍后重试";
    }

    /**
     * The "code" of the server's error answer, e.g. "TIMESIGN_VERIFY_FAILURE"; "" when the
     * failure carries none.
     */
    public static String showErrorCode(Throwable t) {
        if (t instanceof HttpException) {
            ErrorBean errorBean = errorBean((HttpException) t);
            if (errorBean != null && errorBean.getCode() != null) {
                return errorBean.getCode();
            }
        }
        return "";
    }

    private static ErrorBean errorBean(HttpException e) {
        try {
            if (e.response() != null && e.response().errorBody() != null) {
                return JSON.parseObject(e.response().errorBody().string(), ErrorBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
