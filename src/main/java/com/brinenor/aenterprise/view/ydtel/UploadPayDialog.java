/*
 * A payment dialog that lists the items to be stored or renewed, lets the user pick a term from a
 * spinner, and shows the balance and expected cost. Callers must set the title, button labels,
 * listeners, charge type and item list before showing it, because onCreate reads them only once.
 * setBalance works only after onCreate, because it touches views. The chosen term's day and free
 * values are written to a PayDataBean row keyed by the first item's crttime, both when the dialog
 * opens and on every spinner pick. Each pick is also reported to onSelectTimeLimitListener.
 */
package com.brinenor.aenterprise.view.ydtel;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.UploadPayAdapter;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.bean.PayDataBean;
import com.brinenor.aenterprise.bean.RenewalDayBean;
import com.brinenor.aenterprise.bean.StoreDayBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;

public class UploadPayDialog extends Dialog {
    private Context context;
    private ImageView image_close;
    private  Button yes;
    private  Button no;
    private  TextView titleTv;
    private RecyclerView recyleview;
    private TextView tv_expect;
    private TextView tv_expect_topay;
    private TextView expect_money;
    private TextView tv_store_type;
    /**
     * Set by setMessage. It must be non-empty when the dialog is created, since initData and every
     * spinner pick read element 0.
     */
    private List<MattersEvidence> mattersAllData ;
    private UploadPayAdapter uploadEvidenceDetailAdapter ;
    private MaterialSpinner spinner;

