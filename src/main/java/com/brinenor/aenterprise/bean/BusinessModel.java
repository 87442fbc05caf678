package com.brinenor.aenterprise.bean;

import java.util.List;

/**
 * Business model (form template) of an evidence module, parsed with fastjson.
 */
public class BusinessModel {
    private String appid;
    private String title;
    private List<Evidence> evidences;
    private List<Role> roles;
    private EntityInfo entityInfo;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Evidence> getEvidences() {
        return evidences;
    }

    public void setEvidences(List<Evidence> evidences) {
        this.evidences = evidences;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public EntityInfo getEntityInfo() {
        return entityInfo;
    }

    public void setEntityInfo(EntityInfo entityInfo) {
        this.entityInfo = entityInfo;
    }

    public static class EntityInfo {
        private AliasBean alias;

        public AliasBean getAlias() {
            return alias;
        }

        public void setAlias(AliasBean alias) {
            this.alias = alias;
        }
    }
}
