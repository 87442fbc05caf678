/*
 * Fills the home page list from HomeDisplaysBean items through BaseQuickAdapter, which inflates
 * home_item for each row and calls convert to bind it. Each item shows its module name, and its
 * type code picks both an icon and a fixed one-line caption.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.bean.HomeDisplaysBean;

public class HomeAdapter  extends BaseQuickAdapter<HomeDisplaysBean, BaseViewHolder>{
    private Context context;

    /**
     * The Context is kept for loading icon drawables in convert. The layout id goes to the library
     * base class, which creates the rows.
     */
    public HomeAdapter(Context context) {
        super(R.layout.home_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDisplaysBean item) {


            // The type is compared against a chain of fixed codes, each with its own icon and
            // caption, and only the first match applies. For example, "DHLY" and "YDLY" get
            // different icons and captions from each other.
            String type=item.getMoudletType();
            // The name is set for every item before and apart from the type check, so it appears
            // even for codes the chain does not match.
            helper.setText(R.id.name,item.getMoudleName());
            ImageView image=(ImageView) helper.getView(R.id.image_type);
            if("PZ".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_pz));
                helper.setText(R.id.info,"实时定位，拍照为证");
            }else if("WPFW".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.wpfw));
                helper.setText(R.id.info,"网拍服务");
            }else if("LY".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_ly));
                helper.setText(R.id.info,"公证保全，录音为证");
            }else if("LX".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_lx));
                helper.setText(R.id.info,"实时记录，还原事实");
            }else if("ZFY".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_zfy));
                helper.setText(R.id.info,"链接配置，实时同步");
            }else if("DHLY".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home__dhly));
                helper.setText(R.id.info,"录音聊天，保全证据");
            }else if("YYQZ".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_yyqz));
                helper.setText(R.id.info,"过程记录，录像截屏");
            }else if("WYQZ".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_wy));
                helper.setText(R.id.info,"一键固化，网页证据");
            }else if("SPJDQZ".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_spjdqz));
                helper.setText(R.id.info,"公证员远程协助");
            }else if("YDLY".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.home_ydly));
                helper.setText(R.id.info,"专号专用，取证固证");
            }else if("SQGZGZ".equals(type)){
                image.setImageDrawable(context.getResources().getDrawable(R.mipmap.sqghome_z));
                helper.setText(R.id.info,"术前告知固证");
            }else if("XXBQQZ".equals(type)){
                // XXBQQZ is the one matched code that clears the icon, leaving only its caption.
                image.setImageDrawable(null);
                helper.setText(R.id.info,"线下保全取证");
            }


    }

}
