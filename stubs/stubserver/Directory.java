// Stands in for the ops directory server (R.string.opsUrlStr, reached before an office is chosen):
// czusr/login/notary (which offices host an account), notaryAction/getNotaryListByFlag (offices,
// nearest first), notaryAction/getNotaryByCode (QR on-boarding) and appVersion/comparison (app
// self-update). Every office it lists points back at this same server.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Directory {
    private final StubServer s;
    private int latestVersionCode;
    private String latestVersionName;
    private String latestFileUrl;
    private boolean latestForce;

    Directory(StubServer s) {
        this.s = s;
        s.route("czusr/login/notary", this::officesOfAccount);
        s.route("notaryAction/getNotaryListByFlag", this::nearestOffices);
        s.route("notaryAction/getNotaryByCode", this::officeByCode);
        s.route("appVersion/comparison", this::appVersion);
    }

    synchronized void publish(int versionCode, String versionName, String fileUrl, boolean force) {
        latestVersionCode = versionCode;
        latestVersionName = versionName;
        latestFileUrl = fileUrl;
        latestForce = force;
    }

    /** form uname, pwd → {code, msg, data[NotarialInfo]}: the offices where that account exists. */
    private Reply officesOfAccount(Req r) {
        String uname = r.str("uname");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Office o : s.offices.values()) {
            if (o.byName(uname) != null) {
                found.add(o.info());
            }
        }
        if (found.isEmpty()) {
            return Reply.code(1, "账号不存在", null);
        }
        return Reply.code(0, "成功", found);
    }

    /** query longitude, latitude → {data[NotarialInfo]}, nearest office first. */
    private Reply nearestOffices(Req r) {
        final double lon = r.dbl("longitude", 0);
        final double lat = r.dbl("latitude", 0);
        List<Office> list = new ArrayList<>(s.offices.values());
        if (lon != 0 || lat != 0) {
            list.sort(Comparator.comparingDouble(o -> Math.hypot(o.longitude - lon, o.latitude - lat)));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Office o : list) {
            data.add(o.info());
        }
        return Reply.code(0, "成功", data);
    }

    /** GET notary_code → {success, msg, data NotarialInfo}. */
    private Reply officeByCode(Req r) {
        Office o = s.offices.get(r.str("notary_code"));
        if (o == null) {
            return Reply.json(Reply.obj("success", false, "msg", "未找到该公证处"));
        }
        return Reply.json(Reply.obj("success", true, "msg", "成功", "data", o.info()));
    }

    /**
     * GET appVersion (versionCode), appCategory → UpdateAPPResponse{code, msg, data UpdateData}; no data = up to
     * date. appUpdateFlag as DetectionUpdate reads it: "2" a required update, "1" an optional one.
     */
    private synchronized Reply appVersion(Req r) {
        long current = r.lng("appVersion", 0);
        if (latestFileUrl == null || latestVersionCode <= current) {
            return Reply.code(0, "已是最新版本", null);
        }
        return Reply.code(0, "发现新版本", Reply.obj("appFileUrl", latestFileUrl, "appVersionName", latestVersionName,
                "appUpdateFlag", latestForce ? "2" : "1", "appDesc", "新版本 " + latestVersionName,
                "appFileDigest", null));
    }
}
