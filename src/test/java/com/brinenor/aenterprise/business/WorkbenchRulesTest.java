package com.brinenor.aenterprise.business;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.bean.RoleInfo;
import com.brinenor.aenterprise.ui.autoloan.contract.ContractApplyContract;
import com.brinenor.aenterprise.ui.autoloan.persenter.ContractApplyPresenter;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The contract workbench's rules on what the office sent: the evidence still offered, the evidence merged in. */
@RunWith(AppTestRunner.class)
public class WorkbenchRulesTest {
    private final List<Object> offered = new ArrayList<>();
    private final ContractApplyPresenter presenter = new ContractApplyPresenter((ContractApplyContract.View) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{ContractApplyContract.View.class}, (proxy, method, args) -> {
                if (method.getName().equals("callBackCanUseEvidence")) {
                    offered.add(args[0]);
                }
                return null;
            }), RuntimeEnvironment.getApplication());

    private static Evidence type(String name, String number) {
        Evidence e = new Evidence();
        e.setName(name);
        e.setNumber(number);
        return e;
    }

    /** A type wanted once is no longer offered when it is uploaded; the model keeps it for a later refresh. */
    @Test
    public void anUploadedSingleTypeIsNoLongerOffered() {
        List<Evidence> model = new ArrayList<>(Arrays.asList(type("拍照取证", "1"), type("录音取证", null)));
        MattersEvidence photo = new MattersEvidence();
        photo.setId(5);
        photo.setEvname("拍照取证");
        MattersInfoResponse matter = new MattersInfoResponse();
        matter.setMattersEvidence(new ArrayList<>(Arrays.asList(photo)));
        presenter.canAddEvidence(matter, model);
        assertEquals(1, ((List<?>) offered.get(0)).size());
        assertEquals(2, model.size());
    }

    /** A participant with no evidence on the phone takes the office's; one with none at the office keeps his. */
    @Test
    public void participantEvidenceMergesWhereEitherSideHasNone() {
        RoleEvidence video = new RoleEvidence();
        video.setId(9);
        video.setCrttime("2024-01-01 10:00:00");
        RoleInfo localA = person(1, null), localB = person(2, new ArrayList<>(Arrays.asList(video)));
        MattersInfoResponse local = new MattersInfoResponse(), office = new MattersInfoResponse();
        local.setRoleListViews(new ArrayList<>(Arrays.asList(localA, localB)));
        office.setRoleListViews(new ArrayList<>(Arrays.asList(person(1, new ArrayList<>(Arrays.asList(video))), person(2, null))));
        presenter.upLocalData(office, local);
        assertEquals(1, localA.getRoleEvidences().size());
        assertEquals(1, localB.getRoleEvidences().size());
    }

    private static RoleInfo person(int id, List<RoleEvidence> evidence) {
        RoleInfo p = new RoleInfo();
        p.setPersonInfoId(id);
        p.setRoleEvidences(evidence);
        return p;
    }
}
