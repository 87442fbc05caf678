package com.brinenor.aenterprise.base;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brinenor.aenterprise.util.PermissionUtilsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that asks for the run-time permissions the app needs (camera, microphone, storage,
 * location, phone state) when it comes to the front. When the user refuses, a dialog offers to
 * open the app settings. As an AppCompatActivity it is a LifecycleOwner, so CameraView can follow it.
 */
public abstract class CheckPermissionsActivity extends BaseActivity {

    protected static final int PERMISSON_REQUESTCODE = 0;

    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    /** Asked once per screen; after a refusal the settings dialog takes over. */
    private boolean isNeedCheck = true;

    /**
     * The check is posted so that a request the subclass makes in its own onResume goes first;
     * Android handles one permission request at a time and cancels the second one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        checkPermissions(needPermissions);
                    }
                }
            });
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (!needRequestPermissonList.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(new String[0]), PERMISSON_REQUESTCODE);
        }
    }

    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                PermissionUtilsDialog.showDialogTipUserGoToAppSettting(this);
                isNeedCheck = false;
            }
        }
    }
}
