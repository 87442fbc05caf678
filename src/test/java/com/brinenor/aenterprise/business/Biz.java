package com.brinenor.aenterprise.business;

import com.brinenor.aenterprise.Host;
import com.brinenor.aenterprise.bean.UsableModelBean;
import com.brinenor.aenterprise.ui.MainActivity;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/** The way into the business jobs: a fresh account of a company scope logs in from the start and opens the service. */
final class Biz {
    static final String OFFICE = "STUBGZA";
    static final String PASSWORD = "Passw0rd!";
    private static int seq;

    final StubServer server = StubServer.start();
    final Host host = new Host();
    final String user;
    final long uid;

    /** Logs in as a fresh staff member working in this scope (CDHT contracts, SQGZ hospital) and pays to open the service. */
    Biz(String scode) {
        user = "j13u" + System.nanoTime() % 1000000 + (seq++);
        uid = server.addAccount(OFFICE, user, PASSWORD, "136" + String.format("%08d", System.nanoTime() % 100000000L), 2);
        server.setScopes(OFFICE, user, scode);
        host.launch();
        host.type("phone", user);
        host.type("password", PASSWORD);
        host.click("btn_login");
        if (host.top() instanceof MainActivity) {
            host.back(); // the first-run storage-period prompt
        }
        assertTrue("logged in: " + host.top() + " " + host.toast(), host.top() instanceof MainActivity);
        host.install("com.tencent.mm");
        host.click("tab_mine");
        host.click("tvaccount");
        host.click("btn_open");
        host.click("btn_open");
        assertTrue("no order", server.payLastOrder());
        host.launch();
        host.click("btn_login");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
    }

    /** Taps the business grid's tile of this model (the grid fills in the order the server answers). */
    void tile(String modelName) {
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) host.view("rv_business_cd");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (modelName.equals(((UsableModelBean) grid.getAdapter().getItem(i)).getModelName())) {
                host.clickItem("rv_business_cd", i);
                return;
            }
        }
        throw new AssertionError("no tile " + modelName + " " + server.log());
    }

    /** From the home tile: a contract (first type, first lender) saved, with a borrower added; ends on its workbench. */
    void contractWithBorrower(String no, String borrower) {
        contractForm(no, "杭州", "是", 0);
        host.click("save");
        host.click("tv_add_person");
        host.click("tv_role");
        host.clickText("借款人");
        host.type("ed_name", borrower);
        host.type("ed_certno", "110101199001010044");
        host.pick(new java.io.File("steps/idcard-front.png"));
        host.click("image_front");
        host.pick(new java.io.File("steps/idcard-back.png"));
        host.click("image_back");
        host.type("ed_mobile", "13600000001");
        host.click("btn_save");
    }

    /** Opens the car-loan contract tile and fills its form (name, time and the lender at this row), not yet saved. */
    void contractForm(String no, String address, String amount, int lender) {
        tile("汽车贷款合同");
        host.type("ed_no", no);
        host.type("ed_address", address);
        host.type("ed_amount", amount);
        host.click("ed_name");
        host.clickItem("list_view", 0);
        host.click("tv_occurTime_select");
        host.clickText("确定");
        host.clickText("请选择贷款人");
        host.clickItem("list_view", lender);
    }
}
