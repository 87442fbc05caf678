/*
 * Carries renewal timing and notification settings as a mutable bean of fifteen int fields and
 * five String fields. Each getter and setter reads or writes one field unchanged. Nothing checks
 * ranges, links the fields to each other, or requires a mobile or email when a matching channel
 * field is set, so callers must enforce any such rule.
 */
package com.brinenor.aenterprise.ui.response;

public class UserStoreConfigView {
	/**
	 * Int fields start at 0 and String fields at null until a setter runs, so an unset value reads
	 * back as 0 or null. A caller cannot tell an explicit 0 from a field that was never set.
	 */
	private int autoRenewalFlag;
    /**
     * autoRenewalDay and expiringDay are stored as int, while renewalDay further down is a
     * separate String. Setting one does not update the other.
     */
    private int autoRenewalDay;
    private int expiringDay;
    /**
     * receiveNotifyFlag and the three receive fields after it are independent ints. No code here
     * makes the specific ones depend on the general one.
     */
    private int receiveNotifyFlag;
    private int receiveExpiringNotifyFlag;
    private int receiveExpiredNotifyFlag;
    private int receiveRenewalFailNotifyFlag;
    /**
     * The four sms fields are independent of one another in the same way, with no derived or
     * combined value.
     */
    private int smsNotifyFlag;
    private int smsExpiringNotifyFlag;
    private int smsExpiredNotifyFlag;
    private int smsRenewalFailNotifyFlag;
    /**
     * notifyMobile sits beside the sms fields and notifyEmail beside the email fields, but neither
     * setter checks format or looks at the related ints.
     */
    private String notifyMobile;
    /**
     * The four email fields are independent of one another, just like the receive and sms groups.
     */
    private int emailNotifyFlag;
    private String notifyEmail;
    private int emailExpiringNotifyFlag;
    private int emailExpiredNotifyFlag;
    private int emailRenewalFailNotifyFlag;
    /**
     * The three trailing day values are Strings passed through as-is with no parsing, so whoever
     * reads them must handle any numeric meaning.
     */
    private String commonStoreDay;
    private String specialStoreDay;
    private String renewalDay;
	/**
	 * Every accessor below is a direct read or write of one field with no side effects, so setters
	 * can be called in any order.
	 */
	public int getAutoRenewalFlag() {
		return autoRenewalFlag;
	}
	public void setAutoRenewalFlag(int autoRenewalFlag) {
		this.autoRenewalFlag = autoRenewalFlag;
	}
	public int getAutoRenewalDay() {
		return autoRenewalDay;
	}
	public void setAutoRenewalDay(int autoRenewalDay) {
		this.autoRenewalDay = autoRenewalDay;
	}
	public int getExpiringDay() {
		return expiringDay;
	}
	public void setExpiringDay(int expiringDay) {
		this.expiringDay = expiringDay;
	}
	public int getReceiveNotifyFlag() {
		return receiveNotifyFlag;
	}
	public void setReceiveNotifyFlag(int receiveNotifyFlag) {
		this.receiveNotifyFlag = receiveNotifyFlag;
	}
	public int getReceiveExpiringNotifyFlag() {
		return receiveExpiringNotifyFlag;
	}
	public void setReceiveExpiringNotifyFlag(int receiveExpiringNotifyFlag) {
		this.receiveExpiringNotifyFlag = receiveExpiringNotifyFlag;
	}
	public int getReceiveExpiredNotifyFlag() {
		return receiveExpiredNotifyFlag;
	}
	public void setReceiveExpiredNotifyFlag(int receiveExpiredNotifyFlag) {
		this.receiveExpiredNotifyFlag = receiveExpiredNotifyFlag;
	}
	public int getReceiveRenewalFailNotifyFlag() {
		return receiveRenewalFailNotifyFlag;
	}
	public void setReceiveRenewalFailNotifyFlag(int receiveRenewalFailNotifyFlag) {
		this.receiveRenewalFailNotifyFlag = receiveRenewalFailNotifyFlag;
	}
	public int getSmsNotifyFlag() {
		return smsNotifyFlag;
	}
	public void setSmsNotifyFlag(int smsNotifyFlag) {
		this.smsNotifyFlag = smsNotifyFlag;
	}
	public int getSmsExpiringNotifyFlag() {
		return smsExpiringNotifyFlag;
	}
	public void setSmsExpiringNotifyFlag(int smsExpiringNotifyFlag) {
		this.smsExpiringNotifyFlag = smsExpiringNotifyFlag;
	}
	public int getSmsExpiredNotifyFlag() {
		return smsExpiredNotifyFlag;
	}
	public void setSmsExpiredNotifyFlag(int smsExpiredNotifyFlag) {
		this.smsExpiredNotifyFlag = smsExpiredNotifyFlag;
	}
	public int getSmsRenewalFailNotifyFlag() {
		return smsRenewalFailNotifyFlag;
	}
	public void setSmsRenewalFailNotifyFlag(int smsRenewalFailNotifyFlag) {
		this.smsRenewalFailNotifyFlag = smsRenewalFailNotifyFlag;
	}
	public String getNotifyMobile() {
		return notifyMobile;
	}
	public void setNotifyMobile(String notifyMobile) {
		this.notifyMobile = notifyMobile;
	}
	public int getEmailNotifyFlag() {
		return emailNotifyFlag;
	}
	public void setEmailNotifyFlag(int emailNotifyFlag) {
		this.emailNotifyFlag = emailNotifyFlag;
	}
	public String getNotifyEmail() {
		return notifyEmail;
	}
	public void setNotifyEmail(String notifyEmail) {
		this.notifyEmail = notifyEmail;
	}
	public int getEmailExpiringNotifyFlag() {
		return emailExpiringNotifyFlag;
	}
	public void setEmailExpiringNotifyFlag(int emailExpiringNotifyFlag) {
		this.emailExpiringNotifyFlag = emailExpiringNotifyFlag;
	}
	public int getEmailExpiredNotifyFlag() {
		return emailExpiredNotifyFlag;
	}
	public void setEmailExpiredNotifyFlag(int emailExpiredNotifyFlag) {
		this.emailExpiredNotifyFlag = emailExpiredNotifyFlag;
	}
	public int getEmailRenewalFailNotifyFlag() {
		return emailRenewalFailNotifyFlag;
	}
	public void setEmailRenewalFailNotifyFlag(int emailRenewalFailNotifyFlag) {
		this.emailRenewalFailNotifyFlag = emailRenewalFailNotifyFlag;
	}
	public String getCommonStoreDay() {
		return commonStoreDay;
	}
	public void setCommonStoreDay(String commonStoreDay) {
		this.commonStoreDay = commonStoreDay;
	}
	public String getSpecialStoreDay() {
		return specialStoreDay;
	}
	public void setSpecialStoreDay(String specialStoreDay) {
		this.specialStoreDay = specialStoreDay;
	}
	public String getRenewalDay() {
		return renewalDay;
	}
	public void setRenewalDay(String renewalDay) {
		this.renewalDay = renewalDay;
	}



}
