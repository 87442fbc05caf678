/*
 * The second step of a certificate request. The user picks how many extra copies to order, watches
 * the fee update, confirms in a dialog, and the screen then sends a ProofCreateRequest through
 * ProofPresenter. Values from the previous screen arrive as intent extras that init reads. onClick
 * updates the copy count and the total, and setNotary reads them back. The presenter answers
 * through createProofSuccess or createProofFailure. A success is also reported to a statically
 * stored OnBidSuccessListener before the order-number screen opens.
 */
package com.brinenor.aenterprise.ui.forensics;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.bean.Evidence;
import com.brinenor.aenterprise.ui.forensics.matterbid.ProofCreateContract;
import com.brinenor.aenterprise.ui.forensics.matterbid.ProofPresenter;
import com.brinenor.aenterprise.ui.request.ProofCreateRequest;
import com.brinenor.aenterprise.ui.response.MattersInfoResponse;
import com.brinenor.aenterprise.ui.response.ProofCreateReponse;
import com.brinenor.aenterprise.util.ErrorUtils;
import com.brinenor.aenterprise.util.SharedPreferencesUtils;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.brinenor.aenterprise.view.SelfDialog;

import java.util.ArrayList;

public class ChuZhenSecondActivity extends BaseActivity implements View.OnClickListener, ProofCreateContract.View {

    private ImageView back;
    private Button btn_sure;
    private TextView copy;
    private ImageView img_add;
    private ImageView img_jian;

    private TextView amount;
    private TextView pay_accoutn;
    private String useState;
    private String  dept,matter,language,uid;
    //出证次数
    private long account = 0;
    //总价
    private long totalCost = 1000;
    //单价
    private long cost = 1000;
    private SelfDialog selfDialog;
    private ProofPresenter presenter;
    private ProofCreateRequest proofrequest;
    private String purpose;
    private ArrayList<Evidence> evidences;
    long forensicId=0;
    public LoadProgressDialog loadProgressDialog;
    private MattersInfoResponse mattersInfoResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        initViews();
    }

    public void initViews() {
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);
         btn_sure = (Button) findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
        img_add = (ImageView) findViewById(R.id.img_add);
        img_add.setImageResource(R.mipmap.ic_add_pay);
        img_add.setOnClickListener(this);
        img_jian = (ImageView) findViewById(R.id.img_jian);
        img_jian.setOnClickListener(this);
        amount = (TextView) findViewById(R.id.amount);
        copy = (TextView) findViewById(R.id.copy);
        pay_accoutn = (TextView) findViewById(R.id.pay_accoutn);

    }

    /**
     * Sets up the presenter, the dialogs and the intent-supplied fields that onClick, setNotary
     * and the presenter callbacks rely on.
     */
    @Override
    public void init() {
        presenter = new ProofPresenter(this);
        //接收已经保存的信息

        dept=getIntent().getExtras().getString("dept");
        matter=getIntent().getExtras().getString("matter");
        language=getIntent().getExtras().getString("language");
        useState=getIntent().getExtras().getString("useState");
        purpose=getIntent().getExtras().getString("purpose");
        // forensicId arrives as a string extra, so a missing or non-numeric value makes parseLong
        // throw here.
        forensicId=Long.parseLong(getIntent().getExtras().getString("forensicId"));

        // Falls back to "1" when no uid is saved; setNotary reads the preference again into a
        // local instead of using this field.
        uid=SharedPreferencesUtils.getParam(this, "uid", "1").toString();
        // Starts empty; setNotary uses the constructor that takes evidences only when this list
        // has items.
        evidences = new ArrayList<>();
        selfDialog = new SelfDialog(this);
       loadProgressDialog= new LoadProgressDialog(this, R.style.MyDialog);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_sure:
                dialag();
                break;
            // The count never goes below zero: at zero this only shows a toast, and the labels are
            // still redrawn from the unchanged count.
            case R.id.img_jian:
                if (account == 0) {
                    account=0;
                    Toast.makeText(ChuZhenSecondActivity.this, "副本数不能小于0！", Toast.LENGTH_SHORT).show();
                } else if (account > 0) {
                    account=account - 1;
                }
                // Each copy adds 20 on top of the fixed cost of 1000, so a count of 3 shows 60 as
                // the copy fee and 1060 as the total.
                copy.setText(account * 20+"");
                amount.setText(account + "");
                totalCost = account * 20 + cost;
                pay_accoutn.setText(totalCost+"");
                break;
            // Increment has no upper bound, and the same formula recomputes the copy fee and the
            // total.
            case R.id.img_add:
                account = account + 1;
                amount.setText(account+"");
                copy.setText(account * 20+"");
                totalCost = account * 20 + cost;
                pay_accoutn.setText(totalCost+"");

                break;
        }
    }

    /**
     * Asks for confirmation before submitting: only the yes button leads to setNotary, and the no
     * button just closes the dialog.
     */
    private void dialag() {
        selfDialog.setTitle("是否申请公证");
        selfDialog.setMessage("申请出证后，因公证需要，该证据不允许删除操作。");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                setNotary();

            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    /**
     * 申请办理公证
     */
    private void setNotary() {
     // The progress dialog stays up until one of the presenter callbacks dismisses it.
     loadProgressDialog.show();

        // The copy fee is read back from the displayed text rather than recomputed, and anything
        // from the last dot on is cut so parseLong gets digits only; for example, "60.0" becomes
        // "60".
        String str_copy=copy.getText().toString();
        Log.i("str_copy",str_copy);
        if (str_copy.contains(".")){
            str_copy=str_copy.substring(0,str_copy.lastIndexOf("."));
        }
        // A uid that is not numeric makes parseLong throw before any request is sent.
        String uid = SharedPreferencesUtils.getParam(this, "uid", "1").toString();
        if (evidences != null && evidences.size() > 0) {
         proofrequest = new ProofCreateRequest(Long.parseLong(str_copy),
                    Math.round(account),dept,forensicId,
                    language,matter,
                    cost, Long.parseLong(uid), purpose,   Math.round(totalCost), useState, evidences);
        } else {
            proofrequest = new ProofCreateRequest(Long.parseLong(str_copy),
                    Math.round(account),dept,forensicId,
                    language,matter,
                    cost, Long.parseLong(uid), purpose,   Math.round(totalCost), useState);
        }
            presenter.createProof(proofrequest);

    }

    /**
     * First closes the progress dialog, then calls the static listener with no null check, so it
     * must already be registered. The order number is then forwarded to ChuZhenSuccessActivity and
     * this screen finishes.
     */
    @Override
    public void createProofSuccess(ProofCreateReponse response) {
        loadProgressDialog.dismiss();
        listListener.BidSuccess();
        String orderno = response.getOrderno();
        Intent intent = new Intent(ChuZhenSecondActivity.this, ChuZhenSuccessActivity.class);
        intent.putExtra("orderno",orderno);
        startActivity(intent);
        finish();
    }

    /**
     * ErrorUtils turns the throwable into the toast text, and the screen stays open so the user
     * can confirm again.
     */
    @Override
    public void createProofFailure(Throwable e) {
        loadProgressDialog.dismiss();
        Toast.makeText(this, ErrorUtils.showError(e), Toast.LENGTH_LONG).show();
    }



    /**
     * 申办成功监听
     */
    public interface OnBidSuccessListener {
        public void BidSuccess();
    }
/**
 * Held statically, so a single listener is shared by every instance and stays registered until it
 * is replaced.
 */
static OnBidSuccessListener listListener;
    public static void setOnBidSuccessListener(OnBidSuccessListener Listener) {
        listListener = Listener;
    }
}
