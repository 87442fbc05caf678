/*
 * Checks whether the app may draw over other apps and, if not, shows a dialog telling the user to
 * go to the app settings; it also offers a reflective check of a single app-op mode.
 */
package com.brinenor.aenterprise.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.lang.reflect.Method;

public class YYQZAuthorization {

    private Activity activity;
    private Context context;
    public YYQZAuthorization(Activity activity) {
        this.activity=activity;
        this.context=activity;
    }


    public boolean authorization(){
        // Returns true as soon as overlay drawing is allowed; otherwise the settings prompt is
        // shown and false is returned.
        if(SettingsCompat.canDrawOverlays(activity)){
            return true;
        }else{
            //若没有权限，提示获取.
            PermissionUtilsDialog.showDialogTipUserGoToAppSettting(activity);

            return false;

        }

    }
    /**
     * 检查op 权限是否开启
     *
     */
    public static boolean checkOp(Context context,int op){
        final int version = Build.VERSION.SDK_INT;
        // Below KitKat the check is skipped and true is returned.
        if(version >= Build.VERSION_CODES.KITKAT){
            AppOpsManager manager = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
            try{
                Class localClass = manager.getClass();
                Class[] arrayOfClass = new  Class[3];
                arrayOfClass[0] = Integer.TYPE;
                arrayOfClass[1] = Integer.TYPE; 
                arrayOfClass[2] = String.class;
                // The hidden checkOp(int, int, String) method is found by reflection and called
                // with the op code, a uid and this package's name.
                Method method = localClass.getDeclaredMethod("checkOp",
                        arrayOfClass);

                Object[] arrayOfObject1 = new Object[3];
                arrayOfObject1[0] = Integer.valueOf(op);
                // Binder.getCallingUid gives this process's own uid when no incoming binder call
                // is being handled.
                arrayOfObject1[1] = Integer.valueOf(Binder.getCallingUid());
                arrayOfObject1[2] = context.getPackageName();
                Object m = method.invoke(manager,arrayOfObject1);
                // Any mode other than MODE_ALLOWED, such as MODE_IGNORED, gives false; a
                // reflection or cast failure is printed and falls through to true.
                if(((Integer) m).intValue() != AppOpsManager.MODE_ALLOWED){
                    return false;
                }
            }catch(Exception e){
                e.printStackTrace();
            }

        }else{
            return true;
        }
        return true;
    }

}
