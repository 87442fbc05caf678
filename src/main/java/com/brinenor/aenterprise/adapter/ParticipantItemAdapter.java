/*
 * Lists related persons. Each row shows a name, a certificate number and a label built from the
 * relation name and the beneficiary flag. Certificate numbers of exactly 18 characters go through
 * SeverConfig.idHandle before display, and any other non-empty number is shown as it is.
 * setClickBuyerItem stores a listener together with a GetlistRelatePerson. Each row tap sends that
 * object back along with the tapped person and position.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.ui.response.GetlistRelatePerson;
import com.brinenor.aenterprise.ui.response.Persons;
import com.brinenor.aenterprise.util.StringUtil;

import java.util.List;

public class ParticipantItemAdapter extends RecyclerView.Adapter<ParticipantItemAdapter.ViewHolder> {

    private List<Persons> mData;
    private Context context;
    private OnClicBuyerkItem onClicBuyerkItem;
    private  GetlistRelatePerson getlistRelatePerson;


    /**
     * Both values are kept together, so every click reports the GetlistRelatePerson registered
     * here along with the tapped person.
     */
    public void setClickBuyerItem(GetlistRelatePerson get,OnClicBuyerkItem listener){
        this.onClicBuyerkItem=listener;
        this.getlistRelatePerson=get;
    }
    public interface  OnClicBuyerkItem{
        void onClickBuyer(GetlistRelatePerson get,Persons persons,int position);
    }
    public ParticipantItemAdapter(List<Persons> data, Context cx) {
        this.mData = data;
        this.context = cx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.participant_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Persons persons = mData.get(position);
       holder.tvname.setText(persons.getName());
       // An empty certificate number clears tvno, so a recycled row does not show the
       // previous person's number.
       if(!StringUtil.isNullOrEmpty(persons.getCertno())){
           // Only numbers of exactly 18 characters pass through idHandle, and shorter or longer
           // ones are displayed unchanged.
           if(persons.getCertno().length()==18){
               String idnumber= SeverConfig.idHandle(persons.getCertno());
               holder.tvno.setText(idnumber);
           }else{
               holder.tvno.setText(persons.getCertno());
           }
       }else{
           holder.tvno.setText("");
       }
       String benefitflag=persons.getBenefitflag();
       String releatename=persons.getRelateName();
       // Stays empty unless a relation name exists. For example, the name "X" becomes "(X)".
       String relatenamestatus="";
       if(!StringUtil.isNullOrEmpty(releatename)){
           relatenamestatus="("+releatename+")";
       }
       // Traced by case: with no relation name, flag "0" shows "(受益人)", and an empty or other flag
       // hides the label. With relation name "X", flag "0" shows "(X) (受益人)", and any other flag
       // shows "(X)".
       if(StringUtil.isNullOrEmpty(releatename)){
           if(StringUtil.isNullOrEmpty(benefitflag)){
               holder.tvrncstates.setVisibility(View.GONE);
           }else{
               holder.tvrncstates.setVisibility(View.VISIBLE);
               if("0".equals(benefitflag)){
                   holder.tvrncstates.setText("(受益人)");
               }else{
                   holder.tvrncstates.setVisibility(View.GONE);
               }
           }
       }else{
           holder.tvrncstates.setVisibility(View.VISIBLE);
           if("0".equals(benefitflag)){
               holder.tvrncstates.setText(relatenamestatus+" (受益人)");
           }else{
               holder.tvrncstates.setText(relatenamestatus);
           }
       }

        holder.releateritem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, and the person is the object
                // bound to this row.
                onClicBuyerkItem.onClickBuyer(getlistRelatePerson,persons,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The item layout's views, looked up once per holder. imageorder is looked up but not set in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvname,tvno,tvrncstates;
        public ImageView imageorder;
        public LinearLayout releateritem;
        ViewHolder(View view) {
            super(view);
            tvname = view.findViewById(R.id.tvname);
            tvno = view.findViewById(R.id.tvno);
            tvrncstates=view.findViewById(R.id.tvrncstates);
            imageorder=view.findViewById(R.id.imageorder);
            releateritem=view.findViewById(R.id.releateritem);
        }
    }

}
