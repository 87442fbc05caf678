// Stand-in for com.linkface.idcard.IDCardActivity (LinkFace ID-card scan screen, a vendor SDK not served by any
// registry). The app only names it in OCRViewModel.getScanIdCardIntent, which nothing calls, so the screen is
// never started and has no content here.
package com.linkface.idcard;

import android.app.Activity;

public class IDCardActivity extends Activity {
}
