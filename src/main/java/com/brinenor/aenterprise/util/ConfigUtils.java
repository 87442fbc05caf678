/*
 * Reads the auto-upload flag saved for the current user in the local database, and falls back to
 * "0".
 */
package com.brinenor.aenterprise.util;

import android.content.Context;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.bean.AutoQueueUploadDB;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

//该类作用：取本地数据库的判定方式，是否是快速上传
public class ConfigUtils {

	//取本地数据库的判定方式，是否是快速上传
	public static String getAutoUpConfig(Context context) {
		String autoFlag = "0";
		DbManager dbManager = BaseApplication.dbManager;
		// The uid comes from shared preferences and defaults to "0"; a non-numeric stored value
		// makes parseInt throw.
		int uid = Integer.parseInt(SharedPreferencesUtils.getParam(context, "uid", "0").toString());
		try {
			// Takes the first row for this uid; if there is no row or a DbException occurs, the
			// default "0" is kept.
			AutoQueueUploadDB autoQueueUploadDBbean = dbManager.selector(AutoQueueUploadDB.class).where("uid", "=", String.valueOf(uid)).findFirst();
			if (autoQueueUploadDBbean != null) {
				autoFlag = autoQueueUploadDBbean.getAutoFlag();
			}

		} catch (DbException e) {
			e.printStackTrace();
		}
		return autoFlag;

	}
}
