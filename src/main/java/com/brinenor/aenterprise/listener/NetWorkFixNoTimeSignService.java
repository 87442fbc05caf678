/*
 * On every start command, checks network connectivity through NetworkUtil, prints whether the
 * device is online, and calls setFixMatterNoTimeSign only when it is connected.
 */
package com.brinenor.aenterprise.listener;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.brinenor.aenterprise.fixmatter.FixMatterNoTimeSign;
import com.brinenor.aenterprise.util.NetworkUtil;

public class NetWorkFixNoTimeSignService extends Service {
    private  FixMatterNoTimeSign fixMatterNoTimeSign;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onCreate() {
		super.onCreate();
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (NetworkUtil.isNetworkConnected(this)) {
			System.out.println("已联网");
			setFixMatterNoTimeSign();
		} else {
			System.out.println("已断网");
		}
		// Returns Service's default start mode for this intent.
		return super.onStartCommand(intent, flags, startId);
	}

	private void setFixMatterNoTimeSign() {
	}

}
