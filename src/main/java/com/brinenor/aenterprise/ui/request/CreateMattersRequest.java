/*
 * Gathers the fields used to create a matter: its model, name, type, number, owner uid and
 * participants, plus optional phone, express, assist and hearing details. Each of the thirteen
 * constructors fills a different subset, and any field a constructor does not take stays null or
 * zero. The class has no getters or setters, so the constructor chosen fixes the whole content.
 */
package com.brinenor.aenterprise.ui.request;

import com.brinenor.aenterprise.bean.Role;

import java.util.ArrayList;

public class CreateMattersRequest {

    private int customerModelId;
    private String modelName;
    private String name;
    private String type;
    private String no;
    private int uid;
    private String appType;
    private String amount;//举证金额
    private String occurTime;
    /**
     * The constructors assign the caller's list directly, so later changes to that list show
     * through this request.
     */
    private ArrayList<Role> participators;
    /**
     * callerPhone and calledPhone are set only by the last constructor.
     */
    private String callerPhone;
    private String calledPhone;
    private String scode;
    private String address;
    /**
     * localTime is set only by the constructor that also takes extType and extOptFullName;
     * everywhere else it stays 0.
     */
    private long localTime;
    /**
     * assistCustomerId and assistUserId are set only by the two constructors that take assist ids;
     * all others leave them at 0.
     */
    private long assistCustomerId;
    private long assistUserId;
    /**
     * Only the three constructors that end in express or assist details set this flag.
     */
    private String relate_forensic_flg;//是否关联举证
    private String expressNumber;//快递单号
    private String expressCompany;//快递公司
    private String identitySource;//身份来源
    /**
     * extType and extOptFullName are filled only by the fourteen-argument constructor that also
     * takes localTime.
     */
    private String extType;//开庭方式
    private String extOptFullName;//开庭地点

    /**
     * Fills the model id and name, number, uid and participants; name, type and address stay null.
     */
    public CreateMattersRequest(int customerModelId, String modelName, String no, int uid, ArrayList<Role> participators) {
        this.customerModelId = customerModelId;
        this.modelName = modelName;
        this.no = no;
        this.uid = uid;
        this.participators = participators;
        // Every constructor writes this same literal, so changing the app type means editing each
        // of them.
        this.appType ="102010";  }

    /**
     * Sets only the number and appType; uid and customerModelId stay 0 and every other reference
     * stays null.
     */
    public CreateMattersRequest(String no) {
        this.no = no;
        this.appType ="102010";  }

    /**
     * Fills the descriptive details and participants but no model fields, so customerModelId is 0
     * and modelName is null.
     */
    public CreateMattersRequest(String address, String amount, String name, String no, String occurTime, ArrayList<Role> participators, String type, int uid) {
        this.address = address;
        this.amount = amount;
        this.name = name;
        this.no = no;
        this.occurTime = occurTime;
        this.participators = participators;
        this.type = type;
        this.uid = uid;
        this.appType ="102010";
    }


    /**
     * The only constructor that sets identitySource; it carries no participants and no address.
     */
    public CreateMattersRequest(int customerModelId, String modelName, String name, String no, String occurTime, int uid, String scode, String identitySource, String type) {
        this.customerModelId = customerModelId;
        this.modelName = modelName;
        this.name = name;
        this.no = no;
        this.occurTime = occurTime;
        this.uid = uid;
        this.scode = scode;
        this.identitySource = identitySource;
        this.type = type;
        this.appType ="102010";
    }

    /**
     * The only constructor that sets extType, extOptFullName and localTime; the two hearing fields
     * come right after address and amount, before the model id.
     */
    public CreateMattersRequest(String address, String amount, String extOptFullName, String extType, int customerModelId, String modelName, String name, String no, String occurTime, String
            type, int uid, ArrayList<Role> participators, String scode, long localTime) {
        this.address = address;
        this.amount = amount;
        this.extOptFullName = extOptFullName;
        this.extType = extType;
        this.customerModelId = customerModelId;
        this.modelName = modelName;
        this.name = name;
        this.no = no;
        this.occurTime = occurTime;
        this.type = type;
        this.uid = uid;
        this.participators = participators;
        this.scode = scode;
        this.appType = "102010";
        this.localTime = localTime;
    }

