/*
 * Holds one case record as a mutable bean whose fields are read and written through plain getters
 * and setters, with no checks and no derived values. A case can also act as a row in a two-level
 * list. dataBeanList carries its child cases, childBean carries one evidence entry for a
 * second-level row, and three boolean flags record whether the row expands, has children and has
 * photo notes. Nothing keeps these flags in step with the list or the child entry, so whoever
 * fills the bean must set them together. Two nested classes hold the child entry and a pair of
 * user ids.
 */
package com.brinenor.aenterprise.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件
 */
public class Matter {
    /**
     * Public and also exposed through getDataBeanList, so callers may touch the field directly. It
     * stays null until set, and each element is itself a Matter that can carry its own children.
     */
    public List<Matter> dataBeanList;/*二级列表*/
    /**
     * Null until it is assigned through setChildBean or through this public field.
     */
    public ChildBean childBean;
    /**
     * Package-private and false by default. Outside the package it is read through isExpandable
     * and written through setExpandable, while havaChild and havaInsertChild use the
     * isHava/setHava pairs below.
     */
    boolean isExpandable;
    boolean havaChild;/*是否有二级列表*/
    boolean havaInsertChild;/*是否有拍照备注*/
    /**
     * Primitive, so an id that was never set reads as 0 rather than null.
     */
    private int id;
    private String name;//案由
    private String amount;//涉案金额
    private String address;//案发地点
    private String occurTime;//案发时间

    private String applyTime;//申请时间
    private String status;//ORDER_APPROVAL 未服务
    //ORDER_SERVED 待取证
    //ORDER_TAKED 审核中
    //ORDER_REFUSED 被驳回
    //ORDER_PASSED 证据已生成
    private String type;//民事 刑事 行政
    private String orderno;//订单号
    private String participator;//当事人
    private String appstyle;//取证方式
    private String createTime;//存证时间
    private String stage;//诉讼阶段
    /**
     * Typed as ArrayList, so setEvidences accepts no other List implementation. The getter and
     * setter pass the same list object without copying it, and it is null until set.
     */
    private ArrayList<Evidence> evidences;

    private int clerkUserId;//书记员ID
    private String clerkUserName;// 书记员名称
    private String no;//案号

    /**
     * The notary_, notarystore_ and userstore_ groups each hold a time string, a flag string and
     * an int sponsor. The ints read 0 when never set.
     */
    private String notary_dtime;
    private int notary_sponsor;
    private String notary_type;
    private String notary_flg;
    private String notarystore_dtime;
    private String notarystore_flg;
    private int notarystore_sponsor;
    private String userstore_dtime;
    private String userstore_flg;
    private int userstore_sponsor;

    /**
     * Typed and passed by reference in the same way as evidences; it is null until setRole is
     * called.
     */
    private ArrayList<Role> role; //当事人信息

    /**
     * A long, unlike the int case id.
     */
    private long modelId;//案由ID
    private String modelName;//案由名称

    /**
     * A boolean property with the accessor pair isLocal and setLocal. The setter assigns the field
     * by its bare name because its parameter is called local.
     */
    private boolean isLocal;
    private String frResult;
    private String checkStatus;
    private String busName;

