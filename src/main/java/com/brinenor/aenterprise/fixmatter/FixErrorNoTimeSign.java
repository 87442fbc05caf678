/*
 * Retries time-stamping for evidence rows whose isNeedUp is "2". doTimeSign loads all such rows
 * and starts with the first. fixNoTiemSign recomputes digest, size, duration and end time, marks
 * the row "1" and sends the file's SHA1 to the time-sign server. Each successful response moves to
 * the next row by index, so rows are handled one at a time. A failure or a non-zero retCode ends
 * the run and leaves later rows at "2" for the next doTimeSign.
 */
package com.brinenor.aenterprise.fixmatter;

import android.content.Context;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.TimeInfo;
import com.brinenor.aenterprise.ui.request.GetTimeSignRequest;
import com.brinenor.aenterprise.ui.response.GetTimeSignReponse;
import com.brinenor.aenterprise.ui.services.GetTimeSignServise;
import com.brinenor.aenterprise.util.DateUtils;
import com.brinenor.aenterprise.util.DigestUtil;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.util.ntptime.NtpTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 加签异常 继续加签
 */
public class FixErrorNoTimeSign {
	private List<MattersEvidence> mattersEvidenceList;
	private Context context;
	/**
	 * forensicId and crttime identify the row being repaired. Every update uses them, so
	 * fixNoTiemSign sets both before its first write.
	 */
	private int forensicId;
	private String crttime = "";
	/**
	 * Counts rows started; once row k begins, it equals k+1, which onResponse uses as the next
	 * index. With three rows: row 0 runs and the count becomes 1, row 1 runs and it becomes 2, row
	 * 2 runs and it becomes 3, then 3 < 3 fails and the run ends.
	 */
	private int errorCount;
	private List<String> listImagePath;
	private DbManager dbManager;
	
	public FixErrorNoTimeSign(Context context){
		this.context = context;
		listImagePath = new ArrayList<String>();
	}
	
