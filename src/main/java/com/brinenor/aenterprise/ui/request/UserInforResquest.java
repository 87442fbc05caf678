/*
 * Wraps one int user id, set only by the constructor.
 */
package com.brinenor.aenterprise.ui.request;

/**
 *
 * 获取用户信息请求体
 */

public class UserInforResquest {
    int uid;

    public UserInforResquest(int uid) {
        this.uid = uid;
    }
}
