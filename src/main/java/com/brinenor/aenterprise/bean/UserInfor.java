/*
 * Holds a user's account profile: identity and contact data, role, company and department,
 * verification results, certificate details, several flags and a list of related companies. It is
 * a plain holder with a no-argument constructor and get/set pairs. Nothing here validates, parses
 * or links fields, and some fields are declared between the methods rather than at the top.
 * Numeric ids are int, except deptId, which is long.
 */
package com.brinenor.aenterprise.bean;

import java.util.ArrayList;

/**
 * 用户信息
 */

public class UserInfor {
    private String email; //用户邮箱
    private String username; //用户登录名
    /**
     * certNo and certEncCertSN are separate strings; nothing here keeps them in step.
     */
    private String certNo; //证书序列号

    /**
     * Typed int here, while deptId is long, so a value beyond int range cannot be held.
     */
    private int id; // userID
    private String mobile; // 手机号码
    /**
     * roleCode is an int and roleName a string; no mapping between them is kept here, so the two
     * can disagree.
     */
    private int roleCode; // 权限代码
    private String roleName; // 权限描述
    /**
     * companyId and companyName are single values held apart from companyScope; nothing here
     * checks that they appear in that list.
     */
    private int companyId; //单位ID
    private String companyName; //单位名称
    private String realName; //用户真实姓名
    private String companyLogoUri;
    /**
     * Result text and result code come in pairs: rncResult with rncResultCode, companyResultText
     * with companyResultCode, and companyAuthResult with companyAuthCode. Each is a string, and
     * the two parts of a pair are set independently.
     */
    private String rncResult; //实名认证结果
    private String rncResultCode; // 实名认证代码
    /**
     * activateStatus is the only status field held as an int; the others are strings.
     */
    private int activateStatus; //激活状态
    private String enterpriseDID; // 企业DID
    private String personDID; // 个人DID
    private String companyResultText; // 单位状态描述
    private String companyResultCode; // 单位状态代码
    private String companyAuthResult; // 单位实名认证结果；
    private String companyAuthCode; //单位实名认证码
    /**
     * The cert fields are all strings stored as given; certPath is only text, and nothing here
     * opens it.
     */
    private String certEncCertSN;
    private String certPath;
    private String certNet;
    private String certAlias;

    /**
     * These three flags are strings; comparing them needs the exact stored text.
     */
    private String userstore_flg;
    private String notary_flg;
    private String notarystore_flg;

    private String appstyle;
    /**
     * Held by reference and null until setCompanyScope runs; the setter keeps the list passed in,
     * not a copy.
     */
    private ArrayList<CompanyScope> companyScope;//该用户所关联的公司--多公司
    private String companyAdminName;//单位管理员名称


    /**
     * A string despite the is-prefix, so checks must compare text; getIsManager returns it
     * unchanged.
     */
    private String isManager; //用户类型
    private  String deptName;
    private String verifyType;
    private String singleFixFlg;
    private String companyRecordTelNo;





    /**
     * Every field keeps its default here: null for objects and 0 for numbers.
     */
    public UserInfor() {

    }



    public String getCompanyRecordTelNo() {
        return companyRecordTelNo;
    }

    public void setCompanyRecordTelNo(String companyRecordTelNo) {
        this.companyRecordTelNo = companyRecordTelNo;
    }

    public String getSingleFixFlg() {
        return singleFixFlg;
    }

    public void setSingleFixFlg(String singleFixFlg) {
        this.singleFixFlg = singleFixFlg;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * Declared in the middle of the class; it is long, unlike the other int ids here.
     */
    private long deptId;//部门ID


    private String roleType;//角色类型

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getCompanyAdminName() {
        return companyAdminName;
    }

    public void setCompanyAdminName(String companyAdminName) {
        this.companyAdminName = companyAdminName;
    }

    public String getAppstyle() {
        return appstyle;
    }

    public void setAppstyle(String appstyle) {
        this.appstyle = appstyle;
    }

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    /**
     * Returns checkStatus, whose field is declared just below these accessors.
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    private String checkStatus;

    public String getCertNet() {
        return certNet;
    }

    public void setCertNet(String certNet) {
        this.certNet = certNet;
    }

    public String getCertPath() {
        return certPath;
    }

    public void setCertPath(String certPath) {
        this.certPath = certPath;
    }

    public String getCertEncCertSN() {
        return certEncCertSN;
    }

    public void setCertEncCertSN(String certEncCertSN) {
        this.certEncCertSN = certEncCertSN;
    }

    public String getCertAlias() {
        return certAlias;
    }

    public void setCertAlias(String certAlias) {
        this.certAlias = certAlias;
    }

    /**
     * Returns the stored list itself, so callers adding or removing entries change this object's
     * contents.
     */
    public ArrayList<CompanyScope> getCompanyScope() {
        return companyScope;
    }

    public void setCompanyScope(ArrayList<CompanyScope> companyScope) {
        this.companyScope = companyScope;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * The getters from here to getCompanyResultText have their setters further down, after
     * setUsername.
     */
    public int getActivateStatus() {
        return activateStatus;
    }

    public String getEnterpriseDID() {
        return enterpriseDID;
    }

    public String getPersonDID() {
        return personDID;
    }

    public String getCompanyResultCode() {
        return companyResultCode;
    }

    public String getCompanyResultText() {
        return companyResultText;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCompanyAuthCode() {
        return companyAuthCode;
    }

    public void setCompanyAuthCode(String companyAuthCode) {
        this.companyAuthCode = companyAuthCode;
    }

    public String getCompanyAuthResult() {
        return companyAuthResult;
    }

    public void setCompanyAuthResult(String companyAuthResult) {
        this.companyAuthResult = companyAuthResult;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyLogoUri() {
        return companyLogoUri;
    }

    public void setCompanyLogoUri(String companyLogoUri) {
        this.companyLogoUri = companyLogoUri;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRncResult() {
        return rncResult;
    }

    public void setRncResult(String rncResult) {
        this.rncResult = rncResult;
    }

    public String getRncResultCode() {
        return rncResultCode;
    }

    public void setRncResultCode(String rncResultCode) {
        this.rncResultCode = rncResultCode;
    }

    public int getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(int roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Setters for the getters grouped near getActivateStatus; they assign with no checks.
     */
    public void setActivateStatus(int activateStatus) {
        this.activateStatus = activateStatus;
    }

    public void setEnterpriseDID(String enterpriseDID) {
        this.enterpriseDID = enterpriseDID;
    }

    public void setPersonDID(String personDID) {
        this.personDID = personDID;
    }

    public void setCompanyResultCode(String companyResultCode) {
        this.companyResultCode = companyResultCode;
    }

    public void setCompanyResultText(String companyResultText) {
        this.companyResultText = companyResultText;
    }

    /**
     * Accessor names keep the field underscores, e.g. getUserstore_flg(), so bean tools see
     * property names with underscores.
     */
    public String getUserstore_flg() {
        return userstore_flg;
    }

    public void setUserstore_flg(String userstore_flg) {
        this.userstore_flg = userstore_flg;
    }

    public String getNotary_flg() {
        return notary_flg;
    }

    public void setNotary_flg(String notary_flg) {
        this.notary_flg = notary_flg;
    }

    public String getNotarystore_flg() {
        return notarystore_flg;
    }

    public void setNotarystore_flg(String notarystore_flg) {
        this.notarystore_flg = notarystore_flg;
    }
}
