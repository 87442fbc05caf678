package com.brinenor.aenterprise.base;

import android.os.Environment;

import com.brinenor.aenterprise.bean.BusinessModel;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.bean.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * Run-time settings shared by the whole app: the notary server's URLs, local folders, the
 * logged-in user's details, time offsets and a few screen flags.
 *
 * The server URLs start empty. They are filled by setServerURL from the NotarialInfo the
 * directory server (R.string.opsUrlStr) hands out, or the one the user picks.
 */
public class SeverConfig {

    /**
     * Build flavour. This build has no office of its own: the notary server is looked up through
     * the directory server at login, registration and password reset.
     */
    public static String AppStyle = "AENTERPRISE";

    // ---- notary server, filled by setServerURL ----
    /** Base of the notary server's API, e.g. "http://host:port/api/" (server_url). */
    public static String APP_HOST = "";
    /** The office's "easy" API (easy_server_url). */
    public static String EASY_HOST = "";
    /** Web pages of the notary server, ending "/" (web_url). */
    public static String WEBURL_HOST = "";
    public static String NOTARY_NAME = "";
    public static String notary_code = "";

    // ---- local folders, each ending "/" ----
    private static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/aenterprise/";
    /** Downloaded and packed evidence files. */
    public static String FILE_DOWNLOAD = ROOT_PATH + "download/";
    /** Decrypted copies of encrypted evidence files. */
    public static String Dec_FILE = ROOT_PATH + "decfile/";
    /** Decrypted copies of encrypted pictures. */
    public static String IMAGE_decpath = ROOT_PATH + "decimage/";
    /** Photos taken by the capture screens. */
    public static String CAPTURE_PATH = ROOT_PATH + "capture/";

    // ---- time ----
    /** Time source label written on evidence. */
    public static String TIME_URL_SOURSE = "国家授时中心";
    /** Server time minus phone time in ms, from the NTP call or the login time check. */
    public static long SeverTimeDifference = 0;
    /** Server clock minus phone time in ms. */
    public static long SeverTimeLocal = 0;
    public static long TimeDeviation = 0;
    public static long lastSyncTime = 0;
    public static long severTime = 0;
    /** "E" = authority time, "C" = the server's own clock. */
    public static String severTimeType;
    public static String severTimeSerouce;
    public static long faceVerifyNtpTime = 0;
    public static long faceVerifylocalTime = 0;
    public static long faceVerifyserverTime = 0;

    // ---- logged-in user ----
    public static String USERNAME;
    public static String REL_NAME;
    public static String MOBILE;
    public static String CERT_NO;
    public static String COMPANY_NAME;
    public static String PersionDID;
    public static String SCODE;
    public static String verifyStatus;
    public static long LoginLogId;
    public static int androidFlag;
    public static boolean isManager = false;
    public static boolean inviteCodeStatus = false;
    public static boolean needPayAccount = false;
    public static boolean isNewPay = false;
    /** Face verification vendor sent as "source" with face checks. */
    public static String faceVerifySource = "";

    // ---- account / assets ----
    public static String storeDayList;
    public static String renewalDayList;
    public static String downloadSeverPath = "";

    // ---- business in progress ----
    public static BusinessModel businessModel;
    public static List<Role> roles_bind = new ArrayList<>();
    public static List<Role> roles_unbind = new ArrayList<>();
    /** Status filters of the bid tabs: all, issued (8), under review (5), not accepted (6). */
    public static String[] NEW_BID_STATUS = {"", "8", "5", "6"};

    // ---- flags ----
    public static boolean isUploadMatter = false;
    public static boolean isDownloadMatter = false;
    public static boolean isUploadErrorMatter = false;
    public static boolean windowsIsShow = false;
    public static boolean windowsIsZFYShow = false;
    public static boolean isYYQZRecoring = false;
    public static boolean WhetherHavaZFY = false;
    public static boolean isVedioAsk = false;

    /**
     * Points the app at the given notary office's server.
     */
    public static void setServerURL(NotarialInfo notarialInfo) {
        APP_HOST = notarialInfo.getServer_url();
        EASY_HOST = notarialInfo.getEasy_server_url();
        WEBURL_HOST = notarialInfo.getWeb_url();
        NOTARY_NAME = notarialInfo.getNotary_name();
        if (notarialInfo.getNotary_code() != null) {
            notary_code = notarialInfo.getNotary_code();
        }
    }

    /**
     * Masks an 18-character ID number for display: first 6 and last 4 characters stay,
     * e.g. "110101199001011234" gives "110101********1234".
     */
    public static String idHandle(String idNumber) {
        return idNumber.substring(0, 6) + "********" + idNumber.substring(14);
    }
}
