// Stands in for the asset / payment endpoints of a notary office server and for WeChat Pay behind
// them: act/asset/info (every account starts unpaid: not opened, balance 0), act/open/price and
// act/openmbl/price (price packages), act/recharge (creates a WeChat prepay order that never
// completes by itself), act/recharge/query, act/asset/flow and evidence/expectPay. Only a test's
// own StubServer.markPaid(orderNo) pays an order: it credits the account and opens it.
package stubserver;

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

    synchronized Map<String, Boolean> orders() {
        Map<String, Boolean> m = new LinkedHashMap<>();
        for (Order o : orders.values()) {
            m.put(o.no, o.paid);
        }
        return m;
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
        Map<String, Object> config = Reply.obj("autoRenewalFlag", 0, "autoRenewalDay", 30, "expiringDay", 7,
                "receiveNotifyFlag", 1, "receiveExpiringNotifyFlag", 1, "receiveExpiredNotifyFlag", 1,
                "receiveRenewalFailNotifyFlag", 1, "smsNotifyFlag", 0, "smsExpiringNotifyFlag", 0,
                "smsExpiredNotifyFlag", 0, "smsRenewalFailNotifyFlag", 0, "notifyMobile", "",
                "emailNotifyFlag", 0, "notifyEmail", "", "emailExpiringNotifyFlag", 0, "emailExpiredNotifyFlag", 0,
                "emailRenewalFailNotifyFlag", 0, "commonStoreDay", "30", "specialStoreDay", "365", "renewalDay", "30");
        return Reply.ret(0, "成功", Reply.obj("status", a.status, "type", a.type,
                "recordAsset", Reply.obj("status", a.recordStatus), "availableAsset", a.available,
                "storeDayList", STORE_DAYS, "renewalDayList", RENEWAL_DAYS, "evidencePriceList", prices,
                "expectPay", 0f, "pay", 0f, "income", 0f, "userStoreConfigView", config));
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

    /** ExpectPayRequest → ExpectPayResponse{code, msg, data{pay, accountAvailable, expectPay, enough}}. */
    private synchronized Reply expectPay(Req r) {
        r.account();
        Asset a = asset(r.office(), r.lng("userId", -1));
        long day = r.lng("day", 0);
        long mb = (r.lng("fileSize", 0) + 1048575) / 1048576;
        BigDecimal pay = r.lng("free", 0) == 1 ? BigDecimal.ZERO
                : PRICE_MB_DAY.multiply(BigDecimal.valueOf(Math.max(1, mb) * Math.max(0, day))).setScale(2, RoundingMode.HALF_UP);
        return Reply.code(0, "成功", Reply.obj("pay", pay.floatValue(), "accountAvailable", a.available,
                "expectPay", pay.floatValue(), "enough", a.available.compareTo(pay) >= 0));
    }

    private static final class Asset {
        String status = "0";
        String type = "0";
        String recordStatus = "0";
        BigDecimal available = BigDecimal.ZERO;
        final List<Map<String, Object>> flow = new ArrayList<>();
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
