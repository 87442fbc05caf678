// Stands in for the business-matter endpoints of a notary office server: the business models of the
// contract scope (CDHT: a loan contract with a data-bound lender and a borrower who must state his
// intention; the real-estate registration BDCDJ; the pre-operative notice, which the hospital scope SQGZ
// lists too); the office's certificate page (static/certificate.html); a matter's participants (clerk/customer/addMattersPersonalParticipator,
// deleteParticipator, modifyParticipatorInfo[NoFile], downloadParticipatorEvidence); submitting a matter
// for review (commitForensicCheck; the office's verdict comes from a test's own call, review) and finishing it
// (finishMatters); the real-estate matter as the registration centre filed it
// (getForensicInfoFromBDCDJ: house, buyers, sellers, the evidence letter once made; its house data changed by
// modifyForensicInfoFromBDCDJ; a party's real-name face check through participatorRna) and the
// pre-operative patient data (modifyMattersInfo). A registration centre files buyers and sellers
// of a BDCDJ matter; here only a test's own call (addBdcParty) does that.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Business {
    static final int CONTRACT_MODEL = 11, BDC_MODEL = 12, SQGZ_MODEL = 13, CDHT_SQGZ_MODEL = 14;
    private final StubServer s;
    /** the registered participant evidence, by id */
    private final Map<Long, Map<String, Object>> personEvidences = new java.util.concurrent.ConcurrentHashMap<>();
    /** the candidates the office keeps for the data-bound roles of its models */
    private final List<Map<String, Object>> candidates = new ArrayList<>();

    Business(StubServer s) {
        this.s = s;
        Map<String, Object> lender = Reply.obj("name", "贷款人", "role", "贷款人", "databind", true);
        Map<String, Object> borrower = Reply.obj("name", "借款人", "role", "借款人", "databind", false,
                "personType", "1", "intentionState", true, "realNameCheck", false,
                "intentionText", "我是%P，身份证号%E，自愿借款，合同编号%B。",
                "evidences", list(Reply.obj("type", "ZGYY", "name", "意愿视频", "purpose", "借款人陈述借款意愿")));
        s.matters.addModel(CONTRACT_MODEL, "CDHT", "汽车贷款合同", "QCDKHT", Reply.obj("appid", "QCDKHT",
                "title", "汽车贷款合同", "roles", list(lender, borrower),
                "evidences", list(ev("PZ", "拍照取证", "合同签署拍照"), ev("LY", "录音取证", "签约录音"),
                        ev("LX", "录像取证", "签约录像")),
                "entityInfo", Reply.obj("alias", Reply.obj("no", "合同编号", "name", "合同名称", "amount", "是否发表",
                        "address", "签约地点", "occurTime", "签约时间", "optFullName", "", "type", ""))));
        s.matters.addModel(BDC_MODEL, "CDHT", "不动产登记", "BDCDJ", Reply.obj("appid", "BDCDJ", "title", "不动产登记",
                "roles", list(), "evidences", list(ev("PZ", "拍照取证", "现场拍照"), ev("LX", "录像取证", "现场录像")),
                "entityInfo", Reply.obj("alias", Reply.obj("no", "", "name", "不动产登记", "address", "", "amount", "",
                        "occurTime", "", "optFullName", "", "type", ""))));
        Map<String, Object> sqgz = Reply.obj("appid", "SQGZGZ",
                "title", "术前告知存证", "roles", list(),
                "evidences", list(ev("PZ", "被告知人身份证件", "患者或家属身份证件"), ev("LX", "告知及签署文书全过程", "告知过程录像"),
                        ev("QSWSPZ", "签署的文书", "签署文书拍照")),
                "entityInfo", Reply.obj("alias", Reply.obj("no", "", "name", "术前告知存证", "address", "", "amount", "",
                        "occurTime", "", "optFullName", "", "type", "")));
        s.matters.addModel(SQGZ_MODEL, "SQGZ", "术前告知存证", "SQGZGZ", sqgz);
        sqgz.put("appid", "SQGZCZ"); // the contract scope's own, opened in the workbench
        s.matters.addModel(CDHT_SQGZ_MODEL, "CDHT", "术前告知存证", "SQGZCZ", sqgz);
        candidates.add(Reply.obj("id", 87001, "role", "贷款人", "companyName", "测试银行甲支行", "name", "王经理",
                "customerModelId", CONTRACT_MODEL, "certNo", "91330100000000001A"));
        candidates.add(Reply.obj("id", 87002, "role", "贷款人", "companyName", "测试银行乙支行", "name", "李经理",
                "customerModelId", CONTRACT_MODEL, "certNo", "91330100000000002B"));
        s.route("clerk/customer/getModelRoleCandidateList", this::candidates);
        s.route("clerk/customer/addMattersPersonalParticipator", this::addPerson);
        s.route("clerk/customer/deleteParticipator", this::deletePerson);
        s.route("clerk/customer/modifyParticipatorInfoNoFile", this::modifyPerson);
        s.route("clerk/customer/modifyParticipatorInfo", this::modifyPerson);
        s.route("clerk/customer/uploadParticipatorEvidenceNoFile", this::personEvidence);
        s.route("clerk/customer/participatorVoiceRecognize", this::voice);
        s.route("clerk/customer/downloadParticipatorEvidence", this::personDownload);
        s.route("clerk/customer/commitForensicCheck", this::commitCheck);
        s.route("clerk/customer/finishMatters", this::finish);
        s.route("clerk/customer/getForensicInfoFromBDCDJ", this::bdcInfo);
        s.route("clerk/customer/modifyForensicInfoFromBDCDJ", this::bdcModify);
        s.route("clerk/customer/modifyMattersInfo", this::modifySqgz);
        s.route("static/certificate.html", this::certificate);
    }

    /** The office's certificate page (web_url + static/certificate.html), opened by the workbench's 查看证书. */
    private Reply certificate(Req r) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + r.office().name + "证书</title></head><body><h3>"
                + r.office().name + "</h3><p>公证机构执业证书</p></body></html>";
        return new Reply(200, "text/html;charset=UTF-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Map<String, Object> ev(String type, String name, String purpose) {
        return Reply.obj("type", type, "name", name, "purpose", purpose,
                "toolConfig", Reply.obj("switchCamera", "on", "videoRecode", "on", "screenShots", "on"));
    }

    @SafeVarargs
    private static List<Map<String, Object>> list(Map<String, Object>... items) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> i : items) {
            l.add(i);
        }
        return l;
    }

    /** A matter of this office owned by the caller, or a Fail. */
    private Matters.Matter mine(Req r, long forensicId) {
        Account me = r.account();
        Matters.Matter m = s.matters.matter(r.office(), forensicId);
        if (m == null || m.uid != me.id) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        return m;
    }

    /** The participants getMattersInfo lists (roleListViews): a will's testator and the persons added. */
    List<Map<String, Object>> roles(Office o, Matters.Matter m) {
        List<Map<String, Object>> roles = s.wills.roles(o, m);
        synchronized (m) {
            roles.addAll(m.persons);
        }
        return roles;
    }

    /** {customerId, modelId, role} → ModelRoleCandidateResponse{retCode, data[Role]}. */
    private Reply candidates(Req r) {
        r.account();
        long modelId = r.lng("modelId", -1);
        String role = r.str("role");
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> c : candidates) {
            if (Long.valueOf(modelId).equals(((Integer) c.get("customerModelId")).longValue()) && c.get("role").equals(role)) {
                data.add(c);
            }
        }
        return Reply.ret(0, "成功", data);
    }

    // ------------------------------------------------------------------ participants

    /** multipart ID images; query uid, forensicId, role, certNo, mobile, name, ... → AddRoleResponse{retCode, retMsg, id}. */
    private Reply addPerson(Req r) {
        Matters.Matter m = mine(r, r.lng("forensicId", -1));
        String name = r.str("name");
        String certNo = r.str("certNo");
        if (name == null || name.trim().isEmpty() || certNo == null || !certNo.matches("\\d{17}[\\dXx]")) {
            throw new Fail(400, "PARAM_ERROR", "姓名或证件号码有误");
        }
        long id = s.nextId();
        synchronized (m) {
            m.persons.add(Reply.obj("id", id, "personInfoId", id, "forensicId", m.id, "name", name, "certNo", certNo,
                    "mobile", r.str("mobile"), "personType", r.str("role"), "role", r.str("role"),
                    "certType", r.lng("certType", 1), "rncResultCode", "0"));
        }
        s.log("office " + r.office().code + ": participant " + id + " (" + r.str("role") + ") added to matter " + m.id);
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "添加成功", "id", id, "personInfoId", id));
    }

    /** {personId} → BaseResponse{retCode, retMsg}. */
    private Reply deletePerson(Req r) {
        Account me = r.account();
        long id = r.lng("personId", -1);
        Matters.Matter m = s.matters.matterOfPerson(r.office(), id);
        if (m == null || m.uid != me.id) {
            return Reply.ret(1, "参与人不存在", null);
        }
        synchronized (m) {
            if (!"1".equals(m.status) && !"2".equals(m.status)) {
                return Reply.ret(2, "业务已提交，不能删除参与人", null);
            }
            m.persons.removeIf(p -> Long.valueOf(id).equals(p.get("id")));
            if (m.bdcParties != null) {
                for (List<Map<String, Object>> side : m.bdcParties.values()) {
                    side.removeIf(p -> Long.valueOf(id).equals(p.get("id")));
                }
            }
        }
        s.log("office " + r.office().code + ": participant " + id + " deleted from matter " + m.id);
        return Reply.ret(0, "删除成功", null);
    }

    /**
     * ModifyParticipatorInfoRequest{personInfoId, name, certNo, mobile, role, ...} as a body (NoFile) or as the query
     * of a multipart with new ID pictures → BaseResponse{retCode, retMsg}.
     */
    private Reply modifyPerson(Req r) {
        Account me = r.account();
        long id = r.lng("personInfoId", -1);
        Matters.Matter m = s.matters.matterOfPerson(r.office(), id);
        if (m == null || m.uid != me.id) {
            return Reply.ret(1, "参与人不存在", null);
        }
        String name = r.str("name");
        String certNo = r.str("certNo");
        if (name == null || name.trim().isEmpty() || certNo == null || !certNo.matches("\\d{17}[\\dXx]")) {
            throw new Fail(400, "PARAM_ERROR", "姓名或证件号码有误");
        }
        synchronized (m) {
            if (!"1".equals(m.status) && !"2".equals(m.status)) {
                return Reply.ret(2, "业务已提交，不能修改参与人", null);
            }
            for (Map<String, Object> p : m.persons) {
                if (Long.valueOf(id).equals(p.get("personInfoId"))) {
                    p.put("name", name);
                    p.put("certNo", certNo);
                    p.put("mobile", r.str("mobile"));
                    p.put("companyName", r.str("companyName"));
                }
            }
        }
        s.log("office " + r.office().code + ": participant " + id + " of matter " + m.id + " changed to " + name
                + " (" + r.parts().size() + " new pictures)");
        return Reply.ret(0, "修改成功", null);
    }

    /** The upload query set with personInfoId → UploadParticipatorEvidenceResponse{id, personInfoId, filepath}. */
    private Reply personEvidence(Req r) throws Exception {
        Account me = r.account();
        Matters.Matter m = mine(r, r.lng("forensicId", -1));
        long pid = r.lng("personInfoId", -1);
        Map<String, Object> person = null;
        synchronized (m) {
            for (Map<String, Object> p : m.persons) {
                if (Long.valueOf(pid).equals(p.get("personInfoId"))) {
                    person = p;
                }
            }
        }
        if (person == null) {
            throw new Fail(400, "PARTICIPATOR_NOT_EXIST", "参与人不存在");
        }
        String path = r.need("filePath");
        int size = s.evidence.sealed(r.office(), path, r.str("timedigest"), r.str("timesign"));
        if (!s.payment.charge(r.office(), me.id, Payment.price(size, 30, false), "证据存储 " + path)) {
            throw new Fail(400, "BALANCE_NOT_ENOUGH", "账户余额不足，请充值后再上传");
        }
        long id = s.nextId();
        Map<String, Object> e = Reply.obj("id", id, "personInfoId", pid, "forensicId", m.id, "filepath", path,
                "filesize", (long) size, "partorType", r.str("type"), "evname", r.str("evname"),
                "purpose", r.str("purpose"), "fixtime", r.str("fixtime"), "timesign", r.str("timesign"),
                "timedigest", r.str("timedigest"), "createTime", r.str("createTime"), "duration", r.str("duration"),
                "evidencePackageUUID", r.str("evidencePackageUUID"), "obtainWay", r.str("obtainWay"));
        synchronized (m) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> own = (List<Map<String, Object>>) person.computeIfAbsent("roleEvidences", k -> new ArrayList<>());
            own.add(e);
        }
        personEvidences.put(id, e);
        s.log("office " + r.office().code + ": " + r.str("type") + " evidence " + id + " of participant " + pid + " registered");
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "上传成功", "id", id, "personInfoId", pid, "filepath", path));
    }

    /** query id of a participant's evidence (in a matter of the caller) → the file's bytes. */
    private Reply personDownload(Req r) {
        Map<String, Object> e = personEvidences.get(r.lng("id", -1));
        if (e == null) {
            throw new Fail(404, "FILE_NOT_EXIST", "证据不存在");
        }
        mine(r, (Long) e.get("forensicId"));
        return s.evidence.stored(r, (String) e.get("filepath"));
    }

    /**
     * VoiceRecognizeRequest{evidenceId, personInfoId, verifyText} → VoiceRecognizeResponse{retCode, voiceText}. The
     * speech service stands in: a registered evidence of that participant "says" the text it was asked to read.
     */
    private Reply voice(Req r) {
        Account me = r.account();
        long evidenceId = r.lng("evidenceId", -1);
        long pid = r.lng("personInfoId", -1);
        String text = r.str("verifyText");
        Matters.Matter m = s.matters.matterOfPerson(r.office(), pid);
        boolean heard = false;
        if (m != null && m.uid == me.id && text != null && !text.isEmpty()) {
            synchronized (m) {
                for (Map<String, Object> p : m.persons) {
                    Object own = p.get("roleEvidences");
                    if (Long.valueOf(pid).equals(p.get("personInfoId")) && own instanceof List) {
                        for (Object e : (List<?>) own) {
                            heard |= Long.valueOf(evidenceId).equals(((Map<?, ?>) e).get("id"));
                        }
                    }
                }
            }
        }
        s.log("office " + r.office().code + ": voice of participant " + pid + (heard ? " matches" : " does not match"));
        return Reply.json(Reply.obj("retCode", heard ? 0 : 1, "voiceText", heard ? text : "", "matchdegree", heard ? "1" : "0",
                "threshold", "0.8"));
    }

    // ------------------------------------------------------------------ review and finish

    /** FinishMatterRequest{id, uid} → SubmitCheckRespose{retCode, data{checkStatus "1" = under review}}. */
    private Reply commitCheck(Req r) {
        Matters.Matter m = mine(r, r.lng("id", -1));
        synchronized (m) {
            if (m.evidences.isEmpty()) {
                throw new Fail(400, "EVIDENCE_EMPTY", "请先上传证据");
            }
            m.checkStatus = "1";
            m.status = "2";
        }
        s.log("office " + r.office().code + ": matter " + m.id + " submitted for review");
        return Reply.ret(0, "提交成功", Reply.obj("checkStatus", m.checkStatus));
    }

    /** The office reviews a matter submitted for review: approved ("2"), or sent back ("3") with its reasons. */
    void review(Office o, long forensicId, boolean pass, String message) {
        Matters.Matter m = s.matters.matter(o, forensicId);
        if (m == null || !"1".equals(m.checkStatus)) {
            throw new IllegalArgumentException("matter " + forensicId + " is not under review");
        }
        synchronized (m) {
            m.checkStatus = pass ? "2" : "3";
            m.checkMessage = pass ? null : message;
        }
        s.log("office " + o.code + ": matter " + m.id + (pass ? " approved" : " sent back: " + message));
    }

    /** FinishMatterRequest{id, uid} → FinishMatterResponse{retCode, id, status "4", orderno, ...}. */
    private Reply finish(Req r) {
        Matters.Matter m = mine(r, r.lng("id", -1));
        synchronized (m) {
            if (m.evidences.isEmpty()) {
                throw new Fail(400, "EVIDENCE_EMPTY", "请先上传证据");
            }
            if ("1".equals(m.checkStatus)) {
                throw new Fail(400, "MATTER_IN_CHECK", "业务审核中");
            }
            m.status = "4";
            m.stage = "3";
        }
        s.log("office " + r.office().code + ": matter " + m.id + " finished");
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "成功", "id", m.id, "status", m.status, "orderno", m.orderno,
                "notary_dtime", Matters.time(s.now())));
    }

    // ------------------------------------------------------------------ real-estate registration

    /** {forensicId} → BDCMattersInfoResponse{retCode, data BDCData}. */
    private Reply bdcInfo(Req r) {
        Matters.Matter m = mine(r, r.lng("forensicId", -1));
        synchronized (m) {
            Map<String, List<Map<String, Object>>> p = m.bdc();
            boolean letter = !m.evidences.isEmpty() && "4".equals(m.status);
            String letterUrl = letter ? r.office().apiUrl() + "dataFile/range/downLoadPath?path=letter/" + m.id : null;
            return Reply.ret(0, "成功", Reply.obj("orderno", m.orderno, "located", m.address, "status", m.status,
                    "checkStatus", m.checkStatus, "area", m.area, "amount", m.bdcAmount,
                    "buyerInfoList", p.get("buyer"), "sellerInfoList", p.get("seller"),
                    "buyerTrusteeInfoList", p.get("trustee"), "sellerTrusteeInfoList", p.get("entrust"),
                    "mattersEvidence", new ArrayList<>(m.evidences),
                    "forensicLetterUrl", letterUrl, "forensicLetterImgUrl", letterUrl));
        }
    }

    /**
     * ModifyBUCMatterInfoRequest{forensicId, located, amount, area} → {retCode, retMsg}: the house data of a matter
     * not yet submitted (status 1 or 2); the area is a positive number of square metres, the amount not negative.
     */
    private Reply bdcModify(Req r) {
        Matters.Matter m = mine(r, r.lng("forensicId", -1));
        String area = r.str("area");
        java.math.BigDecimal amount;
        try {
            amount = new java.math.BigDecimal(r.need("amount"));
        } catch (NumberFormatException e) {
            return Reply.ret(1, "房屋总价有误", null);
        }
        if (amount.signum() < 0) {
            return Reply.ret(1, "房屋总价有误", null);
        }
        if (area == null || !area.matches("\\d+(\\.\\d+)?") || Double.parseDouble(area) <= 0) {
            return Reply.ret(1, "房屋面积有误", null);
        }
        synchronized (m) {
            if (!"1".equals(m.status) && !"2".equals(m.status)) {
                return Reply.ret(2, "业务已提交，不能修改", null);
            }
            m.address = r.str("located");
            m.area = area;
            m.bdcAmount = amount;
        }
        s.log("office " + r.office().code + ": real-estate matter " + m.id + " house data changed: " + area + " m2, " + amount);
        return Reply.ret(0, "修改成功", null);
    }

    /**
     * participatorRna for a party of a real-estate matter (pid = its id), else null. The vendor's real-name check
     * stands in: it passes when a face picture arrives and the registration centre filed a well-formed ID number.
     */
    Reply bdcRna(Req r, Matters.Matter m) {
        long pid = r.lng("pid", -1);
        Req.Part face = r.part("biometricFile");
        synchronized (m) {
            for (List<Map<String, Object>> side : m.bdc().values()) {
                for (Map<String, Object> p : side) {
                    if (!Long.valueOf(pid).equals(p.get("id"))) {
                        continue;
                    }
                    String why = face == null || face.data.length == 0 ? "未检测到人脸，请重新认证"
                            : !Vendor.validIdNumber((String) p.get("idCardNo")) ? "身份证号码有误，实名认证未通过" : null;
                    if (why != null) {
                        s.log("office " + r.office().code + ": party " + pid + " of matter " + m.id + " not verified: " + why);
                        return Reply.json(Reply.obj("message", "失败", "rncResult", why, "rncResultCode", "0"));
                    }
                    p.put("rncResultCode", 2);
                    p.put("personDID", "did:stub:bdc" + pid);
                    s.log("office " + r.office().code + ": party " + pid + " of matter " + m.id + " verified by face");
                    return Reply.json(Reply.obj("message", "成功", "personDID", p.get("personDID"), "rncResult", "认证成功",
                            "rncResultCode", "2"));
                }
            }
        }
        return null;
    }

    /** What the registration centre files for a BDCDJ matter: a party (side buyer/seller/trustee/entrust). Returns its id. */
    long addBdcParty(Office o, long forensicId, String side, String name, String idCardNo) {
        Matters.Matter m = s.matters.matter(o, forensicId);
        if (m == null) {
            throw new IllegalArgumentException("no matter " + forensicId);
        }
        long id = s.nextId();
        synchronized (m) {
            m.bdc().get(side).add(Reply.obj("id", id, "name", name, "idCardNo", idCardNo, "rncResultCode", 0,
                    "signStatus", "0"));
        }
        return id;
    }

    // ------------------------------------------------------------------ pre-operative notice

    /** ModifyPreoperativeDetailRequest{id, patientName, patientCardNo, surgeryType} → MattersInfoResponse; a malformed card number fails. */
    private Reply modifySqgz(Req r) {
        Matters.Matter m = mine(r, r.lng("id", -1));
        String name = r.str("patientName");
        String cardNo = r.str("patientCardNo");
        if (cardNo != null && !cardNo.isEmpty() && !cardNo.matches("\\d{17}[\\dXx]")) {
            throw new Fail(400, "PARAM_ERROR", "患者身份证号有误");
        }
        synchronized (m) {
            m.sqgzInfo = Reply.obj("patientName", name, "patientCardNo", cardNo, "surgeryType", r.str("surgeryType"));
        }
        s.log("office " + r.office().code + ": pre-operative matter " + m.id + " patient data saved: " + name);
        return Reply.json(Reply.obj("id", m.id, "status", m.status, "sqgzInfo", m.sqgzInfo));
    }
}
