/*
 * Holds the contact data and service addresses of one notary office as a Serializable bean, with
 * plain getters and setters on package-private fields.
 */
package com.brinenor.aenterprise.bean;

import java.io.Serializable;

/**
 * description:公证处信息
 */
public class    NotarialInfo implements Serializable {
    /**
     * A boxed Long, so it is null until set; assigning getId() to a primitive long before then
     * throws NullPointerException.
     */
    Long id;
    String notary_name;   // 公证处名称
    String notary_code;   // 公证处编码
    String phone;           //电话
    String server_url;    // 易看见公证处对接地址
    String safe_support_url; // 公证处第三方对接地址
    String easy_server_url;
    String web_url;
    /**
     * Kept as a code string, so readers must compare text, and getLocalNotary returns null when
     * the value was never set.
     */
    String localNotary;//本地公证处	是否已获取到用户位置（0：未知 1：上海 2：北京 3：天津 4：广州 5：成都）

    public String getLocalNotary() {
        return localNotary;
    }

    public void setLocalNotary(String localNotary) {
        this.localNotary = localNotary;
    }

    public String getEasy_server_url() {
        return easy_server_url;
    }

    public void setEasy_server_url(String easy_server_url) {
        this.easy_server_url = easy_server_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNotary_name() {
        return notary_name;
    }

    public void setNotary_name(String notary_name) {
        this.notary_name = notary_name;
    }

    public String getNotary_code() {
        return notary_code;
    }

    public void setNotary_code(String notary_code) {
        this.notary_code = notary_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getServer_url() {
        return server_url;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public String getSafe_support_url() {
        return safe_support_url;
    }

    public void setSafe_support_url(String safe_support_url) {
        this.safe_support_url = safe_support_url;
    }
}
