/*
 * Lists saved evidence records whose local files still exist and deletes them, either one at a
 * time from a swipe menu or in bulk through a selection mode. onCreate builds the adapter over
 * mattersAllData, wires the buttons and the swipe menu, then fills the list from two database
 * queries. deleteMatters holds the bulk selection, kept in step with the adapter's select flags
 * and the delete button's count label. Both delete paths go through deleteLocaLMatter, which
 * removes the database row, the list entry and the file. The lists come from init and must exist
 * before the adapter is built.
 */
package com.brinenor.aenterprise.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinenor.aenterprise.BaseApplication;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.adapter.UploadEvidenceDetailAdapter;
import com.brinenor.aenterprise.base.BaseActivity;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.databinding.ActivityDeleteUploadBinding;
import com.brinenor.aenterprise.util.UIUtils;
import com.brinenor.aenterprise.view.SelfDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.ex.DbException;

public class DeleteUploadedActivity extends BaseActivity implements UploadEvidenceDetailAdapter.OnClickDeleteItem{

    private ActivityDeleteUploadBinding detailBinding;
    /**
     * Rows on screen, the same list object handed to the adapter's constructor; filled at the end
     * of onCreate and shrunk by deleteLocaLMatter.
     */
    private List<MattersEvidence> mattersAllData;
    /**
     * Raw results of the isNeedUp = 0 query; only rows whose file exists are copied into
     * mattersAllData.
     */
    private List<MattersEvidence> mattersForSql;
    /**
     * Raw results of the isNeedUp = 5 query, filtered the same way.
     */
    private List<MattersEvidence> mattersDownloadForSql;
    /**
     * Rows picked for bulk deletion; its size is what the delete button's count shows.
     */
    private List<MattersEvidence> deleteMatters;
    private UploadEvidenceDetailAdapter uploadEvidenceDetailAdapter;
    /**
     * True while selection mode is on and the bottom bar is visible.
     */
    private boolean isSelect;
    /**
     * True when every listed row is selected; set by the select-all button and recomputed in
     * onDeleteItem.
     */
    private boolean isSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_delete_upload);
        detailBinding.recyleview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // mattersAllData is still empty here; rows are added at the end of onCreate and shown by
        // the notifyDataSetChanged there.
        uploadEvidenceDetailAdapter = new UploadEvidenceDetailAdapter(mattersAllData,this);
        uploadEvidenceDetailAdapter.setClickDeleteItemBtn(this);

        detailBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击选择，选择之后显示全选按钮，进行全选操作
        detailBinding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving selection mode resets all of it: selection emptied, adapter flags off,
                // and the toggle, delete and select-all labels back to their defaults.
                if (isSelect){
                    isSelect = false;
                    isSelectAll = false;
                    uploadEvidenceDetailAdapter.setSelect(false);
                    detailBinding.linBottom.setVisibility(View.GONE);
                    deleteMatters.clear();
                    uploadEvidenceDetailAdapter.setItemSelect(false);
                    uploadEvidenceDetailAdapter.setSelectAll(false);
                    detailBinding.tvSelectAll.setText("选择");
                    detailBinding.btnDelete.setText("删除");
                    detailBinding.btnSelectAll.setText("全选");


                }else{
                    // Entering selection mode only turns on the adapter's select flag, relabels
                    // the toggle as cancel and shows the bottom bar.
                    isSelect = true;
                    uploadEvidenceDetailAdapter.setSelect(true);
                    detailBinding.tvSelectAll.setText("取消");
                    detailBinding.linBottom.setVisibility(View.VISIBLE);

                }
                // Redraws every row so the changed adapter flags show in both branches.
                uploadEvidenceDetailAdapter.notifyDataSetChanged();

            }
        });

        //点击删除按钮，如果没有选择任何证据提示：请选择要删除的文件，如果选择了至少一个，进行取消/确定界面，确定之后进行对应数据以及文件的删除。
        detailBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected only a toast appears; otherwise deletion waits for the
                // dialog's confirm button.
                if (deleteMatters.size() > 0){
                    final SelfDialog selfDialog = new SelfDialog(DeleteUploadedActivity.this);
                    selfDialog.setTitle("提示");
                    selfDialog.setMessage("是否删除选中的数据文件，证据删除后将无法恢复，请谨慎操作？");
                    selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {

                            try{
                                // The dialog closes before deleting, so it is gone even if the
                                // loop throws.
                                selfDialog.dismiss();

                                // Rows are matched by creation time rather than identity, so every
                                // listed row whose crttime equals a selected row's is deleted, not
                                // just the selected object itself.
                                for (int delete = 0; delete < deleteMatters.size(); delete++) {
                                    MattersEvidence deleteMatter = deleteMatters.get(delete);
                                    for (int i = 0; i < mattersAllData.size(); i++) {
                                        MattersEvidence mattersAll = mattersAllData.get(i);
                                        // A null crttime on a selected row throws here; the catch
                                        // below then skips the rest of the loop and the reset of
                                        // the selection.
                                        if (deleteMatter.getCrttime().equals(mattersAll.getCrttime())) {
                                            // This removes from mattersAllData while it is being
                                            // indexed, so i steps back to the row that shifts into
                                            // index i.
                                            deleteLocaLMatter(mattersAll, i);
                                            i--;
                                        }
                                    }

                                }
                                // The selection is emptied and its labels reset, but selection
                                // mode and the bottom bar stay on.
                                deleteMatters.clear();
                                detailBinding.btnDelete.setText("删除");
                                detailBinding.btnSelectAll.setText("全选");
                                isSelectAll = false;
                                uploadEvidenceDetailAdapter.setSelectAll(false);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();

                }else{
                    UIUtils.showToast(DeleteUploadedActivity.this,"请选择要删除的文件!");
                }

            }
        });

        //点击全选按钮，如果已经全选显示全不选，反之亦然，进行是否全选操作。
        detailBinding.btnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselect all: removeAll takes every listed row out of the selection, which
                // leaves it empty whenever every selected row is listed.
                if (isSelectAll){
                    isSelectAll = false;
                    uploadEvidenceDetailAdapter.setSelectAll(false);
                    detailBinding.btnSelectAll.setText("全选");
                    deleteMatters.removeAll(mattersAllData);
                    detailBinding.btnDelete.setText("删除");


                }else{
                    // Select all: the selection is rebuilt from the whole list, e.g. 7 listed rows
                    // give the label 删除（7）.
                    isSelectAll = true;
                    uploadEvidenceDetailAdapter.setSelectAll(true);
                    detailBinding.btnSelectAll.setText("全不选");
                    deleteMatters.clear();
                    deleteMatters.addAll(mattersAllData);
                    detailBinding.btnDelete.setText("删除（"+deleteMatters.size()+"）");

                }
                uploadEvidenceDetailAdapter.notifyDataSetChanged();

            }
        });

        //创建侧滑菜单，进行证据删除
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem;

                // Each row gets one delete button on its right, red, 250 wide and as tall as the
                // row.
                deleteItem = new SwipeMenuItem(DeleteUploadedActivity.this)
                        .setBackgroundColor(getResources().getColor(R.color.redcolor))
                        .setTextColor(Color.WHITE)
                        .setImage(getResources().getDrawable(R.mipmap.ic_del))
                        .setWidth(250)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                rightMenu.addMenuItem(deleteItem);// 右侧添加一个菜单。

            }
        };
        // 侧滑菜单的监听
        final SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge menuBridge) {
                // The row is looked up now and captured by the confirm handler; the position is
                // passed on only for the removal notice.
                int adapterPosition = menuBridge.getAdapterPosition();
                final MattersEvidence matter = mattersAllData.get(adapterPosition);

                final SelfDialog selfDialog = new SelfDialog(DeleteUploadedActivity.this);
                selfDialog.setTitle("提示");
                selfDialog.setMessage("证据删除后将无法恢复，请谨慎操作？");
                selfDialog.setYesOnclickListener("删除", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        try {
                            // 关闭菜单
                            menuBridge.closeMenu();
                            selfDialog.dismiss();
                            deleteLocaLMatter(matter, adapterPosition);
                            // The swiped row may also be in the bulk selection, so it leaves it
                            // and the count is redone, e.g. 3 selected including it now shows
                            // 删除（2）, and if it was the only one, plain 删除.
                            deleteMatters.remove(matter);
                            detailBinding.btnDelete.setText(deleteMatters.size() > 0 ? "删除（" + deleteMatters.size() + "）" : "删除");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();


            }
        };

        detailBinding.recyleview.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        detailBinding.recyleview.setSwipeMenuCreator(mSwipeMenuCreator);
        detailBinding.recyleview.setAdapter(uploadEvidenceDetailAdapter);

        // 查找数据库中的证据，本地文件存在的添加到集合中展示。
        try {
            // Rows come from two queries on isNeedUp, 0 then 5, merged in that order before the
            // file check.
            mattersForSql = BaseApplication.dbManager.selector(MattersEvidence.class)
                    .where("isNeedUp", "=", "0")
                    .findAll();
            mattersDownloadForSql = BaseApplication.dbManager.selector(MattersEvidence.class)
                    .where("isNeedUp", "=", "5")
                    .findAll();

            String localFile;
            // Each result list is null-checked, and a row is kept only if its localFile path
            // exists, so rows whose file is gone stay in the database but are not listed.
            if (mattersForSql != null){
                for (int i = 0; i < mattersForSql.size(); i++) {

                    localFile = mattersForSql.get(i).getLocalFile();
                    File file = new File(localFile);
                    if (file.exists()){
                        mattersAllData.add(mattersForSql.get(i));
                    }


                }

            }
            if (mattersDownloadForSql != null){
                for (int i = 0; i < mattersDownloadForSql.size(); i++) {

                    localFile = mattersDownloadForSql.get(i).getLocalFile();
                    File file = new File(localFile);
                    if (file.exists()){
                        mattersAllData.add(mattersDownloadForSql.get(i));
                    }

                }
            }
            // Reversing flips the merged order, e.g. query results [a, b] and [c] give [a, b, c]
            // and then [c, b, a] on screen.
            Collections.reverse(mattersAllData);
            // With rows, the list and the select toggle show; with none, the empty view shows and
            // the toggle hides, so selection cannot start on an empty list.
            if (mattersAllData.size() > 0){

                detailBinding.relNoData.setVisibility(View.GONE);
                detailBinding.scroll.setVisibility(View.VISIBLE);
                detailBinding.tvSelectAll.setVisibility(View.VISIBLE);
            }else{
                detailBinding.relNoData.setVisibility(View.VISIBLE);
                detailBinding.scroll.setVisibility(View.GONE);
                detailBinding.tvSelectAll.setVisibility(View.GONE);
            }
            uploadEvidenceDetailAdapter.notifyDataSetChanged();

        } catch (DbException e) {
            // Both queries run before any row is added, so a failed query leaves the list empty
            // and the view visibility as the layout set it.
            e.printStackTrace();
        }

    }

    //删除证据对应的本地文件以及此条证据在数据库中的信息；
    private void deleteLocaLMatter(MattersEvidence matter, int position) {
        try {
            // The database row is deleted first; a DbException skips the adapter, list and file
            // steps, so the row stays on screen.
            BaseApplication.dbManager.delete(matter);
            uploadEvidenceDetailAdapter.notifyItemRemoved(position);

            // Removal is by object, not index, so the position argument only drives the
            // notifyItemRemoved animation.
            mattersAllData.remove(matter);
            String localFile = matter.getLocalFile();
            File file = new File(localFile);
            if (file.exists()){
                file.delete();
            }


            // The empty-state views are recomputed after each removal, so deleting the last row
            // shows the no-data view and hides the select toggle.
            if (mattersAllData.size() > 0){

                detailBinding.relNoData.setVisibility(View.GONE);
                detailBinding.scroll.setVisibility(View.VISIBLE);
                detailBinding.tvSelectAll.setVisibility(View.VISIBLE);
            }else{
                detailBinding.relNoData.setVisibility(View.VISIBLE);
                detailBinding.scroll.setVisibility(View.GONE);
                detailBinding.tvSelectAll.setVisibility(View.GONE);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void init() {
        mattersAllData = new ArrayList<>();
        // mattersForSql and mattersDownloadForSql are replaced by the query results in onCreate,
        // so only mattersAllData and deleteMatters keep these instances.
        mattersForSql = new ArrayList<>();
        deleteMatters = new ArrayList<>();
        mattersDownloadForSql = new ArrayList<>();

    }

    // item删除/全部删除的点击事件，选择的条目添加到list集合，未选中的从list中删除，来判断具体的选中条目数量以及具体条目。
    //如果选中个数 = 列表的数量设置全选按钮变为全不选，反之亦然。
    @Override
    public void onDeleteItem(MattersEvidence matter, int position) {

        // isS records whether the tapped row is selected after this tap and goes to the adapter
        // with its position.
        boolean isS;
        // Each tap toggles membership: a selected row is removed, any other added.
        if (deleteMatters.contains(matter)){
           deleteMatters.remove(matter);
            isS = false;
        }else {
            deleteMatters.add(matter);
            isS = true;

        }

        // Equal sizes mean all rows are selected, e.g. 5 of 5 shows 全不选 and 删除（5）, 2 of 5 shows 全选
        // and 删除（2）, and 0 of 5 shows plain 删除.
        if (deleteMatters.size() == mattersAllData.size()){
            isSelectAll = true;
            uploadEvidenceDetailAdapter.setSelectAll(true);
            detailBinding.btnSelectAll.setText("全不选");
            detailBinding.btnDelete.setText("删除（"+deleteMatters.size()+"）");
        }else{
            isSelectAll = false;
            uploadEvidenceDetailAdapter.setSelectAll(false);
            detailBinding.btnSelectAll.setText("全选");
            if (deleteMatters.size() == 0){
                detailBinding.btnDelete.setText("删除");
            }else{
                detailBinding.btnDelete.setText("删除（" + deleteMatters.size() + "）");
            }

        }

        // Only the tapped row is refreshed here, unlike the full redraws after the toggle buttons.
        uploadEvidenceDetailAdapter.setnotifyItem(position,isS,isS);
    }
}
