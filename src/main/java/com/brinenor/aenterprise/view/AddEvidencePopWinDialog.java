package com.brinenor.aenterprise.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.AddEvidenceAdapter;
import com.brinenor.aenterprise.bean.Evidence;

import java.util.List;

/**
 * Popup listing the evidence types a matter may add; a tap reports the index in the given list.
 */
public class AddEvidencePopWinDialog extends PopupWindow {
    private View view;
    private Button btn_cancel;
    private GridView gridView;

    public interface CallEvidenceType {
        public void getCallback(int position);
    }

    public AddEvidencePopWinDialog(Context context, List<Evidence> list, final CallEvidenceType callEvidenceType) {
        view = LayoutInflater.from(context).inflate(R.layout.pop_add_evidence, null);
        btn_cancel = (Button) view.findViewById(R.id.btn_add_evidence_cancel);
        gridView = (GridView) view.findViewById(R.id.grid_add_evidence);
        gridView.setAdapter(new AddEvidenceAdapter(context, list));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                callEvidenceType.getCallback(position);
            }
        });
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_photo_anim);
    }
}
