/*
 * Wraps an int return code, a message and a nested TimeSignData. TimeSignData holds a server time,
 * a stamped time and the sign itself, all as strings with no parsing.
 */
package com.brinenor.aenterprise.ui.response;

public class GetTimeSignReponse {
    private int retCode;
    private String retMsg;
    private TimeSignData data;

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

    public TimeSignData getData() {
        return data;
    }

    public void setData(TimeSignData data) {
        this.data = data;
    }

    /**
     * TimeSignData is a non-static inner class, so it can only be created through an enclosing
     * GetTimeSignReponse instance.
     */
    public class TimeSignData {
        private String serverTime;
        private String stampedTime;
        /**
         * timeSign is public while the two time fields are private, so only timeSign can be read
         * or written without its getter or setter.
         */
        public String timeSign;
        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public String getStampedTime() {
            return stampedTime;
        }

        public void setStampedTime(String stampedTime) {
            this.stampedTime = stampedTime;
        }

        public String getTimeSign() {
            return timeSign;
        }

        public void setTimeSign(String timeSign) {
            this.timeSign = timeSign;
        }
    }
}
