/*
 * Lets the user pick a notary office from a list cached as JSON in shared preferences under
 * notarylist, and returns the choice to the caller. onCreate parses the list and splits it into
 * three buckets: names containing 224, names containing 西湖, and all the rest. Only the last bucket
 * is shown by default. Typing exactly one of the two keywords shows the matching hidden bucket,
 * other text filters the general bucket, and clearing the field restores the general bucket. A tap
 * passes the entry to SeverConfig.setServerURL and finishes with result code 10001 and the notary
 * name.
 */
package com.brinenor.aenterprise.ui.regist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.NotaryAdapter;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.NotarialInfo;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

public class SelectNotaryActivity extends Activity implements NotaryAdapter.OnSelectNotaryListener {

    private RecyclerView notarylist;
    private ImageView imgback;
    private ClearEditText searchclearedittest;
    /**
     * Reused buffer for search results. filterNotary clears and refills it on every text change
     * that reaches it.
     */
    private List<NotarialInfo> filternotarialInfoList;
    private List<NotarialInfo> notarialInfoList;
    /**
     * Entries whose name contains 224. They are shown only when the search text is exactly that
     * string.
     */
    private List<NotarialInfo> notarialInfoListTest;
    /**
     * Entries whose name contains 西湖. They are shown only when the search text is exactly that
     * string.
     */
    private List<NotarialInfo> notarialXHInfoListTest;
    private NotaryAdapter notaryAdapter;

    private DbManager db;
    private int status;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.select_notary);
        imgback = (ImageView) findViewById(R.id.imgback);
        notarylist = (RecyclerView) findViewById(R.id.notarylist);
        searchclearedittest = (ClearEditText) findViewById(R.id.searchclearedittest);
        db = BaseApplication.dbManager;

        notarialInfoList = new ArrayList<>();
        filternotarialInfoList = new ArrayList<>();
        notarialInfoListTest = new ArrayList<>();
        notarialXHInfoListTest = new ArrayList<>();

        Intent intent = getIntent();
        status = intent.getIntExtra("status", 0);
        String json = SharedPreferencesUtils.getParam(SelectNotaryActivity.this, "notarylist", "").toString();
        notaryAdapter = new NotaryAdapter(this);
        notaryAdapter.setSelectNotaryListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerdiveder));
        notarylist.addItemDecoration(itemDecoration);

        notarylist.setLayoutManager(linearLayoutManager);
        notarylist.setHasFixedSize(true);
        notarylist.setAdapter(notaryAdapter);

        // When parsing yields no list, all three buckets stay empty and the adapter is given no
        // data.
        List<NotarialInfo> list = JSON.parseArray(json, NotarialInfo.class);

        if(list != null){
            for (int i = 0; i < list.size(); i++) {
                System.out.println("公证处名称:" + list.get(i).getNotary_name() + "---公证处编码：" + list.get(i).getNotary_code());
                // The checks run in order, so each entry lands in exactly one bucket. A name
                // containing both 224 and 西湖 goes to the 224 bucket.
                if (list.get(i).getNotary_name().contains("224")) {
                    notarialInfoListTest.add(list.get(i));
                }else if (list.get(i).getNotary_name().contains("西湖")){
                    notarialXHInfoListTest.add(list.get(i));
                } else {
                    notarialInfoList.add(list.get(i));
                }
            }
            // The adapter is given data at startup only when the general bucket has entries.
            if (notarialInfoList.size() > 0) {
                notaryAdapter.setData(notarialInfoList);
                notaryAdapter.notifyDataSetChanged();
            }
        }

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置搜索监听
        searchclearedittest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.length() > 0) {
                    // Only an exact match switches buckets. For example, 224 shows the 224 bucket,
                    // but 2245 goes to filterNotary, which searches only the general bucket.
                    if ("224".equals(text)) {
                        notaryAdapter.setData(notarialInfoListTest);
                        notaryAdapter.notifyDataSetChanged();
                    } else if("西湖".equals(text)){
                        notaryAdapter.setData(notarialXHInfoListTest);
                        notaryAdapter.notifyDataSetChanged();
                    }else {
                        // The query is uppercased because contains is case-sensitive. As a result,
                        // lowercase Latin input matches uppercase names, but a name stored in
                        // lowercase can no longer match.
                        filterNotary(text.toUpperCase());
                    }
                } else {
                    notaryAdapter.setData(notarialInfoList);
                    notaryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void OnSelectNotaryClick(View view, NotarialInfo notarialInfo) {
        selectNotary(notarialInfo);
    }

    private void selectNotary(NotarialInfo notarialInfo) {
        SeverConfig.setServerURL(notarialInfo);
        Intent intent = new Intent();
        intent.putExtra("notaryName", notarialInfo.getNotary_name());
        // The calling screen receives result code 10001 and the notaryName extra. The server
        // configuration is updated first, so it is already set when the caller resumes.
        this.setResult(10001, intent);
        this.finish();
    }


    private void filterNotary(String s) {
        filternotarialInfoList.clear();
        for (int i = 0; i < notarialInfoList.size(); i++) {
            // Each name in the general bucket is checked for the uppercased query as a substring.
            // If nothing matches, the adapter is given an empty list.
            if (notarialInfoList.get(i).getNotary_name().contains(s)) {
                filternotarialInfoList.add(notarialInfoList.get(i));
            }
        }
        notaryAdapter.setData(filternotarialInfoList);
        notaryAdapter.notifyDataSetChanged();
    }
}