    /**
     * Sets the express number and company plus relate_forensic_flg, but leaves both assist ids at
     * 0.
     */
    public CreateMattersRequest(String address, String amount, int customerModelId, String modelName, String name, String no, String occurTime, String type, int uid, ArrayList<Role> participators,
                                String scode, String expressNumber, String expressCompany, String relate_forensic_flg) {
        this.address = address;
        this.amount = amount;
        this.customerModelId = customerModelId;
        this.modelName = modelName;
        this.name = name;
        this.no = no;
        this.occurTime = occurTime;
        this.type = type;
        this.uid = uid;
        this.participators = participators;
        this.scode = scode;
        this.appType = "102010";
        this.expressNumber = expressNumber;
        this.expressCompany = expressCompany;
        this.relate_forensic_flg = relate_forensic_flg;
    }

    /**
     * Same as the previous constructor plus assist ids given as int; they widen to long when
     * stored, so an assistUserId of 7 is kept as 7L.
     */
    public CreateMattersRequest(String address, String amount, int customerModelId, String modelName, String name, String no, String occurTime, String type, int uid, ArrayList<Role> participators,
                                String scode, String expressNumber, String expressCompany, String relate_forensic_flg, int assistCustomerId, int assistUserId) {
        this.address = address;
        this.amount = amount;
        this.customerModelId = customerModelId;
        this.modelName = modelName;
        this.name = name;
        this.no = no;
        this.occurTime = occurTime;
        this.type = type;
        this.uid = uid;
        this.participators = participators;
        this.scode = scode;
        this.appType = "102010";
        this.expressNumber = expressNumber;
        this.expressCompany = expressCompany;
        this.relate_forensic_flg = relate_forensic_flg;
        this.assistCustomerId = assistCustomerId;
        this.assistUserId = assistUserId;
    }

    /**
     * Shares its first eleven parameters with the previous two constructors; passing two numbers
     * after scode selects this one, while three strings select the express variant.
     */
    public CreateMattersRequest(String address, String amount, int customerModelId, String modelName, String name, String no, String occurTime, String type, int uid, ArrayList<Role> participators, String
            scode,long assistCustomerId,long assistUserId,String relate_forensic_flg) {
        this.address = address;
        this.amount = amount;
        this.customerModelId = customerModelId;
        this.modelName = modelName;
        this.name = name;
        this.no = no;
        this.occurTime = occurTime;
        this.type = type;
        this.uid = uid;
        this.participators = participators;
        this.scode = scode;
        this.appType = "102010";
        this.assistCustomerId=assistCustomerId;
        this.assistUserId=assistUserId;
        this.relate_forensic_flg=relate_forensic_flg;
    }

    /**
     * Minimal variant: model id, name, type, number and uid, with no model name, address or
     * participants.
     */
    public CreateMattersRequest(int customerModelId, String name, String type, String no, int uid) {
        this.customerModelId = customerModelId;
        this.name = name;
        this.type = type;
        this.no = no;
        this.uid = uid;
        this.appType = "102010";
    }

    /**
     * Same as the five-argument form, with modelName added as the last argument.
     */
    public CreateMattersRequest(int customerModelId, String name, String type, String no, int uid, String modelName) {
        this.customerModelId = customerModelId;
        this.name = name;
        this.type = type;
        this.no = no;
        this.uid = uid;
        this.modelName = modelName;
        this.appType = "102010";
    }

    /**
     * Takes address as the second argument, ahead of name, type and no, so each later string moves
     * one place compared with the five-argument form.
     */
    public CreateMattersRequest(int customerModelId, String address, String name, String type, String no, int uid) {
        this.customerModelId = customerModelId;
        this.address = address;
        this.name = name;
        this.type = type;
        this.no = no;
        this.uid = uid;
        this.appType = "102010";
    }

    /**
     * Adds modelName as the last argument to the address variant.
     */
    public CreateMattersRequest(int customerModelId, String address, String name, String type, String no, int uid, String modelName) {
        this.customerModelId = customerModelId;
        this.address = address;
        this.name = name;
        this.type = type;
        this.no = no;
        this.uid = uid;
        this.modelName = modelName;
        this.appType = "102010";
    }

    /**
     * scode is assigned along with the caller and called phone numbers.
     */
    public CreateMattersRequest(int customerModelId, String address, String name, String type, String no, int uid, String modelName, String callerPhone, String calledPhone, String scode) {
        this.customerModelId = customerModelId;
        this.address = address;
        this.name = name;
        this.type = type;
        this.no = no;
        this.uid = uid;
        this.modelName = modelName;
        // The phone numbers are stored exactly as passed, with no format check here.
        this.callerPhone = callerPhone;
        this.calledPhone = calledPhone;
        this.scode = scode;
        this.appType = "102010";
    }

}
