/*
 * Marks interrupted downloads. setdownloadStatus scans every DownloadEvidenceDB row, and for each
 * row flagged as downloading it sets downloadStatus to "3" on all rows flagged isdownload.
 * setdownloadStatus also sets the shared dbManager, which updateInfoDB needs before it can run.
 */
package com.brinenor.aenterprise.fixmatter;

import android.content.Context;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.download.DownloadEvidenceDB;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class DownloadFileDB {

	private DbManager dbManager;
	private Context context;
	
	public DownloadFileDB(Context context){
		this.context = context;
	}
	
	//修改下载状态
	public void setdownloadStatus(){
		// updateInfoDB reads this field, so it must be set here first; without it the update would
		// run against a null manager.
		dbManager = BaseApplication.dbManager;
		try {
			List<DownloadEvidenceDB> downloadDB= BaseApplication.dbManager.selector(DownloadEvidenceDB.class).findAll();
    		if (downloadDB != null && downloadDB.size() > 0) {
    			for (int i = 0; i < downloadDB.size(); i++) {
					DownloadEvidenceDB downloadEvidenceDB= downloadDB.get(i);
					if(downloadEvidenceDB.isIsdownload()){//正在下载
						updateInfoDB();
					}
				}
    		}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 更新数据库
	 */
	private void updateInfoDB() {
		try {
			// Matches every row with isdownload true, not only the record seen in the loop, so
			// each call writes "3" to all downloading rows.
			dbManager.update(DownloadEvidenceDB.class, WhereBuilder.b()
					.and("isdownload", "=", true), new KeyValue("downloadStatus", "3"));
		} catch (DbException e) {
			e.printStackTrace();
		}
	}
}
