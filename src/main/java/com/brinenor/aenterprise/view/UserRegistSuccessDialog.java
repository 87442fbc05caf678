package com.brinenor.aenterprise.view;

import android.content.Context;

/**
 * Shown after a successful registration: a title, a message and two buttons (authenticate now or later),
 * as SelfDialog shows them.
 */
public class UserRegistSuccessDialog extends SelfDialog {

    public UserRegistSuccessDialog(Context context) {
        super(context);
    }
}
