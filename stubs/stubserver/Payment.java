// Stands in for the asset / payment endpoints of a notary office server and for WeChat Pay behind
// them: act/asset/info (every account starts unpaid: not opened, balance 0), act/open/price and
// act/openmbl/price (price packages), act/asset/updateInfo (the storage and notice settings), act/recharge (creates a WeChat prepay order that never
// completes by itself), act/recharge/query, act/asset/flow and evidence/expectPay. Only a test's
// own StubServer.markPaid(orderNo) pays an order: it credits the account and opens it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Payment {
    private static final String STORE_DAYS = "[{\"day\":30,\"free\":0,\"remark\":\"存储30天\"},"
            + "{\"day\":365,\"free\":0,\"remark\":\"存储1年\"}]";
    private static final String RENEWAL_DAYS = "[{\"day\":30,\"free\":0,\"remark\":\"续存30天\"},"
            + "{\"day\":365,\"free\":0,\"remark\":\"续存1年\"}]";
    /** price per started MB per stored day, in yuan */
    private static final BigDecimal PRICE_MB_DAY = new BigDecimal("0.01");

    private final StubServer s;
    private final Map<String, Asset> assets = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, Object>> openPackages = new ArrayList<>();
    private final List<Map<String, Object>> recordPackages = new ArrayList<>();

    Payment(StubServer s) {
        this.s = s;
        openPackages.add(pkg(1, "year", 1000, 100));
        openPackages.add(pkg(2, "season", 300, 20));
        openPackages.add(pkg(3, "month", 120, 0));
        recordPackages.add(pkg(11, "year", 600, 0));
        recordPackages.add(pkg(12, "month", 60, 0));
        s.route("act/asset/info", this::info);
        s.route("act/open/price", r -> prices(r, openPackages));
        s.route("act/openmbl/price", r -> prices(r, recordPackages));
        s.route("act/recharge", this::recharge);
        s.route("act/recharge/query", this::query);
        s.route("act/asset/flow", this::flow);
        s.route("act/asset/updateInfo", this::updateInfo);
        s.route("evidence/expectPay", this::expectPay);
    }

    private static Map<String, Object> pkg(int id, String type, float amount, float gift) {
        return Reply.obj("pricePackageId", id, "type", type, "amount", amount, "giftAmount", gift);
    }

    // ------------------------------------------------------------------ test side

    synchronized boolean markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        Asset a = asset(o.office, o.userId);
        a.available = a.available.add(o.amount).add(o.gift);
        a.income = a.income.add(o.amount).add(o.gift);
        if ("3".equals(o.type)) {
            a.recordStatus = "1";
        } else {
            a.status = "1";
            if ("1".equals(o.type) || "2".equals(o.type)) {
                a.type = o.type;
            }
        }
        a.flow.add(Reply.obj("remark", "微信充值 " + orderNo, "amount", o.amount.add(o.gift).floatValue(),
                "availableAmount", a.available.floatValue(), "time", Matters.time(s.now())));
        s.log("office " + o.office.code + ": order " + orderNo + " paid, uid " + o.userId + " balance " + a.available);
        return true;
    }

    synchronized String order(Office office, long userId, String type, BigDecimal amount) {
        Order o = new Order("CZ" + s.nextId(), office, userId, type);
        o.amount = amount.setScale(2, RoundingMode.HALF_UP);
        o.gift = BigDecimal.ZERO;
        orders.put(o.no, o);
        s.log("office " + office.code + ": recharge order " + o.no + " for uid " + userId + " amount " + o.amount + " (unpaid)");
        return o.no;
    }

    /** The storage price of a file: per started MB per day, nothing when free. */
    static BigDecimal price(long fileSize, long day, boolean free) {
        long mb = (fileSize + 1048575) / 1048576;
        return free ? BigDecimal.ZERO
                : PRICE_MB_DAY.multiply(BigDecimal.valueOf(Math.max(1, mb) * Math.max(0, day))).setScale(2, RoundingMode.HALF_UP);
    }

    /** Takes the price from an opened account's balance; false (nothing taken) when unopened or short. */
    synchronized boolean charge(Office o, long userId, BigDecimal pay, String remark) {
        Asset a = asset(o, userId);
        if (!"1".equals(a.status) || a.available.compareTo(pay) < 0) {
            return false;
        }
        a.available = a.available.subtract(pay);
        a.flow.add(Reply.obj("remark", remark, "amount", pay.negate().floatValue(),
                "availableAmount", a.available.floatValue(), "time", Matters.time(s.now())));
        return true;
    }

    synchronized Map<String, Boolean> orders() {
        Map<String, Boolean> m = new LinkedHashMap<>();
        for (Order o : orders.values()) {
            m.put(o.no, o.paid);
        }
        return m;
    }

    synchronized boolean recordOpened(Office o, long userId) {
        return "1".equals(asset(o, userId).recordStatus);
    }

    synchronized boolean opened(Office o, long userId) {
        return "1".equals(asset(o, userId).status);
    }

    private Asset asset(Office o, long userId) {
        return assets.computeIfAbsent(o.code + "/" + userId, k -> new Asset());
    }

    // ------------------------------------------------------------------ endpoints

    /** {userId} → AssestInfoResponse{retCode, data{status, type, recordAsset, availableAsset, ...}}. */
    private synchronized Reply info(Req r) {
        r.account();
        Asset a = asset(r.office(), r.lng("userId", -1));
        List<Map<String, Object>> prices = new ArrayList<>();
        prices.add(Reply.obj("typeDesc", "电子数据存证", "desc", PRICE_MB_DAY.toPlainString() + "元/MB/天"));
        Map<String, Object> config = new LinkedHashMap<>(a.config);
        return Reply.ret(0, "成功", Reply.obj("status", a.status, "type", a.type,
                "recordAsset", Reply.obj("status", a.recordStatus), "availableAsset", a.available,
                "storeDayList", STORE_DAYS, "renewalDayList", RENEWAL_DAYS, "evidencePriceList", prices,
                "expectPay", 0f, "pay", a.income.subtract(a.available).floatValue(), "income", a.income.floatValue(), "userStoreConfigView", config));
    }

    /** {type} → OpenServiceRponse{retCode, date[...]} (also under data). */
    private Reply prices(Req r, List<Map<String, Object>> packages) {
        r.account();
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "成功", "date", packages, "data", packages));
    }

    /** RechargeRequest → RechargeResponse{retCode, data{appid, partnerid, prepayid, noncestr, timestamp, sign}}. */
    private synchronized Reply recharge(Req r) {
        r.account();
        Office office = r.office();
        long userId = r.lng("userId", -1);
        if (office.byId(userId) == null) {
            return Reply.ret(1, "用户不存在", null);
        }
        String type = r.str("type");
        long packageId = r.lng("pricePackageId", 0);
        Order o = new Order("CZ" + s.nextId(), office, userId, type);
        Map<String, Object> p = null;
        for (Map<String, Object> each : "3".equals(type) ? recordPackages : openPackages) {
            if (((Integer) each.get("pricePackageId")) == packageId) {
                p = each;
            }
        }
        if (p != null) {
            o.amount = new BigDecimal(String.valueOf(p.get("amount")));
            o.gift = new BigDecimal(String.valueOf(p.get("giftAmount")));
        } else {
            o.amount = new BigDecimal(String.valueOf(r.dbl("amount", 0))).setScale(2, RoundingMode.HALF_UP);
            o.gift = BigDecimal.ZERO;
        }
        if (o.amount.signum() <= 0) {
            return Reply.ret(2, "充值金额有误", null);
        }
        orders.put(o.no, o);
        s.log("office " + office.code + ": recharge order " + o.no + " for uid " + userId + " amount " + o.amount + " (unpaid)");
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String ts = String.valueOf(s.now() / 1000);
        return Reply.ret(0, "下单成功", Reply.obj("appid", "stubwxappid", "partnerid", "stubpartner",
                "prepayid", o.no, "noncestr", nonce, "timestamp", ts,
                "sign", Integer.toHexString((o.no + nonce + ts).hashCode())));
    }

    /** {userId, rechargeOrderNo} → {retCode, data{rechargeOrderNo, status "1" paid / "0" not}}. */
    private synchronized Reply query(Req r) {
        r.account();
        Order o = orders.get(r.str("rechargeOrderNo"));
        if (o == null || o.office != r.office()) {
            return Reply.ret(1, "订单不存在", null);
        }
        return Reply.ret(0, o.paid ? "支付成功" : "未支付", Reply.obj("rechargeOrderNo", o.no,
                "status", o.paid ? "1" : "0", "amount", o.amount));
    }

    /** UpdateAssetInfoRequest{userId, store/renewal days, expiringDay, auto renewal, notice flags, mobile, email} → {retCode, retMsg}. */
    private synchronized Reply updateInfo(Req r) {
        Account me = r.account();
        if (r.lng("userId", -1) != me.id) {
            throw new Fail(403, "FORBIDDEN", "无权操作该账号");
        }
        Asset a = asset(r.office(), me.id);
        Map<String, Object> next = new LinkedHashMap<>(a.config);
        // Each period comes as a JSON list holding the chosen {day, free, remark}; absent means unchanged.
        for (String key : new String[]{"commonStoreDay", "specialStoreDay", "renewalDay"}) {
            String v = r.str(key);
            if (v == null || v.isEmpty()) {
                continue;
            }
            String all = key.equals("renewalDay") ? RENEWAL_DAYS : STORE_DAYS;
            String chosen = chosenFirst(all, v);
            if (chosen == null) {
                return Reply.ret(1, "存储期限有误", null);
            }
            next.put(key, chosen);
        }
        long expiringDay = r.lng("expiringDay", 0);
        if (expiringDay <= 0) {
            return Reply.ret(2, "请填写到期提醒天数", null);
        }
        for (String k : a.config.keySet()) {
            if (k.endsWith("Flag") || k.equals("autoRenewalDay") || k.equals("expiringDay")) {
                next.put(k, (int) r.lng(k, 0));
            }
        }
        String mobile = r.str("notifyMobile");
        String email = r.str("notifyEmail");
        if (((Integer) next.get("smsNotifyFlag")) == 1 && (mobile == null || !mobile.matches("1\\d{10}"))) {
            return Reply.ret(3, "请填写正确的通知手机号", null);
        }
        if (((Integer) next.get("emailNotifyFlag")) == 1 && (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            return Reply.ret(4, "请填写正确的通知邮箱", null);
        }
        next.put("notifyMobile", mobile == null ? "" : mobile);
        next.put("notifyEmail", email == null ? "" : email);
        a.config.clear();
        a.config.putAll(next);
        s.log("office " + r.office().code + ": uid " + me.id + " storage settings " + a.config);
        return Reply.ret(0, "保存成功", null);
    }

    /** The day list with the day chosen in picked (a JSON list) moved to the front, or null if it is not offered. */
    private static String chosenFirst(String all, String picked) {
        JsonArray list = new JsonParser().parse(all).getAsJsonArray();
        JsonElement p;
        try {
            p = new JsonParser().parse(picked);
        } catch (RuntimeException e) {
            return null;
        }
        if (!p.isJsonArray() || p.getAsJsonArray().size() != 1 || !p.getAsJsonArray().get(0).isJsonObject()) {
            return null;
        }
        JsonElement day = p.getAsJsonArray().get(0).getAsJsonObject().get("day");
        JsonArray ordered = new JsonArray();
        for (JsonElement e : list) {
            if (day != null && e.getAsJsonObject().get("day").getAsLong() == day.getAsLong()) {
                ordered.add(e);
            }
        }
        if (ordered.size() == 0) {
            return null;
        }
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("day").getAsLong() != day.getAsLong()) {
                ordered.add(e);
            }
        }
        return ordered.toString();
    }

    /** {page, size, userId} → AssetFlowResponse{retCode, data[{remark, amount, availableAmount, time}]}. */
    private synchronized Reply flow(Req r) {
        r.account();
        Asset a = asset(r.office(), r.lng("userId", -1));
        int page = (int) Math.max(1, r.lng("page", 1));
        int size = (int) Math.max(1, r.lng("size", 10));
        List<Map<String, Object>> all = new ArrayList<>(a.flow);
        int from = Math.min((page - 1) * size, all.size());
        return Reply.ret(0, "成功", all.subList(from, Math.min(from + size, all.size())));
    }

    /** The days before expiry from which the account's evidence counts as expiring (its storage settings). */
    synchronized long expiringDay(Office o, long userId) {
        return ((Number) asset(o, userId).config.get("expiringDay")).longValue();
    }

    /** ExpectPayRequest → ExpectPayResponse{code, msg, data{pay, accountAvailable, expectPay, enough}}. */
    private synchronized Reply expectPay(Req r) {
        r.account();
        Asset a = asset(r.office(), r.lng("userId", -1));
        long day = r.lng("day", 0);
        BigDecimal pay = price(r.lng("fileSize", 0), day, r.lng("free", 0) == 1);
        return Reply.code(0, "成功", Reply.obj("pay", pay.floatValue(), "accountAvailable", a.available,
                "expectPay", pay.floatValue(), "enough", "1".equals(a.status) && a.available.compareTo(pay) >= 0));
    }

    private static final class Asset {
        String status = "0";
        String type = "0";
        String recordStatus = "0";
        BigDecimal available = BigDecimal.ZERO;
        /** all credited (paid orders with their gifts); income - available = spent */
        BigDecimal income = BigDecimal.ZERO;
        final List<Map<String, Object>> flow = new ArrayList<>();
        /** UserStoreConfigView as act/asset/info reports it and act/asset/updateInfo changes it */
        final Map<String, Object> config = Reply.obj("autoRenewalFlag", 0, "autoRenewalDay", 30, "expiringDay", 7,
                "receiveNotifyFlag", 1, "receiveExpiringNotifyFlag", 1, "receiveExpiredNotifyFlag", 1,
                "receiveRenewalFailNotifyFlag", 1, "smsNotifyFlag", 0, "smsExpiringNotifyFlag", 0,
                "smsExpiredNotifyFlag", 0, "smsRenewalFailNotifyFlag", 0, "notifyMobile", "",
                "emailNotifyFlag", 0, "notifyEmail", "", "emailExpiringNotifyFlag", 0, "emailExpiredNotifyFlag", 0,
                "emailRenewalFailNotifyFlag", 0, "commonStoreDay", "", "specialStoreDay", "", "renewalDay", "");
    }

    private static final class Order {
        final String no;
        final Office office;
        final long userId;
        final String type;
        BigDecimal amount;
        BigDecimal gift;
        boolean paid;

        Order(String no, Office office, long userId, String type) {
            this.no = no;
            this.office = office;
            this.userId = userId;
            this.type = type;
        }
    }
}
