package com.brinenor.aenterprise.business;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.AppTestRunner;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.PersonAdapter;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.Role;
import com.brinenor.aenterprise.bean.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** A participant's row in the workbench during execution, for a role that asks for the subjective intention. */
@RunWith(AppTestRunner.class)
public class ParticipantRowTest {

    private static int intentionButton(boolean isAdmin, boolean permission) {
        PersonAdapter adapter = new PersonAdapter(RuntimeEnvironment.getApplication(), true, isAdmin, "1");
        adapter.setPermission(permission);
        RoleInfo person = new RoleInfo();
        person.setName("张借款");
        person.setPersonType("1");
        adapter.setData(Collections.singletonList(person));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView.findViewById(R.id.tv_subjective_intention).getVisibility();
    }

    @Test
    public void onlyAPermittedClerkSeesTheIntentionButton() {
        Role role = new Role();
        role.setIntentionState(true);
        SeverConfig.roles_unbind.add(role);
        try {
            assertEquals(View.VISIBLE, intentionButton(false, true));
            assertEquals(View.GONE, intentionButton(true, true));
            assertEquals(View.GONE, intentionButton(false, false));
        } finally {
            SeverConfig.roles_unbind.remove(role);
        }
    }
}
