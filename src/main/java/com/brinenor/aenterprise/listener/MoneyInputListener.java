package com.brinenor.aenterprise.listener;

/**
 * 监听余额输入框
 */

public interface MoneyInputListener {
    /**
     * 保存输入
     */
    void onGetMoneyInput(String money, String remark, int input_style);

}
