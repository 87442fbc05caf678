/*
 * Shows image files named by the adapter's String items, loading each one into the image_type view
 * with Glide through the Context passed to the constructor.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;

import java.io.File;

public class RealestateOtherPZAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public RealestateOtherPZAdapter(Context context) {
        super(R.layout.realtate_item);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        ImageView imageView=baseViewHolder.getView(R.id.image_type);
        // The item is taken as a bare file name, so "a.jpg" loads CAPTURE_PATH +
        // "realeastate/a.jpg".
        String path= SeverConfig.CAPTURE_PATH+"realeastate/"+item;
        File file = new File(path);
        Glide.with(context).load(file).into(imageView);
    }

}
