package com.brinenor.aenterprise.upload;

import com.brinenor.aenterprise.util.FileUtil;

import java.io.File;

public class UpLoadUtils {
    /**
     * @param id
     * @param url
     * @param filePath
     * @param baseurl
     * @param chunck
     */
    public static void upLoadFile(UploadManager uploadManager, String id, String url, String filePath, String baseurl, int chunck, UploadTaskListener UPloadAsyncTask) {
        //解析URL自定义文件名
        String fileName = url.substring(url.lastIndexOf("/") + 1);

        UploadTask.Builder mb = new UploadTask.Builder();
        if(filePath!=null){
            mb.setFilePath(filePath);
        }
        // Chunk 0 means a fresh start: the file path is cleared and the upload starts at chunk 1.
        if(chunck==0){
            mb.setFilePath(null);
            chunck = 1;
        }
        mb.setId(id)
                .setUrl(baseurl)
                .setChunck(chunck)
                .setFileName(fileName)
                .setFile(new File(url))
                .setListener(UPloadAsyncTask);

        uploadManager.addUploadTask(mb.build());
    }

    /**
     * Returns the chunk count only when the length divides exactly into 1 MiB (UploadTask slice)
     * chunks, for example 2097152 gives 2, and -1 otherwise.
     */
    public static int getChunck(Long fileLen) {
        if (fileLen % UploadTask.SLICE_SIZE == 0) {
            return (int) (fileLen / UploadTask.SLICE_SIZE);
        }
        return -1;
    }

    //比较服务器返回的大小和存储的大小是否一样
    public static boolean compareSize(Long fileLen, String path) {
        Long sizelong = FileUtil.getFileSize(path);
        return sizelong.equals(fileLen);
    }
}
