package com.brinenor.aenterprise.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.brinenor.aenterprise.bean.UpdateData;
import com.brinenor.aenterprise.ui.response.UpdateAPPResponse;
import com.brinenor.aenterprise.view.SelfDialog;

/**
 * Decides from the version-check answer whether to offer an update, and offers it in
 * UpdateAppDialog. appUpdateFlag "0" (or none) means up to date, "2" a required update, any
 * other value an optional one. "Update" opens the package's download address.
 */
public class DetectionUpdate {

    private static final String FLAG_NONE = "0";
    private static final String FLAG_FORCE = "2";

    /**
     * clickType is set when the user asked for the check, so "up to date" is then reported too.
     */
    public static void checkApp(UpdateAPPResponse response, final Activity activity, String clickType) {
        final UpdateData data = response.getData();
        if (data == null || StringUtil.isNullOrEmpty(data.getAppUpdateFlag()) || FLAG_NONE.equals(data.getAppUpdateFlag())) {
            if (!StringUtil.isNullOrEmpty(clickType)) {
                UIUtils.showToast(activity, "当前已是最新版本");
            }
            return;
        }
        final boolean force = FLAG_FORCE.equals(data.getAppUpdateFlag());
        final UpdateAppDialog dialog = new UpdateAppDialog(activity);
        dialog.setMessage(data.getAppDesc());
        dialog.setNewversion(data.getAppVersionName());
        dialog.setVersioncodename("当前版本：" + SystemTools.getEclipseVersionInfo(activity));
        dialog.setCancelable(!force);
        dialog.setYesOnclickListener("立即更新", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                if (!force) {
                    dialog.dismiss();
                }
                if (!StringUtil.isNullOrEmpty(data.getAppFileUrl())) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAppFileUrl())));
                }
            }
        });
        dialog.setNoOnclickListener(null, new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
                if (force) {
                    activity.finish();
                }
            }
        });
        dialog.show();
    }
}
