// Stands in for the capture helpers of a notary office server and the devices and carriers behind
// them: the user's body cameras (执法仪, zfy/user/camera/*), a camera's remote recording
// (zfy/record/enter, start, stop; zfy/user/recording lists the running ones; the camera itself
// uploads, so stopping files the video as the matter's ZFY evidence), China Mobile's AX privacy
// numbers for call recording (forensic/cmcc/ax/available, apply: an application assigns the user
// a sub-number once the call-recording service is opened, i.e. paid) and the office's notaries on
// call for remote video-assisted evidence (inquiryTask/user/getInquiryPersonList).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Forensics {
    private final StubServer s;
    /** office|userId → userCameraId → camera */
    private final Map<String, Map<Long, Camera>> cameras = new LinkedHashMap<>();
    /** office|userId → AX sub-number */
    private final Map<String, String> axNumbers = new LinkedHashMap<>();

    Forensics(StubServer s) {
        this.s = s;
        s.route("zfy/user/camera/list", this::cameraList);
        s.route("zfy/user/camera/add", this::cameraAdd);
        s.route("zfy/user/set/default", this::cameraDefault);
        s.route("zfy/user/camera/del", this::cameraDelete);
        s.route("zfy/user/recording", this::recording);
        s.route("zfy/record/enter", this::enter);
        s.route("zfy/record/start", this::start);
        s.route("zfy/record/stop", this::stop);
        s.route("forensic/cmcc/ax/available", this::axAvailable);
        s.route("forensic/cmcc/ax/apply", this::axApply);
        s.route("inquiryTask/user/getInquiryPersonList", this::inquiryPersons);
    }

    /** The caller itself: the userId (or uid) a request names must be the logged-in account. */
    private static Account me(Req r, String idName) {
        Account me = r.account();
        if (r.lng(idName, -1) != me.id) {
            throw new Fail(403, "FORBIDDEN", "无权操作该账号");
        }
        return me;
    }

    private synchronized Map<Long, Camera> cameras(Req r, Account me) {
        return cameras.computeIfAbsent(r.office().code + "|" + me.id, k -> new LinkedHashMap<>());
    }

    private Camera camera(Req r, Account me) {
        Camera c = cameras(r, me).get(r.lng("userCameraId", -1));
        if (c == null) {
            throw new Fail(400, "CAMERA_NOT_EXIST", "执法仪不存在");
        }
        return c;
    }

    // ------------------------------------------------------------------ cameras

    /** {userId} → GetZFYlISTResponse{tota, data[{userCameraId, deviceId, deviceName, status, defaultStatus}]}. */
    private synchronized Reply cameraList(Req r) {
        Account me = me(r, "userId");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Camera c : cameras(r, me).values()) {
            data.add(Reply.obj("userCameraId", c.id, "deviceId", c.deviceId, "deviceName", c.deviceName,
                    "status", c.recordingUuid == null ? "1" : "2", "defaultStatus", c.isDefault ? "1" : "0"));
        }
        return Reply.json(Reply.obj("retCode", 0, "tota", data.size(), "data", data));
    }

    /** {userId, deviceId, deviceName} → {retCode, retMsg}; a device is bound once per user. */
    private synchronized Reply cameraAdd(Req r) {
        Account me = me(r, "userId");
        String deviceId = r.need("deviceId").trim();
        String deviceName = r.need("deviceName").trim();
        Map<Long, Camera> mine = cameras(r, me);
        for (Camera c : mine.values()) {
            if (c.deviceId.equals(deviceId)) {
                throw new Fail(400, "CAMERA_EXIST", "该执法仪已添加");
            }
        }
        Camera c = new Camera(s.nextId(), deviceId, deviceName);
        c.isDefault = mine.isEmpty();
        mine.put(c.id, c);
        s.log("office " + r.office().code + ": uid " + me.id + " added camera " + deviceId);
        return Reply.ret(0, "添加成功", null);
    }

    /** {userCameraId, userId} → {retCode, retMsg}: the one default camera. */
    private synchronized Reply cameraDefault(Req r) {
        Account me = me(r, "userId");
        Camera chosen = camera(r, me);
        for (Camera c : cameras(r, me).values()) {
            c.isDefault = c == chosen;
        }
        return Reply.ret(0, "设置成功", null);
    }

    /** {userCameraId, userId} → {retCode, retMsg}; not while it records. */
    private synchronized Reply cameraDelete(Req r) {
        Account me = me(r, "userId");
        Camera c = camera(r, me);
        if (c.recordingUuid != null) {
            throw new Fail(400, "CAMERA_RECORDING", "执法仪正在录像，不能删除");
        }
        cameras(r, me).remove(c.id);
        return Reply.ret(0, "删除成功", null);
    }

    // ------------------------------------------------------------------ recording

    /** {userId} → GetZFYISRecordingReponse{data[{filePath, evidencePackageUuid, forensicCameraId, forensicId, userCameraId}]}. */
    private synchronized Reply recording(Req r) {
        Account me = me(r, "userId");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Camera c : cameras(r, me).values()) {
            if (c.recordingUuid != null) {
                data.add(Reply.obj("filePath", c.filePath, "evidencePackageUuid", c.recordingUuid,
                        "forensicCameraId", c.forensicCameraId, "forensicId", c.forensicId, "userCameraId", c.id));
            }
        }
        return Reply.json(Reply.obj("retCode", 0, "data", data));
    }

    /** {userId, deviceSource, userCameraId} → {retCode, retMsg}: the camera answers. */
    private synchronized Reply enter(Req r) {
        Account me = me(r, "userId");
        camera(r, me);
        return Reply.ret(0, "连接成功", null);
    }

    /** {userId, userCameraId, forensicId, evidencePackageUuid, deviceSource} → StartZFYResponse. */
    private synchronized Reply start(Req r) {
        Account me = me(r, "userId");
        Camera c = camera(r, me);
        Matters.Matter m = s.matters.matter(r.office(), r.lng("forensicId", -1));
        if (m == null || m.uid != me.id) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        if (c.recordingUuid != null) {
            return Reply.json(Reply.obj("retCode", 1, "retMsg", "执法仪正在录像"));
        }
        String uuid = r.str("evidencePackageUuid");
        c.recordingUuid = uuid == null || uuid.isEmpty() ? UUID.randomUUID().toString() : uuid;
        c.forensicCameraId = s.nextId();
        c.forensicId = m.id;
        c.filePath = "zfy/" + c.deviceId + "/" + c.forensicCameraId + ".mp4";
        c.startedAt = s.now();
        s.log("office " + r.office().code + ": camera " + c.deviceId + " recording for matter " + m.id);
        return Reply.json(Reply.obj("evidencePackageUuid", c.recordingUuid, "rtsp",
                "rtsp://127.0.0.1/" + c.deviceId + "/" + c.forensicCameraId, "forensicCameraId", c.forensicCameraId,
                "filePath", c.filePath));
    }

    /** The stop form → StopZFYReponse{evidencePackageUuid, filePath, forensicCameraId}; files the video. */
    private Reply stop(Req r) {
        Account me = me(r, "userId");
        Camera c;
        Map<String, Object> e;
        synchronized (this) {
            c = camera(r, me);
            if (c.recordingUuid == null || r.lng("forensicCameraId", -1) != c.forensicCameraId) {
                throw new Fail(400, "NOT_RECORDING", "执法仪未在录像");
            }
            e = Reply.obj("id", s.nextId(), "forensicId", c.forensicId, "clerkUserId", me.id, "ownerUserId", me.id,
                    "filepath", c.filePath, "mattersType", "ZFY", "evname", r.str("evname"), "name", r.str("evname"),
                    "obtainWay", r.str("obtainWay"), "purpose", r.str("purpose"), "evidencePackageUUID", c.recordingUuid,
                    "duration", String.valueOf((s.now() - c.startedAt) / 1000), "crttime", Matters.time(s.now()),
                    "detailAddress", r.str("detailAddress"), "longitude", r.dbl("longitude", 0),
                    "latitude", r.dbl("latitude", 0), "fileCount", 1);
        }
        Matters.Matter m = s.matters.matter(r.office(), c.forensicId);
        if (m != null) {
            synchronized (m) {
                m.evidences.add(e);
            }
        }
        Map<String, Object> reply = Reply.obj("evidencePackageUuid", c.recordingUuid, "filePath", c.filePath,
                "forensicCameraId", String.valueOf(c.forensicCameraId));
        synchronized (this) {
            c.recordingUuid = null;
        }
        s.log("office " + r.office().code + ": camera " + c.deviceId + " stopped, evidence " + e.get("id")
                + " filed to matter " + c.forensicId);
        return Reply.json(reply);
    }

    // ------------------------------------------------------------------ call recording (China Mobile AX)

    /** {uid} → GetavailableReponse{retCode, data{phonex, phonea} | null when the user has no sub-number}. */
    private synchronized Reply axAvailable(Req r) {
        Account me = me(r, "uid");
        String x = axNumbers.get(r.office().code + "|" + me.id);
        return Reply.ret(0, "成功", x == null ? null : Reply.obj("phonex", x, "phonea", me.mobile));
    }

    /** {userId} → ApplyResponse{retCode, retMsg, data{applyUrl}}; needs the call-recording service opened. */
    private synchronized Reply axApply(Req r) {
        Account me = me(r, "userId");
        if (!s.payment.recordOpened(r.office(), me.id)) {
            return Reply.ret(1, "通话录音服务未开通，请先开通", null);
        }
        String x = axNumbers.computeIfAbsent(r.office().code + "|" + me.id,
                k -> String.format("1440%07d", s.nextId() % 10000000));
        s.log("office " + r.office().code + ": uid " + me.id + " got AX number " + x);
        return Reply.ret(0, "申请成功", Reply.obj("applyUrl", r.office().root() + "cmcc/ax/page?x=" + x));
    }

    // ------------------------------------------------------------------ remote video-assisted evidence

    /** {customerSponsor, customerUid, onlineStatus, page, size, modelId, personType} → {data[{sponsorName}]}. */
    private Reply inquiryPersons(Req r) {
        me(r, "customerUid");
        String type = r.str("personType");
        String online = r.str("onlineStatus");
        List<Map<String, Object>> data = new ArrayList<>();
        String[][] persons = {{"NOTARY", "FREE", "公证员 王明"}, {"NOTARY", "BUSY", "公证员 李华"},
                {"NOTARY", "FREE", "公证员 赵强"}, {"COMPANY", "FREE", "法务 陈静"}};
        for (String[] p : persons) {
            if ((type == null || type.equals(p[0])) && (online == null || online.equals(p[1]))) {
                data.add(Reply.obj("sponsorName", r.office().name + " " + p[2], "personType", p[0], "onlineStatus", p[1]));
            }
        }
        int size = (int) Math.max(1, r.lng("size", 10));
        int from = (int) Math.min((Math.max(1, r.lng("page", 1)) - 1) * size, data.size());
        return Reply.json(Reply.obj("data", new ArrayList<>(data.subList(from, Math.min(from + size, data.size())))));
    }

    private static final class Camera {
        final long id;
        final String deviceId;
        final String deviceName;
        boolean isDefault;
        String recordingUuid;
        long forensicCameraId;
        long forensicId;
        String filePath;
        long startedAt;

        Camera(long id, String deviceId, String deviceName) {
            this.id = id;
            this.deviceId = deviceId;
            this.deviceName = deviceName;
        }
    }
}
