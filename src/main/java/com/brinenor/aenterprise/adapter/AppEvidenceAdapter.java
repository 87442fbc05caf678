/*
 * Backs a list widget with AppEvidenceBean entries, turning each entry's app name into an icon and
 * a display label. Rows are inflated from app_takepopwin_adapter once and reused through a
 * ViewHolder kept in the view's tag. getView maps the name by exact string match against a fixed
 * set of package names plus one web address. The constructor's list is kept and read on every
 * call, so the caller controls what is shown.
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
import com.brinenor.aenterprise.bean.AppEvidenceBean;

import java.util.List;

public class AppEvidenceAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private List<AppEvidenceBean> mlist;
	private Context context;
	public AppEvidenceAdapter(Context context,List<AppEvidenceBean> mlist) {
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
		return position;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Child views are inflated and looked up only for a new row; a recycled row brings its
		// holder in its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.app_takepopwin_adapter, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Only this one field is read; both the label and the icon come from the branches below,
		// not from the bean.
		String appname = mlist.get(position).getAppName();
		
		// Each branch sets both icon and label. For example, an entry named com.xiaomi.market gets
		// market_mi and its fixed label text.
		if("com.tencent.android.qqdownloader".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_qq);
			holder.name.setText("应用宝");
		}else if("com.qihoo.appstore".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_360);
			holder.name.setText("360手机助手");
		}else if("com.baidu.appsearch".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_baidu);
			holder.name.setText("百度手机助手");
		}else if("com.dragon.android.pandaspace".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_91);
			holder.name.setText("91手机助手");
		}else if("com.huawei.appmarket".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_huawei);
			holder.name.setText("华为应用商店");
		}else if("com.xiaomi.market".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_mi);
			holder.name.setText("小米应用商店");
		}else if("com.oppo.market".equals(appname) || "com.heytap.market".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_oppo);
			holder.name.setText("OPPO应用商店");
		}else if("com.bbk.appstore".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_vivo);
			holder.name.setText("VIVO应用商店");
		}else if("com.pp.assistant".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_pp);
			holder.name.setText("PP手机助手");
		}else if("com.wandoujia.phoenix2".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_wandoujia);
			holder.name.setText("豌豆荚");
		}else if("com.meizu.mstore".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_meizu);
			holder.name.setText("魅族应用商城");
		}else if("https://www.baidu.com/".equals(appname)){
			holder.icon.setImageResource(R.mipmap.market_browser);
			holder.name.setText("浏览器");
		}

		// A name matching no branch, or a null name, leaves icon and text untouched, so a recycled
		// row keeps its previous entry's values and a new row keeps what the inflated layout
		// holds.
		return convertView;
	}
	
	static class ViewHolder {
		ImageView icon;
		TextView name;
	}
}
