package com.brinenor.aenterprise.util;

import android.content.Context;
import android.net.Uri;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.provider.MediaStore;

import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.ui.evidencedetail.ImageDetailActivity;
import com.brinenor.aenterprise.ui.evidencedetail.PlayMusicActivity;
import com.brinenor.aenterprise.ui.forensics.RecordVideoViewActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import okhttp3.ResponseBody;

/**
 * Evidence files on the phone: existence checks, opening, packing photos, sizes, durations and
 * the evidence log.
 */
public class FileUtil {

    /** Free space under which capture screens warn (500 MB). */
    private static final long MIN_FREE_BYTES = 500L * 1024 * 1024;
    private static final String LOG_FILE = "evidence_log.txt";

    // ---------------------------------------------------------------- existence

    /** True when something (file or folder) is at path. */
    public static boolean fileisDownload(String path) {
        return path != null && new File(path).exists();
    }

    /** True when path is a non-empty file, or a folder holding at least one file. */
    public static boolean fileExist(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            return files != null && files.length > 0;
        }
        return file.isFile() && file.length() > 0;
    }

    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /** Size as text, e.g. 1536 gives "1.50KB". */
    public static String getNetFileSizeDescription(long size) {
        DecimalFormat format = new DecimalFormat("###.00");
        if (size >= 1024L * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
        } else if (size >= 1024L * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        } else if (size >= 1024L) {
            return format.format(size / 1024.0) + "KB";
        }
        return size + "B";
    }

    /** True when the external storage has less than 500 MB free. */
    public static boolean getSDCardAvailSize500() {
        File path = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(path.getPath());
        return statFs.getAvailableBytes() < MIN_FREE_BYTES;
    }

    // ---------------------------------------------------------------- media info

    /** Length of an audio/video file in whole seconds; 0 when it cannot be read. */
    public static long getMp4Duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Length of an audio/video file in whole seconds, as text. */
    public static String getDuration(String path) {
        return String.valueOf(getMp4Duration(path));
    }

    public static Bitmap getVideoThumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /**
     * A small bitmap of the picture at path, or of the first picture in the folder at path
     * (a packed photo evidence). Null when there is none.
     */
    public static Bitmap getFristPhoto(String path) {
        List<String> photos = listPhotos(path);
        if (photos.isEmpty()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photos.get(0), options);
        int sample = 1;
        while (options.outWidth / sample > 400 || options.outHeight / sample > 400) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(photos.get(0), options);
    }

    /**
     * Reads a picked picture scaled so that its longest side is at most maxSide. Null when it can't be read.
     */
    public static Bitmap loadBitmap(Context context, Uri uri, int maxSide) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---------------------------------------------------------------- opening evidence

    /**
     * Opens a photo evidence. path is a picture, a folder of pictures, or a photo package (.zip),
     * which is unpacked next to itself first.
     */
    public static void checkEvidence(Context context, MattersEvidence evidence, String type, String path) {
        List<String> photos = listPhotos(path);
        if (photos.isEmpty()) {
            UIUtils.showToast(context, "文件不存在！");
            return;
        }
        ArrayList<String> list = new ArrayList<>(photos);
        context.startActivity(ImageDetailActivity.getMyStartIntent(context, list, 0, ImageDetailActivity.local_file_path));
    }

    /** Opens the pictures of an unpacked photo evidence folder. */
    public static void checkPhotoExists(Context context, String path) {
        checkEvidence(context, null, "PZ", path);
    }

    /**
     * Opens an evidence by its type: photos in the picture viewer, recordings in the audio
     * player, videos in the video player. The local file is used, else the downloaded copy.
     */
    public static void checkMatter(Context context, MattersEvidence evidence) {
        String path = evidence.getLocalFile();
        if (!fileisDownload(path) && evidence.getFilepath() != null) {
            String filepath = evidence.getFilepath();
            path = SeverConfig.FILE_DOWNLOAD + filepath.substring(filepath.lastIndexOf("/") + 1);
        }
        if (!fileisDownload(path)) {
            UIUtils.showToast(context, "请先下载证据文件！");
            return;
        }
        String type = evidence.getMattersType() == null ? "" : evidence.getMattersType();
        String lower = path.toLowerCase();
        if (type.contains("PZ") || lower.endsWith(".zip") || lower.endsWith(".jpg")
                || lower.endsWith(".jpeg") || lower.endsWith(".png")) {
            checkEvidence(context, evidence, "PZ", path);
        } else if ("LY".equals(type) || "DHLY".equals(type) || lower.endsWith(".mp3")
                || lower.endsWith(".amr") || lower.endsWith(".aac") || lower.endsWith(".m4a")
                || lower.endsWith(".wav")) {
            playMusic(path, context);
        } else {
            playVideo(context, path);
        }
    }

    public static void playVideo(Context context, String path) {
        Intent intent = new Intent(context, RecordVideoViewActivity.class);
        intent.putExtra("recordurl", path);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void playMusic(String path, Context context) {
        Intent intent = new Intent(context, PlayMusicActivity.class);
        intent.putExtra("path", path);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Pictures at path: the file itself, the files of a folder, or those of a .zip (unpacked). */
    private static List<String> listPhotos(String path) {
        List<String> photos = new ArrayList<>();
        if (path == null) {
            return photos;
        }
        File file = new File(path);
        if (file.isFile() && path.toLowerCase().endsWith(".zip")) {
            File dir = new File(path.substring(0, path.length() - 4));
            if (!fileExist(dir.getPath())) {
                try {
                    unzip(file, dir);
                } catch (IOException e) {
                    e.printStackTrace();
                    return photos;
                }
            }
            file = dir;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                Arrays.sort(files);
                for (File f : files) {
                    if (f.isFile()) {
                        photos.add(f.getPath());
                    }
                }
            }
        } else if (file.isFile()) {
            photos.add(file.getPath());
        }
        return photos;
    }

    // ---------------------------------------------------------------- writing files

    /**
     * Packs the given pictures into FILE_DOWNLOAD/&lt;dirName&gt;.zip and returns the zip's path;
     * null when packing fails.
     */
    public static String readFile(List<String> paths, String dirName) {
        File dir = new File(SeverConfig.FILE_DOWNLOAD);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File zipFile = new File(dir, dirName + ".zip");
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
            byte[] buffer = new byte[8192];
            for (String p : paths) {
                File f = new File(p);
                if (!f.isFile()) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(f.getName()));
                InputStream in = new FileInputStream(f);
                try {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return zipFile.getPath();
    }

    private static void unzip(File zipFile, File dir) throws IOException {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String dirPath = dir.getCanonicalPath() + File.separator;
        ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile));
        try {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(dirPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                OutputStream os = new FileOutputStream(out);
                try {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } finally {
                    os.close();
                }
            }
        } finally {
            in.close();
        }
    }

    /** Saves a screenshot as a JPEG under CAPTURE_PATH and returns its path; null on failure. */
    public static String saveSignFile(Bitmap bitmap) {
        File dir = new File(SeverConfig.CAPTURE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "PZ" + DateUtils.stampCameraToDate(String.valueOf(System.currentTimeMillis()))
                + "_" + System.nanoTime() % 1000 + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static void copy(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * Writes a downloaded body to FILE_DOWNLOAD/fileName on the calling (worker) thread, then
     * sends message 1 to handler. Nothing is sent when writing fails.
     */
    public static void writeResponseBodyToDisk(Context context, ResponseBody body, String fileName, Handler handler) {
        File dir = new File(SeverConfig.FILE_DOWNLOAD);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
        handler.sendEmptyMessage(1);
    }

    // ---------------------------------------------------------------- evidence log

    /** Appends "time title content" as one entry to the evidence log. */
    public static synchronized void setAppendFile(String content, String title) {
        File dir = new File(new File(SeverConfig.FILE_DOWNLOAD).getParentFile(), "log");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileWriter writer = null;
        try {
            writer = new FileWriter(new File(dir, LOG_FILE), true);
            writer.write(DateUtils.getCurrentTime() + " " + title + content + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Logs the device and user the following entries come from. */
    public static void setMatterInfoLog(Context context) {
        setAppendFile("品牌：" + SystemTools.getDeviceBrand() + "，型号：" + SystemTools.getTem_Model()
                + "，系统版本：" + SystemTools.getSystemVersion() + "，应用版本：" + SystemTools.getEclipseVersionInfo(context)
                + "，用户：" + SharedPreferencesUtils.getParam(context, "uid", ""), "设备信息：");
    }

    /** Logs an evidence's file and time details under the given message. */
    public static void saveTimeLog(Context context, MattersEvidence evidence, String msg) {
        setAppendFile("名称：" + evidence.getEvname() + "，类型：" + evidence.getMattersType()
                + "，文件：" + evidence.getLocalFile() + "，大小：" + evidence.getFilesize()
                + "，时长：" + evidence.getDuration() + "，创建时间：" + evidence.getCrttime()
                + "，固定时间：" + evidence.getFixtime() + "，摘要：" + evidence.getDigest()
                + "，时间戳：" + evidence.getTimesign(), msg);
    }
}
