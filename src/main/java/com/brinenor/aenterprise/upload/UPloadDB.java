/*
 * Maps one row of the xUtils table uploadDB for each upload, keyed by uploadurl. Each row records
 * the file path, size, slice count, progress and success flag that let an upload resume.
 */
package com.brinenor.aenterprise.upload;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 上传Xutils
 */
@Table(name = "uploadDB")
public class UPloadDB {
	/**
	 * newTask stores true for a new row, and UPloadService.onFail sets it to false.
	 */
	@Column(name = "isupload")//上传是否成功
	private boolean isupload;
	public boolean isIsupload() {
		return isupload;
	}

	public void setIsupload(boolean isupload) {
		this.isupload = isupload;
	}
	
	@Column(name = "filepath")//压缩后的文件路径
	private String filepath;

	@Column(isId = true, name = "uploadurl")//上传文件的ID
	private String uploadurl;//上传文件的ID

	@Column(name = "filesize")//实际文件大小
	private long filesize;

	/**
	 * UPloadAsyncTask resumes at sliceCount + 1, so a new row with 0 starts at slice 1.
	 */
	@Column(name = "sliceCount")//分片数
	private int sliceCount;
	/**
	 * UPloadService writes 0 here on pause and 100 on finish.
	 */
	@Column(name = "progress")//上传的进度
	private int progress;

	public String getFilepath() {
		return filepath;
	}
	public void setFilepath(String path) {
		this.filepath = path;
	}
	public String getUploadurl() {
		return uploadurl;
	}

	public void setUploadurl(String mid) {
		this.uploadurl = mid;
	}

	public long getFilesize() {
		return filesize;
	}

	public void setFilesize(long filesize) {
		this.filesize = filesize;
	}

	public int getSliceCount() {
		return sliceCount;
	}

	public void setSliceCount(int Count) {
		this.sliceCount = Count;
	}
	public int getProgress() {
		return progress;
	}

	public void setProgress(int Count) {
		this.progress = Count;
	}
}
