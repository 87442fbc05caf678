/*
 * Shows a list of NotarialInfo entries in a dialog and reports the one the user taps. The
 * constructor only stores the context, the list and the outer listener. onCreate builds the
 * NotaryAdapter from that list, registers the dialog itself as the adapter's selection listener,
 * and sets up a vertical list with a drawable divider. When the adapter reports a tap, the dialog
 * dismisses itself and then forwards the chosen entry to the outer listener.
 */
package com.brinenor.aenterprise.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.NotaryAdapter;
import com.brinenor.aenterprise.bean.NotarialInfo;

import java.util.List;

public class SeleceNotaryItemDialog extends Dialog implements NotaryAdapter.OnSelectNotaryListener {

    private RecyclerView notarylist;
    private NotaryAdapter notaryAdapter;
    private List<NotarialInfo> notarialInfoList;
    private Context context;
    private OnSelectNotaryDialogListener mlistener;

    /**
     * The list is not touched here; it reaches the adapter only when the dialog is first created,
     * so the listener passed in must be non-null by the time an item is tapped.
     */
    public SeleceNotaryItemDialog(Context context, List<NotarialInfo> notarialInfoList, OnSelectNotaryDialogListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.mlistener = listener;
        this.notarialInfoList = notarialInfoList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectnotaryitemdialog);
        setCanceledOnTouchOutside(true);
        notarylist = (RecyclerView) findViewById(R.id.notaryrecyle);
        notaryAdapter = new NotaryAdapter(context);
        notaryAdapter.setData(notarialInfoList);
        // Registering the dialog as the adapter's listener is what routes a row tap into
        // OnSelectNotaryClick below.
        notaryAdapter.setSelectNotaryListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // The divider is oriented VERTICAL to match the default vertical LinearLayoutManager, and
        // its drawable is replaced by the app's own divider resource.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.recyclerdiveder));
        notarylist.addItemDecoration(dividerItemDecoration);
        notarylist.setLayoutManager(layoutManager);
        notarylist.setHasFixedSize(true);
        notarylist.setAdapter(notaryAdapter);
        notaryAdapter.notifyDataSetChanged();
    }

    @Override
    public void OnSelectNotaryClick(View view, NotarialInfo notarialInfo) {
        // Dismissing first means the outer listener runs with the dialog already closing, so it
        // can open another screen or dialog without this one still on top.
        dismiss();
        mlistener.OnSelectNotarydialogClick(notarialInfo);
    }


    //对外接口
    public interface OnSelectNotaryDialogListener {
        /**
         * Receives the entry the user picked; called once per tap, after the dialog has been
         * dismissed.
         */
        void OnSelectNotarydialogClick(NotarialInfo info);
    }
}
