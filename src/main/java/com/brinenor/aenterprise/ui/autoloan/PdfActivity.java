package com.brinenor.aenterprise.ui.autoloan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.util.StringUtil;
import com.brinenor.aenterprise.view.LoadProgressDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;

/**
 * Shows the general clause ("通用条款") PDF named by the "clausePath" extra: a local file or a URL,
 * which is fetched into Glide's download cache first. Pages are drawn with PdfRenderer as the
 * user scrolls.
 */
public class PdfActivity extends BaseActivity {
    private String clausePath;
    private RecyclerView recyclerView;
    private TextView tvEmpty;
    private LoadProgressDialog loadProgressDialog;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    @Override
    protected void init() {
        clausePath = getIntent().getStringExtra("clausePath");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEmpty = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.recyleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadProgressDialog = new LoadProgressDialog(this, R.style.MyDialog);
        if (StringUtil.isNullOrEmpty(clausePath)) {
            showEmpty("暂无条款文件");
            return;
        }
        if (new File(clausePath).exists()) {
            open(new File(clausePath));
        } else {
            fetch();
        }
    }

    private void fetch() {
        loadProgressDialog.show();
        loadProgressDialog.setTvmsg("加载中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    file = Glide.with(PdfActivity.this).load(clausePath)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final File result = file;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        loadProgressDialog.dismiss();
                        if (result == null) {
                            showEmpty("条款文件加载失败");
                        } else {
                            open(result);
                        }
                    }
                });
            }
        }).start();
    }

    private void open(File file) {
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            showEmpty("条款文件无法打开");
            return;
        }
        recyclerView.setAdapter(new PageAdapter());
    }

    private void showEmpty(String msg) {
        tvEmpty.setText(msg);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    private class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
        class PageHolder extends RecyclerView.ViewHolder {
            final ImageView imageView;

            PageHolder(ImageView imageView) {
                super(imageView);
                this.imageView = imageView;
            }
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(PdfActivity.this);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PageHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Each page is drawn at the screen width, keeping its proportions.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            holder.imageView.setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
