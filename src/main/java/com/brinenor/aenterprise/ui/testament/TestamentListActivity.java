/*
 * Lets the user pick one account from the several matches found by TestamentCreateActivity's
 * real-name search. The list arrives as the Serializable "managerbean" extra and is shown through
 * QuickAdapter. Tapping a row's select button returns that row's user name and mobile with result
 * code 60001 and closes the screen, which TestamentCreateActivity's onActivityResult expects. Back
 * closes without a result.
 */
package com.brinenor.aenterprise.ui.testament;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.ui.response.TestmentObtainersResoponse;
import com.brinenor.aenterprise.view.PowerfulRecyclerView;

import java.util.List;

public class TestamentListActivity extends BaseActivity {

    private PowerfulRecyclerView recyclerView;
    private QuickAdapter mAdapter;
    private List<TestmentObtainersResoponse.Data> managerbean;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.testament_list);
        recyclerView = (PowerfulRecyclerView) findViewById(R.id.rv_list);
        back=(ImageView) findViewById(R.id.back);
        // The cast assumes the extra is the Data list that TestamentCreateActivity puts in the
        // intent.
        managerbean = (List<TestmentObtainersResoponse.Data>) getIntent().getSerializableExtra("managerbean");
        mAdapter = new QuickAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.replaceData(managerbean);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {

    }


    public class QuickAdapter extends BaseQuickAdapter<TestmentObtainersResoponse.Data, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.shopping_list_ietm_text);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final TestmentObtainersResoponse.Data item) {
            try {
                baseViewHolder.setText(R.id.tv_account, item.getUserName());
                baseViewHolder.setText(R.id.tv_name, item.getMobile());
                baseViewHolder.getView(R.id.btn_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("username", item.getUserName());
                        intent.putExtra("phone",item.getMobile());
                        // 60001 must match the result code checked in
                        // TestamentCreateActivity.onActivityResult.
                        setResult(60001, intent);
                        finish();

                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
