// Stands in for the company staff endpoints of a notary office server: an admin (roleCode 1) lists,
// adds, edits, deletes, freezes and unfreezes the staff accounts of the company
// (company/busiManList, busiManDetail, addBusiMan, modifyBusiMan, delBusiMan,
// setBusiManFreezeStatus) and reads its departments and roles (company/findDeptList, findRoleList).
// A staff member is an account of the same company; an added one still has to activate it.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Company {
    private static final String[][] DEPTS = {{"1", "业务部"}, {"2", "法务部"}, {"3", "综合部"}};

    private final StubServer s;

    Company(StubServer s) {
        this.s = s;
        s.route("company/busiManList", this::list);
        s.route("company/busiManDetail", this::detail);
        s.route("company/addBusiMan", this::add);
        s.route("company/modifyBusiMan", this::modify);
        s.route("company/delBusiMan", this::delete);
        s.route("company/setBusiManFreezeStatus", this::freeze);
        s.route("company/findDeptList", this::depts);
        s.route("company/findRoleList", this::roles);
    }

    /** The signed-in company admin. */
    private static Account admin(Req r) {
        Account me = r.account();
        if (me.roleCode != 1) {
            throw new Fail(403, "FORBIDDEN", "无权管理人员");
        }
        return me;
    }

    /** A staff account of the admin's company (never the admin). */
    private static Account staff(Req r, Account me, long bmid) {
        Account a = r.office().byId(bmid);
        if (a == null || a.companyId != me.companyId || a.id == me.id) {
            throw new Fail(400, "STAFF_NOT_EXIST", "人员不存在");
        }
        return a;
    }

    private static String deptName(String dept) {
        for (String[] d : DEPTS) {
            if (d[0].equals(dept)) {
                return d[1];
            }
        }
        return "";
    }

    private static Map<String, Object> view(Account a) {
        return Reply.obj("id", a.id, "userId", a.id, "name", a.realName, "userName", a.username,
                "mobile", a.mobile, "certNo", a.certNo, "dept", a.dept, "deptName", deptName(a.dept),
                "isManager", a.roleCode == 1 ? "1" : "0", "freezeStatus", a.freezeStatus);
    }

    /** {name, checkStatus, page, size, uid} → {retCode, retMsg, total, data[staff]}. */
    private Reply list(Req r) {
        Account me = admin(r);
        String name = r.str("name");
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (r.office()) {
            for (Account a : r.office().accounts.values()) {
                if (a.companyId == me.companyId && a.id != me.id
                        && (name == null || name.isEmpty() || String.valueOf(a.realName).contains(name))) {
                    all.add(view(a));
                }
            }
        }
        int size = (int) Math.max(1, r.lng("size", 20));
        int from = Math.min((int) (Math.max(1, r.lng("page", 1)) - 1) * size, all.size());
        return Reply.json(Reply.obj("retCode", 0, "retMsg", "成功", "total", all.size(),
                "data", new ArrayList<>(all.subList(from, Math.min(from + size, all.size())))));
    }

    /** {bmid} → StaffResponse (flat). */
    private Reply detail(Req r) {
        Account me = admin(r);
        return Reply.json(view(staff(r, me, r.lng("bmid", -1))));
    }

    /** query uid, name, dept, mobile, certNo, userName, isManager → BaseResponse. */
    private Reply add(Req r) {
        Account me = admin(r);
        Office o = r.office();
        String userName = r.need("userName");
        if (o.byName(userName) != null) {
            return Reply.ret(1, "登录账号已存在", null);
        }
        Account a = o.newAccount(userName, "", r.need("mobile"), "1".equals(r.str("isManager")) ? 1 : 2, me.verifyType);
        a.companyId = me.companyId;
        a.companyName = me.companyName;
        a.realName = r.need("name");
        a.certNo = r.str("certNo");
        a.dept = r.str("dept");
        a.verifyStatus = me.verifyStatus;
        s.log("office " + o.code + ": uid " + me.id + " added staff " + userName + " uid " + a.id);
        return Reply.ret(0, "添加成功", null);
    }

    /** ModifyBusiManRequest{bmid, uid, name, dept, mobile, certNo, userName, isManager} → BaseResponse. */
    private Reply modify(Req r) {
        Account me = admin(r);
        Account a = staff(r, me, r.lng("bmid", -1));
        synchronized (r.office()) {
            a.realName = r.need("name");
            a.mobile = r.need("mobile");
            a.certNo = r.str("certNo");
            a.dept = r.str("dept");
            a.roleCode = "1".equals(r.str("isManager")) ? 1 : 2;
        }
        s.log("office " + r.office().code + ": uid " + me.id + " modified staff uid " + a.id);
        return Reply.ret(0, "修改成功", null);
    }

    /** {bmid} → BaseResponse. */
    private Reply delete(Req r) {
        Account me = admin(r);
        Account a = staff(r, me, r.lng("bmid", -1));
        synchronized (r.office()) {
            r.office().accounts.remove(a.id);
        }
        s.log("office " + r.office().code + ": uid " + me.id + " deleted staff uid " + a.id);
        return Reply.ret(0, "删除成功", null);
    }

    /** {companyStaffId, userId, freezeStatus} → FreezeReponse{retCode, retMsg}. */
    private Reply freeze(Req r) {
        Account me = admin(r);
        Account a = staff(r, me, r.lng("companyStaffId", -1));
        String status = r.need("freezeStatus");
        if (!"0".equals(status) && !"1".equals(status)) {
            return Reply.ret(1, "冻结状态有误", null);
        }
        a.freezeStatus = status;
        s.log("office " + r.office().code + ": staff uid " + a.id + " freezeStatus " + status);
        return Reply.ret(0, "成功", null);
    }

    /** query uid → [{id, name}]. */
    private Reply depts(Req r) {
        admin(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] d : DEPTS) {
            list.add(Reply.obj("id", Long.parseLong(d[0]), "name", d[1]));
        }
        return Reply.json(list);
    }

    /** query uid → [{code, name}]. */
    private Reply roles(Req r) {
        admin(r);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(Reply.obj("code", "0", "name", "业务员"));
        list.add(Reply.obj("code", "1", "name", "管理员"));
        return Reply.json(list);
    }
}