    private String statusText;
    private String codeStatus;
    private String prOrderNo;
    private String fetchCode;
    /**
     * A public field of the inner WgInfo type. It stays null until a WgInfo is built against some
     * Matter and assigned here or through setWgInfo.
     */
    public WgInfo wgInfo;//问券信息
    /**
     * Returns the stored list itself, so edits made by the caller change this case's children
     * directly.
     */
    public List<Matter> getDataBeanList() {
        return dataBeanList;
    }
    public void setDataBeanList(List<Matter> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public WgInfo getWgInfo() {
        return wgInfo;
    }
    public void setWgInfo(WgInfo wgInfo) {
        this.wgInfo = wgInfo;
    }

    public String getFetchCode() {
        return fetchCode;
    }

    public void setFetchCode(String fetchCode) {
        this.fetchCode = fetchCode;
    }

    public String getPrOrderNo() {
        return prOrderNo;
    }

    public void setPrOrderNo(String prOrderNo) {
        this.prOrderNo = prOrderNo;
    }

    public String getCodeStatus() {
        return codeStatus;
    }

    public void setCodeStatus(String codeStatus) {
        this.codeStatus = codeStatus;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getFrResult() {
        return frResult;
    }

    public void setFrResult(String frResult) {
        this.frResult = frResult;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getAppstyle() {
        return appstyle;
    }

    public void setAppstyle(String appstyle) {
        this.appstyle = appstyle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public ArrayList<Evidence> getEvidences() {
        return evidences;
    }

    public void setEvidences(ArrayList<Evidence> evidences) {
        this.evidences = evidences;
    }

    public int getClerkUserId() {
        return clerkUserId;
    }

    public void setClerkUserId(int clerkUserId) {
        this.clerkUserId = clerkUserId;
    }

    public String getClerkUserName() {
        return clerkUserName;
    }

    public void setClerkUserName(String clerkUserName) {
        this.clerkUserName = clerkUserName;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotary_dtime() {
        return notary_dtime;
    }

    public void setNotary_dtime(String notary_dtime) {
        this.notary_dtime = notary_dtime;
    }

    public String getNotary_flg() {
        return notary_flg;
    }

    public void setNotary_flg(String notary_flg) {
        this.notary_flg = notary_flg;
    }

    public int getNotary_sponsor() {
        return notary_sponsor;
    }

    public void setNotary_sponsor(int notary_sponsor) {
        this.notary_sponsor = notary_sponsor;
    }

    public String getNotary_type() {
        return notary_type;
    }

    public void setNotary_type(String notary_type) {
        this.notary_type = notary_type;
    }

    public String getNotarystore_dtime() {
        return notarystore_dtime;
    }

    public void setNotarystore_dtime(String notarystore_dtime) {
        this.notarystore_dtime = notarystore_dtime;
    }

    public String getNotarystore_flg() {
        return notarystore_flg;
    }

    public void setNotarystore_flg(String notarystore_flg) {
        this.notarystore_flg = notarystore_flg;
    }

    public int getNotarystore_sponsor() {
        return notarystore_sponsor;
    }

    public void setNotarystore_sponsor(int notarystore_sponsor) {
        this.notarystore_sponsor = notarystore_sponsor;
    }

    public String getUserstore_dtime() {
        return userstore_dtime;
    }

    public void setUserstore_dtime(String userstore_dtime) {
        this.userstore_dtime = userstore_dtime;
    }

    public String getUserstore_flg() {
        return userstore_flg;
    }

    public void setUserstore_flg(String userstore_flg) {
        this.userstore_flg = userstore_flg;
    }

    public int getUserstore_sponsor() {
        return userstore_sponsor;
    }

    public void setUserstore_sponsor(int userstore_sponsor) {
        this.userstore_sponsor = userstore_sponsor;
    }

    public void setRole(ArrayList<Role> role) {
        this.role = role;
    }

    public ArrayList<Role> getRole() {
        return role;
    }


    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getParticipator() {
        return participator;
    }

    public void setParticipator(String participator) {
        this.participator = participator;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A static nested class, so it can be created without an enclosing Matter. Its fields are
     * package-private and can be changed through the setters below.
     */
    public static class ChildBean {
        String title;
        int dataStatus;
        String expireTime;/*有效时间*/
        /**
         * Kept apart from expireTime: setting one never updates the other, so callers must keep
         * the text and the milliseconds consistent themselves.
         */
        long expireTimes;/*有效时间毫秒*/
        String duration;
        long evidenceId;
        int fileCount;/*电子数据数量*/
        long filesize;/*电子数据大小*/
        long forensicId;
        /**
         * The argument order differs from the field order. dataStatus comes fourth, after the two
         * expiry values, and the call ends with fileCount, filesize and forensicId. For example,
         * new ChildBean(t, text, ms, 1, d, 7L, 3, 2048L, 9L) gives dataStatus 1, evidenceId 7,
         * fileCount 3, filesize 2048 and forensicId 9.
         */
        public ChildBean(String title, String expireTime, long expireTimes, int dataStatus, String duration, long evidenceId,int fileCount,long filesize,long forensicId) {
            this.title = title;
            this.dataStatus = dataStatus;
            this.expireTime = expireTime;
            this.expireTimes = expireTimes;
            this.duration = duration;
            this.evidenceId = evidenceId;
            this.fileCount = fileCount;
            this.filesize = filesize;
            this.forensicId = forensicId;
        }
        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public long getEvidenceId() {
            return evidenceId;
        }

        public void setEvidenceId(long evidenceId) {
            this.evidenceId = evidenceId;
        }

        public int getFileCount() {
            return fileCount;
        }

        public void setFileCount(int fileCount) {
            this.fileCount = fileCount;
        }

        public long getFilesize() {
            return filesize;
        }

        public void setFilesize(long filesize) {
            this.filesize = filesize;
        }

        public long getForensicId() {
            return forensicId;
        }

        public void setForensicId(long forensicId) {
            this.forensicId = forensicId;
        }
        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public long getExpireTimes() {
            return expireTimes;
        }

        public void setExpireTimes(long expireTimes) {
            this.expireTimes = expireTimes;
        }


    }
    /**
     * Reports only the stored flag; it is not derived from childBean or any other field.
     */
    public boolean isHavaInsertChild() {
        return havaInsertChild;
    }

    public void setHavaInsertChild(boolean havaInsertChild) {
        this.havaInsertChild = havaInsertChild;
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    public void setExpandable(boolean expandable) {
        isExpandable = expandable;
    }

    public boolean isHavaChild() {
        return havaChild;
    }

    public void setHavaChild(boolean havaChild) {
        this.havaChild = havaChild;
    }

    public ChildBean getChildBean() {
        return childBean;
    }

    public void setChildBean(ChildBean childBean) {
        this.childBean = childBean;
    }
    /**
     * A non-static inner class, so each instance is tied to an enclosing Matter and code elsewhere
     * must create it as matter.new WgInfo(). Both ids are primitive longs that read 0 until set.
     */
    public class WgInfo {
        private long assitUserId;
        private long majorUserId;

        public long getAssitUserId() {
            return assitUserId;
        }

        public void setAssitUserId(long assitUserId) {
            this.assitUserId = assitUserId;
        }

        public long getMajorUserId() {
            return majorUserId;
        }

        public void setMajorUserId(long majorUserId) {
            this.majorUserId = majorUserId;
        }
    }
}
