/*
 * Pairs an account id with a recharge order number; both are set once by the constructor and have
 * no accessors.
 */
package com.brinenor.aenterprise.ui.request;

public class RechargeQueryRequest {
    private int userId;//账户Id
    private String rechargeOrderNo;//充值订单号

    public RechargeQueryRequest(int userId, String rechargeOrderNo) {
        this.userId = userId;
        this.rechargeOrderNo = rechargeOrderNo;
    }
}
