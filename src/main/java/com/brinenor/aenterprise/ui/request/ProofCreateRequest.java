/*
 * Carries the values for creating a proof record: costs and copy count as longs, descriptive text
 * fields as Strings, the forensic record and proposer ids, and an optional list of Evidence.
 * Callers fill it through one of two constructors and may later adjust the scalar fields with the
 * setters. The evidence list has no accessor, so only the twelve-argument constructor can set it.
 */
package com.brinenor.aenterprise.ui.request;

import com.brinenor.aenterprise.bean.Evidence;

import java.util.ArrayList;

public class ProofCreateRequest {

    private long copyCost;
    private long copyNum;
    private String dept;
    private long forensicId;
    private String language;
    private String matter;
    private long notarialCost;
    private long proposerId;
    private String purpose;
    /**
     * totalCost is stored as passed; no code here derives it from copyCost or notarialCost, so
     * changing either cost leaves it unchanged.
     */
    private long totalCost;
    private String useState;
    /**
     * Null when the eleven-argument constructor is used; only the other constructor assigns it,
     * and no method in this class reads or replaces it.
     */
    private ArrayList<Evidence> evidences;

    /**
     * Arguments are positional and several neighbours share a type, such as copyCost and copyNum
     * or language and matter, so swapped values compile without error.
     */
    public ProofCreateRequest(long copyCost, long copyNum, String dept, long forensicId, String language, String matter, long notarialCost, long proposerId, String purpose, long totalCost, String useState) {
        this.copyCost = copyCost;
        this.copyNum = copyNum;
        this.dept = dept;
        this.forensicId = forensicId;
        this.language = language;
        this.matter = matter;
        this.notarialCost = notarialCost;
        this.proposerId = proposerId;
        this.purpose = purpose;
        this.totalCost = totalCost;
        this.useState = useState;
    }

    /**
     * Same as the other constructor plus the evidence list, which is stored as the given
     * reference.
     */
    public ProofCreateRequest(long copyCost, long copyNum, String dept, long forensicId, String language, String matter, long notarialCost, long proposerId, String purpose, long totalCost, String useState, ArrayList<Evidence> evidences) {
        this.copyCost = copyCost;
        this.copyNum = copyNum;
        this.dept = dept;
        this.forensicId = forensicId;
        this.language = language;
        this.matter = matter;
        this.notarialCost = notarialCost;
        this.proposerId = proposerId;
        this.purpose = purpose;
        this.totalCost = totalCost;
        this.useState = useState;
        this.evidences = evidences;
    }

    public long getCopyCost() {
        return copyCost;
    }

    public void setCopyCost(long copyCost) {
        this.copyCost = copyCost;
    }

    public long getCopyNum() {
        return copyNum;
    }

    public void setCopyNum(long copyNum) {
        this.copyNum = copyNum;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public long getForensicId() {
        return forensicId;
    }

    public void setForensicId(long forensicId) {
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

    public long getNotarialCost() {
        return notarialCost;
    }

    public void setNotarialCost(long notarialCost) {
        this.notarialCost = notarialCost;
    }

    public long getProposerId() {
        return proposerId;
    }

    public void setProposerId(long proposerId) {
        this.proposerId = proposerId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public long getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(long totalCost) {
        this.totalCost = totalCost;
    }

    public String getUseState() {
        return useState;
    }

    public void setUseState(String useState) {
        this.useState = useState;
    }
}
