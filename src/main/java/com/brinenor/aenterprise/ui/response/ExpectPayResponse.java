/*
 * Models a reply with an int code, a message and a nested Paydata that holds amounts and an enough
 * flag. The fields are public and also have getters and setters, so both routes reach the same
 * values.
 */
package com.brinenor.aenterprise.ui.response;

import java.math.BigDecimal;

public class ExpectPayResponse {
    public int code;
    public String msg;
    public Paydata data;

    public int  getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Paydata getData() {
        return data;
    }

    public void setData(Paydata data) {
        this.data = data;
    }

    /**
     * Paydata is a non-static inner class, so each instance needs an enclosing ExpectPayResponse
     * to be created.
     */
    public class Paydata {
        public float pay;
        /**
         * accountAvailable is a BigDecimal while pay and expectPay are floats, so comparing them
         * needs a conversion first.
         */
        public BigDecimal accountAvailable;
        public float expectPay;
        /**
         * enough is stored as given; nothing here derives it from the amounts.
         */
        public boolean enough;

        public float getPay() {
            return pay;
        }

        public void setPay(float pay) {
            this.pay = pay;
        }

        public BigDecimal getAccountAvailable() {
            return accountAvailable;
        }

        public void setAccountAvailable(BigDecimal accountAvailable) {
            this.accountAvailable = accountAvailable;
        }

        public float getExpectPay() {
            return expectPay;
        }

        public void setExpectPay(float expectPay) {
            this.expectPay = expectPay;
        }

        public boolean isEnough() {
            return enough;
        }

        public void setEnough(boolean enough) {
            this.enough = enough;
        }
    }
}
