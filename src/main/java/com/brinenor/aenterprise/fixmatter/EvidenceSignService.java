/*
 * Fixes one or two captured evidence files as local MattersEvidence records and gets each one
 * time-stamped. A start intent supplies a JSON description plus type and id extras. FixAsyncTask
 * parses the JSON, seteinfo decides whether there are one or two files, and saveMattersToDb writes
 * the record, hashes the file and requests a time signature. Every time-sign outcome calls
 * continueFix, which either starts the second file or stops the service. The static
 * fixSuccessInterface must be registered through callFixSuccess before the service starts, because
 * every pass notifies it.
 */
package com.brinenor.aenterprise.fixmatter;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.EvidenceTimebean;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.TimeInfo;
import com.brinenor.aenterprise.listener.FixSuccessInterface;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.util.ntptime.NtpTimeUtils;

import java.io.File;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvidenceSignService extends Service implements GetTimeSignSuccessInterface{

	private FixAsyncTask fixAsyncTask;
	private EvidenceTimebean timebean;
	private String json;
	private String obtainWay;
	private String evidenceType;
	private int forensicId;
	private String evidenceSize = ""; //证据数量
	/**
	 * "1" while the first of two files is being fixed and "2" once continueFix moves to the
	 * second; it stays empty for a single file.
	 */
	private String circulation = ""; 
	private String zipPath = "";
	private String evname;
	private DbManager dbManager;
	private MattersEvidence mattersEvidence;
	public static FixSuccessInterface fixSuccessInterface;
	private String tmpFixPath;//存储固定证据路径
	private String timedigest = "";//时间戳摘要
	private String strtimeStampData = "";//时间戳返回签名
	private String strtoken;
	
	/**
	 * Static, so a caller registers the listener before starting the service; it is notified twice
	 * per file, with false after saving and true after signing.
	 */
	public static void callFixSuccess(FixSuccessInterface fixSuccessInterface){
		EvidenceSignService.fixSuccessInterface = fixSuccessInterface;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		dbManager = BaseApplication.dbManager;
		if(intent!=null){
			json = intent.getStringExtra("json");
			obtainWay = intent.getStringExtra("obtainWay");
			evidenceType = intent.getStringExtra("evidenceType");
			forensicId = intent.getIntExtra("forensicId", 0);
			// Without JSON there is nothing to fix, so the task is never started for this intent.
			if(StringUtil.isNullOrEmpty(json)){
				UIUtils.showToast(EvidenceSignService.this, "固定失败，请重试");
				return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
			}
			fixAsyncTask = new FixAsyncTask();
			fixAsyncTask.execute();
		}
		return super.onStartCommand(intent, Service.START_REDELIVER_INTENT, startId);
	}
	
	class FixAsyncTask extends AsyncTask<Void,Integer,Void>{
		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}
		
		@Override
		protected Void doInBackground(Void... arg0) {
			publishProgress(0);
			// Parsing, saving, hashing and the first time-sign request all run on this background
			// thread.
			timebean = JSON.parseObject(json, EvidenceTimebean.class);//证据路径等信息
			seteinfo(timebean);
			return null;
		}
		
	}
	
	/**
	 * 设置证据信息
	 * @param timebean
	 */
	private void seteinfo(EvidenceTimebean timebean) {
		evname = obtainWay;//取证方式
		// Three cases: no video gives one file from otherpath; a video with no otherpath also
		// gives one file; both paths give two files, with the video first and otherpath kept in
		// zipPath for the second pass.
		if(StringUtil.isNullOrEmpty(timebean.getVideopath())){//视频为空
			this.evidenceSize = "1";//证据数量
			tmpFixPath = timebean.getOtherpath();
		}else{
			if(StringUtil.isNullOrEmpty(timebean.getOtherpath())){//截图为空
				this.evidenceSize = "1";//证据数量
				tmpFixPath = timebean.getOtherpath();
			}else{
				this.evidenceSize = "2";//证据数量
				circulation = "1";
				tmpFixPath = timebean.getVideopath();//先固定视频
				zipPath = timebean.getOtherpath();
			}
		}

		saveMattersToDb(timebean);//保存证据到本地数据库
	}

	/**保存证据到本地数据库
	 * @param timebean
	 */
	private void saveMattersToDb(EvidenceTimebean timebean) {
		Log.e("fixevidence", "setMatters....");
		String  picpath,starttime,duration;
		// Only the second pass of a two-file set takes otherpath with its own start time and
		// duration. Every other pass uses createTime, duration "0", and the video path when
		// present, else otherpath.
		if("2".equals(evidenceSize)){
			if("2".equals(circulation)){
				picpath = timebean.getOtherpath();
				starttime = timebean.getPictartime();
				duration = timebean.getPicduration();
			}else{
				starttime = timebean.getCreateTime();
				duration = "0";
				if(StringUtil.isNullOrEmpty(timebean.getVideopath())){//存在截图
					picpath = timebean.getOtherpath();
				}else{
					picpath = timebean.getVideopath();
				}
			}
		}else{
			starttime = timebean.getCreateTime();
			duration = "0";
			if(StringUtil.isNullOrEmpty(timebean.getVideopath())){//存在截图
				picpath = timebean.getOtherpath();
			}else{
				picpath = timebean.getVideopath();
			}

		}
		// An .mp4 gets its duration from the file itself, replacing the value chosen above.
		if(picpath.contains(".mp4")){
			duration = "" + FileUtil.getMp4Duration(picpath);
		}

		saveInfoToDB(timebean,picpath,starttime,duration);
		// Notified with false right after the row is written, before hashing and signing. This
		// reads mattersEvidence, which saveInfoToDB assigns only when the save succeeds.
		fixSuccessInterface.fixsuccess(mattersEvidence, false);
		//生成摘要
		DigestUtil digestUtil = new DigestUtil();
		// The file's SHA1 is stored as timedigest and sent to the time-sign server; digest and
		// usersign are written as empty strings.
		timedigest = digestUtil.getFileDigest(new File(picpath), "SHA1");
		Log.e("fixevidence", "时间戳摘要 录音...."+timedigest);
		updateInfoDB("timedigest",timedigest );
		mattersEvidence.setTimedigest(timedigest);
		updateInfoDB("digest","" );
		mattersEvidence.setDigest("");
		//用户签名 需要签名服务
		getUserSign("");
		//时间戳加签
		getTimeSign(new GetTimeSignRequest(timedigest,
				"102010", picpath));
	}
	
	/**保存到数据库
	 * @param timebean
	 * @param picpath
	 * @param starttime
	 * @param duration
	 */
	private void saveInfoToDB(EvidenceTimebean timebean,String picpath,String starttime,String duration){
		try {
			long length = FileUtil.getFileSize(picpath);//文件大小
			// endTime is starttime advanced by duration through DateUtils.addDateMinut, and
			// fixTime is one more step; duration "0" makes endTime equal starttime and fixTime one
			// step later. A non-integer duration throws NumberFormatException, which this catch
			// does not handle.
			String endTime = DateUtils.addDateMinut(starttime,Integer.parseInt(duration));
			String fixTime = DateUtils.addDateMinut(endTime,1);//+1
			MattersEvidence mattersEvidence = new MattersEvidence();
			mattersEvidence.setEvidencePackageUUID(timebean.getEvidencePackageUUID());
			mattersEvidence.setClerkUserId(0L);
			mattersEvidence.setCreateTime(starttime);
			mattersEvidence.setCrttime(starttime);
			mattersEvidence.setEndTime(endTime);
			mattersEvidence.setStartTimeSource(timebean.getStartTimeSource());
			mattersEvidence.setEndTimeSource(timebean.getEndTimeSource());
			mattersEvidence.setFixTimeSource(timebean.getFixTimeSource());
			mattersEvidence.setFileListJson(timebean.getFileListJson());
			mattersEvidence.setTimedigest(timedigest);
			mattersEvidence.setUsersign("");//用户签名为空
			mattersEvidence.setEvname(evname);//证据类型 取证方式
			mattersEvidence.setDigest("");//摘要
			mattersEvidence.setFixtime(fixTime);//固定时间
			mattersEvidence.setTimesign("");//时间戳
			mattersEvidence.setForensicId(forensicId);
			mattersEvidence.setId(0L);
			mattersEvidence.setFilesize(length);
			mattersEvidence.setLocalFile(picpath);
			mattersEvidence.setDuration(duration);//取证时长
			mattersEvidence.setLatitude(timebean.getLatitude());
			mattersEvidence.setLongitude(timebean.getLongitude());
			mattersEvidence.setDetailAddress(timebean.getDetailAddress());
			mattersEvidence.setMattersType(evidenceType);//证据类型
			mattersEvidence.setObtainWay(obtainWay);//取证方式
			// FixErrorNoTimeSign only retries rows with "2", so rows saved here are not picked up
			// there.
			mattersEvidence.setIsNeedUp("1");//标识是否需要加签
			mattersEvidence.setExpireTime("");
			mattersEvidence.setExpiringFlag(0);
			mattersEvidence.setFileCount(timebean.getFileCount());//文件数量
			dbManager.saveOrUpdate(mattersEvidence);
			// Assigned only after a successful save; on DbException the field keeps the previous
			// pass's record, or stays null on the first pass.
			this.mattersEvidence = mattersEvidence;
		} catch (DbException e) {
			Log.e("fixevidence", "setMatters error....");
			e.printStackTrace();
		}
	}
	
	//固定下一份证据 继续固定时间戳加签
	private void continueFix(){
		
		//通知刷新证据库
		fixSuccessInterface.fixsuccess(mattersEvidence, true);
		// Trace for a video plus a zip: the first response arrives with circulation "1", so the
		// path switches to zipPath and a second pass runs. Its response finds circulation "2" and
		// stops the service. A single file stops on its first response.
		if("2".equals(evidenceSize)){//证据数量为2
			if("2".equals(circulation)){
				stopSelf();
				return;
			}
			tmpFixPath = zipPath;
			// A zip second file gets the screenshot variant of the evidence type and name; other
			// types keep their own.
			if(tmpFixPath.contains("zip")){
				if("LX".equals(evidenceType)){
					evidenceType = "LXPZ";
				}else if("YYQZ".equals(evidenceType)){
					evidenceType = "YYQZPZ";
				}else if("SPJDQZ".equals(evidenceType)){
					evidenceType = "SPJDQZPZ";
				}
				evname = "视频截图";
			}
			// Must be set before saveMattersToDb so that call takes the second-file branch.
			circulation="2";
			saveMattersToDb(timebean);//保存到数据库开始固定
			
		}else{
			stopSelf();
		}
	}
	
	/**
	 * 修改数据库
	 */
	private void updateInfoDB(String ename,String value) {
		try {
			// Rows are keyed by forensicId and the current record's crttime. Both passes of one
			// set share forensicId and are told apart only by their start times, so equal times
			// would make an update hit both rows.
			dbManager.update(MattersEvidence.class, WhereBuilder.b()
					.and("forensicId", "=", forensicId).and("crttime", "=",mattersEvidence.getCrttime()), new KeyValue(ename,value));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	
	//用户签名
	public void getUserSign(String digest){
		Log.e("usersign", "用户签名:"+digest);
		updateInfoDB("usersign",digest);
		mattersEvidence.setUsersign(digest);
	}
	@Override
	public void getTimeSignsuccess(String timeStampData) {
		
		// Another route to a signature through GetTimeSignSuccessInterface; it records the sign
		// and continues like a successful getTimeSign response.
		strtimeStampData = timeStampData;
		
		timedigest = "";//加签成功后清空摘要
		Log.e("fixevidence", "时间戳:"+strtimeStampData);
		updateInfoDB("timesign",strtimeStampData);
		mattersEvidence.setTimesign(strtimeStampData);
		continueFix();//继续固定证据
	} 
	
	//时间戳服务器加签,异步
	public void getTimeSign(GetTimeSignRequest getTimeSignRequest){
		 retrofit2.Retrofit service = OkHttpUtils.getJsonInstance();
		 service.create(GetTimeSignServise.class).getTimeSign(getTimeSignRequest)
		 .enqueue(new Callback<GetTimeSignReponse>() {
			@Override
			public void onResponse(Call<GetTimeSignReponse> call,
					Response<GetTimeSignReponse> response) {
				// Only a body with retCode 0 stores the sign and replaces fixtime with the moment
				// the response arrived. A null body or any other code keeps the empty timesign
				// written at save time.
				if(response.body() != null){
					if(response.body().getRetCode()==0){
						String timeStampdata = response.body().getData().getTimeSign();
						strtimeStampData = timeStampdata;
						updateInfoDB("timesign",strtimeStampData);
						mattersEvidence.setTimesign(strtimeStampData);
						
						String currentTime = DateUtils.getCurrentTime();  //修改值，获取时间戳返回时间
						NtpTimeUtils.saveTimeInfoToDB(gettimeinfo(currentTime));
						updateInfoDB("fixtime", currentTime);//更新固定时间到本地
						mattersEvidence.setFixtime(currentTime);
					}
				}
				// Every outcome, including onFailure, advances the chain, so a failed sign never
				// blocks the second file or stopSelf.
				timedigest = "";//加签后清空摘要
				continueFix();//继续固定证据
			}
			@Override
			public void onFailure(Call<GetTimeSignReponse> call, Throwable throwable) {
				timedigest = "";//加签失败也清空摘要
				continueFix();//继续固定证据
			}
		});
	}
	
	private TimeInfo gettimeinfo(String currentTime){
		// times is the device clock corrected by SeverConfig.SeverTimeDifference, while the
		// record's own timeDifference is written as 0.
		long times = System.currentTimeMillis() + SeverConfig.SeverTimeDifference;
		TimeInfo timeInfo = new TimeInfo();
		timeInfo.setFormatTime(currentTime);
		timeInfo.setTimes(times);
		timeInfo.setTimeCode(0);
		timeInfo.setTimeSouce("国家授时中心");
		timeInfo.setLastSyncTime(0L);
		timeInfo.setTimeDifference(0l);
		timeInfo.setTimeType("E");
		return timeInfo;
	}
}
