/*
 * Bundles six String registration values, all set by the one constructor, with no accessors
 * afterwards. Because every parameter is a String, the argument order is the only thing that keeps
 * them from being mixed up.
 */
package com.brinenor.aenterprise.ui.request;

public class RelateRegisterRequest {
    private String username;
    private String name;
    private String mobile;
    private String registerChannel;
    private String registerSource;
    private String type;

    public RelateRegisterRequest(String username, String name, String mobile, String registerChannel, String registerSource, String type) {
        this.username = username;
        this.name = name;
        this.mobile = mobile;
        this.registerChannel = registerChannel;
        this.registerSource = registerSource;
        this.type = type;
    }
}
