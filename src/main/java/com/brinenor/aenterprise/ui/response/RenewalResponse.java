/*
 * Holds the result of a renewal payment check: available balance, amount to pay and expected pay
 * as floats, a sufficiency flag, and a return code with its message.
 */
package com.brinenor.aenterprise.ui.response;

public class RenewalResponse {
    private float accountAvailable;

    public float getPay() {
        return pay;
    }

    public void setPay(float pay) {
        this.pay = pay;
    }

    private float pay;
    private float expectPay;
    private boolean enough;
    /**
     * retCode reads as 0 until set, so a default instance cannot be told apart from one whose code
     * was set to 0.
     */
    private int retCode;
    private String retMsg;

    public float getAccountAvailable() {
        return accountAvailable;
    }

    public void setAccountAvailable(float accountAvailable) {
        this.accountAvailable = accountAvailable;
    }

    public float getExpectPay() {
        return expectPay;
    }

    public void setExpectPay(float expectPay) {
        this.expectPay = expectPay;
    }

    /**
     * Returns the stored flag only. Nothing here compares accountAvailable with pay or expectPay,
     * so the flag and the amounts can disagree if they are set separately.
     */
    public boolean isEnough() {
        return enough;
    }

    public void setEnough(boolean enough) {
        this.enough = enough;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }
}
