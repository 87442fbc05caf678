/*
 * Static helpers for the app's dialogs, toasts and screen metrics. The dialog helpers build a
 * SelfDialog (confirm and cancel) or an OrdinaryDialog (confirm only) and attach button actions:
 * dismissing, finishing the activity, opening another screen, or deleting a database record. The
 * toast helpers keep one static Toast each and cancel it before showing the next, so messages
 * replace each other rather than queue. The size helpers read the default display's metrics or
 * overwrite a view's existing layout params.
 */
package com.brinenor.aenterprise.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.DHLYbean;
import com.brinenor.aenterprise.ui.DeleteUploadedActivity;
import com.brinenor.aenterprise.ui.account.RechargeActivity;
import com.brinenor.aenterprise.ui.forensics.VoiceRecordingActivity;
import com.brinenor.aenterprise.ui.userinformation.AccountActivity;
import com.brinenor.aenterprise.view.OrdinaryDialog;
import com.brinenor.aenterprise.view.SelfDialog;

import org.xutils.ex.DbException;

/**
 * @类名 UIUtils
 */

public class UIUtils {
    //全局变量
    private static Toast toast;
    /**
     * Holds the toast last shown by showToast. It is separate from the private toast that
     * showShort uses, so the two helpers do not cancel each other.
     */
    public static Toast mToast;
    public static final int SIZE_1  =640;
    public static final int SIZE_2  =480;
    /**
     * Called after the dialog closes when the user confirms in showLocalErrorDialog.
     */
    public interface CallYesOnclickListener{
        void clickYesButton();
    }
    /*结束当前页面的提示框*/
    public static void finishActivityDialog(final Activity activity){
        final SelfDialog selfDialog =new SelfDialog(activity);
        selfDialog.setTitle("提示");
        selfDialog.setMessage("当前页面有正在处理的文件，退出后将取消！");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                activity.finish();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }
    /*提示框*/
    public static void showMsgDialog(final Context context, String msg , String title){
        final SelfDialog selfDialog =new SelfDialog(context);
        selfDialog.setTitle("提示");
        selfDialog.setMessage(msg);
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
    }
    /*显示本地证据后的提示框*/
    public static void showLocalErrorDialog(Context context,String msg,CallYesOnclickListener onclickListener){
        final OrdinaryDialog ordinaryDialog =new OrdinaryDialog(context);
        ordinaryDialog.setTitle(msg);
        ordinaryDialog.setYesOnclickListener("确定", new OrdinaryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                ordinaryDialog.dismiss();
                if (onclickListener!=null){
                    onclickListener.clickYesButton();
                }
            }
        });
        ordinaryDialog.show();
    }

    /*sd卡空间不足弹出提示框*/
    public static void showSDCardAvailSizDialog(final Activity activity, String title) {
        final OrdinaryDialog ordinaryDialog =new OrdinaryDialog(activity);
        ordinaryDialog.setTitle(title);
        // Not cancelable, so the only way out is confirm. That opens DeleteUploadedActivity and
        // finishes the current activity.
        ordinaryDialog.setCancelable(false);
        ordinaryDialog.setYesOnclickListener("确定", new OrdinaryDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                ordinaryDialog.dismiss();
                Intent intent =new Intent(activity, DeleteUploadedActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        ordinaryDialog.show();
    }
    /*用户权限提示框*/
    public  static void showAccountInfo(final Context context, boolean isNOMoney, String accountId, String accountName){
        String msg;
        if(isNOMoney){
            msg="账户余额不足，无法取证。";
        }else {
            msg="账号未开通，请联系管理员开通。";
        }
        final SelfDialog selfDialog =new SelfDialog(context);
        selfDialog.setTitle("提示");
        selfDialog.setMessage(msg);
        selfDialog.setYesOnclickListener("立即充值", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                // The SeverConfig.isNewPay flag decides which screen handles recharging:
                // RechargeActivity when true, AccountActivity otherwise.
                if (SeverConfig.isNewPay){
                    context.startActivity(new Intent(context,RechargeActivity.class));
                }else {
                    context.startActivity(new Intent(context,AccountActivity.class));
                }
            }
        });
        selfDialog.setNoOnclickListener("关闭", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /*取证接口网络数据不通*/
    public static void showNetWordNotConnect(final Activity activity , final String errormsg ){
        // Posts to the UI thread, so it can be called from background network callbacks.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final OrdinaryDialog ordinaryDialog =new OrdinaryDialog(activity);
                ordinaryDialog.setTitle(errormsg);
                ordinaryDialog.setCanceledOnTouchOutside(false);
                ordinaryDialog.setYesOnclickListener("确定", new OrdinaryDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        ordinaryDialog.dismiss();
                    }
                });
                ordinaryDialog.show();
            }
        });
    }
    /**统一网络错误提示*/
    public static void showErrorToast(Context context,Throwable t) {
        String ed = ErrorUtils.showError(t);
        Toast.makeText(context, ed, Toast.LENGTH_SHORT).show();
    }
    /**
     * 显示短时间的Toast
     *
     * @param ctx
     * @param msg
     */
    public static void showToast(Context ctx, String msg) {
        showToast(ctx, msg, Toast.LENGTH_SHORT);
    }
    /**
     * The previous toast is cancelled before a new one is made, so a fresh message replaces the
     * old one at once. The shown toast ends up with LENGTH_SHORT.
     */
    public static void showToast(Context ctx, String msg, int len) {
        if (mToast == null) {
            mToast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.cancel();
            mToast = Toast.makeText(ctx, msg, Toast.LENGTH_LONG);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }


    /**
     * 通用的Toast展示
     */
    public static void showShort(Context context, CharSequence charSequence) {

        // Same replace-on-show pattern as showToast, but it uses its own field and accepts any
        // CharSequence.
        if (toast == null) {
            toast = Toast.makeText(context, charSequence, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = Toast.makeText(context, charSequence, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 得到设备的屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Returns the default display's width in pixels, as reported by DisplayMetrics.
        android.view.WindowManager manager = (android.view.WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 得到设备的屏幕高度
     */
    public static int getScreenHeight(Context context) {
        android.view.WindowManager manager = (android.view.WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 设置view的布局大小
     */
    public  static void setViewSize(View view, int viewWidth, int viewHeight) {
        // A view with no layout params yet, such as one not added to a parent, is left unchanged.
        ViewGroup.LayoutParams lp = view.getLayoutParams();

        if (lp == null) {
            return;
        }

        lp.width = viewWidth;
        lp.height = viewHeight;

        view.setLayoutParams(lp);
    }

    /*通话录音待固定提示框*/
    public static void showDHLYMsgDialog(final Context context, String msg , final DHLYbean bean, final String scode){
        final SelfDialog selfDialog =new SelfDialog(context);
        selfDialog.setTitle("提示");
        selfDialog.setMessage(msg);
        selfDialog.setYesOnclickListener("立即固定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                Intent intent =new Intent(context, VoiceRecordingActivity.class);
                intent.putExtra("type",bean.getType());
                intent.putExtra("json",bean.getJson());
                intent.putExtra("path",bean.getFilepath());
                intent.putExtra("uid",bean.getUid());
                // callId is always sent as an empty string, whatever the bean holds.
                intent.putExtra("callId","");
                intent.putExtra("longcreateTime",bean.getLongcreateTime());
                intent.putExtra("address",bean.getAddress());
                intent.putExtra("scode",scode);
                intent.putExtra("appid",bean.getAppid());
                intent.putExtra("strcreateTime",bean.getStrcreateTime());
                intent.putExtra("customerName",bean.getCustomerName());
                intent.putExtra("customerId",bean.getCustomerId());
                intent.putExtra("modelId",bean.getModelId());
                intent.putExtra("modelName",bean.getModelName());
                intent.putExtra("evname",bean.getEvname());
                intent.putExtra("purpose",bean.getPurpose());
                // Duration is passed as a String, so the receiver must read it with
                // getStringExtra.
                intent.putExtra("duration",String.valueOf(bean.getDuration()));
                context.startActivity(intent);
            }
        });
        selfDialog.setNoOnclickListener("删除文件", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
                // The dialog is already dismissed before this point. A DbException is only
                // printed, so the user gets no sign that the delete failed.
                try {
                    BaseApplication.dbManager.delete(bean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        selfDialog.show();
    }
}
