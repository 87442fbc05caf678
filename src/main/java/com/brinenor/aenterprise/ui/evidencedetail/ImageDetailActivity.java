package com.brinenor.aenterprise.ui.evidencedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen viewer for evidence pictures. It pages through the paths it is given, starting at
 * the given index. With the type local_file_path each entry is a file on this device; any other
 * type treats the entries as URLs.
 */
public class ImageDetailActivity extends BaseActivity {
    public static final int local_file_path = 1;

    private static final String EXTRA_PATHS = "imagePaths";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_TYPE = "pathType";

    private ArrayList<String> paths;
    private int position;
    private int pathType;
    private TextView tvIndex;

    public static Intent getMyStartIntent(Context context, ArrayList<String> paths, int position, int pathType) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_TYPE, pathType);
        return intent;
    }

    @Override
    protected void init() {
        paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (paths == null) {
            paths = new ArrayList<>();
        }
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pathType = getIntent().getIntExtra(EXTRA_TYPE, local_file_path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvIndex = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        if (position >= 0 && position < paths.size()) {
            viewPager.setCurrentItem(position);
        }
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int index) {
        tvIndex.setText(paths.isEmpty() ? "" : (index + 1) + "/" + paths.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            ImageView imageView = new ImageView(ImageDetailActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (pathType == local_file_path) {
                Glide.with(ImageDetailActivity.this).load(new File(paths.get(index))).into(imageView);
            } else {
                Glide.with(ImageDetailActivity.this).load(paths.get(index)).into(imageView);
            }
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
