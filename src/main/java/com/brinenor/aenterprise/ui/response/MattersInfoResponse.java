/*
 * Holds the details of one matter as fields with getters and setters, along with three nested
 * holder types for grouped sub-records. A constructor also rebuilds part of the object from an
 * Android Parcel. Most fields are public, so callers can read a field directly or through its
 * accessor, and both reach the same storage. The Parcel constructor reads values in one fixed
 * sequence, so whatever wrote the parcel must write the same fields in that order with the same
 * types. Fields the constructor does not read keep Java defaults: null for references and 0 for
 * numbers.
 */
package com.brinenor.aenterprise.ui.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.Proof;
import com.brinenor.aenterprise.bean.Role;
import com.brinenor.aenterprise.bean.RoleInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MattersInfoResponse {
    /**
     * processStatus, sqgzInfo and wgInfo are not read by the Parcel constructor. On an instance
     * rebuilt from a Parcel they stay null until a setter or a direct assignment fills them.
     */
    public String processStatus;
    public SqgzInfo sqgzInfo;
    public WgInfo wgInfo;
    /**
     * extType and extOptFullName are private, unlike most fields in this class, so code outside
     * the class can reach them only through their accessors.
     */
    private String extType;
    private String extOptFullName;
    public void setExtOptFullName(String extOptFullName) {
        this.extOptFullName = extOptFullName;
    }
    public String getExtOptFullName() {
        return extOptFullName;
    }

    public String getExtType() {
        return extType;
    }

    public void setExtType(String extType) {
        this.extType= extType;
    }


    public SqgzInfo getSqgzInfo() {
        return sqgzInfo;
    }

    public void setSqgzInfo(SqgzInfo sqgzInfo) {
        this.sqgzInfo = sqgzInfo;
    }

    /**
     * SqgzInfo is a non-static inner class, so each instance is bound to an enclosing
     * MattersInfoResponse and must be created as outer.new SqgzInfo(). Its three strings are
     * private and reachable only through its accessors.
     */
    public class SqgzInfo{
        private String patientName;
        private String patientCardNo;
        private String surgeryType;

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPatientCardNo() {
            return patientCardNo;
        }

        public void setPatientCardNo(String patientCardNo) {
            this.patientCardNo = patientCardNo;
        }

        public String getSurgeryType() {
            return surgeryType;
        }

        public void setSurgeryType(String surgeryType) {
            this.surgeryType = surgeryType;
        }

    }
    public WgInfo getWgInfo() {
        return wgInfo;
    }

    /**
     * WgInfo is also a non-static inner class. Both user ids are long and read as 0 until set, so
     * an unset id cannot be told apart from an id of 0.
     */
    public class WgInfo{
        private long majorUserId;
        private long assitUserId;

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

    public void setWgInfo(WgInfo wgInfo) {
        this.wgInfo = wgInfo;
    }

    public String cost;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public YZinfo yzInfo;//验证码取证信息编号

    public YZinfo getYzInfo() {
        return yzInfo;
    }

    public void setYzInfo(YZinfo yzInfo) {
        this.yzInfo = yzInfo;
    }

    /**
     * YZinfo is a non-static inner class like the others and needs an enclosing instance. Its int
     * id reads as 0 until setId is called.
     */
    public class YZinfo{
        private int id;
        private String userName;
        private String personDid;//did
        private String mobile;//手机号

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPersonDid() {
            return personDid;
        }

        public void setPersonDid(String personDid) {
            this.personDid = personDid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }


    /**
     * yzUserType is a separate top-level string. It is not part of yzInfo and is not restored from
     * a Parcel.
     */
    public String yzUserType;

    public String getYzUserType() {
        return yzUserType;
    }

    public void setYzUserType(String yzUserType) {
        this.yzUserType = yzUserType;
    }

    public String fetchCode;          //取证验证码
    /**
     * Every field in this group, from fetchCode to clauseState, is a String, so any date, flag or
     * number in it must be parsed by the caller. None of these fields is restored by the Parcel
     * constructor.
     */
    public String code;
    public String expireTime;
    public String renewFlag;
    public String year;
    public String yzMobile;
    public String yzName;
    public String mobile;//验证码专用
    public String prOrderNo;//发证，查证
    public String codeStatus;
    public String clausePath;
    public String clauseState;

    public String getFetchCode() {
        return fetchCode;
    }

    public String getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(String processStatus) {
        this.processStatus = processStatus;
    }

    public void setFetchCode(String fetchCode) {
        this.fetchCode = fetchCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getRenewFlag() {
        return renewFlag;
    }

    public void setRenewFlag(String renewFlag) {
        this.renewFlag = renewFlag;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYzMobile() {
        return yzMobile;
    }

    public void setYzMobile(String yzMobile) {
        this.yzMobile = yzMobile;
    }

    public String getYzName() {
        return yzName;
    }

    public void setYzName(String yzName) {
        this.yzName = yzName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getClausePath() {
        return clausePath;
    }

    public void setClausePath(String clausePath) {
        this.clausePath = clausePath;
    }

    public String getClauseState() {
        return clauseState;
    }

    public void setClauseState(String clauseState) {
        this.clauseState = clauseState;
    }

    /**
     * remark is the last value the Parcel constructor reads.
     */
    public String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * stage through notary_sponsor are the first eleven values the Parcel constructor reads. They
     * are read in declaration order, skipping expressCompany and expressNumber. The _flg and
     * _dtime fields are read as strings and each _sponsor as an int.
     */
    public String stage;
    public String notary_type;
    public String userstore_flg;
    public String userstore_dtime;
    public int userstore_sponsor;
    public String notarystore_flg;
    public String notarystore_dtime;
    public int notarystore_sponsor;
    public String expressCompany;//快递公司
    public String expressNumber;//快递单号
    public String notary_flg;
    public String notary_dtime;

    public int notary_sponsor;
    public int customerId;
    public int clerkUserId;
    public int id;
    public String name;
    public String no;
    public String occurTime;
    public String status;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String checkStatus;//审核状态
    public String type;
    /**
     * proof has two accessor pairs, getProof/setProof and getProofs/setProofs. Both pairs read and
     * write this one field, so a value stored through either setter is seen by both getters.
     */
    public Proof proof;

    public String address;

    /**
     * amount is kept as a String and read with readString, so any arithmetic on it needs a parse
     * by the caller.
     */
    public String amount;

    /**
     * After Parcel construction, partorRole, roleListViews and mattersEvidence hold fixed-size
     * lists. set() works on them, but add() or remove() throws UnsupportedOperationException.
     */
    public List<Role> partorRole;
    public List<RoleInfo> roleListViews;
    public String orderno;
    public String createTime;


    public List<MattersEvidence> mattersEvidence;



    public Proof getProofs() {
        return proof;
    }

    public void setProofs(Proof proof) {
        this.proof = proof;
    }

    /**
     * The no-argument constructor leaves every field at its Java default. Nothing here fills the
     * lists, so getMattersEvidence, getPartorRole and getRoleListViews return null until they are
     * set.
     */
    public MattersInfoResponse(){}

    /**
     * The constructor reads thirty values in a fixed order. A writer that adds, drops or reorders
     * a field shifts every later read onto the wrong data. The constructor is protected, so only
     * subclasses and classes in this package can call it.
     */
    protected MattersInfoResponse(Parcel in) {
        stage = in.readString();
        notary_type = in.readString();
        userstore_flg = in.readString();
        userstore_dtime = in.readString();
        userstore_sponsor = in.readInt();
        notarystore_flg = in.readString();
        notarystore_dtime = in.readString();
        notarystore_sponsor = in.readInt();
        notary_flg = in.readString();
        notary_dtime = in.readString();
        notary_sponsor = in.readInt();
        address = in.readString();
        amount = in.readString();
        // The read order differs from the declaration order here. clerkUserId and id come after
        // amount, and customerId comes after type, so the writer must follow exactly this
        // sequence.
        clerkUserId = in.readInt();
        id = in.readInt();
        name = in.readString();
        no = in.readString();
        occurTime = in.readString();
        status = in.readString();
        type = in.readString();
        customerId = in.readInt();
        // parcelable arrays are copied into typed arrays before wrapping as lists
        Parcelable[] evidenceArray = in.readParcelableArray(MattersEvidence.class.getClassLoader());
        // toArray(new MattersEvidence[length]) copies each element into a typed array and throws
        // ArrayStoreException if an element is not a MattersEvidence. The outer Arrays.asList
        // wraps that array as a fixed-size list. For example, three items in the parcel give a
        // three-element list whose add() throws. If the array read back is null,
        // evidenceArray.length throws NullPointerException.
        mattersEvidence = Arrays.asList(Arrays.asList(evidenceArray).toArray(new MattersEvidence[evidenceArray.length]));
        Parcelable[] roleArray = in.readParcelableArray(Role.class.getClassLoader());
        // Same conversion as the evidence list, typed as Role, with the same ArrayStoreException
        // and fixed-size rules.
        partorRole = Arrays.asList(Arrays.asList(roleArray).toArray(new Role[roleArray.length]));
        Parcelable[] roleInfoArray = in.readParcelableArray(RoleInfo.class.getClassLoader());
        // Same conversion again, typed as RoleInfo.
        roleListViews = Arrays.asList(Arrays.asList(roleInfoArray).toArray(new RoleInfo[roleInfoArray.length]));
        // The cast throws ClassCastException if the parcel holds a different Parcelable type at
        // this position.
        proof = (Proof) in.readParcelable(Proof.class.getClassLoader());
        orderno = in.readString();
        createTime = in.readString();
        checkStatus = in.readString();
        // checkMessage is declared further down the class. Java allows the assignment here because
        // field order does not matter inside a constructor.
        checkMessage = in.readString();
        // Nothing is read after remark, so any data the writer puts after it is ignored by this
        // constructor.
        remark = in.readString();
    }


    public Proof getProof() {
        return proof;
    }

    public void setProof(Proof proof) {
        this.proof = proof;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getNotarystore_sponsor() {
        return notarystore_sponsor;
    }

    public void setNotarystore_sponsor(int notarystore_sponsor) {
        this.notarystore_sponsor = notarystore_sponsor;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getCheckMessage() {
        return checkMessage;
    }

    public void setCheckMessage(String checkMessage) {
        this.checkMessage = checkMessage;
    }

    public String checkMessage;



    /**
     * This setter is overloaded by the one taking an ArrayList. An ArrayList argument binds to
     * that version at compile time, and any other List binds to this one. Both store the caller's
     * reference itself, so later changes to that list show up here.
     */
    public void setMattersEvidence(List<MattersEvidence> mattersEvidence) {
        this.mattersEvidence = mattersEvidence;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getNotary_type() {
        return notary_type;
    }

    public void setNotary_type(String notary_type) {
        this.notary_type = notary_type;
    }

    public String getUserstore_flg() {
        return userstore_flg;
    }

    public void setUserstore_flg(String userstore_flg) {
        this.userstore_flg = userstore_flg;
    }

    public String getUserstore_dtime() {
        return userstore_dtime;
    }

    public void setUserstore_dtime(String userstore_dtime) {
        this.userstore_dtime = userstore_dtime;
    }

    public int getUserstore_sponsor() {
        return userstore_sponsor;
    }

    public void setUserstore_sponsor(int userstore_sponsor) {
        this.userstore_sponsor = userstore_sponsor;
    }

    public String getNotarystore_flg() {
        return notarystore_flg;
    }

    public void setNotarystore_flg(String notarystore_flg) {
        this.notarystore_flg = notarystore_flg;
    }

    public String getNotarystore_dtime() {
        return notarystore_dtime;
    }

    public void setNotarystore_dtime(String notarystore_dtime) {
        this.notarystore_dtime = notarystore_dtime;
    }

    /**
     * This getter and its setter below are a second accessor pair for notarystore_sponsor. They
     * share the field with getNotarystore_sponsor and setNotarystore_sponsor.
     */
    public int getNotarystore_sponsorp() {
        return notarystore_sponsor;
    }

    public void setNotarystore_sponsorp(int notarystore_sponsor) {
        this.notarystore_sponsor = notarystore_sponsor;
    }

    public String getNotary_flg() {
        return notary_flg;
    }

    public void setNotary_flg(String notary_flg) {
        this.notary_flg = notary_flg;
    }

    public String getNotary_dtime() {
        return notary_dtime;
    }

    public void setNotary_dtime(String notary_dtime) {
        this.notary_dtime = notary_dtime;
    }

    public int getNotary_sponsor() {
        return notary_sponsor;
    }

    public void setNotary_sponsor(int notary_sponsor) {
        this.notary_sponsor = notary_sponsor;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getClerkUserId() {
        return clerkUserId;
    }

    public void setClerkUserId(int clerkUserId) {
        this.clerkUserId = clerkUserId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public void setOccurTime(String occurTime) {
        this.occurTime = occurTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored reference itself. That is a fixed-size list after Parcel construction,
     * the caller's own list after a setter, or null if neither has happened.
     */
    public List<MattersEvidence> getMattersEvidence() {
        return mattersEvidence;
    }

    public void setMattersEvidence(ArrayList<MattersEvidence> mattersEvidence) {
        this.mattersEvidence = mattersEvidence;
    }

    public List<Role> getPartorRole() {
        return partorRole;
    }

    public void setPartorRole(List<Role> partorRole) {
        this.partorRole = partorRole;
    }


    public List<RoleInfo> getRoleListViews() {
        return roleListViews;
    }

    public void setRoleListViews(List<RoleInfo> roleListViews) {
        this.roleListViews = roleListViews;
    }

}