    private String titleStr;
    /**
     * chargeTypeStr "1" selects the store-term list and "2" the renewal-term list. Any other value
     * leaves the spinner empty and day and free at 0.
     */
    private String yesStr, noStr,chargeTypeStr;
    private onSelectTimeLimitListener selectTimeLimitListener;
    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public UploadPayDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_pay_dialog_layout);
        //点击dialog外边不消失
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Yes button never dismisses the dialog itself; that is left to the listener.
                if (yesOnclickListener != null){
                    yesOnclickListener.onYesClick();
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The No button does nothing when no listener is set. With the label 关闭 it only
                // dismisses; with any other label it calls the listener without dismissing.
                if (noOnclickListener != null){
                    if("关闭".equals(noStr)){
                        UploadPayDialog.this.dismiss();
                    } else {
                        noOnclickListener.onNoClick();
                    }

                }
            }
        });

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadPayDialog.this.dismiss();
            }
        });
    }

    private void initData() {
        if (titleStr != null){
            titleTv.setText(titleStr);
        }

        if (yesStr != null){
            yes.setText(yesStr);
        }

        if (noStr != null){
            no.setText(noStr);
        }

        // Only the exact title 上传存证 gets the store-term label. Any other title, or no title, gets
        // the renewal-term label.
        if ("上传存证".equals(titleStr)){
            tv_store_type.setText("存证期限：");
        } else {
            tv_store_type.setText("续费期限：");
        }

        recyleview.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        uploadEvidenceDetailAdapter = new UploadPayAdapter(mattersAllData, this.context);
        recyleview.setAdapter(uploadEvidenceDetailAdapter);
        uploadEvidenceDetailAdapter.notifyDataSetChanged();

        //设置期限下拉框
        final List<StoreDayBean> storeDayBeanList = JSONObject.parseArray(SeverConfig.storeDayList, StoreDayBean.class);
        final List<RenewalDayBean> renewalDayBeanList = JSONObject.parseArray(SeverConfig.renewalDayList, RenewalDayBean.class);
        // Labels are added in list order, so a spinner position is also an index into the matching
        // bean list in the listener below.
        List<String> dataset = new ArrayList<>();
        int free = 0;
        int day = 0;
        if ("1".equals(chargeTypeStr)){
            for (int i = 0; i<storeDayBeanList.size(); i++){
                // Each label is the bean's remark, or its day count as text when the remark is
                // null. For example, a bean with no remark and day 30 shows "30".
                dataset.add(storeDayBeanList.get(i)
                        .getRemark() != null ? storeDayBeanList.get(i)
                        .getRemark() : storeDayBeanList.get(i).getDay() + "");
            }
            // The first term is treated as the default and saved before any pick, so the parsed
            // list must hold at least one entry.
            StoreDayBean storeDayBean = storeDayBeanList.get(0);
            free = storeDayBean.getFree();
            day = storeDayBean.getDay();
        } else if ("2".equals(chargeTypeStr)){
            for (int i = 0; i<renewalDayBeanList.size(); i++){
                dataset.add(renewalDayBeanList.get(i)
                        .getRemark() != null ? renewalDayBeanList.get(i)
                        .getRemark() : renewalDayBeanList.get(i).getDay() + "");
            }
            RenewalDayBean renewalDayBean = renewalDayBeanList.get(0);
            free = renewalDayBean.getFree();
            day = renewalDayBean.getDay();
        }

        spinner.setItems(dataset);

        //将选中值保存到数据库
        final MattersEvidence mattersEvidence = mattersAllData.get(0);
        final DbManager dbManager = BaseApplication.dbManager;
        try {
            // Upserts by crttime: an existing row has only its day and free columns changed, and
            // otherwise a new row is saved with crttime, day and free. Errors are printed and
            // swallowed, so the dialog still opens.
            PayDataBean payDataBean = BaseApplication.dbManager.selector(PayDataBean.class)
                    .where("crttime", "=", mattersEvidence.getCrttime()).findFirst();
            if (payDataBean != null) {
                dbManager.update(PayDataBean.class,
                        WhereBuilder.b().and("crttime", "=", mattersEvidence.getCrttime()),
                        new KeyValue("day", day),new KeyValue("free", free));
            } else {
                payDataBean = new PayDataBean();
                payDataBean.setDay(day);
                payDataBean.setFree(free);
                payDataBean.setCrttime(mattersEvidence.getCrttime());
                dbManager.saveOrUpdate(payDataBean);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Free and day are worked out again from the picked position. If chargeTypeStr is
                // neither "1" nor "2", both stay 0 and 0 is written.
                int free = 0;
                int day = 0;
                MattersEvidence mattersEvidence = mattersAllData.get(0);
                if ("1".equals(chargeTypeStr)){
                    StoreDayBean storeDayBean = storeDayBeanList.get(position);
                    free = storeDayBean.getFree();
                    day = storeDayBean.getDay();
                } else if ("2".equals(chargeTypeStr)){
                    RenewalDayBean renewalDayBean = renewalDayBeanList.get(position);
                    free = renewalDayBean.getFree();
                    day = renewalDayBean.getDay();
                }
                try {
                    // This only updates, so it depends on the row written when the dialog opened.
                    // If that save failed, no row matches and nothing changes.
                    dbManager.update(PayDataBean.class,
                            WhereBuilder.b().and("crttime", "=", mattersEvidence.getCrttime()),
                            new KeyValue("day", day),new KeyValue("free", free));
                } catch (Exception e){
                    e.printStackTrace();
                }

                // Passes free as the first argument and day as the second.
                if (selectTimeLimitListener != null){
                    selectTimeLimitListener.onSelectTimeLimit(free,day, chargeTypeStr, mattersEvidence);
                }
            }
        });

    }

    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        titleTv = (TextView) findViewById(R.id.title);
        recyleview = (RecyclerView) findViewById(R.id.recyleview);
        image_close  = (ImageView) findViewById(R.id.image_close);
        spinner = (MaterialSpinner) findViewById(R.id.nice_spinner);
        tv_expect = (TextView) findViewById(R.id.tv_expect);
        tv_expect_topay = (TextView) findViewById(R.id.tv_expect_topay);
        expect_money = (TextView) findViewById(R.id.expect_money);
        tv_store_type = (TextView) findViewById(R.id.tv_store_type);
    }

    /**
     * This overload takes a String, so it only stores the text and never sets Dialog's own window
     * title. Calling it after the dialog is created changes nothing on screen.
     */
    public void setTitle(String title){
        this.titleStr = title;
    }

    /**
     * A null label keeps the earlier one, or the layout's own text. The listener is replaced even
     * when it is null, and that makes the No button do nothing.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener){
        if (str != null){
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener){
        if (str != null){
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * payTye becomes chargeTypeStr, which chooses the term list, so it must be set before the
     * dialog is created.
     */
    public void setTimeLimitClickListener(String payTye, onSelectTimeLimitListener onSelectTimeLimitListener){
        chargeTypeStr = payTye;
        this.selectTimeLimitListener = onSelectTimeLimitListener;
    }

    /**
     * The TextViews are null until initView runs in onCreate, so call this only after that. The
     * pay hint shows only when isBalanceEnough is true. Numbers are joined as they are:
     * consumption 12.5 and actualPayment 10.0 give 预计支出12.5币，实付10.0金币.
     */
    public void setBalance(BigDecimal balance,boolean isBalanceEnough, float consumption, float actualPayment) {
        tv_expect.setText( balance+"币");
        if (isBalanceEnough){
            tv_expect_topay.setVisibility(View.VISIBLE);
        }else {
            tv_expect_topay.setVisibility(View.GONE);
        }
        String money = ("预计支出"+consumption+"币，实付"+actualPayment+"金币");
        expect_money.setText(money);
    }

    public  interface onYesOnclickListener{
        public void onYesClick();
    }

    public interface onNoOnclickListener{
        public void onNoClick();
    }

    /**
     * Keeps the list by reference, and initData builds the adapter on it.
     */
    public void setMessage(List<MattersEvidence> mattersEvidence) {
        this.mattersAllData = mattersEvidence;
    }

    /**
     * Fired after each spinner pick, once the database update has been tried.
     */
    public interface onSelectTimeLimitListener {
        void onSelectTimeLimit(int priceType, int payTime, String payType, MattersEvidence mattersEvidence);
    }

}