	public void doTimeSign(){
		// Reset so each run starts at index 0 of the freshly loaded list.
		errorCount = 0 ;
		dbManager = BaseApplication.dbManager;
		try {
			mattersEvidenceList = BaseApplication.dbManager.selector(MattersEvidence.class)
					.where("isNeedUp", "=", "2").findAll();
    		if (mattersEvidenceList != null && mattersEvidenceList.size() > 0) {
    			MattersEvidence mattersEvidence= mattersEvidenceList.get(0);
    			// LXPZ rows may need their folder packed into a zip before hashing.
    			if("LXPZ".equals(mattersEvidence.getMattersType())){
    				mattersEvidence = setnewZIP(mattersEvidence);
    			}
    			fixNoTiemSign(mattersEvidence);
    		}
		} catch (DbException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 固定没有时间戳的证据
	 * @param mattersEvidence 
	 */
	private void fixNoTiemSign(MattersEvidence mattersEvidence){
		errorCount ++;
		forensicId = mattersEvidence.getForensicId();
		String localpath = mattersEvidence.getLocalFile();
		crttime = mattersEvidence.getCrttime();
		//计算摘要
		String sha1 = DigestUtil.getFileDigest(new File(localpath), "SHA1");
		updateInfoDB("timedigest", sha1);
		updateInfoDB("digest","");
		updateInfoDB("usersign", "");
		// Marked as done before the request, so a row whose sign fails is not picked up again.
		updateInfoDB("isNeedUp", "1");
		// Writes the path back, since setnewZIP may have replaced it with a new zip.
		updateInfoDB("localFile", localpath);

		long fileSize = FileUtil.getFileSize(localpath);
		updateFileSizeInfoDB("filesize",fileSize);
		File file = new File(localpath);
		long fileEndTime = file.lastModified();
		long fileStartTime = DateUtils.dateToStamp(crttime);
		// Seconds from crttime to the file's last change; for example, 1,065,000 and 1,000,000
		// give "65". A missing file has lastModified 0, which gives a negative value.
		String duration = (fileEndTime - fileStartTime) /1000 +"";
		updateInfoDB("duration", duration);
		updateInfoDB("endTime", DateUtils.stampToDate(String.valueOf(fileEndTime)));
		//加签
		getTimeSign(new GetTimeSignRequest(sha1,
				"102010", localpath));
	}
	
	public void getTimeSign(GetTimeSignRequest getTimeSignRequest) {
		retrofit2.Retrofit service = OkHttpUtils.getJsonInstance();
		service.create(GetTimeSignServise.class)
				.getTimeSign(getTimeSignRequest)
				.enqueue(new Callback<GetTimeSignReponse>() {
							@Override
							public void onResponse(Call<GetTimeSignReponse> call,
									Response<GetTimeSignReponse> response) {
								if (response.body() != null) {
									if (response.body().getRetCode() == 0) {
										String timeStampData = response.body().getData().getTimeSign();
										updateInfoDB("timesign",timeStampData);
										
										String currentTime = DateUtils.getCurrentTime();  //修改值，获取时间戳返回时间
										NtpTimeUtils.saveTimeInfoToDB(gettimeinfo(currentTime));
										updateInfoDB("fixtime", currentTime);//更新固定时间到本地
										if(mattersEvidenceList!=null){//没加完签的列表
											 if(errorCount < mattersEvidenceList.size()){
												 MattersEvidence mattersEvidence= mattersEvidenceList.get(errorCount);
												 if("LXPZ".equals(mattersEvidence.getMattersType())){
									    				mattersEvidence = setnewZIP(mattersEvidence);
									    		}
												 fixNoTiemSign(mattersEvidence);
											 }
										}
									}
								}
							}

							// Nothing happens on failure, so the run stops here.
							@Override
							public void onFailure(Call<GetTimeSignReponse> call,
									Throwable throwable) {
							}
						});
	}
	
	/**
	 * 重新生成旧包不存在的zip
	 * @param mattersEvidence 
	 */
	private MattersEvidence setnewZIP(MattersEvidence mattersEvidence){
		
		String localFile = mattersEvidence.getLocalFile();
		if(StringUtil.isNullOrEmpty(mattersEvidence.getMattersType())){//类型为空不处理
			
		}else if("LXPZ".equals(mattersEvidence.getMattersType())){//证据类型为旧包
			File file= new File(localFile);
			// A path without "zip" is treated as a directory. Its entries are joined as
			// localFile+name, so the path must end with a separator, and the zip built under the
			// current time becomes the local file. An empty or unreadable directory leaves the
			// record unchanged.
			if(!localFile.contains("zip")){//不是zip重新生成zip
				File[] files = file.listFiles();
				if(files!=null&&files.length>0){
					listImagePath.clear();
					for (int i = 0; i < files.length; i++) {
						String name = files[i].getName();
						listImagePath.add(localFile+name);//取目录下的文件
					}
					localFile = FileUtil.readFile(listImagePath,System.currentTimeMillis()+"");
					mattersEvidence.setLocalFile(localFile);
				}
			}
		}
		return mattersEvidence;
	}
	
	/**
	 * 修改数据库
	 */
	private void updateInfoDB(String ename, String newvalue) {
		try {
			dbManager.update(
					MattersEvidence.class,
					WhereBuilder.b().and("forensicId", "=", forensicId)
							.and("crttime", "=", crttime),
					new KeyValue(ename, newvalue));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same row key as updateInfoDB, used for the long filesize column.
	 */
	private void updateFileSizeInfoDB(String ename, long newvalue) {
		try {
			dbManager.update(MattersEvidence.class, WhereBuilder.b()
					.and("forensicId", "=", forensicId)
					.and("crttime", "=", crttime),
					new KeyValue(ename, newvalue));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
    
	private TimeInfo gettimeinfo(String currentTime){
		// Device time corrected by SeverConfig.SeverTimeDifference, with a fixed source label and
		// type "E".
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
