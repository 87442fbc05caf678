/*
 * Keeps one process-wide list of strings for shade uploads. The list is created lazily, and the
 * eagerly built instance holds no state of its own.
 */
package com.brinenor.aenterprise.upload;

import java.util.ArrayList;
import java.util.List;

public class HungrySingletonUploadShade {
	public static List<String> uploadShade;//遮罩上传文件
	private HungrySingletonUploadShade() {}
	private final static HungrySingletonUploadShade mInstance = new HungrySingletonUploadShade();
	public static HungrySingletonUploadShade getInstance(){
		return mInstance;
	}
	/**
	 * Creates the list on the first call. The field is public, so reading it directly before this
	 * call can return null.
	 */
	public static List<String> getuploadShades(){
		if(uploadShade == null){
			uploadShade = new ArrayList<>();
		}
		return uploadShade;
	}
}
