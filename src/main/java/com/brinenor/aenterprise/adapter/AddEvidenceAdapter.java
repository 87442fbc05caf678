/*
 * Backs a list widget with Evidence items, showing each item's name beside an icon chosen from its
 * type code. Each row is inflated from addevidenct_adapter once and then reused through a
 * ViewHolder kept in the view's tag. The list passed to the constructor is kept and read on every
 * call, so the caller's changes appear the next time rows are drawn.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.Evidence;

import java.util.List;

public class AddEvidenceAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private List<Evidence> mlist;
	private Context context;
	public AddEvidenceAdapter(Context context,List<Evidence> mlist) {
		super();
		this.mInflater = LayoutInflater.from(context);
		this.mlist = mlist;
		this.context = context;
	}
	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// Uses the row position as the id, so an item's id changes whenever items before it are
		// added or removed.
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Child views are inflated and looked up only for a new row; a recycled row already
		// carries its holder in its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.addevidenct_adapter, null);
			holder = new ViewHolder();
			holder.imagetype = (ImageView) convertView.findViewById(R.id.imagetype);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		String name = mlist.get(position).getName();
		String type = mlist.get(position).getType();
		
		holder.name.setText(name);
		
		// Type codes must match exactly and are case-sensitive; an unknown or null code sets no
		// image.
		if("LY".equals(type)){
			holder.imagetype.setImageResource(R.mipmap.add_evidence_recording_slices);
		}else if("LX".equals(type)){
			holder.imagetype.setImageResource(R.mipmap.add_evidence_video_slices);
		}else if("PZ".equals(type)){
			holder.imagetype.setImageResource(R.mipmap.add_evidence_photo);
		}else if("ZFY".equals(type)){
			holder.imagetype.setImageResource(R.mipmap.add_evidence_indevice);
		}else if("DHLY".equals(type)){
			holder.imagetype.setImageResource(R.mipmap.add_evidence_dhly);
		}else if("YYQZ".equals(type)){
			holder.imagetype.setImageResource(R.mipmap.add_evidence_yyqz);
		}

		// When no branch matched, a recycled row still shows the icon of the item it displayed
		// before.
		return convertView;
	}
	
	static class ViewHolder {
		ImageView imagetype;
		TextView name;
	}
}
