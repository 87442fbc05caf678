// Stands in for the evidence-file endpoints of a notary office server: clerk/customer/timesign
// (a self-contained sign: the stamp time plus an HMAC over the SHA-1 and that time, keyed by a
// per-run secret, so a commit is checked against its digest alone), dataFile/upLoadFileNew
// (slices appended in order, each checked against its MD5), dataFile/upLoadFile, dataFile/getFileSize,
// clerk/customer/uploadMattersEvidenceNoFile (checks the upload is complete, the time sign and the
// stored file's SHA-1, refuses a file of a package twice: a real-estate package holds one evidence per picture), clerk/customer/validateDigest,
// clerk/customer/uploadAppValidateDigestLog, the ranged download dataFile/range/downLoadPath,
// clerk/customer/downloadMattersEvidence and evidence/renewal. validateDigest reports the digest sealed at the
// commit and whether the stored file still has it.
// The upload reply is the app's UploadResult: {retCode, retMsg, data UploadSliceInfoBean{filePath,
// fileSize, sliceSize, sliceMd5, currentSlice, sliceAmount, uploadSliceStatus (1 = file complete)}}.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Evidence {
    private static final long DAY = 24L * 3600 * 1000;
    private final StubServer s;
    private final byte[] signKey = new byte[32];
    /** office code + "|" + server path → file */
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** office code + "|" + evidence id → evidence (MattersEvidence JSON object) */
    private final Map<String, Map<String, Object>> evidence = new LinkedHashMap<>();
    /** validation log id → evidence id */
    private final Map<Long, Long> checks = new LinkedHashMap<>();

    Evidence(StubServer s) {
        this.s = s;
        new SecureRandom().nextBytes(signKey);
        s.route("clerk/customer/timesign", this::timesign);
        s.route("dataFile/upLoadFileNew", this::uploadSlice);
        s.route("dataFile/upLoadFile", this::uploadWhole);
        s.route("dataFile/getFileSize", this::fileSize);
        s.route("clerk/customer/uploadMattersEvidenceNoFile", this::commit);
        s.route("clerk/customer/validateDigest", this::validate);
        s.route("clerk/customer/uploadAppValidateDigestLog", this::validateLog);
        s.route("dataFile/range/downLoadPath", this::download);
        s.route("clerk/customer/downloadMattersEvidence", this::downloadById);
        s.route("evidence/renewal", this::renew);
    }

    // ------------------------------------------------------------------ time sign

    /** {timeDigest, condition, fileLocalPath} → GetTimeSignReponse{retCode, data{timeSign, stampedTime, serverTime}}. */
    private Reply timesign(Req r) throws Exception {
        r.account();
        String digest = r.str("timeDigest");
        if (digest == null || !digest.matches("[0-9a-fA-F]{40}")) {
            return Reply.ret(1, "摘要格式有误", null);
        }
        String stamped = Matters.time(s.now());
        return Reply.ret(0, "成功", Reply.obj("timeSign", sign(digest, stamped), "stampedTime", stamped,
                "serverTime", stamped));
    }

    private String sign(String digest, String stampedTime) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
        Base64.Encoder b64 = Base64.getEncoder();
        return b64.encodeToString(stampedTime.getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(
                mac.doFinal((digest.toLowerCase() + "|" + stampedTime).getBytes(StandardCharsets.UTF_8)));
    }

    /** True when timeSign is a sign this server issued for this digest (the app may send any fixtime with it). */
    private boolean signMatches(String digest, String timeSign) throws Exception {
        int dot = timeSign == null ? -1 : timeSign.indexOf('.');
        if (dot < 0) {
            return false;
        }
        String stamped;
        try {
            stamped = new String(Base64.getDecoder().decode(timeSign.substring(0, dot)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return sign(digest, stamped).equals(timeSign);
    }

    // ------------------------------------------------------------------ upload

    /** multipart file; query filePath, fileSize, sliceAmount, sliceSize, sliceMd5, currentSlice, fileName, forensicId, eUid. */
    private Reply uploadSlice(Req r) throws Exception {
        Account me = r.account();
        Req.Part part = firstFile(r);
        long sliceAmount = r.lng("sliceAmount", 1);
        long current = r.lng("currentSlice", 1);
        StoredFile f = fileFor(r, me);
        synchronized (f) {
            if (current <= f.slices) {
                s.log("office " + r.office().code + ": slice " + current + " of " + f.path + " already held");
                return uploaded(r, f, current, sliceAmount, part); // already held (a resend after a lost reply)
            }
            if (current != f.slices + 1) {
                throw new Fail(400, "SLICE_ORDER_ERROR", "分片顺序错误，应上传第" + (f.slices + 1) + "片");
            }
            String md5 = r.str("sliceMd5");
            if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(hex("MD5", part.data))) {
                throw new Fail(400, "SLICE_MD5_ERROR", "分片校验失败");
            }
            if (f.data.size() + part.data.length > f.expected && f.expected >= 0) {
                throw new Fail(400, "FILE_SIZE_ERROR", "文件大小超出");
            }
            f.data.write(part.data);
            f.slices++;
            f.sliceAmount = sliceAmount;
            return uploaded(r, f, current, sliceAmount, part);
        }
    }

    /** multipart file; query filePath, fileSize, fileName. */
    private Reply uploadWhole(Req r) throws Exception {
        Account me = r.account();
        Req.Part part = firstFile(r);
        StoredFile f = fileFor(r, me);
        synchronized (f) {
            f.data.reset();
            f.data.write(part.data);
            f.slices = 1;
            f.sliceAmount = 1;
            return uploaded(r, f, 1, 1, part);
        }
    }

    private Req.Part firstFile(Req r) {
        for (Req.Part p : r.parts()) {
            if (p.filename != null || p.data.length > 0) {
                return p;
            }
        }
        throw new Fail(400, "FILE_EMPTY", "未收到文件");
    }

    private synchronized StoredFile fileFor(Req r, Account me) {
        Office o = r.office();
        String path = r.str("filePath");
        if (path != null && !path.isEmpty() && !"null".equals(path)) {
            StoredFile f = files.get(o.code + "|" + path);
            if (f == null) {
                throw new Fail(400, "FILE_NOT_EXIST", "文件不存在: " + path);
            }
            return f;
        }
        String name = r.str("fileName");
        if (name == null || name.isEmpty() || name.contains("/") || name.contains("..")) {
            throw new Fail(400, "PARAM_ERROR", "文件名有误");
        }
        StoredFile f = new StoredFile();
        f.path = "evidence/" + me.id + "/" + r.lng("forensicId", 0) + "/" + s.nextId() + "/" + name;
        f.expected = r.lng("fileSize", -1);
        files.put(o.code + "|" + f.path, f);
        return f;
    }

    private Reply uploaded(Req r, StoredFile f, long current, long amount, Req.Part part) {
        boolean finished = f.slices >= f.sliceAmount && (f.expected < 0 || f.data.size() == f.expected);
        return Reply.ret(0, "上传成功", Reply.obj("filePath", f.path,
                "fileSize", String.valueOf(f.expected >= 0 ? f.expected : f.data.size()),
                "sliceSize", String.valueOf(part.data.length), "sliceMd5", r.str("sliceMd5"),
                "currentSlice", current, "sliceAmount", amount, "uploadSliceStatus", finished ? 1 : 0));
    }

    /** query filePath → FileResult{fileSize} (-1 = nothing stored). */
    private synchronized Reply fileSize(Req r) {
        r.account();
        StoredFile f = files.get(r.office().code + "|" + r.str("filePath"));
        return Reply.json(Reply.obj("fileSize", f == null ? -1L : (long) f.size()));
    }

    // ------------------------------------------------------------------ commit

    /** The upload query set → UploadMattersEvidenceResponse{retCode, retMsg, id, expireTime, expiringFlag, filepath}. */
    private Reply commit(Req r) throws Exception {
        Account me = r.account();
        Office o = r.office();
        Matters.Matter m = s.matters.matter(o, r.lng("forensicId", -1));
        if (m == null) {
            throw new Fail(400, "MATTER_NOT_EXIST", "业务不存在");
        }
        String path = r.need("filePath");
        StoredFile f;
        synchronized (this) {
            f = files.get(o.code + "|" + path);
        }
        if (f == null || f.size() == 0 || (f.expected >= 0 && f.size() != f.expected)) {
            throw new Fail(400, "FILE_NOT_EXIST", "文件不存在或未上传完整");
        }
        String digest = String.valueOf(r.str("timedigest"));
        String fixtime = String.valueOf(r.str("fixtime"));
        if (!signMatches(digest, r.str("timesign"))) {
            throw new Fail(400, "TIMESIGN_VERIFY_FAILURE", "时间戳验证失败");
        }
        byte[] bytes;
        synchronized (f) {
            bytes = f.data.toByteArray();
        }
        if (!digest.equalsIgnoreCase(hex("SHA-1", bytes))) {
            throw new Fail(400, "HASH_VERIFY_ERROR", "文件摘要校验失败");
        }
        String uuid = r.str("evidencePackageUUID");
        long day = Math.max(1, r.lng("day", 30));
        Map<String, Object> e;
        synchronized (this) {
            for (Map.Entry<String, Map<String, Object>> each : evidence.entrySet()) {
                if (each.getKey().startsWith(o.code + "|") && uuid != null && uuid.equals(each.getValue().get("evidencePackageUUID"))
                        && String.valueOf(r.str("type")).equals(each.getValue().get("mattersType"))
                        && digest.equalsIgnoreCase(String.valueOf(each.getValue().get("timedigest")))) {
                    throw new Fail(400, "DUPLICATE_EVIDENCE_ERROR", "证据已存在");
                }
            }
            if (!s.payment.charge(o, me.id, Payment.price(bytes.length, day, r.lng("free", 0) == 1), "证据存储 " + path)) {
                throw new Fail(400, "BALANCE_NOT_ENOUGH", "账户余额不足，请充值后再上传");
            }
            long id = s.nextId();
            String now = Matters.time(s.now());
            e = Reply.obj("id", id, "forensicId", m.id, "clerkUserId", me.id, "ownerUserId", me.id,
                    "filepath", path, "filesize", (long) bytes.length, "codecSize", (long) bytes.length,
                    "mattersType", r.str("type"), "evname", r.str("evname"), "name", r.str("fileName"),
                    "fixtime", fixtime, "timesign", r.str("timesign"), "timedigest", digest.toLowerCase(),
                    "digest", r.str("digest"), "createTime", r.str("createTime"), "crttime", now,
                    "expireTime", Matters.time(s.now() + day * DAY), "expiringFlag", 0,
                    "evidencePackageUUID", uuid, "obtainWay", r.str("obtainWay"), "duration", r.str("duration"),
                    "fileCount", r.lng("fileCount", 0), "fileListJson", r.str("fileListJson"),
                    "purpose", r.str("purpose"), "detailAddress", r.str("detailAddress"),
                    "longitude", r.dbl("longitude", 0), "latitude", r.dbl("latitude", 0),
                    "startTimeSource", r.str("startTimeSource"), "endTimeSource", r.str("endTimeSource"),
                    "fixTimeSource", r.str("fixTimeSource"), "endTime", r.str("endTime"),
                    "signStatus", r.str("signStatus"), "packageName", m.modelName, "no", m.no);
            evidence.put(o.code + "|" + id, e);
        }
        synchronized (m) {
            m.evidences.add(e);
        }
        s.log("office " + o.code + ": evidence " + e.get("id") + " committed to matter " + m.id + " (" + path + ")");
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "上传成功", "id", e.get("id"),
                "expireTime", e.get("expireTime"), "expiringFlag", 0, "filepath", path));
    }

    /** The size of the complete file stored at path whose SHA-1 is digest and which timeSign seals, or a Fail (participant evidence). */
    int sealed(Office o, String path, String digest, String timeSign) throws Exception {
        StoredFile f;
        synchronized (this) {
            f = path == null ? null : files.get(o.code + "|" + path);
        }
        if (f == null || f.size() == 0 || (f.expected >= 0 && f.size() != f.expected)) {
            throw new Fail(400, "FILE_NOT_EXIST", "文件不存在或未上传完整");
        }
        if (digest == null || !signMatches(digest, timeSign)) {
            throw new Fail(400, "TIMESIGN_VERIFY_FAILURE", "时间戳验证失败");
        }
        synchronized (f) {
            if (!digest.equalsIgnoreCase(hex("SHA-1", f.data.toByteArray()))) {
                throw new Fail(400, "HASH_VERIFY_ERROR", "文件摘要校验失败");
            }
            return f.size();
        }
    }

    // ------------------------------------------------------------------ check and download

    /**
     * {forensicEvidenceId | personEvidenceId, uid} → ValidateDigestResponse{retCode, data{success, sha1Digest, logId,
     * validateResult}}: sha1Digest is the digest sealed at the commit, success tells whether the stored file still has it.
     */
    private Reply validate(Req r) {
        r.account();
        long id = r.lng("forensicEvidenceId", r.lng("personEvidenceId", -1));
        Map<String, Object> e;
        StoredFile f;
        synchronized (this) {
            e = evidence.get(r.office().code + "|" + id);
            f = e == null ? null : files.get(r.office().code + "|" + e.get("filepath"));
        }
        if (e == null || f == null) {
            return Reply.ret(0, "成功", Reply.obj("success", false, "sha1Digest", "", "logId", 0L,
                    "validateResult", "证据不存在"));
        }
        byte[] bytes;
        synchronized (f) {
            bytes = f.data.toByteArray();
        }
        String sha1 = (String) e.get("timedigest");
        boolean ok = hex("SHA-1", bytes).equals(sha1);
        long logId = s.nextId();
        synchronized (this) {
            checks.put(logId, id);
        }
        return Reply.ret(0, "成功", Reply.obj("success", ok, "sha1Digest", sha1, "logId", logId,
                "validateResult", ok ? "核验通过" : "服务器文件摘要与固化摘要不一致"));
    }

    /** {id (logId), userId, deviceModel, appResult, appDownloadTime, appValidateTime} → {retCode}. */
    private Reply validateLog(Req r) {
        r.account();
        Long evidenceId;
        synchronized (this) {
            evidenceId = checks.get(r.lng("id", -1));
        }
        if (evidenceId == null) {
            return Reply.json(Reply.obj("retCode", 1));
        }
        s.log("office " + r.office().code + ": app check of evidence " + evidenceId + ": " + r.str("appResult"));
        return Reply.json(Reply.obj("retCode", 0));
    }

    /** GET path=<server path>, header RANGE bytes=n- → the bytes from n (206) or all (200). */
    private Reply download(Req r) {
        r.account();
        StoredFile f;
        synchronized (this) {
            f = files.get(r.office().code + "|" + r.need("path"));
        }
        if (f == null) {
            throw new Fail(404, "FILE_NOT_EXIST", "文件不存在");
        }
        return ranged(r, f);
    }

    /** The stored file at this path, for a download another area resolves by its own evidence id. */
    Reply stored(Req r, String path) {
        StoredFile f;
        synchronized (this) {
            f = files.get(r.office().code + "|" + path);
        }
        if (f == null) {
            throw new Fail(404, "FILE_NOT_EXIST", "证据不存在");
        }
        return ranged(r, f);
    }

    /** query id → the evidence file's bytes. */
    private Reply downloadById(Req r) {
        r.account();
        StoredFile f;
        synchronized (this) {
            Map<String, Object> e = evidence.get(r.office().code + "|" + r.lng("id", -1));
            f = e == null ? null : files.get(r.office().code + "|" + e.get("filepath"));
        }
        if (f == null) {
            throw new Fail(404, "FILE_NOT_EXIST", "证据不存在");
        }
        return ranged(r, f);
    }

    private Reply ranged(Req r, StoredFile f) {
        byte[] all;
        synchronized (f) {
            all = f.data.toByteArray();
        }
        String range = r.header("range");
        if (range == null || !range.trim().startsWith("bytes=")) {
            return Reply.bytes(200, all);
        }
        String spec = range.trim().substring(6);
        int dash = spec.indexOf('-');
        long from = dash <= 0 ? 0 : Long.parseLong(spec.substring(0, dash).trim());
        long to = dash < 0 || dash == spec.length() - 1 ? all.length - 1 : Long.parseLong(spec.substring(dash + 1).trim());
        to = Math.min(to, all.length - 1);
        if (from >= all.length || from > to) {
            Reply no = Reply.bytes(416, new byte[0]);
            no.headers.put("Content-Range", "bytes */" + all.length);
            return no;
        }
        byte[] part = java.util.Arrays.copyOfRange(all, (int) from, (int) to + 1);
        Reply reply = Reply.bytes(206, part);
        reply.headers.put("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        reply.headers.put("Accept-Ranges", "bytes");
        return reply;
    }

    /** RenewalRequest{day, userId, forensicId, forensicEvidenceId} → RenewalResponse{retCode, retMsg}. */
    private Reply renew(Req r) throws Exception {
        Account me = r.account();
        long day = r.lng("day", 0);
        Map<String, Object> e;
        synchronized (this) {
            e = evidence.get(r.office().code + "|" + r.lng("forensicEvidenceId", -1));
        }
        if (e == null) {
            return Reply.json(Reply.obj("retCode", 1, "retMsg", "证据不存在"));
        }
        if (day <= 0) {
            return Reply.json(Reply.obj("retCode", 2, "retMsg", "续费天数有误"));
        }
        if (!s.payment.charge(r.office(), me.id, Payment.price((Long) e.get("filesize"), day, false), "证据续费 " + e.get("id"))) {
            return Reply.json(Reply.obj("retCode", 3, "retMsg", "账户余额不足，请充值后再续费"));
        }
        synchronized (this) {
            long expire = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                    .parse((String) e.get("expireTime")).getTime();
            e.put("expireTime", Matters.time(Math.max(expire, s.now()) + day * DAY));
            e.put("expiringFlag", 0);
        }
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "续费成功"));
    }

    static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Changes one byte of the stored file of each evidence of this matter (a file altered on the server). */
    void tamper(Office o, Matters.Matter m) {
        synchronized (m) {
            for (Map<String, Object> e : m.evidences) {
                StoredFile f;
                synchronized (this) {
                    f = files.get(o.code + "|" + e.get("filepath"));
                }
                synchronized (f) {
                    byte[] b = f.data.toByteArray();
                    b[b.length / 2] ^= 1;
                    f.data.reset();
                    f.data.write(b, 0, b.length);
                }
            }
        }
    }

    /** Keeps a whole file the server itself made (a will photo) under this path, for download. */
    synchronized void store(Office o, String path, byte[] data) {
        StoredFile f = new StoredFile();
        f.path = path;
        f.expected = data.length;
        f.data.write(data, 0, data.length);
        files.put(o.code + "|" + path, f);
    }

    private static final class StoredFile {
        String path;
        long expected = -1;
        long slices;
        long sliceAmount = 1;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        synchronized int size() {
            return data.size();
        }
    }
}
