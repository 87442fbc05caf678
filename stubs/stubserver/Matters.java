// Stands in for the evidence-model and matter (案件) endpoints of a notary office server:
// clerk/customer/getUsableModelList and getModelInfo (the models this server is configured with:
// on-site capture PZ/LX/LY, offline preservation XXBQQZ, body camera ZFY, call recording YDLY,
// screen recording YYQZ, remote video SPJDQZ and the face-checked SQGZGZ), createMatters (needs an opened, i.e.
// paid, asset account), getMattersApplyList and getMattersInfo (a matter with its committed
// evidence, which Evidence adds). A new matter waits for its notarisation application (stage 2);
// clerk/customer/successProof applies (stage 3, under review) and proof/revoke2 withdraws it.
// clerk/customer/deleteEvidence deletes a matter and deleteTheEvidence one evidence of it (both go to the
// recycle bin); getExpireForensicEvidence lists the evidence expiring within the account's notice days or binned.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Matters {
    /** notarial fee and price per extra copy (yuan) */
    private static final long NOTARIAL_PRICE = 1000;
    private static final long COPY_PRICE = 20;
    private static final String REVOKED = "107014";

    private final StubServer s;
    /** customerModelId → model definition */
    private final Map<Integer, Map<String, Object>> models = new LinkedHashMap<>();
    /** customerModelId → the company scope (scode) that lists it; a model not named here is GZQZ's */
    private final Map<Integer, String> scopes = new LinkedHashMap<>();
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
        model(3, "遗嘱视频保全", "YZSPBQ",
                evidence("YZSPBQ", "遗嘱视频保全", "在线录制遗嘱视频"));
        model(4, "个人网购保全", "WGSHBQ",
                evidence("PZ", "拍照取证", "网购收货拍照"),
                evidence("LX", "录像取证", "网购开箱录像"));
        model(21, "设备及远程取证", "YCQZ",
                evidence("ZFY", "执法仪取证", "执法仪现场录像"),
                evidence("YDLY", "通话录音", "移动通话录音取证"),
                evidence("YYQZ", "应用取证", "录制手机屏幕"),
                evidence("SPJDQZ", "远程视频取证", "公证员远程视频协助取证"));
        model(22, "术前告知公证", "SQGZGZ",
                evidence("SQGZGZ", "术前告知", "人脸核验后录制术前告知"));
        s.route("clerk/customer/getUsableModelList", this::usableModels);
        s.route("clerk/customer/getModelInfo", this::modelInfo);
        s.route("clerk/customer/createMatters", this::create);
        s.route("clerk/customer/getMattersApplyList", this::list);
        s.route("clerk/customer/getMattersInfo", this::info);
        s.route("clerk/customer/successProof", this::applyProof);
        s.route("proof/revoke2", this::revokeProof);
        s.route("clerk/customer/deleteEvidence", this::deleteMatter);
        s.route("clerk/customer/deleteTheEvidence", this::deleteEvidence);
        s.route("clerk/customer/getExpireForensicEvidence", this::expireList);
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

    /** A model of a company scope other than GZQZ, with its own predefined model (roles, alias). */
    void addModel(int id, String scode, String name, String appid, Map<String, Object> predefine) {
        models.put(id, Reply.obj("customerModelId", id, "modelName", name, "fmAppId", appid,
                "predefineModel", Reply.GSON.toJson(predefine)));
        scopes.put(id, scode);
    }

    // ------------------------------------------------------------------ models

    /** {page, size, uid, scode} → {data[{customerModelId, modelName, ...}]}. */
    private Reply usableModels(Req r) {
        r.account();
        List<Map<String, Object>> data = new ArrayList<>();
        String scode = r.str("scode") == null || r.str("scode").isEmpty() ? "GZQZ" : r.str("scode");
        for (Map<String, Object> m : models.values()) {
            if (!scode.equals(scopes.getOrDefault((Integer) m.get("customerModelId"), "GZQZ"))) {
                continue;
            }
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
        if (r.json().has("participators") && r.json().get("participators").isJsonArray()) {
            for (com.google.gson.JsonElement p : r.json().getAsJsonArray("participators")) {
                m.partorRole.add(Reply.GSON.fromJson(p, Map.class));
            }
        }
        m.assistUserId = "1".equals(r.str("relate_forensic_flg")) ? r.lng("assistUserId", 0) : 0;
        if (m.assistUserId > 0 && o.byId(m.assistUserId) == null) {
            throw new Fail(400, "USER_NOT_EXIST", "关联账号不存在");
        }
        m.createTime = time(s.now());
        m.orderno = "GZ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(s.now())) + m.id;
        synchronized (this) {
            matters.computeIfAbsent(o, k -> new LinkedHashMap<>()).put(m.id, m);
        }
        s.log("office " + o.code + ": matter " + m.id + " created by uid " + me.id);
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "成功", "forensicId", m.id, "orderno", m.orderno,
                "checkStatus", m.checkStatus));
    }

    /** A matter of model 1 the account captured earlier, waiting for its notarisation application (test side). */
    long addReady(Office o, Account a, String name) {
        Matter m = new Matter(s.nextId());
        m.uid = a.id;
        m.customerModelId = 1;
        m.modelName = (String) models.get(1).get("modelName");
        m.name = name;
        m.scode = "GZQZ";
        m.createTime = time(s.now());
        m.orderno = "GZ" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(s.now())) + m.id;
        m.status = "2";
        synchronized (this) {
            matters.computeIfAbsent(o, k -> new LinkedHashMap<>()).put(m.id, m);
        }
        s.log("office " + o.code + ": test added matter " + m.id + " for uid " + a.id);
        return m.id;
    }

    /** {status, page, size, uid, stage, scode, appType, modelId} → {data[Matter]}, newest first. */
    private Reply list(Req r) {
        Account me = r.account();
        String status = r.str("status");
        String stage = r.str("stage");
        long modelId = r.lng("modelId", -1);
        List<Map<String, Object>> data = new ArrayList<>();
        synchronized (this) {
            List<Matter> all = new ArrayList<>(matters.getOrDefault(r.office(), new LinkedHashMap<>()).values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Matter m = all.get(i);
                if (m.uid == me.id && !m.deleted && (status == null || status.isEmpty() || status.equals(m.status))
                        && (stage == null || stage.isEmpty() || stage.equals(m.stage))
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
                    "stage", m.stage, "checkStatus", m.checkStatus, "checkMessage", m.checkMessage, "orderno", m.orderno,
                    "createTime", m.createTime, "clerkUserId", m.uid, "customerId", r.office().id,
                    "notary_flg", "0", "notarystore_flg", "0", "userstore_flg", "1",
                    "mattersEvidence", new ArrayList<>(m.evidences), "roleListViews", s.business.roles(r.office(), m),
                    "partorRole", new ArrayList<>(m.partorRole), "sqgzInfo", m.sqgzInfo));
        }
    }

    private Map<String, Object> summary(Matter m) {
        return summary(m, m.evidences);
    }

    private Map<String, Object> summary(Matter m, List<Map<String, Object>> evidences) {
        synchronized (m) {
            List<Map<String, Object>> ev = new ArrayList<>();
            for (Map<String, Object> e : evidences) {
                ev.add(Reply.obj("evidenceId", e.get("id"), "forensicId", m.id, "type", e.get("mattersType"),
                        "name", e.get("evname"), "filesize", e.get("filesize"), "fileCount", e.get("fileCount"),
                        "expireTime", e.get("expireTime"), "dataStatus", 1));
            }
            return Reply.obj("id", m.id, "name", m.name, "no", m.no, "address", m.address, "amount", m.amount,
                    "occurTime", m.occurTime, "applyTime", m.createTime, "createTime", m.createTime,
                    "status", m.status, "type", m.type, "orderno", m.orderno, "stage", m.stage,
                    "evidences", ev, "role", new ArrayList<Object>(), "modelId", m.customerModelId,
                    "modelName", m.modelName, "checkStatus", m.checkStatus, "forensicId", m.id,
                    "clerkUserId", m.uid, "notary_flg", "0", "notarystore_flg", "0", "userstore_flg", "1",
                    "busName", m.name, "prOrderNo", m.prOrderNo, "codeStatus", m.codeStatus, "statusText", m.statusText);
        }
    }

    // ------------------------------------------------------------------ delete, expiring list, recycle bin

    /** DeleteEvidenceRequest{forensicId} → DeleteEvidenceResponse{retCode "0", retMsg}: the matter leaves the lists, its evidence goes to the recycle bin. */
    private Reply deleteMatter(Req r) {
        Account me = r.account();
        Matter m = matter(r.office(), r.lng("forensicId", -1));
        if (m == null || m.uid != me.id || m.deleted) {
            return Reply.json(Reply.obj("retCode", "1", "retMsg", "业务不存在"));
        }
        synchronized (m) {
            if ("5".equals(m.status) || "3".equals(m.stage)) {
                return Reply.json(Reply.obj("retCode", "2", "retMsg", "业务已申办公证，不能删除"));
            }
            m.deleted = true;
            m.binned.addAll(m.evidences);
            m.evidences.clear();
        }
        s.log("office " + r.office().code + ": matter " + m.id + " deleted by uid " + me.id);
        return Reply.json(Reply.obj("retCode", "0", "retMsg", "删除成功"));
    }

    /** DeleteTheEvidenceRequest{evidenceId, forensicId, personInfoId} → BaseResponse: the evidence moves to the recycle bin. */
    private Reply deleteEvidence(Req r) {
        Account me = r.account();
        Matter m = matter(r.office(), r.lng("forensicId", -1));
        if (m == null || m.uid != me.id || m.deleted) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        long id = r.lng("evidenceId", -1);
        synchronized (m) {
            for (Map<String, Object> e : m.evidences) {
                if (Long.valueOf(id).equals(e.get("id"))) {
                    m.evidences.remove(e);
                    m.binned.add(e);
                    s.log("office " + r.office().code + ": evidence " + id + " of matter " + m.id + " deleted");
                    return Reply.json(Reply.obj("retCode", 0, "retMsg", "删除成功"));
                }
            }
        }
        throw new Fail(400, "EVIDENCE_NOT_EXIST", "证据不存在");
    }

    /** ExpireOrStationRequest{page, size, userId, type 1 = expiring within the account's expiringDay, 2 = recycle bin} → {data[Matter]}. */
    private Reply expireList(Req r) {
        Account me = r.account();
        long type = r.lng("type", 1);
        long until = s.now() + s.payment.expiringDay(r.office(), me.id) * 24L * 3600 * 1000;
        List<Map<String, Object>> data = new ArrayList<>();
        synchronized (this) {
            List<Matter> all = new ArrayList<>(matters.getOrDefault(r.office(), new LinkedHashMap<>()).values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Matter m = all.get(i);
                if (m.uid != me.id) {
                    continue;
                }
                List<Map<String, Object>> ev = new ArrayList<>();
                synchronized (m) {
                    if (type == 2) {
                        ev.addAll(m.binned);
                    } else if (!m.deleted) {
                        for (Map<String, Object> e : m.evidences) {
                            if (parse((String) e.get("expireTime")) <= until) {
                                ev.add(e);
                            }
                        }
                    }
                }
                if (!ev.isEmpty()) {
                    data.add(summary(m, ev));
                }
            }
        }
        return Reply.json(Reply.obj("data", page(data, (int) r.lng("page", 1), (int) r.lng("size", 20))));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return Long.MAX_VALUE;
        }
    }

    // ------------------------------------------------------------------ notarisation (出证申办)

    /** ProofCreateRequest → ProofCreateReponse{orderno, notary_dtime, notary_type}. */
    private Reply applyProof(Req r) {
        Account me = r.account();
        Matter m = matter(r.office(), r.lng("forensicId", -1));
        if (m == null || m.uid != me.id || r.lng("proposerId", -1) != me.id) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        String purpose = r.str("purpose");
        long copyNum = r.lng("copyNum", -1);
        if (purpose == null || purpose.trim().isEmpty() || copyNum < 0) {
            throw new Fail(400, "PARAM_ERROR", "请填写公证用途和副本数");
        }
        long copyCost = copyNum * COPY_PRICE;
        if (r.lng("notarialCost", -1) != NOTARIAL_PRICE || r.lng("copyCost", -1) != copyCost
                || r.lng("totalCost", -1) != NOTARIAL_PRICE + copyCost) {
            throw new Fail(400, "COST_ERROR", "公证费用有误");
        }
        synchronized (m) {
            if (m.prOrderNo != null && !REVOKED.equals(m.codeStatus)) {
                throw new Fail(400, "PROOF_EXIST", "该业务已申办公证");
            }
            m.purpose = purpose;
            m.copyNum = copyNum;
            m.copyCost = copyCost;
            m.prOrderNo = "SB" + m.orderno.substring(2) + s.nextId();
            m.stage = "3";
            m.status = "5";
            m.codeStatus = "107001";
            m.statusText = "审核中";
        }
        s.log("office " + r.office().code + ": matter " + m.id + " applied for notarisation, order " + m.prOrderNo);
        return Reply.json(Reply.obj("orderno", m.prOrderNo, "notary_dtime", time(s.now()), "notary_type", purpose));
    }

    /** {forensicId} → ProofRevokeResponse{copyCost, copyNum, notarialCost, totalCost} of the withdrawn application. */
    private Reply revokeProof(Req r) {
        Account me = r.account();
        Matter m = matter(r.office(), r.lng("forensicId", -1));
        if (m == null || m.uid != me.id) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        synchronized (m) {
            if (m.prOrderNo == null || REVOKED.equals(m.codeStatus)) {
                throw new Fail(400, "PROOF_NOT_EXIST", "该业务没有可撤销的申办");
            }
            if (!"5".equals(m.status)) {
                throw new Fail(400, "PROOF_DONE", "公证处已处理，不能撤销");
            }
            m.codeStatus = REVOKED;
            m.statusText = "撤销申办";
            m.status = "2";
        }
        s.log("office " + r.office().code + ": matter " + m.id + " notarisation application revoked");
        return Reply.json(Reply.obj("copyCost", m.copyCost, "copyNum", m.copyNum,
                "notarialCost", NOTARIAL_PRICE, "totalCost", NOTARIAL_PRICE + m.copyCost));
    }

    /** The matter a participant (added person or registration party) belongs to, or null. */
    synchronized Matter matterOfPerson(Office o, long personId) {
        for (Matter m : matters.getOrDefault(o, new LinkedHashMap<>()).values()) {
            synchronized (m) {
                for (Map<String, Object> p : m.persons) {
                    if (Long.valueOf(personId).equals(p.get("id"))) {
                        return m;
                    }
                }
                for (List<Map<String, Object>> side : m.bdc().values()) {
                    for (Map<String, Object> p : side) {
                        if (Long.valueOf(personId).equals(p.get("id"))) {
                            return m;
                        }
                    }
                }
            }
        }
        return null;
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
        String stage = "2";
        String checkStatus = "0";
        /** the office's review: why it sent the matter back */
        String checkMessage;
        /** a will made for another person: the testator's account, and whether his real-name face check passed */
        long assistUserId;
        boolean testatorVerified;
        byte[] testatorFace;
        /** the notarisation application: order, purpose, copies, state */
        String prOrderNo, purpose, codeStatus, statusText;
        long copyNum, copyCost;
        /** deleted by its owner; deleted evidence stays in the recycle bin */
        boolean deleted;
        final List<Map<String, Object>> binned = new ArrayList<>();
        /** committed evidence, as MattersEvidence JSON objects */
        final List<Map<String, Object>> evidences = new ArrayList<>();
        /** the data-bound roles chosen at creation (partorRole) and the participants added later */
        final List<Map<String, Object>> partorRole = new ArrayList<>();
        final List<Map<String, Object>> persons = new ArrayList<>();
        /** a real-estate registration: house data and the parties the registration centre filed, by side */
        String area = "";
        java.math.BigDecimal bdcAmount = java.math.BigDecimal.ZERO;
        Map<String, List<Map<String, Object>>> bdcParties;
        /** a pre-operative notice: the patient data */
        Map<String, Object> sqgzInfo;

        Map<String, List<Map<String, Object>>> bdc() {
            if (bdcParties == null) {
                bdcParties = new LinkedHashMap<>();
                for (String side : new String[]{"buyer", "seller", "trustee", "entrust"}) {
                    bdcParties.put(side, new ArrayList<>());
                }
            }
            return bdcParties;
        }

        Matter(long id) {
            this.id = id;
        }
    }
}
