// Stands in for the will (遗嘱视频保全) endpoints of a notary office server: finding the testator's
// account for a will made for another person (users/relateUserInfo by account,
// clerk/customer/queryUsernameByRealname by real name), registering or relating that account
// (users/relateRegister), the testator as the matter's participant and his real-name check by face
// (clerk/customer/participatorRna), and the will photo, the face picture of the testator's last
// face check filed as the matter's evidence (evidence/upLoadYzPic).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Wills {
    private final StubServer s;
    /** office code + "|" + uid → the face picture of that account's last passed face check */
    private final Map<String, byte[]> lastFaces = new LinkedHashMap<>();

    Wills(StubServer s) {
        this.s = s;
        s.route("users/relateUserInfo", this::userInfo);
        s.route("clerk/customer/queryUsernameByRealname", this::byRealName);
        s.route("users/relateRegister", this::relateRegister);
        s.route("clerk/customer/participatorRna", this::participatorRna);
        s.route("evidence/upLoadYzPic", this::upLoadYzPic);
        s.route("clerk/customer/participatorPic", this::participatorPic);
    }

    /** Vendor calls this when an account's face check passed with this picture. */
    synchronized void facePassed(Office o, long uid, byte[] face) {
        lastFaces.put(o.code + "|" + uid, face);
    }

    /** ?userName= → RelateUserInfoResponse{realName, mobile}; an unknown account is an error. */
    private Reply userInfo(Req r) {
        r.account();
        Account a = r.office().byName(r.str("userName"));
        if (a == null) {
            throw new Fail(400, "USER_NOT_EXIST", "用户不存在");
        }
        return Reply.json(Reply.obj("realName", a.realName, "mobile", a.mobile));
    }

    /** ?name= → TestmentObtainersResoponse{data[{userName, mobile}]}, every account of that real name. */
    private Reply byRealName(Req r) {
        r.account();
        String name = r.str("name");
        List<Map<String, Object>> data = new ArrayList<>();
        synchronized (r.office()) {
            for (Account a : r.office().accounts.values()) {
                if (name != null && !name.isEmpty() && name.equals(a.realName)) {
                    data.add(Reply.obj("userName", a.username, "mobile", a.mobile));
                }
            }
        }
        return Reply.json(Reply.obj("data", data));
    }

    /**
     * RelateRegisterRequest{username, name, mobile, registerChannel, registerSource, type} →
     * RelateRegisterResponse{id, companyId, mobile}: an existing account of that name and real name is
     * related as it is; a new user name gets a personal account (not yet activated).
     */
    private Reply relateRegister(Req r) {
        Account me = r.account();
        Office o = r.office();
        String username = r.str("username");
        String name = r.str("name");
        String mobile = r.str("mobile");
        if (username == null || username.trim().isEmpty()) {
            throw new Fail(400, "PARAM_ERROR", "请输入遗嘱人账号");
        }
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(400, "PARAM_ERROR", "请输入遗嘱人姓名");
        }
        Account a;
        synchronized (o) {
            a = o.byName(username);
            if (a != null && !name.equals(a.realName)) {
                throw new Fail(400, "USER_NAME_MISMATCH", "账号与姓名不符");
            }
            if (a == null) {
                if (mobile == null || !mobile.matches("1\\d{10}")) {
                    throw new Fail(400, "PARAM_ERROR", "手机号格式不正确");
                }
                a = o.newAccount(username, null, mobile, 2, r.str("type"));
                a.realName = name;
                a.verifyStatus = "115000";
                s.log("office " + o.code + ": uid " + me.id + " registered related account " + username + " uid " + a.id);
            }
        }
        return Reply.json(Reply.obj("id", a.id, "companyId", a.companyId, "mobile", a.mobile));
    }

    /** The testator of a will made for another person, as the matter's participant (roleListViews). */
    List<Map<String, Object>> roles(Office o, Matters.Matter m) {
        List<Map<String, Object>> roles = new ArrayList<>();
        Account a = m.assistUserId > 0 ? o.byId(m.assistUserId) : null;
        if (a != null) {
            roles.add(Reply.obj("id", a.id, "personInfoId", a.id, "forensicId", m.id, "name", a.realName,
                    "mobile", a.mobile, "certNo", a.certNo, "personType", "遗嘱人",
                    "rncResultCode", m.testatorVerified ? "2" : "0", "personDid", m.testatorVerified ? a.personDID : null,
                    "certUri1", m.testatorVerified ? o.apiUrl() + "clerk/customer/participatorPic?forensicId=" + m.id : null));
        }
        return roles;
    }

    /**
     * multipart biometricFile; query pid, forensicId, ignoreFr → ParticipatorRnaResponse{message,
     * personDID, rncResult, rncResultCode "2" passed}. pid is the participant's personInfoId.
     */
    private Reply participatorRna(Req r) {
        Account me = r.account();
        Office o = r.office();
        Matters.Matter m = s.matters.matter(o, r.lng("forensicId", -1));
        if (m == null || m.uid != me.id) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        Reply party = s.business.bdcRna(r, m); // a party of a real-estate matter
        if (party != null) {
            return party;
        }
        Account p = m.assistUserId > 0 && m.assistUserId == r.lng("pid", -1) ? o.byId(m.assistUserId) : null;
        if (p == null) {
            throw new Fail(400, "PARTICIPATOR_NOT_EXIST", "参与人不存在");
        }
        Req.Part face = r.part("biometricFile");
        if (face == null || face.data.length == 0) {
            return Reply.json(Reply.obj("message", "失败", "rncResult", "未检测到人脸，请重新认证", "rncResultCode", "0"));
        }
        synchronized (m) {
            if (p.personDID == null) {
                p.personDID = "did:stub:" + p.id;
            }
            m.testatorVerified = true;
            m.testatorFace = face.data;
        }
        s.log("office " + o.code + ": participant uid " + p.id + " of matter " + m.id + " verified by face");
        return Reply.json(Reply.obj("message", "成功", "personDID", p.personDID, "rncResult", "认证成功", "rncResultCode", "2"));
    }

    /** ?forensicId= → the face picture the testator's real-name check took (the participant image). */
    private Reply participatorPic(Req r) {
        Matters.Matter m = s.matters.matter(r.office(), r.lng("forensicId", -1));
        byte[] face = m == null ? null : m.testatorFace;
        if (face == null) {
            throw new Fail(404, "NOT_FOUND", "图片不存在");
        }
        return Reply.bytes(200, face);
    }

    /**
     * query verifyFaceId, forensicId, userId, deviceModel, evidenceCondition, loginLogId → {retCode, retMsg}:
     * files the face picture of the user's last passed face check as the matter's will photo.
     */
    private Reply upLoadYzPic(Req r) {
        Account me = r.account();
        Office o = r.office();
        Matters.Matter m = s.matters.matter(o, r.lng("forensicId", -1));
        if (m == null || m.uid != me.id || r.lng("userId", -1) != me.id) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        byte[] face;
        synchronized (this) {
            face = lastFaces.remove(o.code + "|" + me.id);
        }
        if (face == null) {
            throw new Fail(400, "FACE_NOT_VERIFIED", "请先完成人脸验证");
        }
        long id = s.nextId();
        String now = Matters.time(s.now());
        String path = "evidence/" + me.id + "/" + m.id + "/" + id + "/yz" + id + ".jpg";
        s.evidence.store(o, path, face);
        Map<String, Object> e = Reply.obj("id", id, "forensicId", m.id, "clerkUserId", me.id, "ownerUserId", me.id,
                "mattersType", "PZ", "evname", "遗嘱照片", "name", "遗嘱照片", "filepath", path, "filesize", (long) face.length, "fileCount", 1,
                "crttime", now, "createTime", now, "fixtime", now, "verifyFaceId", r.lng("verifyFaceId", 0),
                "deviceModel", r.str("deviceModel"), "evidenceCondition", r.str("evidenceCondition"));
        synchronized (m) {
            m.evidences.add(e);
        }
        s.log("office " + o.code + ": will photo " + id + " filed to matter " + m.id);
        return Reply.ret(0, "上传成功", null);
    }
}
