/*
 * Lists a fixed web entry plus the launcher activities of a set of known packages, then opens the
 * tapped entry. It opens the entry either directly, or after asking the system for screen-capture
 * permission and starting ScreenRecordService. The scan runs on MyAsyncTask's worker thread, and
 * openApp ends by posting message 1 to handler, which binds the adapter on the main thread. A tap
 * stores packName and clsName, which intoapp reads later, on the recording path only after
 * onActivityResult and startyyqz. The iswycz and isHomeFragment extras choose the path, and iswycz
 * true skips the list and jumps straight to the home screen and the browser.
 */
package com.brinenor.aenterprise.ui.forensics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.AppEvidenceAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.AppEvidenceBean;
import com.brinenor.aenterprise.databinding.ActivityScreenRecordBinding;
import com.brinenor.aenterprise.listener.ScreenActionReceiver;
import com.brinenor.aenterprise.ui.forensics.screen.ScreenRecordService;
import com.brinenor.aenterprise.util.YYQZAuthorization;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.SelfDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScreenRecordActivity extends BaseActivity {
    private ActivityScreenRecordBinding binding;
    private int forensicId;
    /**
     * Backing list shared with appEvidenceAdapter; openApp clears and refills it, so after a scan
     * its first element is the fixed web entry.
     */
    private ArrayList<AppEvidenceBean> appEvidenceBeans=new ArrayList<>();
    private AppEvidenceAdapter appEvidenceAdapter;
    private LoadProgressDialog loadProgressDialog;
    /**
     * onActivityResult matches this code to recognise the answer to the screen-capture permission
     * dialog.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    private MediaProjectionManager projectionManager;
    /**
     * resultCode and data keep the capture grant from onActivityResult so that startyyqz can turn
     * them into a MediaProjection.
     */
    private int resultCode;
    private Intent data;
    private MediaProjection mediaProjection;
    /**
     * Both flags come from the launching intent's extras and choose between the direct-launch path
     * and the recording path in the item click handler.
     */
    private boolean iswycz,isHomeFragment;
    /**
     * packName holds the tapped bean's package, kept in its app-name field, and clsName holds its
     * activity class; intoapp reads both after the tap, on the recording path only after the
     * permission round trip.
     */
    private String packName;
    private String clsName;
    /**
     * 开启异步线程处理耗时任务
     */
    MyAsyncTask myAsyncTask;

    /**
     * Runs the app scan off the main thread; publishProgress then closes the loading dialog on the
     * main thread once openApp returns.
     */
    class MyAsyncTask extends AsyncTask<Void, Integer, Void>{
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            loadProgressDialog.dismiss();
        }


        @Override
        protected Void doInBackground(Void... params) {
            //耗时任务
            //扫描所有应用程序
            openApp();
            // Any value works here, because onProgressUpdate ignores it and only dismisses the
            // dialog.
            publishProgress( 0);
            return null;
        }
    }

    /**
     * Created on the main thread, so its messages are handled where the list view may be touched;
     * case 1 binds and refreshes the adapter, case 0 reruns the scan.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:{
                    openApp();
                    break;
                }case 1:{
                    loadProgressDialog.dismiss();
                    binding.listScreen.setAdapter(appEvidenceAdapter);
                    appEvidenceAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.activity_screen_record);
        loadProgressDialog=new LoadProgressDialog(this,R.style.MyDialog);
        appEvidenceAdapter=new AppEvidenceAdapter(this,appEvidenceBeans);

        // Needed later both to build the capture-permission intent and to turn the granted result
        // into a MediaProjection.
        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle.
        iswycz=getIntent().getExtras().getBoolean("iswycz", false);
        isHomeFragment=getIntent().getExtras().getBoolean("isHomeFragment", false);
        forensicId=getIntent().getIntExtra("forensicId", 0);
        myAsyncTask=new MyAsyncTask();
        // The scan starts before the iswycz check, so it runs even when that branch finishes the
        // activity right away.
        myAsyncTask.execute();
        // With iswycz set the list is bypassed: the default home activity is launched, the fixed
        // web address is opened in a viewer, and this activity closes.
        if (iswycz) {
            loadProgressDialog.dismiss();

            // Resolving ACTION_MAIN with CATEGORY_HOME yields the current default launcher
            // activity, whose package and class form the explicit component below.
            ActivityInfo info = getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME), 0).activityInfo;

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(info.packageName, info.name));
            startActivitySafely(intent);
            Uri uri = Uri.parse("https://www.baidu.com/");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            finish();
        }
        binding.listScreen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the shared ScreenActionReceiver.isZFYuse flag is set, a tap only shows a
                // warning dialog whose two buttons both just dismiss it.
                if (ScreenActionReceiver.isZFYuse) {
                    final SelfDialog selfDialog = new SelfDialog(ScreenRecordActivity.this);
                    selfDialog.setTitle("提示");
                    selfDialog.setMessage("已有执法仪正在使用，请勿操作");
                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                } else {
                    AppEvidenceBean appEvidenceBean = (AppEvidenceBean) parent.getItemAtPosition(position);
                    // The bean's app-name field carries the package name, because openApp stores
                    // pkgName there; the class name is the launcher activity.
                    packName = appEvidenceBean.getAppName();
                    clsName = appEvidenceBean.getClsname();
                    appEvidenceBean.getAppIcon();
                    // Only isHomeFragment without iswycz opens the target without recording; every
                    // other case goes through authorization and the capture permission dialog.
                    if (!iswycz && isHomeFragment) {
                        intoapp();
                    } else {
                        // When authorization() returns false, the tap does nothing further.
                        if (new YYQZAuthorization(ScreenRecordActivity.this).authorization()) {
                            Intent captureIntent = null;
                            if (Build.VERSION.SDK_INT >= 21) {
                                // The system dialog's answer comes back in onActivityResult under
                                // RECORD_REQUEST_CODE.
                                captureIntent = projectionManager.createScreenCaptureIntent();
                            }
                            startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
                        }
                    }


                }


            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds the choice list from launcher activities: results are sorted by display label, the
     * list is reset and seeded with the fixed web entry, and only activities whose package matches
     * are added, each with an icon key. Two package names share one key. Example: a device with
     * two matching apps ends with three entries, the web entry first.
     */
    private void openApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pManager = getApplicationContext().getPackageManager();
        List<ResolveInfo> appList = pManager.queryIntentActivities(intent, 0);
        // Sorting by label keeps the matched entries in label order behind the fixed first entry.
        Collections.sort(appList, new ResolveInfo.DisplayNameComparator(pManager));
        appEvidenceBeans.clear();
        // This entry's package field holds the web address and its class name is empty; intoapp
        // compares packName with the same string to pick the browser path.
        AppEvidenceBean appBean0=new AppEvidenceBean();
        appBean0.setAppIcon("baidu");
        appBean0.setAppName("https://www.baidu.com/");
        appBean0.setClsname("");
        appEvidenceBeans.add(appBean0);
        for (ResolveInfo reInfo : appList) {

            String pkgName = reInfo.activityInfo.packageName; //应用的包名
            String appName = reInfo.activityInfo.name; //应用的主activity类

            AppEvidenceBean appBean=new AppEvidenceBean();
            if ("com.tencent.android.qqdownloader".equals(pkgName)) {
                appBean.setAppIcon("qq");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.qihoo.appstore".equals(pkgName)){
                appBean.setAppIcon("360");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.samsung.android.app.simplesharing".equals(pkgName)){
                appBean.setAppIcon("samsung");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.baidu.appsearch".equals(pkgName)){
                appBean.setAppIcon("baidu");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.dragon.android.pandaspace".equals(pkgName)){
                appBean.setAppIcon("91");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.huawei.appmarket".equals(pkgName)){
                appBean.setAppIcon("huawei");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.xiaomi.market".equals(pkgName)){
                appBean.setAppIcon("xiaomi");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.oppo.market".equals(pkgName)||"com.heytap.market".equals(pkgName)){
                appBean.setAppIcon("oppo");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.bbk.appstore".equals(pkgName)){
                appBean.setAppIcon("vivo");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.pp.assistant".equals(pkgName)){
                appBean.setAppIcon("pp");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }else if("com.wandoujia.phoenix2".equals(pkgName)){
                appBean.setAppIcon("wandoujia");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }
            else if("com.meizu.mstore".equals(pkgName)){
                appBean.setAppIcon("meizu");
                appBean.setAppName(pkgName);
                appBean.setClsname(appName);
                appEvidenceBeans.add(appBean);
            }
        }
        // Message 1 makes handler bind and refresh the adapter on the main thread; this method
        // runs on the worker thread and does not touch the list view itself.
        Message message=new Message();
        message.what=0x0001;
        handler.sendMessage(message);
    }

    /**
     * A cancelled dialog or an unrelated request code returns early, leaving the stored grant
     * unset and recording not started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RECORD_REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return;
        }
        // Op 24 (system alert window) is passed to checkOp. When it fails, recording does not start and a toast names
        // the floating-window permission as required.
        if (!YYQZAuthorization.checkOp(this, 24)) {
            Toast.makeText(this, "截图和录屏功能需要开启悬浮窗权限", Toast.LENGTH_SHORT).show();
        } else {
            // Kept in fields because startyyqz reads the grant from them rather than taking
            // parameters.
            this.resultCode = resultCode;
            this.data = data;
            startyyqz();
        }
    }
    /**
     * Sets the global recording flag, then starts ScreenRecordService with a fixed 1080 by 1920
     * size, the display density and forensicId. It hands over the MediaProjection and finally
     * opens the chosen target through intoapp, which finishes this activity.
     */
    private void startyyqz(){
        SeverConfig.isYYQZRecoring=true;
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Intent intent = new Intent(ScreenRecordActivity.this, ScreenRecordService.class);
        intent.putExtra("width", 1080);
        intent.putExtra("height", 1920);
        intent.putExtra("dpi", metrics.densityDpi);
        intent.putExtra("forensicId", forensicId);

        startService(intent);

        // The projection is built from the stored grant and passed to the service through a static
        // setter, not through the intent.
        mediaProjection = projectionManager.getMediaProjection(resultCode, data);

        ScreenRecordService.setMediaProject(mediaProjection);

        intoapp();



    }

    /**
     * Opens the chosen target and closes this activity: the fixed web entry repeats the
     * home-then-browser sequence from onCreate, and any other entry is launched by explicit
     * component. packName and clsName must already be set by a tap.
     */
    private void intoapp() {
        if ("https://www.baidu.com/".equals(packName)) {
            ActivityInfo info = getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME), 0).activityInfo;

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(info.packageName, info.name));
            startActivitySafely(intent);
            Uri uri = Uri.parse("https://www.baidu.com/");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            finish();
        } else {
            ComponentName componentName = new ComponentName(packName, clsName);//packName是包名 clsName是包名下的类名
            Intent intent = new Intent();
            intent.setComponent(componentName);
            // NEW_TASK starts the other app in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void init() {

    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK and turns a missing activity or a permission refusal into a
     * short toast instead of an exception.
     */
    private void startActivitySafely(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(ScreenRecordActivity.this, "null", Toast.LENGTH_SHORT).show();
        } catch (SecurityException e) {
            Toast.makeText(ScreenRecordActivity.this, "null", Toast.LENGTH_SHORT).show();
        }
    }


}
