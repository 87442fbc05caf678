/*
 * Carries one record's costs, copy count, department, language, matter, purpose and usage state
 * between Android components as a Parcelable. The cost values are held as strings, so any
 * arithmetic or formatting is left to callers. CREATOR rebuilds an instance through the protected
 * Parcel constructor, which reads values in exactly the sequence writeToParcel writes them. Parcel
 * data carries no field names, so the two methods must always be changed together.
 */
package com.brinenor.aenterprise.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Proof implements Parcelable {
    String copyCost;
    int copyNum;
    String dept;
    int forensicId;
    String language;
    public String bzInfo;
    String matter;
    String notarialCost;
    int proposerId;
    String purpose;
    String totalCost;
    String useState;

    public String getBzInfo() {
        return bzInfo;
    }

    public void setBzInfo(String bzInfo) {
        this.bzInfo = bzInfo;
    }

    /**
     * Reads values by position, strings with readString and ints with readInt. If a field is
     * inserted here but not at the same position in writeToParcel, every later read shifts, for
     * example an int is read where a string was written.
     */
    protected Proof(Parcel in) {
        copyCost = in.readString();
        copyNum = in.readInt();
        dept = in.readString();
        forensicId = in.readInt();
        language = in.readString();
        matter = in.readString();
        notarialCost = in.readString();
        proposerId = in.readInt();
        purpose = in.readString();
        totalCost = in.readString();
        useState = in.readString();
    }

    /**
     * The no-argument constructor leaves the ints at 0 and the strings null, for building an
     * instance field by field with the setters.
     */
    public Proof() {
    }

    /**
     * The Android framework uses this factory to rebuild Proof objects from a Parcel; newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<Proof> CREATOR = new Creator<Proof>() {
        @Override
        public Proof createFromParcel(Parcel in) {
            return new Proof(in);
        }

        @Override
        public Proof[] newArray(int size) {
            return new Proof[size];
        }
    };

    public String getCopyCost() {
        return copyCost;
    }

    public void setCopyCost(String copyCost) {
        this.copyCost = copyCost;
    }

    public int getCopyNum() {
        return copyNum;
    }

    public void setCopyNum(int copyNum) {
        this.copyNum = copyNum;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public int getForensicId() {
        return forensicId;
    }

    public void setForensicId(int forensicId) {
        this.forensicId = forensicId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public String getNotarialCost() {
        return notarialCost;
    }

    public void setNotarialCost(String notarialCost) {
        this.notarialCost = notarialCost;
    }

    public int getProposerId() {
        return proposerId;
    }

    public void setProposerId(int proposerId) {
        this.proposerId = proposerId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getUseState() {
        return useState;
    }

    public void setUseState(String useState) {
        this.useState = useState;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only special content this
        // flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is copyCost, copyNum, dept, forensicId, language, matter, notarialCost,
        // proposerId, purpose, totalCost, useState, mirrored one to one by the Parcel constructor;
        // the flags argument is not consulted.
        dest.writeString(copyCost);
        dest.writeInt(copyNum);
        dest.writeString(dept);
        dest.writeInt(forensicId);
        dest.writeString(language);
        dest.writeString(matter);
        dest.writeString(notarialCost);
        dest.writeInt(proposerId);
        dest.writeString(purpose);
        dest.writeString(totalCost);
        dest.writeString(useState);
    }
}
