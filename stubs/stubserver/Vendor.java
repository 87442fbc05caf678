// Stands in for the vendor services behind the office server: ID-card OCR (ocr/idcard), the
// real-name check used by users/addIdentityInfo and the face check users/verifyPersonFace.
// Plain stand-ins, no image analysis:
// - OCR reads the name and ID number from text the image itself carries: PNG tEXt/iTXt chunks
//   with keywords "name" and "number" (UTF-8), or a JPEG comment "name=...;number=...". An
//   image without them is "unreadable" (retCode 1).
// - The real-name check passes when both ID-card images and a face image arrive, a name is given
//   and the ID number is a well-formed 18-character mainland ID (checksum digit included).
// - The face check passes when a face image arrives for a person the office knows.
// - tencent/faceSign answers a nonce and a SHA-1 over the request's fields (no WeBank ticket).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Vendor {
    private final StubServer s;

    Vendor(StubServer s) {
        this.s = s;
        s.route("ocr/idcard", this::ocrIdcard);
        s.route("users/verifyPersonFace", this::verifyPersonFace);
        s.route("tencent/faceSign", this::faceSign);
    }

    /** TencentFaceSign{appId, secret, userId, version} → {retCode, data{nonceStr, sign}} for the OCR SDK. */
    private Reply faceSign(Req r) {
        r.account();
        String nonce = Long.toHexString(new java.security.SecureRandom().nextLong());
        String sign = Evidence.hex("SHA-1", (String.valueOf(r.str("appId")) + r.str("userId") + nonce
                + r.str("version")).getBytes(StandardCharsets.UTF_8));
        return Reply.ret(0, "成功", Reply.obj("nonceStr", nonce, "sign", sign));
    }

    /**
     * multipart idcardFile → IdcardResponse{retCode, retMsg, data{name, number}}. No login needed:
     * the subject verification right after registering (TakingPictureActivity) calls it first.
     */
    private Reply ocrIdcard(Req r) {
        Req.Part p = r.part("idcardFile");
        if (p == null || p.data.length == 0) {
            return Reply.ret(1, "请上传身份证照片", null);
        }
        Map<String, String> text = imageText(p.data);
        String name = text.get("name");
        String number = text.get("number");
        if (name == null || number == null) {
            return Reply.ret(1, "无法识别身份证信息，请重新拍摄", null);
        }
        return Reply.ret(0, "识别成功", Reply.obj("name", name, "number", number));
    }

    /** multipart biometricFile; query personDID, source, personInfoId → {retCode, retMsg}. */
    private Reply verifyPersonFace(Req r) {
        Account me = r.account();
        Req.Part face = r.part("biometricFile");
        if (face == null || face.data.length == 0) {
            return Reply.ret(1, "未检测到人脸，请重新拍摄", null);
        }
        String did = r.str("personDID");
        boolean known = false;
        synchronized (r.office()) {
            for (Account a : r.office().accounts.values()) {
                known |= did != null && did.equals(a.personDID);
            }
        }
        if (!known) {
            return Reply.ret(2, "未找到实名认证信息", null);
        }
        s.wills.facePassed(r.office(), me.id, face.data);
        s.log("office " + r.office().code + ": face check passed for " + did);
        return Reply.ret(0, "人脸比对成功", null);
    }

    /** Null when the real-name check passes, else the reason shown to the user. */
    String realNameCheck(String name, String certNo, Req.Part front, Req.Part back, Req.Part face) {
        if (front == null || front.data.length == 0 || back == null || back.data.length == 0) {
            return "请上传身份证正反面照片";
        }
        if (face == null || face.data.length == 0) {
            return "未检测到人脸，请重新认证";
        }
        if (name == null || name.trim().isEmpty()) {
            return "请输入姓名";
        }
        if (!validIdNumber(certNo)) {
            return "身份证号码有误";
        }
        return null;
    }

    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** Text fields an image carries (PNG tEXt/iTXt chunks, or a JPEG comment of key=value;...). */
    static Map<String, String> imageText(byte[] img) {
        Map<String, String> out = new LinkedHashMap<>();
        if (img.length > 8 && (img[0] & 0xff) == 0x89 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G') {
            int pos = 8;
            while (pos + 8 <= img.length) {
                int len = ((img[pos] & 0xff) << 24) | ((img[pos + 1] & 0xff) << 16) | ((img[pos + 2] & 0xff) << 8) | (img[pos + 3] & 0xff);
                String type = new String(img, pos + 4, 4, StandardCharsets.ISO_8859_1);
                int data = pos + 8;
                if (len < 0 || data + len > img.length) {
                    break;
                }
                if (type.equals("tEXt") || type.equals("iTXt")) {
                    int zero = data;
                    while (zero < data + len && img[zero] != 0) {
                        zero++;
                    }
                    String key = new String(img, data, zero - data, StandardCharsets.ISO_8859_1);
                    int textStart = zero + 1;
                    if (type.equals("iTXt")) {
                        textStart += 2; // compression flag, method
                        for (int k = 0; k < 2; k++) { // language tag, translated keyword
                            while (textStart < data + len && img[textStart] != 0) {
                                textStart++;
                            }
                            textStart++;
                        }
                    }
                    if (textStart <= data + len) {
                        out.put(key, new String(img, textStart, data + len - textStart, StandardCharsets.UTF_8));
                    }
                }
                pos = data + len + 4;
            }
        } else if (img.length > 4 && (img[0] & 0xff) == 0xFF && (img[1] & 0xff) == 0xD8) {
            int pos = 2;
            while (pos + 4 <= img.length && (img[pos] & 0xff) == 0xFF) {
                int marker = img[pos + 1] & 0xff;
                int len = ((img[pos + 2] & 0xff) << 8) | (img[pos + 3] & 0xff);
                if (marker == 0xFE && pos + 2 + len <= img.length) {
                    String c = new String(img, pos + 4, len - 2, StandardCharsets.UTF_8);
                    for (String kv : c.split(";")) {
                        int eq = kv.indexOf('=');
                        if (eq > 0) {
                            out.put(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
                        }
                    }
                }
                if (marker == 0xDA) {
                    break;
                }
                pos += 2 + len;
            }
        }
        return out;
    }
}
