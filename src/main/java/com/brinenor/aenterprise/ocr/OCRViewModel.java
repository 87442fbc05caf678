/*
 * Builds the Intent that launches the LinkFace ID card scanning activity and later takes the scan
 * results back out. The Intent's extras come from the caller's mode, tip text, autoCut flag and
 * token, plus LFSpUtils settings read through small private helpers. getScanOrientation translates
 * the stored LFSettingUtils code into the scanner's value. When autoCut is false, the
 * manual-recognize setting also decides the title, the recognize flag and the scan line.
 * getReturnResult takes a result out of the shared LFIntentTransportData store by its index.
 */
package com.brinenor.aenterprise.ocr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.linkface.idcard.IDCardActivity;
import com.linkface.utils.LFIntentTransportData;
import com.brinenor.aenterprise.R;

public class OCRViewModel {

    private static final int LF_SCAN_ID_CARD_FRONT_REQUEST = 100;

    private Context context;

    public OCRViewModel(Context context) {
        this.context = context;
    }

    public Intent getScanIdCardIntent(int recognizeMode, String title, boolean autoCut,String token) {

        Intent intent = new Intent(context, IDCardActivity.class);
        intent.putExtra("com.linkface.card.backDrawable", R.mipmap.icon_scan_back);

        intent.putExtra("com.linkface.idcard.recognizeMode", recognizeMode);

        //扫描界面提示语
        intent.putExtra("com.linkface.card.scanTips", title);

        //标题
        if (getScanIsManualRecognize() && !autoCut) {
            intent.putExtra("com.linkface.card.title", "请拍摄身份证");
        }

        //横竖屏
        intent.putExtra("com.linkface.card.orientation", getScanOrientation());

        //自动裁切
        intent.putExtra("com.linkface.card.image", true);
        intent.putExtra("key_standard_card_bitmap", true);
        intent.putExtra("key_face_card_bitmap", false);

        //框的样式
        intent.putExtra("com.linkface.card.guideColor", Color.parseColor("#78FFFFFF"));

        //超时
        intent.putExtra("com.linkface.card.scan.time.out", getScanTimeOut());

        intent.putExtra("com.linkface.card.scan.auto.focus", getScanIsAutoFocus());

        intent.putExtra("com.linkface.card.blur.threshold", LFSpUtils.getBlurThreshold(context));

        intent.putExtra("com.linkface.card.token", token);

        // With autoCut true, neither the recognize extra nor the scan-line extra is put on the
        // Intent.
        if (!autoCut) {
            //是否为手动识别模式
            boolean isManualRecognize = getScanIsManualRecognize();
            intent.putExtra("com.linkface.card.scan.auto.recognize", isManualRecognize);

            // The scan line follows the user setting only when recognition is not manual; in
            // manual mode it is always turned off.
            if (!isManualRecognize) {
                //显示扫描线
                boolean isShowScanLine = LFSpUtils.getIsShowScanCursor(context);
                intent.putExtra("com.linkface.card.scan.line.status", isShowScanLine);
            } else {
                intent.putExtra("com.linkface.card.scan.line.status", false);
            }
        }
        return intent;
    }

    private boolean getScanIsAutoFocus() {
        return LFSpUtils.getScanAutoFocus(context);
    }

    private int getScanTimeOut() {
        // Falls back to 30 when no timeout has been stored.
        return LFSpUtils.getScanTimeOut(context, 30);
    }

    private boolean getScanIsManualRecognize() {
        return LFSpUtils.getManualRecognize(context);
    }

    // 将设置中的方向映射为扫描界面所用的方向值
    private int getScanOrientation() {
        // A missing setting defaults to 0, which is portrait. For example, a stored 1 (landscape
        // left) becomes 4 and a stored 2 stays 2, while any unknown code falls back to 1, the same
        // as portrait.
        int orientation = LFSpUtils.getScanOrientation(context, 0);
        switch (orientation) {
            case LFSettingUtils.LF_SCAN_ORIENTATION_PORTRAIT:
                return 1;
            case LFSettingUtils.LF_SCAN_ORIENTATION_LANDSCAPE_LEFT:
                return 4;
            case LFSettingUtils.LF_SCAN_ORIENTATION_LANDSCAPE_RIGHT:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Reads and then removes the entry, so each result is taken out of the shared store once and
     * does not stay there.
     */
    public Object getReturnResult(String cardIndex) {
        Object object = LFIntentTransportData.getInstance().getData(cardIndex);
        LFIntentTransportData.getInstance().removeData(cardIndex);
        return object;
    }


}
