// Stands in for one notary office server: its directory entry (NotarialInfo) pointing back at the
// stub server under /<notary_code>/, and its own in-memory accounts and login tokens. The areas
// (Matters, Evidence, Payment) keep their per-office data keyed by this object.
package stubserver;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Office {
    final StubServer server;
    final long id;
    final String code;
    final String name;
    final String phone;
    final double longitude;
    final double latitude;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new LinkedHashMap<>();
    /** invitation codes the office hands out (a test's own StubServer.addInviteCode call adds them) */
    private final Set<String> inviteCodes = new LinkedHashSet<>();

    Office(StubServer server, long id, String code, String name, String phone, double longitude, double latitude) {
        this.server = server;
        this.id = id;
        this.code = code;
        this.name = name;
        this.phone = phone;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    String root() {
        return StubServer.BASE_URL + code + "/";
    }

    String apiUrl() {
        return root() + "api/";
    }

    /** The office as the directory lists it (the app's NotarialInfo). */
    Map<String, Object> info() {
        return Reply.obj("id", id, "notary_name", name, "notary_code", code, "phone", phone,
                "server_url", apiUrl(), "safe_support_url", root() + "safe/",
                "easy_server_url", root() + "easy/", "web_url", root(), "localNotary", "0");
    }

    synchronized Account newAccount(String username, String password, String mobile, int roleCode, String verifyType) {
        Account a = new Account(server.nextId());
        a.username = username;
        a.password = password;
        a.passwordSetAt = System.currentTimeMillis();
        a.mobile = mobile;
        a.roleCode = roleCode;
        a.verifyType = verifyType;
        a.verifyStatus = "115000";
        a.companyName = name + "用户单位";
        a.companyId = id;
        accounts.put(a.id, a);
        return a;
    }

    synchronized Account byName(String username) {
        if (username == null) {
            return null;
        }
        for (Account a : accounts.values()) {
            if (username.equals(a.username)) {
                return a;
            }
        }
        return null;
    }

    synchronized Account byId(long id) {
        return accounts.get(id);
    }

    synchronized String newToken(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a);
        return t;
    }

    synchronized void addInviteCode(String code) {
        inviteCodes.add(code);
    }

    synchronized boolean validInviteCode(String code) {
        return code != null && inviteCodes.contains(code.trim());
    }

    synchronized void endLogins(Account a) {
        tokens.values().removeIf(a::equals);
    }

    synchronized Account byToken(String token) {
        return tokens.get(token);
    }
}
