// Stands in for the account endpoints of a notary office server: register (user/ck, sms/verifycode,
// register), users/companyLogin (issues the auth-token later calls carry), users/getUserInfo,
// activation (users/smsverify, users/smscheck, users/addIdentityInfo, users/activateAccount),
// subject verification after registering (users/saveIndividualVerifyInfo, company/enroll),
// password reset (users/smsverifyByUsername, users/resetPasswordByUsername; the app's change-password
// screen uses these too), users/modifyPassword (a path of this stub's choice that the app does not
// call), users/confirmNotify, users/inviteSave, common/cz/version and common/ntp/time. SMS codes go
// only to the stub's log / phone inbox, never into a reply.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Accounts {
    private static final long THREE_MONTHS = 90L * 24 * 3600 * 1000;
    private final StubServer s;

    Accounts(StubServer s) {
        this.s = s;
        s.route("user/ck", this::checkUsername);
        s.route("sms/verifycode", this::registerSms);
        s.route("register", this::register);
        s.route("users/companyLogin", this::login);
        s.route("users/getUserInfo", this::userInfo);
        s.route("users/smsverifyByUsername", this::resetSms);
        s.route("users/resetPasswordByUsername", this::resetPassword);
        s.route("users/modifyPassword", this::modifyPassword);
        s.route("users/smsverify", this::activationSms);
        s.route("users/smscheck", this::checkSms);
        s.route("users/addIdentityInfo", this::addIdentityInfo);
        s.route("users/activateAccount", this::activate);
        s.route("users/saveIndividualVerifyInfo", this::personalVerify);
        s.route("company/enroll", this::companyVerify);
        s.route("users/confirmNotify", this::confirmNotify);
        s.route("users/inviteSave", this::inviteSave);
        s.route("common/cz/version", this::serverVersion);
        s.route("common/ntp/time", this::time);
        s.route("static/tos.html", this::terms);
    }

    /** The office's service agreement page (web_url + static/tos.html), shown by the register screen's link. */
    private Reply terms(Req r) {
        String name = r.office().name;
        String html = "<html><head><meta charset=\"utf-8\"><title>" + name + "公证服务平台服务协议</title></head><body><h3>"
                + name + "公证服务平台服务协议</h3><p>注册即表示您同意本平台的服务协议及《电子签名证书须知》。</p></body></html>";
        return new Reply(200, "text/html;charset=UTF-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** 8–16 characters with at least three of: upper case, lower case, digit, other. */
    static boolean strongPassword(String p) {
        if (p == null || p.length() < 8 || p.length() > 16) {
            return false;
        }
        int kinds = (p.matches(".*[A-Z].*") ? 1 : 0) + (p.matches(".*[a-z].*") ? 1 : 0)
                + (p.matches(".*[0-9].*") ? 1 : 0) + (p.matches(".*[^A-Za-z0-9].*") ? 1 : 0);
        return kinds >= 3;
    }

    // ------------------------------------------------------------------ register

    /** CheckSmsRequest → {code}: 0 when the account name is free. */
    private Reply checkUsername(Req r) {
        String name = r.str("username", "userName", "number", "account", "mobile");
        if (name == null || name.isEmpty()) {
            return Reply.code(2, "请输入账号", null);
        }
        if (r.office().byName(name) != null) {
            return Reply.code(1, "账号已存在", null);
        }
        return Reply.code(0, "账号可用", null);
    }

    /** GetSmsRequest(type, phone) → {code, msg, data{smsId}}. */
    private Reply registerSms(Req r) {
        String phone = r.str("mobile", "phone", "phoneNum", "number");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Reply.code(2, "手机号格式有误", null);
        }
        synchronized (r.office()) {
            for (Account a : r.office().accounts.values()) {
                if (phone.equals(a.mobile)) {
                    return Reply.code(1, "该手机号已注册，请直接登录", null);
                }
            }
        }
        String code = s.newSmsCode();
        long smsId = s.sendSms(phone, code, "【" + r.office().name + "】您的注册验证码为" + code + "，5分钟内有效。");
        return Reply.code(0, "验证码已发送", Reply.obj("smsId", smsId));
    }

    /** PhoneRegisterRequest → {code, msg, data{id}}. */
    private Reply register(Req r) {
        Office o = r.office();
        String mobile = r.str("mobile", "phone");
        String username = r.str("username", "userName");
        String password = r.str("password", "passWord");
        String verifyCode = r.str("verifyCode");
        long smsId = r.lng("smsId", -1);
        String type = r.str("type", "registType", "verifyType");
        if (username == null || !username.matches("[0-9A-Za-z]{4,18}")) {
            return Reply.code(2, "账号格式有误", null);
        }
        if (!s.smsMatches(mobile, smsId, verifyCode)) {
            return Reply.code(3, "验证码错误", null);
        }
        if (!strongPassword(password)) {
            return Reply.code(4, "密码格式有误", null);
        }
        Account a;
        synchronized (o) {
            if (o.byName(username) != null) {
                return Reply.code(1, "账号已存在", null);
            }
            for (Account other : o.accounts.values()) {
                if (mobile.equals(other.mobile)) {
                    return Reply.code(1, "该手机号已注册", null);
                }
            }
            a = o.newAccount(username, password, mobile, 1, "103010".equals(type) ? "103010" : "103005");
        }
        a.activateStatus = 1;
        a.inviteCode = r.str("inviteCode");
        a.inviteCodeStatus = o.validInviteCode(a.inviteCode);
        s.log("office " + o.code + ": registered " + username + " uid " + a.id);
        return Reply.code(0, "注册成功", Reply.obj("id", a.id));
    }

    // ------------------------------------------------------------------ login

    /** LoginRequest → LoginResponse (flat); refusals as HTTP 400 {code, message}. */
    private Reply login(Req r) {
        Office o = r.office();
        String username = r.str("username", "userName", "account", "loginName");
        String password = r.str("password", "passWord", "pwd");
        Account a = o.byName(username);
        if (a == null) {
            throw new Fail(400, "USER_NOT_EXIST", "账号不存在");
        }
        if (!a.password.equals(password)) {
            throw new Fail(400, "PASSWORD_ERROR", "用户名或密码错误");
        }
        if (System.currentTimeMillis() - a.passwordSetAt > THREE_MONTHS) {
            throw new Fail(400, "CHANGE_PAWWORD_FOR_THREE_MONTHS", "密码已超过三个月未修改，请修改密码");
        }
        if (!strongPassword(a.password)) {
            throw new Fail(400, "INSUFFICIENT_PASSWORD_STRENGTH", "密码强度不足，请修改密码");
        }
        boolean frozen = !"0".equals(a.freezeStatus);
        String token = frozen ? null : o.newToken(a);
        long loginLogId = s.nextId();
        s.log("office " + o.code + ": login " + username + (frozen ? " (frozen)" : " ok") + " logId " + loginLogId);
        return Reply.json(Reply.obj("authToken", token, "id", a.id, "roleCode", a.roleCode,
                "companyId", a.companyId, "activateStatus", a.activateStatus,
                "roleName", a.roleCode == 1 ? "管理员" : "业务员", "username", a.username,
                "freezeStatus", a.freezeStatus, "loginLogId", loginLogId,
                "inviteCodeStatus", a.inviteCodeStatus, "notifyFlag", false, "notifyContent", "",
                "updatePassDate", day(a.passwordSetAt), "verifyType", a.verifyType, "verifyStatus", a.verifyStatus));
    }

    /** {uid} → UserInfor (flat). */
    private Reply userInfo(Req r) {
        r.account();
        Account a = r.office().byId(r.lng("uid", -1));
        if (a == null) {
            throw new Fail(400, "USER_NOT_EXIST", "用户不存在");
        }
        return Reply.json(userInfor(r.office(), a));
    }

    static Map<String, Object> userInfor(Office o, Account a) {
        List<Map<String, Object>> scopes = new ArrayList<>();
        for (String scode : a.scopes) {
            scopes.add(Reply.obj("scode", scode, "scope", "GZQZ".equals(scode) ? "公证取证" : scode));
        }
        return Reply.obj("username", a.username, "certNo", a.certNo, "id", a.id, "mobile", a.mobile,
                "roleCode", a.roleCode, "roleName", a.roleCode == 1 ? "管理员" : "业务员",
                "companyId", a.companyId, "companyName", a.companyName, "realName", a.realName,
                "rncResult", a.personDID == null ? "未认证" : "认证成功", "rncResultCode", a.personDID == null ? "0" : "2",
                "activateStatus", a.activateStatus, "personDID", a.personDID, "companyScope", scopes,
                "isManager", a.roleCode == 1 ? "1" : "0", "verifyType", a.verifyType, "singleFixFlg", "0",
                "appstyle", o.code);
    }

    /** {uid} → BaseResponse{retCode, retMsg}: the login notice was seen (this stand-in posts none). */
    private Reply confirmNotify(Req r) {
        Account me = r.account();
        if (r.lng("uid", -1) != me.id) {
            throw new Fail(403, "FORBIDDEN", "无权操作该账号");
        }
        return Reply.ret(0, "成功", null);
    }

    /** {inviteCode, userId, inviteCodeStatus} → InviteSaveResponse{inviteCodeStatus}: true once a known code is bound. */
    private Reply inviteSave(Req r) {
        Account me = r.account();
        if (r.lng("userId", -1) != me.id) {
            throw new Fail(403, "FORBIDDEN", "无权操作该账号");
        }
        String code = r.str("inviteCode");
        if (r.office().validInviteCode(code)) {
            me.inviteCode = code;
            me.inviteCodeStatus = true;
            s.log("office " + r.office().code + ": invite code bound for uid " + me.id);
        }
        return Reply.json(Reply.obj("inviteCodeStatus", me.inviteCodeStatus));
    }

    // ------------------------------------------------------------------ password

    /** GET username → SmsByUserNameResponse{mobile, smsId}; the code itself goes to the phone only. */
    private Reply resetSms(Req r) {
        Office o = r.office();
        Account a = o.byName(r.str("username"));
        if (a == null) {
            throw new Fail(400, "USER_NOT_EXIST", "账号不存在");
        }
        String code = s.newSmsCode();
        long smsId = s.sendSms(a.mobile, code, "【" + o.name + "】您正在重置密码，验证码为" + code + "，5分钟内有效。");
        return Reply.json(Reply.obj("mobile", a.mobile, "smsId", smsId));
    }

    /** {password, smsID, username, verifyCode} → BaseResponse{retCode, retMsg}. */
    private Reply resetPassword(Req r) {
        Office o = r.office();
        Account a = o.byName(r.str("username"));
        if (a == null) {
            return Reply.ret(1, "账号不存在", null);
        }
        if (!s.smsMatches(a.mobile, r.lng("smsID", -1), r.str("verifyCode"))) {
            return Reply.ret(2, "验证码错误", null);
        }
        String password = r.str("password");
        if (!strongPassword(password)) {
            return Reply.ret(3, "密码格式有误，请输入8-16位的密码，且密码字符满足(大写、小写、字符数字4选3)", null);
        }
        setPassword(o, a, password);
        return Reply.ret(0, "修改成功", null);
    }

    /** {username, oldPassword, newPassword} → BaseResponse{retCode, retMsg}. */
    private Reply modifyPassword(Req r) {
        Office o = r.office();
        Account a = o.byName(r.str("username"));
        if (a == null || !a.password.equals(r.str("oldPassword"))) {
            return Reply.ret(1, "用户名或原密码错误", null);
        }
        String password = r.str("newPassword");
        if (!strongPassword(password)) {
            throw new Fail(400, "NEW_PASSWORD_STRENGTH", "新密码强度不足，请输入8-16位的密码，且密码字符满足(大写、小写、字符数字4选3)");
        }
        if (password.equals(a.password)) {
            return Reply.ret(2, "新密码不能与原密码相同", null);
        }
        setPassword(o, a, password);
        return Reply.ret(0, "修改成功", null);
    }

    private void setPassword(Office o, Account a, String password) {
        a.password = password;
        a.passwordSetAt = System.currentTimeMillis();
        s.log("office " + o.code + ": password changed for " + a.username);
    }

    // ------------------------------------------------------------------ activation

    /** query mobile → SmsResponse{smsId (text)}. */
    private Reply activationSms(Req r) {
        Account me = r.account();
        String mobile = r.need("mobile");
        if (!mobile.equals(me.mobile)) {
            throw new Fail(400, "MOBILE_MISMATCH", "手机号与账号不符");
        }
        String code = s.newSmsCode();
        long smsId = s.sendSms(mobile, code, "【" + r.office().name + "】您正在激活账号，验证码为" + code + "，5分钟内有效。");
        return Reply.json(Reply.obj("smsId", String.valueOf(smsId)));
    }

    /** {smsId, verifyCode} → SmsCheckResponse{resultCode "0" = right, resultMsg}. */
    private Reply checkSms(Req r) {
        r.account();
        long smsId = r.lng("smsId", -1);
        String phone = s.phoneOfSms(smsId);
        if (phone != null && s.smsMatches(phone, smsId, r.str("verifyCode"))) {
            return Reply.json(Reply.obj("resultCode", "0", "resultMsg", "验证成功"));
        }
        return Reply.json(Reply.obj("resultCode", "1", "resultMsg", "验证码错误"));
    }

    /**
     * multipart uploadFile1 (ID front), uploadFile2 (ID back), uploadBiometric (face); query uid, name,
     * certType, certNo, source → AddIdentityInfoResponse{personDID (set = passed), rncResult, rncResultCode}.
     */
    private Reply addIdentityInfo(Req r) {
        r.account();
        Office o = r.office();
        Account a = o.byId(r.lng("uid", -1));
        if (a == null) {
            throw new Fail(400, "USER_NOT_EXIST", "用户不存在");
        }
        String name = r.str("name");
        String certNo = r.str("certNo");
        String refused = s.vendor.realNameCheck(name, certNo, r.part("uploadFile1"), r.part("uploadFile2"),
                r.part("uploadBiometric"));
        if (refused != null) {
            return Reply.json(Reply.obj("rncResult", refused, "rncResultCode", "1"));
        }
        a.realName = name;
        a.certNo = certNo.toUpperCase(Locale.ROOT);
        a.personDID = "did:" + o.code.toLowerCase(Locale.ROOT) + ":" + a.id;
        s.log("office " + o.code + ": real-name verified uid " + a.id + " " + name);
        return Reply.json(Reply.obj("personDID", a.personDID, "rncResult", "认证成功", "rncResultCode", "2"));
    }

    /** {certNo, password, smsType, uid, verifyCode} → BaseResponse{retCode, retMsg}. */
    private Reply activate(Req r) {
        r.account();
        Office o = r.office();
        Account a = o.byId(r.lng("uid", -1));
        if (a == null) {
            return Reply.ret(1, "用户不存在", null);
        }
        if (a.personDID == null) {
            return Reply.ret(2, "请先完成实名认证", null);
        }
        String certNo = r.str("certNo");
        if (certNo == null || !certNo.equalsIgnoreCase(a.certNo)) {
            return Reply.ret(3, "身份证号与实名信息不符", null);
        }
        if (a.activateStatus == 0) {
            String verifyCode = r.str("verifyCode");
            if (verifyCode == null || !verifyCode.equals(s.lastSmsCode(a.mobile))) {
                return Reply.ret(4, "验证码错误", null);
            }
            a.activateStatus = 1;
            s.log("office " + o.code + ": activated uid " + a.id);
        }
        return Reply.ret(0, "激活成功", null);
    }

    // ------------------------------------------------------------------ subject verification

    /** The account a verification request is for; right after registering it may come without a login. */
    private Account subject(Req r) {
        Account a = r.office().byId(r.lng("uid", -1));
        if (a == null) {
            throw new Fail(400, "USER_NOT_EXIST", "用户不存在");
        }
        if (!"115000".equals(a.verifyStatus) && r.account() != a) {
            throw new Fail(403, "FORBIDDEN", "无权操作该账号");
        }
        return a;
    }

    /**
     * multipart ID front, ID back, face (in that order); query uid, name, certNo, ... → the user's
     * info with retCode/retMsg; the personal account becomes verified (115001).
     */
    private Reply personalVerify(Req r) {
        Account a = subject(r);
        List<Req.Part> p = r.parts();
        String name = r.str("name");
        String certNo = r.str("certNo");
        String refused = s.vendor.realNameCheck(name, certNo, p.size() > 0 ? p.get(0) : null,
                p.size() > 1 ? p.get(1) : null, p.size() > 2 ? p.get(2) : null);
        if (refused != null) {
            return Reply.ret(1, refused, null);
        }
        a.realName = name;
        a.certNo = certNo.toUpperCase(Locale.ROOT);
        a.personDID = "did:" + r.office().code.toLowerCase(Locale.ROOT) + ":" + a.id;
        a.verifyStatus = "115001";
        s.log("office " + r.office().code + ": personal subject verified uid " + a.id);
        Map<String, Object> info = userInfor(r.office(), a);
        info.put("retCode", 0);
        info.put("retMsg", "认证成功");
        return Reply.json(info);
    }

    /**
     * multipart licence and ID images; query uid, corpName / corpCertType / corpCertNo (the legal
     * representative), operName, operCertNo (the agent), companyName, companyCode (the enterprise and
     * its credit code), source → CompanyEnrollResponse{retCode "0", retMessage,
     * corpPersonDID, corpRncResult, corpRncResultCode}; the enterprise account becomes verified.
     */
    private Reply companyVerify(Req r) {
        Account a = subject(r);
        int images = 0;
        for (Req.Part p : r.parts()) {
            images += p.data.length > 0 ? 1 : 0;
        }
        String companyName = r.str("companyName");
        String creditCode = r.str("companyCode");
        String refused = null;
        if (images < 3) {
            refused = "请上传营业执照及经办人身份证照片";
        } else if (companyName == null || companyName.trim().isEmpty()) {
            refused = "请输入企业名称";
        } else if (creditCode == null || !creditCode.toUpperCase(Locale.ROOT).matches("[0-9A-HJ-NPQRTUWXY]{2}\\d{6}[0-9A-HJ-NPQRTUWXY]{10}")) {
            refused = "统一社会信用代码有误";
        } else if (!Vendor.validIdNumber(r.str("operCertNo"))) {
            refused = "经办人身份证号码有误";
        }
        if (refused != null) {
            return Reply.json(Reply.obj("retCode", "1", "retMessage", refused, "corpRncResult", refused,
                    "corpRncResultCode", "1"));
        }
        a.companyName = companyName;
        a.realName = r.str("operName");
        a.certNo = r.str("operCertNo").toUpperCase(Locale.ROOT);
        a.personDID = "did:" + r.office().code.toLowerCase(Locale.ROOT) + ":" + a.id;
        a.verifyStatus = "115001";
        s.log("office " + r.office().code + ": enterprise subject verified uid " + a.id + " " + companyName);
        return Reply.json(Reply.obj("retCode", "0", "retMessage", "认证成功",
                "corpPersonDID", "did:" + r.office().code.toLowerCase(Locale.ROOT) + ":corp:" + a.id,
                "corpRncResult", "认证成功", "corpRncResultCode", "2"));
    }

    // ------------------------------------------------------------------ versions and time

    /**
     * GET envName (notary_code) → CZversionResponse{retCode, retMsg}: the stand-in sets no server
     * version (no data), so the app goes on without the server-version gate.
     */
    private Reply serverVersion(Req r) {
        r.office();
        return Reply.ret(0, "成功", null);
    }

    /**
     * GET → NtpTimeResponse{retCode, data{time, serverTime, formatTime, source, timeType}}. The
     * stand-in's clock is this JVM's clock (plus any test offset); it answers as the real server
     * does for its authority-synchronised time (timeType "E").
     */
    private Reply time(Req r) {
        long now = s.now();
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now));
        return Reply.ret(0, "成功", Reply.obj("time", now, "serverTime", now, "formatTime", format,
                "source", "国家授时中心", "timeType", "E"));
    }

    private static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(t));
    }
}
