/*
 * Carries one order record as a mutable bean: an order number, area, amount, several status
 * strings, two document URLs, and lists of schemas, evidence items and buyer and seller party
 * entries. No method computes anything. Each accessor only reads or writes one field, with no
 * validation, copying or defaults, so every list and string stays null until it is set.
 */
package com.brinenor.aenterprise.bean;

import java.math.BigDecimal;
import java.util.List;

public class BDCData {

    private String area;
    /**
     * orderno is public, so callers can assign it directly as well as through setOrderno; both
     * paths write the same field.
     */
    public String orderno;
    private String forensicLetterUrl;
    private String checkStatus;
    private String forensicLetterImgUrl;
    private String status;
    /**
     * BigDecimal keeps the amount exact in decimal, so values such as 0.1 are not rounded the way
     * a double would round them.
     */
    private BigDecimal amount;
    private List<Schema> schemas;
    private String located;
    private List<MattersEvidence> mattersEvidence;
    /**
     * The buyer list is reached only through getTrusteeInfoList and setTrusteeInfoList, and the
     * seller list only through getEntrustInfoList and setEntrustInfoList. The accessor names
     * differ from these field names.
     */
    private List<TrusteeInfoList>  buyerTrusteeInfoList;
    private List<EntrustInfoList>   sellerTrusteeInfoList;
    private List<BuyerInfoList>buyerInfoList;
    private List<SellerInfoList>sellerInfoList;
    private String revokeStatus;
    private String noPassReason;



    /**
     * Returns the sellerTrusteeInfoList field itself, so changes made to the returned list show up
     * in this object.
     */
    public List<EntrustInfoList> getEntrustInfoList() {
        return sellerTrusteeInfoList;
    }

    public void setEntrustInfoList(List<EntrustInfoList> entrustInfoList) {
        this.sellerTrusteeInfoList = entrustInfoList;
    }
    public List<TrusteeInfoList> getTrusteeInfoList() {
        return buyerTrusteeInfoList;
    }

    public void setTrusteeInfoList(List<TrusteeInfoList> trusteeInfoList) {
        this.buyerTrusteeInfoList = trusteeInfoList;
    }
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }


    /**
     * The accessor pair setSchema and getSchema uses the singular name while the field is schemas,
     * so anything that derives property names from accessors sees a property called schema.
     */
    public void setSchema(List<Schema> schemas) {
        this.schemas = schemas;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
    public List<Schema> getSchema() {
        return schemas;
    }
    public String getForensicLetterUrl() {
        return forensicLetterUrl;
    }
    public String getForensicLetterImgUrl() {
        return forensicLetterImgUrl;
    }

    public void setForensicLetterImgUrl(String forensicLetterImgUrl) {
        this.forensicLetterImgUrl = forensicLetterImgUrl;
    }

    public void setForensicLetterUrl(String forensicLetterUrl) {
        this.forensicLetterUrl = forensicLetterUrl;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLocated() {
        return located;
    }

    public void setLocated(String located) {
        this.located = located;
    }

    public List<MattersEvidence> getMattersEvidence() {
        return mattersEvidence;
    }

    public void setMattersEvidence(List<MattersEvidence> matterEvidence) {
        this.mattersEvidence = matterEvidence;
    }

    public List<BuyerInfoList> getBuyerInfoList() {
        return buyerInfoList;
    }

    public void setBuyerInfoList(List<BuyerInfoList> buyerInfoList) {
        this.buyerInfoList = buyerInfoList;
    }

    public List<SellerInfoList> getSellerInfoList() {
        return sellerInfoList;
    }

    public void setSellerInfoList(List<SellerInfoList> sellerInfoList) {
        this.sellerInfoList = sellerInfoList;
    }

    public String getNoPassReason() {
        return noPassReason;
    }

    public void setNoPassReason(String noPassReason) {
        this.noPassReason = noPassReason;
    }

    /**
     * revokeStatus and noPassReason are free-form strings. Nothing here links them to checkStatus
     * or status, so any combination can be stored.
     */
    public String getRevokeStatus() {
        return revokeStatus;
    }

    public void setRevokeStatus(String revokeStatus) {
        this.revokeStatus = revokeStatus;
    }
}
