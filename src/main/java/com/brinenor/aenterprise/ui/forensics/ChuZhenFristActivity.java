/*
 * First step of requesting a certificate for preserved evidence. It shows the purpose, the notary
 * unit and the applicant's name, ID number and phone. On confirm it hands fixed matter, language
 * and country values, plus the purpose and forensicId, to ChuZhenSecondActivity and closes. The
 * labels read notryName and type, which only init() assigns from the intent and SeverConfig, so
 * init() has to run before initViews or the labels show "null".
 */
package com.brinenor.aenterprise.ui.forensics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.base.SeverConfig;

public class ChuZhenFristActivity extends BaseActivity {
    private String notryName;
    private String type;
    private String forensicId;
    ImageView back;
    Button btn_sure;
    TextView envidence_type;
    TextView name;
    TextView id_card;
    TextView moblie;
    TextView notary_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frist);
        initViews();
    }
    public void initViews(){
        back = (ImageView) findViewById(R.id.back);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        envidence_type = (TextView) findViewById(R.id.envidence_type);
        name = (TextView) findViewById(R.id.name);
        id_card = (TextView) findViewById(R.id.id_card);
        moblie = (TextView) findViewById(R.id.moblie);
        notary_name = (TextView) findViewById(R.id.notary_name);
        // String concatenation turns an unset notryName into the text "null" rather than throwing.
        notary_name.setText("出证单位："+notryName);

        envidence_type.setText("公证用途："+type);
        // Applicant details come from static SeverConfig fields, not from the intent.
        name.setText("申办人姓名："+ SeverConfig.REL_NAME);
        id_card.setText("申办人身份证号："+SeverConfig.CERT_NO);

        moblie.setText("手机号："+SeverConfig.MOBILE);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChuZhenFristActivity.this, ChuZhenSecondActivity.class);
                // Matter, language and country are fixed strings; only purpose and forensicId vary
                // per evidence.
                intent.putExtra("matter","保全证据公证");
                intent.putExtra("dept",notryName);
                intent.putExtra("language","中文");
                intent.putExtra("useState","中国");
                intent.putExtra("purpose",type);
                intent.putExtra("forensicId",forensicId);
                startActivity(intent);
                // Finishing here means that going back from the second step skips this screen.
                finish();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                });

    }

    @Override
    protected void init() {
        // Both extras are read as strings; the intent must carry extras, or getExtras() returns
        // null.
        forensicId = getIntent().getExtras().getString("forensicId");
        type  = getIntent().getExtras().getString("type");
        notryName = SeverConfig.NOTARY_NAME;
    }
}
