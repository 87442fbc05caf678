// Stands in for the app's two servers: the ops directory server (R.string.opsUrlStr) and the notary
// office servers it lists. One in-memory JDK HttpServer on 127.0.0.1:18088 plays both. Each office
// it lists points back at this server under its own prefix, http://127.0.0.1:18088/<notary_code>/
// (server_url ".../api/", easy_server_url ".../easy/", safe_support_url ".../safe/", web_url "/"),
// and keeps its own accounts, matters and files. Nothing is persisted; a test's own calls
// (markPaid, lastSmsCode, ...) are the only way to reach the server's side of things.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class StubServer {
    public static final int PORT = 18088;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";

    private static StubServer running;
    /** Requests being answered right now (a test driver waits for them before it looks at the screen). */
    static final java.util.concurrent.atomic.AtomicInteger IN_FLIGHT = new java.util.concurrent.atomic.AtomicInteger();

    private final HttpServer http;
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    /** endpoint path (no leading '/', office prefix removed) → handler */
    final Map<String, Route> routes = new LinkedHashMap<>();
    /** notary_code → office */
    final Map<String, Office> offices = new LinkedHashMap<>();
    /** phone number → SMS texts sent to it, oldest first (the stand-in for the user's phone) */
    private final Map<String, List<Sms>> phones = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    final Directory directory;
    final Accounts accounts;
    final Vendor vendor;
    final Matters matters;
    final Evidence evidence;
    final Payment payment;
    final Forensics forensics;
    final Business business;
    final Wills wills;
    final Company company;

    private StubServer() throws IOException {
        offices.put("STUBGZA", new Office(this, nextId(), "STUBGZA", "测试公证处甲", "0571-00000001", 120.15, 30.28));
        offices.put("STUBGZB", new Office(this, nextId(), "STUBGZB", "测试公证处乙", "0574-00000002", 121.55, 29.87));
        // "PT" is one of the office codes the app runs its per-upload storage billing for (SeverConfig.isNewPay)
        offices.put("PT", new Office(this, nextId(), "PT", "测试公证处丙", "0571-00000003", 119.0, 28.0));
        directory = new Directory(this);
        accounts = new Accounts(this);
        vendor = new Vendor(this);
        matters = new Matters(this);
        evidence = new Evidence(this);
        payment = new Payment(this);
        forensics = new Forensics(this);
        business = new Business(this);
        wills = new Wills(this);
        company = new Company(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
        http.createContext("/", new Dispatcher(this));
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        log("server started on " + BASE_URL);
    }

    /** Starts the server once per JVM and returns the running instance. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server cannot listen on " + PORT, e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            if (running == this) {
                running = null;
            }
        }
    }

    // ---------------------------------------------------------------- test-side calls

    /** True while the server is answering a request. */
    public static boolean answering() {
        return IN_FLIGHT.get() > 0;
    }

    /** Everything the server did, one line each, oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The code in the last SMS sent to this phone number, or null if none was sent. */
    public String lastSmsCode(String phone) {
        synchronized (phones) {
            List<Sms> got = phones.get(phone);
            return got == null || got.isEmpty() ? null : got.get(got.size() - 1).code;
        }
    }

    /** The notary offices this server lists (notary_code → name). */
    public Map<String, String> officeNames() {
        Map<String, String> names = new LinkedHashMap<>();
        for (Office o : offices.values()) {
            names.put(o.code, o.name);
        }
        return names;
    }

    /** Marks a recharge order (act/recharge's prepayid) paid and credits the account. Test-only. */
    public boolean markPaid(String orderNo) {
        return payment.markPaid(orderNo);
    }

    /** Places a recharge order for an account as act/recharge does (unpaid until markPaid), returns its orderNo. type "1" opens the account. */
    public String placeOrder(String officeCode, String username, String type, String amount) {
        return payment.order(office(officeCode), account(officeCode, username).id, type, new java.math.BigDecimal(amount));
    }

    /** Sets the company scopes (scode, comma-separated) an account works in, as an office admin would (default GZQZ). */
    public void setScopes(String officeCode, String username, String scodes) {
        account(officeCode, username).scopes = scodes.split(",");
    }

    /** Pays the newest unpaid recharge order (the user completing the WeChat payment); false if none is open. */
    public boolean payLastOrder() {
        String last = null;
        for (Map.Entry<String, Boolean> e : payment.orders().entrySet()) {
            if (!e.getValue()) {
                last = e.getKey();
            }
        }
        return last != null && markPaid(last);
    }

    /** Files a party of a real-estate registration matter (side buyer/seller/trustee/entrust), as the registration centre does. Returns its id. */
    public long addBdcParty(String officeCode, long forensicId, String side, String name, String idCardNo) {
        return business.addBdcParty(office(officeCode), forensicId, side, name, idCardNo);
    }

    /** Places a recharge order for an account and pays it (placeOrder then markPaid), for a steps file. */
    public boolean pay(String officeCode, String username, String type, String amount) {
        return markPaid(placeOrder(officeCode, username, type, amount));
    }

    /** Orders created by act/recharge, orderNo → paid?, for a test to pick the one to pay. */
    public Map<String, Boolean> rechargeOrders() {
        return payment.orders();
    }

    /**
     * Creates a ready account at an office (activated, real-name done), as an office admin would.
     * Returns its uid. roleCode 1 = company admin, 2 = staff.
     */
    public long addAccount(String officeCode, String username, String password, String mobile, int roleCode) {
        Office o = office(officeCode);
        Account a = o.newAccount(username, password, mobile, roleCode, "103005");
        a.verifyStatus = "115001";
        a.activateStatus = 1;
        a.realName = "测试用户";
        a.certNo = "110101199001011234";
        a.personDID = "did:stub:" + a.id;
        if (roleCode == 1) {
            a.companyId = a.id; // each admin heads a company of its own (company/busiManList)
        }
        log("office " + o.code + ": test added account " + username + " uid " + a.id);
        return a.id;
    }

    /** Creates a staff account an admin added but the person has not activated yet. Returns its uid. */
    public long addStaff(String officeCode, String username, String password, String mobile) {
        Office o = office(officeCode);
        Account a = o.newAccount(username, password, mobile, 2, "103005");
        a.verifyStatus = "115001";
        log("office " + o.code + ": test added staff " + username + " uid " + a.id);
        return a.id;
    }

    /** Lets an office accept this invitation code (users/inviteSave, register's inviteCode). */
    public void addInviteCode(String officeCode, String code) {
        office(officeCode).addInviteCode(code);
    }

    /** Freezes or unfreezes an account (freezeStatus "1" / "0"). */
    public void setFrozen(String officeCode, String username, boolean frozen) {
        account(officeCode, username).freezeStatus = frozen ? "1" : "0";
    }

    /** Ends the account's logins at the office, as when it logs in on another phone: its auth-tokens are refused (401). */
    public void endLogin(String officeCode, String username) {
        office(officeCode).endLogins(account(officeCode, username));
        log("office " + officeCode + ": logins of " + username + " ended");
    }

    /** The office approves the account's subject verification (no longer pending review, 115001). */
    public void approve(String officeCode, String username) {
        account(officeCode, username).verifyStatus = "115003";
    }

    /** A matter the account captured earlier (evidence fixed), waiting for its notarisation application. Returns its forensicId. */
    public long addMatter(String officeCode, String username, String name) {
        return matters.addReady(office(officeCode), account(officeCode, username), name);
    }

    /** The office reviews a matter submitted for review: approves it, or sends it back with this message. */
    public void review(String officeCode, long forensicId, boolean pass, String message) {
        business.review(office(officeCode), forensicId, pass, message);
    }

    /** Alters the stored files of a matter's committed evidence (one byte each), as a file changed on the server. */
    public void tamper(String officeCode, long forensicId) {
        evidence.tamper(office(officeCode), matters.matter(office(officeCode), forensicId));
    }

    /** Ages an account's password past the three-month limit. */
    public void expirePassword(String officeCode, String username) {
        account(officeCode, username).passwordSetAt = System.currentTimeMillis() - 100L * 24 * 3600 * 1000;
    }

    /** Shifts the server clock used by common/ntp/time and the time signs (ms, may be negative). */
    public void setClockOffset(long millis) {
        clockOffset = millis;
    }

    /** Sets the newest app version appVersion/comparison offers (null url = no update published). */
    public void publishApp(int versionCode, String versionName, String fileUrl, boolean force) {
        directory.publish(versionCode, versionName, fileUrl, force);
    }

    // ---------------------------------------------------------------- shared by the areas

    private volatile long clockOffset;

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    long nextId() {
        return ids.incrementAndGet();
    }

    void log(String line) {
        log.add(line);
    }

    void route(String path, Route r) {
        routes.put(path, r);
    }

    Office office(String code) {
        Office o = offices.get(code);
        if (o == null) {
            throw new IllegalArgumentException("no office " + code);
        }
        return o;
    }

    private Account account(String officeCode, String username) {
        Account a = office(officeCode).byName(username);
        if (a == null) {
            throw new IllegalArgumentException("no account " + username + " at " + officeCode);
        }
        return a;
    }

    /** "Sends" an SMS: writes it to the log and to the phone's inbox. Returns the smsId. */
    long sendSms(String phone, String code, String text) {
        long smsId = nextId();
        synchronized (phones) {
            phones.computeIfAbsent(phone, k -> new ArrayList<>()).add(new Sms(smsId, code));
        }
        log("SMS to " + phone + ": " + text);
        return smsId;
    }

    /** True when smsId is the last SMS sent to phone and carried this code. */
    boolean smsMatches(String phone, long smsId, String code) {
        synchronized (phones) {
            List<Sms> got = phones.get(phone);
            if (got == null || got.isEmpty() || code == null) {
                return false;
            }
            Sms last = got.get(got.size() - 1);
            return last.id == smsId && last.code.equals(code);
        }
    }

    /** Finds which phone an smsId was sent to, or null. */
    String phoneOfSms(long smsId) {
        synchronized (phones) {
            for (Map.Entry<String, List<Sms>> e : phones.entrySet()) {
                for (Sms s : e.getValue()) {
                    if (s.id == smsId) {
                        return e.getKey();
                    }
                }
            }
            return null;
        }
    }

    String newSmsCode() {
        return String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
    }

    /** One handler per endpoint. */
    interface Route {
        Reply handle(Req r) throws Exception;
    }

    private static final class Sms {
        final long id;
        final String code;

        Sms(long id, String code) {
            this.id = id;
            this.code = code;
        }
    }
}
