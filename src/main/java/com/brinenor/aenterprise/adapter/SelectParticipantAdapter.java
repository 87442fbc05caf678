/*
 * Shows one card per related-person table, and each card holds its own nested list of persons
 * drawn by a ParticipantItemAdapter. Taps on a card's add or download label go to the OnClickItem
 * callback with the table and the action text "add" or "download". Taps on a person inside a
 * nested list reach this adapter's onClickBuyer, which passes them on unchanged to the
 * OnEditParticipantItem callback. Both callbacks are called without a null check, so both must be
 * set before the user can tap.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.response.GetlistRelatePerson;
import com.brinenor.aenterprise.ui.response.Persons;

import java.util.ArrayList;
import java.util.List;

public class SelectParticipantAdapter extends RecyclerView.Adapter<SelectParticipantAdapter.ViewHolder> implements ParticipantItemAdapter.OnClicBuyerkItem {
    private List<GetlistRelatePerson> relatePersonList;
    private Context context;
    private OnClickItem onClickItem;
    private OnEditParticipantItem editParticipantItem;
    /**
     * Adapter-wide flag for whether every card shows its add label; it is read only at bind time,
     * so set it before the list binds or refresh afterwards.
     */
    private boolean viewIsClick;

    public void setOnEditParticipantItem(OnEditParticipantItem editParticipantItem){
        this.editParticipantItem = editParticipantItem;
    }
    @Override
    public void onClickBuyer(GetlistRelatePerson getlistRelatePerson, Persons persons, int position) {
        editParticipantItem.onClickBuyer(getlistRelatePerson,persons,position);
    }

    public void setClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public SelectParticipantAdapter(List<GetlistRelatePerson> list, Context context) {
        // Keeps the caller's list itself; getItemCount and binding read it directly.
        this.relatePersonList = list;
        this.context = context;
    }

    public void setAddParticipantIsShow(boolean viewIsClick) {
        this.viewIsClick = viewIsClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_participant_item, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetlistRelatePerson getlistRelatePerson = relatePersonList.get(position);
        holder.table_name.setText(getlistRelatePerson.getTableName());
        // Only table type "1" relabels the download button; other types get the layout's label back.
        if ("1".equals(getlistRelatePerson.getTableType())) {
            holder.download_participant.setText("下载亲属关系表");
        } else {
            holder.download_participant.setText(holder.default_download_text);
        }
        if (viewIsClick) {
            holder.add_participant.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space the label takes in the layout, unlike GONE.
            holder.add_participant.setVisibility(View.INVISIBLE);
        }
        ArrayList<Persons> list = getlistRelatePerson.getPersons();

        // A fresh inner adapter is built on every bind and tied to this card's table, so a person
        // tap reports that table along with the person and its position.
        ParticipantItemAdapter participantItemAdapter = new ParticipantItemAdapter(list, context);
        participantItemAdapter.setClickBuyerItem(getlistRelatePerson, this);
        // A new vertical LinearLayoutManager is also set on every bind, replacing the one left
        // from whatever card this holder showed before.
        holder.recyleview_item.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.recyleview_item.setAdapter(participantItemAdapter);
        participantItemAdapter.notifyDataSetChanged();
        holder.add_participant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action string is the only thing that tells the callback which label was
                // tapped.
                onClickItem.onClickItem(getlistRelatePerson, "add");
            }
        });
        holder.download_participant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItem.onClickItem(getlistRelatePerson, "download");
            }
        });

    }

    @Override
    public int getItemCount() {
        return relatePersonList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView table_name;
        public TextView download_participant;
        /**
         * Read once from the freshly inflated layout, before any bind changes it, so a reused
         * holder can restore the original label for rows that are not type "1".
         */
        private final CharSequence default_download_text;
        public TextView add_participant;
        public RecyclerView recyleview_item;

        ViewHolder(View itemView) {
            super(itemView);
            table_name = (TextView) itemView.findViewById(R.id.table_name);
            download_participant = (TextView) itemView.findViewById(R.id.download_participant);
            default_download_text = download_participant.getText();
            add_participant = (TextView) itemView.findViewById(R.id.add_participant);
            recyleview_item = (RecyclerView) itemView.findViewById(R.id.recyleview_item);
        }
    }

    public interface OnEditParticipantItem{
        void onClickBuyer(GetlistRelatePerson getlistRelatePerson, Persons persons, int position);

    }

    public interface OnClickItem {
        /**
         * The second argument carries "add" or "download", whatever its parameter name.
         */
        void onClickItem(GetlistRelatePerson getlistRelatePerson, String download);
    }

}
