package com.brinenor.aenterprise.ui.forensics.matterbid;

import com.brinenor.aenterprise.bean.Role;

import java.util.ArrayList;

/**
 * Body of the matter-modify call: the editable matter fields of matter id, with its role list
 * (business screens) or the hearing and express fields (evidence detail screen).
 */
public class ModifyMattersInfoRequest {
    private String address;
    private String amount;
    private int id;
    private String name;
    private String no;
    private String occurTime;
    private String type;
    private ArrayList<Role> roles;
    private String extOptFullName;
    private String extType;
    private String callerPhone;
    private String calledPhone;
    private String expressCompany;
    private String expressNumber;

    public ModifyMattersInfoRequest(String address, String amount, int id, String name, String no, String occurTime, String type, ArrayList<Role> roles) {
        this.address = address;
        this.amount = amount;
        this.id = id;
        this.name = name;
        this.no = no;
        this.occurTime = occurTime;
        this.type = type;
        this.roles = roles;
    }

    public ModifyMattersInfoRequest(int id, String type, String no, String address, String name, String extOptFullName,
                                    String extType, String amount, String occurTime, String callerPhone,
                                    String calledPhone, String expressCompany, String expressNumber) {
        this.id = id;
        this.type = type;
        this.no = no;
        this.address = address;
        this.name = name;
        this.extOptFullName = extOptFullName;
        this.extType = extType;
        this.amount = amount;
        this.occurTime = occurTime;
        this.callerPhone = callerPhone;
        this.calledPhone = calledPhone;
        this.expressCompany = expressCompany;
        this.expressNumber = expressNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public String getType() {
        return type;
    }

    public ArrayList<Role> getRoles() {
        return roles;
    }

    public String getExtOptFullName() {
        return extOptFullName;
    }

    public String getExtType() {
        return extType;
    }

    public String getCallerPhone() {
        return callerPhone;
    }

    public String getCalledPhone() {
        return calledPhone;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNumber() {
        return expressNumber;
    }
}
