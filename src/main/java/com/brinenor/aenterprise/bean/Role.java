/*
 * Describes one role entry (certificate number, customer ids, person type, role name and
 * sub-roles, verification flags and intention text) and moves it between Android components as a
 * Parcelable. writeToParcel and the protected Parcel constructor must stay in lockstep, because
 * each handles the same sequence of strings, ints, bytes, a string list and a string array by
 * position. Booleans travel as single bytes. The list and the array go through Parcel's own
 * helpers, which can carry null. Two constructors build instances in code: one sets only the party
 * id, party name and role, and one leaves every field at its default.
 */
package com.brinenor.aenterprise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Role implements Parcelable {
    String certNo;
    int customerId;
    int customerModelId;
    int id;
    String personType;
    String role;
    String partorId;
    String partorName;
    String companyName;
    String name;
    /**
     * Declared as ArrayList so the ArrayList returned by createStringArrayList can be assigned
     * directly in the Parcel constructor.
     */
    ArrayList<String> subroles;
    String gtype;
    boolean databind;
    boolean inplace;
    String number;
    //证书照片类型
    String[] certPicType;
    //是否实名认证
    boolean realNameCheck;
    //是否需要意向认证
    boolean intentionState;
    //意向认证文字内容
    String intentionText;
    //证据列表
    List<Evidence> evidences;
    List<RoleConfig> roleConfig;

    /**
     * Each read here matches writeToParcel's write at the same position. For example, the eleventh
     * value is the subroles list and the twelfth is gtype; swapping either side alone would make
     * gtype pick up list data.
     */
    protected Role(Parcel in) {
        certNo = in.readString();
        customerId = in.readInt();
        customerModelId = in.readInt();
        id = in.readInt();
        personType = in.readString();
        role = in.readString();
        partorId = in.readString();
        partorName = in.readString();
        companyName = in.readString();
        name = in.readString();
        // createStringArrayList builds a new ArrayList, so the rebuilt object does not share the
        // sender's list instance.
        subroles = in.createStringArrayList();
        gtype = in.readString();
        // Any byte other than 0 means true, matching the 1 or 0 byte that writeToParcel writes for
        // databind; inplace, realNameCheck and intentionState follow the same rule.
        databind = in.readByte() != 0;
        inplace = in.readByte() != 0;
        number = in.readString();
        // Comes back null if a null array was written, so callers of getCertPicType must handle
        // null as well as an empty array.
        certPicType = in.createStringArray();
        realNameCheck = in.readByte() != 0;
        intentionState = in.readByte() != 0;
        intentionText = in.readString();
    }

    public List<RoleConfig> getRoleConfig() {
        return roleConfig;
    }

    public void setRoleConfig(List<RoleConfig> roleConfig) {
        this.roleConfig = roleConfig;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPartorId() {
        return partorId;
    }

    public void setPartorId(String partorId) {
        this.partorId = partorId;
    }

    public String getPartorName() {
        return partorName;
    }

    public void setPartorName(String partorName) {
        this.partorName = partorName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getCustomerModelId() {
        return customerModelId;
    }

    public void setCustomerModelId(int customerModelId) {
        this.customerModelId = customerModelId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGtype() {
        return gtype;
    }

    public void setGtype(String gtype) {
        this.gtype = gtype;
    }

    public boolean isDatabind() {
        return databind;
    }

    public void setDatabind(boolean databind) {
        this.databind = databind;
    }

    public boolean isInplace() {
        return inplace;
    }

    public void setInplace(boolean inplace) {
        this.inplace = inplace;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSubroles(ArrayList<String> subroles) {
        this.subroles = subroles;
    }

    public ArrayList<String> getSubroles() {
        return subroles;
    }

    public String[] getCertPicType() {
        return certPicType;
    }

    public void setCertPicType(String[] certPicType) {
        this.certPicType = certPicType;
    }

    public boolean isRealNameCheck() {
        return realNameCheck;
    }

    public void setRealNameCheck(boolean realNameCheck) {
        this.realNameCheck = realNameCheck;
    }

    public boolean isIntentionState() {
        return intentionState;
    }

    public void setIntentionState(boolean intentionState) {
        this.intentionState = intentionState;
    }

    public String getIntentionText() {
        return intentionText;
    }

    public void setIntentionText(String intentionText) {
        this.intentionText = intentionText;
    }

    public List<Evidence> getEvidences() {
        return evidences;
    }

    public void setEvidences(List<Evidence> evidences) {
        this.evidences = evidences;
    }

    /**
     * Builds a role known only by party id, party name and role name; every other field stays
     * null, 0 or false until a setter is called.
     */
    public Role(String partorId, String partorName, String role) {
        this.partorId = partorId;
        this.partorName = partorName;
        this.role = role;
    }

    public Role() {
    }

    /**
     * The framework calls this to rebuild Role objects from a Parcel; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<Role> CREATOR = new Creator<Role>() {
        @Override
        public Role createFromParcel(Parcel in) {
            return new Role(in);
        }

        @Override
        public Role[] newArray(int size) {
            return new Role[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certNo);
        dest.writeInt(customerId);
        dest.writeInt(customerModelId);
        dest.writeInt(id);
        dest.writeString(personType);
        dest.writeString(role);
        dest.writeString(partorId);
        dest.writeString(partorName);
        dest.writeString(companyName);
        dest.writeString(name);
        // writeStringList accepts a null subroles value, and createStringArrayList in the
        // constructor turns it back into null.
        dest.writeStringList(subroles);
        dest.writeString(gtype);
        // Each boolean is written as one byte, 1 for true and 0 for false, because the constructor
        // decodes it with readByte() != 0.
        dest.writeByte((byte) (databind ? 1 : 0));
        dest.writeByte((byte) (inplace ? 1 : 0));
        dest.writeString(number);
        dest.writeStringArray(certPicType);
        dest.writeByte((byte) (realNameCheck ? 1 : 0));
        dest.writeByte((byte) (intentionState ? 1 : 0));
        dest.writeString(intentionText);
    }
}
