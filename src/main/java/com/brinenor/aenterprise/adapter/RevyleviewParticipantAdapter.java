/*
 * Renders a list of GetlistRelatePerson groups, where each row holds a nested vertical
 * RecyclerView. The rows of that inner list come from a ParticipantItemAdapter built over the
 * group's Persons list. The outer list is kept as passed, and its size gives the row count.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.ui.response.GetlistRelatePerson;
import com.brinenor.aenterprise.ui.response.Persons;

import java.util.ArrayList;
import java.util.List;

public class RevyleviewParticipantAdapter extends RecyclerView.Adapter<RevyleviewParticipantAdapter.ViewHolder> {
    private List<GetlistRelatePerson> relatePersonList;
    private Context context;

    public RevyleviewParticipantAdapter(List<GetlistRelatePerson> relatePersonList, Context context) {
        this.relatePersonList = relatePersonList;
        this.context = context;
    }


    @Override
    public RevyleviewParticipantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RevyleviewParticipantAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyleview_participant_item, parent, false));
    }
    @Override
    public void onBindViewHolder(RevyleviewParticipantAdapter.ViewHolder holder,int position) {
        // Every bind builds a fresh inner adapter and layout manager. A recycled row therefore
        // drops the previous group's items instead of mixing them in.
        ArrayList<Persons> persons= relatePersonList.get(position).getPersons();
        ParticipantItemAdapter itemAdapter=new ParticipantItemAdapter(persons,context);
        holder.recyleview_item.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        holder.recyleview_item.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return relatePersonList.size();
    }

    /**
     * The holder keeps only the nested RecyclerView. All content comes from the inner adapter set
     * in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public RecyclerView recyleview_item;

        ViewHolder(View view){
            super(view);
            recyleview_item=(RecyclerView) view.findViewById(R.id.recyleview_item);

        }
    }
}
