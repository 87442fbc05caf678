package com.brinenor.aenterprise.view;

/**
 * Dial-pad listener registration for the phone-recording tile. The dial pad itself is
 * TelRecoderingDialog; a listener registered here is also handed to TelRecoderingDialog, so its call
 * button reaches the listener with the dialled number.
 */
public class CallNumberPopWindow {
    private static OnCallYDListener callYDListener;

    public interface OnCallYDListener {
        public void calldnormalYD(String number);
    }

    public static void setcallYDListener(OnCallYDListener listener) {
        callYDListener = listener;
        TelRecoderingDialog.setcallYDListener(new TelRecoderingDialog.OnCallYDListener() {
            @Override
            public void calldYD(String itemNumber) {
                if (callYDListener != null) {
                    callYDListener.calldnormalYD(itemNumber);
                }
            }
        });
    }
}
