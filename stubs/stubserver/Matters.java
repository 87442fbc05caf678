// Stands in for the evidence-model and matter (案件) endpoints of a notary office server:
// clerk/customer/getUsableModelList and getModelInfo (the models this server is configured with:
// on-site capture PZ/LX/LY and offline preservation XXBQQZ), createMatters (needs an opened, i.e.
// paid, asset account), getMattersApplyList and getMattersInfo (a matter with its committed
// evidence, which Evidence adds).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Matters {
    private final StubServer s;
    /** customerModelId → model definition */
    private final Map<Integer, Map<String, Object>> models = new LinkedHashMap<>();
    /** office → forensicId → matter */
    private final Map<Office, Map<Long, Matter>> matters = new LinkedHashMap<>();

    Matters(StubServer s) {
        this.s = s;
        model(1, "现场取证", "XCQZ",
                evidence("PZ", "拍照取证", "现场拍照固定证据"),
                evidence("LX", "录像取证", "现场录像固定证据"),
                evidence("LY", "录音取证", "现场录音固定证据"));
        model(2, "线下保全取证", "XXBQQZ",
                evidence("PZ", "拍照取证", "线下保全拍照"));
        s.route("clerk/customer/getUsableModelList", this::usableModels);
        s.route("clerk/customer/getModelInfo", this::modelInfo);
        s.route("clerk/customer/createMatters", this::create);
        s.route("clerk/customer/getMattersApplyList", this::list);
        s.route("clerk/customer/getMattersInfo", this::info);
    }

    private static Map<String, Object> evidence(String type, String name, String purpose) {
        return Reply.obj("type", type, "name", name, "purpose", purpose,
                "toolConfig", Reply.obj("switchCamera", "on", "videoRecode", "on", "screenShots", "on"));
    }

    @SafeVarargs
    private final void model(int id, String name, String appid, Map<String, Object>... evidences) {
        List<Map<String, Object>> ev = new ArrayList<>();
        for (Map<String, Object> e : evidences) {
            ev.add(e);
        }
        Map<String, Object> predefine = Reply.obj("appid", appid, "title", name, "evidences", ev,
                "roles", new ArrayList<Object>(), "entityInfo", Reply.obj("alias",
                        Reply.obj("no", "", "name", name, "address", "", "amount", "", "occurTime", "",
                                "optFullName", "", "type", "")));
        models.put(id, Reply.obj("customerModelId", id, "modelName", name, "fmAppId", appid,
                "predefineModel", Reply.GSON.toJson(predefine)));
    }

    // ------------------------------------------------------------------ models

    /** {page, size, uid, scode} → {data[{customerModelId, modelName, ...}]}. */
    private Reply usableModels(Req r) {
        r.account();
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> m : models.values()) {
            data.add(Reply.obj("customerModelId", m.get("customerModelId"), "modelName", m.get("modelName"),
                    "fmAppId", m.get("fmAppId"), "status", "1", "useStatus", "1"));
        }
        return Reply.json(Reply.obj("retCode", 0, "data", page(data, (int) r.lng("page", 1), (int) r.lng("size", 20))));
    }

    /** {customerModelId, uid} → ModeInfoRespose (flat). */
    private Reply modelInfo(Req r) {
        r.account();
        Office o = r.office();
        Map<String, Object> m = models.get((int) r.lng("customerModelId", -1));
        if (m == null) {
            throw new Fail(400, "MODEL_NOT_EXIST", "模型不存在");
        }
        return Reply.json(Reply.obj("customerModelId", m.get("customerModelId"), "modelName", m.get("modelName"),
                "fmAppId", m.get("fmAppId"), "predefineModel", m.get("predefineModel"),
                "customerId", o.id, "customerName", o.name, "forensicModelId", m.get("customerModelId"),
                "modelVerNum", 1, "deliveryType", "1", "crtTime", "2024-01-01 00:00:00", "status", "1",
                "type", "1", "useStatus", "1", "appstyle", "1", "notary_flg", "0", "notary_type", "",
                "notary_sponsor", 0, "notarystore_flg", "0", "notarystore_sponsor", 0, "userstore_flg", "1",
                "gzConfig", ""));
    }

    // ------------------------------------------------------------------ matters

    /** CreateMattersRequest → MattersResponse{retCode, retMsg, forensicId, orderno, checkStatus}. */
    private Reply create(Req r) {
        Account me = r.account();
        Office o = r.office();
        if (!s.payment.opened(o, me.id)) {
            throw new Fail(400, "ASSET_NOT_OPEN", "账号未开通，请联系管理员开通。");
        }
        Map<String, Object> model = models.get((int) r.lng("customerModelId", -1));
        if (model == null) {
            throw new Fail(400, "MODEL_NOT_EXIST", "模型不存在");
        }
        Matter m = new Matter(s.nextId());
        m.uid = me.id;
        m.customerModelId = (Integer) model.get("customerModelId");
        m.modelName = (String) model.get("modelName");
        m.name = r.str("name");
        m.no = r.str("no");
        m.address = r.str("address");
        m.amount = r.str("amount");
        m.occurTime = r.str("occurTime");
        m.type = r.str("type");
        m.scode = r.str("scode");
        m.createTime = time(s.now());
        m.orderno = "GZ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(s.now())) + m.id;
        synchronized (this) {
            matters.computeIfAbsent(o, k -> new LinkedHashMap<>()).put(m.id, m);
        }
        s.log("office " + o.code + ": matter " + m.id + " created by uid " + me.id);
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "成功", "forensicId", m.id, "orderno", m.orderno,
                "checkStatus", m.checkStatus));
    }

    /** {status, page, size, uid, stage, scode, appType, modelId} → {data[Matter]}, newest first. */
    private Reply list(Req r) {
        Account me = r.account();
        String status = r.str("status");
        long modelId = r.lng("modelId", -1);
        List<Map<String, Object>> data = new ArrayList<>();
        synchronized (this) {
            List<Matter> all = new ArrayList<>(matters.getOrDefault(r.office(), new LinkedHashMap<>()).values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Matter m = all.get(i);
                if (m.uid == me.id && (status == null || status.isEmpty() || status.equals(m.status))
                        && (modelId < 0 || modelId == m.customerModelId)) {
                    data.add(summary(m));
                }
            }
        }
        return Reply.json(Reply.obj("data", page(data, (int) r.lng("page", 1), (int) r.lng("size", 10))));
    }

    /** {id, uid} → MattersInfoResponse (flat). */
    private Reply info(Req r) {
        r.account();
        Matter m = matter(r.office(), r.lng("id", -1));
        if (m == null) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        synchronized (m) {
            return Reply.json(Reply.obj("id", m.id, "name", m.name, "no", m.no, "address", m.address,
                    "amount", m.amount, "occurTime", m.occurTime, "type", m.type, "status", m.status,
                    "stage", m.stage, "checkStatus", m.checkStatus, "orderno", m.orderno,
                    "createTime", m.createTime, "clerkUserId", m.uid, "customerId", r.office().id,
                    "notary_flg", "0", "notarystore_flg", "0", "userstore_flg", "1",
                    "mattersEvidence", new ArrayList<>(m.evidences), "roleListViews", new ArrayList<Object>(),
                    "partorRole", new ArrayList<Object>()));
        }
    }

    private Map<String, Object> summary(Matter m) {
        synchronized (m) {
            List<Map<String, Object>> ev = new ArrayList<>();
            for (Map<String, Object> e : m.evidences) {
                ev.add(Reply.obj("evidenceId", e.get("id"), "forensicId", m.id, "type", e.get("mattersType"),
                        "name", e.get("evname"), "filesize", e.get("filesize"), "fileCount", e.get("fileCount"),
                        "expireTime", e.get("expireTime"), "dataStatus", 1));
            }
            return Reply.obj("id", m.id, "name", m.name, "no", m.no, "address", m.address, "amount", m.amount,
                    "occurTime", m.occurTime, "applyTime", m.createTime, "createTime", m.createTime,
                    "status", m.status, "type", m.type, "orderno", m.orderno, "stage", m.stage,
                    "evidences", ev, "role", new ArrayList<Object>(), "modelId", m.customerModelId,
                    "modelName", m.modelName, "checkStatus", m.checkStatus, "forensicId", m.id,
                    "clerkUserId", m.uid, "notary_flg", "0", "notarystore_flg", "0", "userstore_flg", "1");
        }
    }

    synchronized Matter matter(Office o, long forensicId) {
        Map<Long, Matter> mine = matters.get(o);
        return mine == null ? null : mine.get(forensicId);
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t));
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(size, 1), all.size())));
    }

    static final class Matter {
        final long id;
        long uid;
        int customerModelId;
        String modelName, name, no, address, amount, occurTime, type, scode, createTime, orderno;
        String status = "1";
        String stage = "3";
        String checkStatus = "0";
        /** committed evidence, as MattersEvidence JSON objects */
        final List<Map<String, Object>> evidences = new ArrayList<>();

        Matter(long id) {
            this.id = id;
        }
    }
}
