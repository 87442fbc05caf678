package com.brinenor.aenterprise.ui.autoloan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;

/**
 * Lets the user pick the contract type of a new matter. The picked type goes back with result
 * code 4 under extra "gtype"; CreateBusinessActivity puts it into the name field.
 */
public class SelectListActivity extends BaseActivity {
    private String[] types;

    @Override
    protected void init() {
        types = getResources().getStringArray(R.array.h_contract_types);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_list_layout);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_id)).setText(R.string.h_select_type_title);
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, types));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("gtype", types[position]);
                setResult(4, intent);
                finish();
            }
        });
    }
}
