/*
 * Shows a list of RoleEvidence records in a RecyclerView as picture, recording or video rows, with
 * the row kind chosen from each record's partor type. Binding fills in the name, time and
 * thumbnail, and attaches click, long-click and upload handlers. Thumbnails and opened files are
 * looked up first from local paths, then from a file name built from the server path. When no
 * usable copy is found, the dell* helpers pass the work to the decrypt or download listener, along
 * with a type code and whether decryption is needed. The host sets the data list and all four
 * listeners through setters, and the bind and click code reads them from fields.
 */
package com.brinenor.aenterprise.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.RoleEvidence;
import com.brinenor.aenterprise.util.FileUtil;
import com.brinenor.aenterprise.util.StringUtil;

import java.util.ArrayList;

/**
 * onCreateViewHolder builds a different holder class for each view type, and onBindViewHolder
 * tells the rows apart by holder class with instanceof rather than by the view-type code.
 */
public class BlendPersonEvidenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData is first called.
     */
    private ArrayList<RoleEvidence> roleEvidences = new ArrayList<>();
    /**
     * Read when a row binds: the upload button gets a click handler only if this is non-null at
     * that moment.
     */
    private OnUpLoadPersonEvidenceListener mListener;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than 1 or 2 inflates the video layout.
     */
    private static final int ITEM_RECORDING = 1;
    private static final int ITEM_PICTION = 2;
    private static final int ITEM_VIDEO = 3;
    /**
     * Used for inflating rows, reading string resources, Glide loads, and as the context passed to
     * FileUtil when a file is viewed or played.
     */
    private Context mContext;
    /**
     * Compared only with "1", in the video branch, where a null value is tolerated by an explicit
     * check.
     */
    private String intentionState = "";
    /**
     * Default upload type for video rows; nothing in this class reassigns it, so each video row
     * starts at "1".
     */
    private String evidenceType = "1";
    /**
     * Like mListener, it is checked at bind time to decide whether a row gets a long-click handler
     * at all.
     */
    private OnLongClickPersonListener onLongClickPersonListener;

    /**
     * The intention value decides whether saved ZGYY video rows offer the speech-recognition
     * upload with type "2".
     */
    public BlendPersonEvidenceAdapter(Context context, String intention) {
        mContext = context;
        this.intentionState = intention;
    }

    /**
     * 更新数据源
     */
    public void setData(ArrayList<RoleEvidence> roleEvidences) {
        // The caller's list object is kept as it is, not copied, so later changes the caller makes
        // to it appear only after another notify call.
        this.roleEvidences = roleEvidences;
        // Rebinds every row, which also rebuilds the click handlers that capture each row's
        // position.
        notifyDataSetChanged();
    }

    /**
     * 通过重写此方法来设置item的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Tests run in order: any partor type containing "PZ" (for example "PZ" or "XPZ") is a
        // picture, exactly "LY" is a recording, and every other value, such as "ZGYY" or "SPJDQZ",
        // falls to video. The type is read with no null check, so each item must carry one.
        if (roleEvidences.get(position).getPartorType().contains("PZ")) {
            return ITEM_PICTION;
        } else if ("LY".equals(roleEvidences.get(position).getPartorType())) {
            return ITEM_RECORDING;
        } else {
            return ITEM_VIDEO;
        }
    }

    /**
     * 通过重写此方法来创建不同的itemView
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Layouts are inflated without being attached to the parent, because RecyclerView adds the
        // view itself.
        if (viewType == ITEM_PICTION) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture, parent, false);
            return new PictureHolderView(view);
        }
        if (viewType == ITEM_RECORDING) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recording, parent, false);
            return new RecordingViewHolder(view);
        }
        // Fallback for ITEM_VIDEO and for any other code.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vedio, parent, false);
        return new VedioViewHolder(view);
    }

    /**
     * 初始化item的控件
     */
    public class RecordingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found once when the holder is created, so binding does not repeat findViewById
         * for recycled rows.
         */
        private TextView tv_name;
        private TextView tv_shoot_time;
        private TextView tv_total_time;
        private ImageView im_action;
        private TextView tv_upload;
        /**
         * Row root that receives the long-click handler.
         */
        private LinearLayout item_evidence;

        public RecordingViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.image_1);
            im_action = view.findViewById(R.id.im_action);
            tv_total_time = view.findViewById(R.id.tv_total_time);
            tv_shoot_time = view.findViewById(R.id.tv_shoot_time);
            tv_upload = view.findViewById(R.id.tv_upload);
            item_evidence = view.findViewById(R.id.item_evidence);
        }
    }

    /**
     * 初始化item的控件
     */
    public class VedioViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView im_play;
        private TextView tv_show_time;
        private ImageView im_vedio;
        private TextView tv_upload;
        /**
         * The label from the layout, saved when the holder is created so binding can put it back
         * after a row was relabelled for speech recognition.
         */
        private CharSequence uploadText;
        /**
         * Row root for the long-click handler; a RelativeLayout here, while the recording row uses
         * a LinearLayout.
         */
        private RelativeLayout item_evidence;

        public VedioViewHolder(@NonNull View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.image_1);
            im_vedio = (ImageView) view.findViewById(R.id.im_vedio);
            im_play = view.findViewById(R.id.im_play);
            // Bound to the tv_shoot_time id, the same id the other two holders use for their time
            // text.
            tv_show_time = view.findViewById(R.id.tv_shoot_time);
            tv_upload = view.findViewById(R.id.tv_upload);
            // Read before any binding has run, so it holds the text from item_vedio rather than a
            // label set later.
            uploadText = tv_upload.getText();
            item_evidence = view.findViewById(R.id.item_evidence);
        }
    }

    /**
     * 初始化item的控件
     */
    public class PictureHolderView extends RecyclerView.ViewHolder {
        /**
         * Same views as the video holder, minus the play button and the saved label; im_pic shows
         * the thumbnail and opens the picture when tapped.
         */
        private TextView tv_name;
        private ImageView im_pic;
        private TextView tv_shoot_time;
        private TextView tv_upload;
        private RelativeLayout item_evidence;

        public PictureHolderView(@NonNull View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.image_1);
            im_pic = (ImageView) view.findViewById(R.id.im_pic);
            tv_shoot_time = view.findViewById(R.id.tv_shoot_time);
            tv_upload = view.findViewById(R.id.tv_upload);
            item_evidence = view.findViewById(R.id.item_evidence);
        }
    }

    /**
     * Thumbnail fallback for encrypted pictures that uses the server path. Example:
     * "/case/12/a.jpg" becomes "case_12_a.jpg", then IMAGE_decpath + "case_12_a.jpg", then, cut at
     * the last dot, IMAGE_decpath + "case_12_a".
     */
    private void showPic(RoleEvidence roleEvidence, @NonNull RecyclerView.ViewHolder holder) {
        if (roleEvidence.getEfFilepath() != null) {
            // Drops the first character (the leading slash in the example) and turns the remaining
            // slashes into underscores, so the server path becomes one flat file name.
            String secretPath = roleEvidence.getEfFilepath()
                    .substring(1).replaceAll("/", "_");
            String otherHalf = SeverConfig.IMAGE_decpath + secretPath;
            // The decrypted image is looked up without its extension, cut at the last dot of the
            // whole joined path.
            String path = otherHalf.substring(0, otherHalf.lastIndexOf("."));
            // The bitmap from FileUtil.getFristPhoto is shown only when both FileUtil checks pass;
            // every other case loads the ic_image_48 placeholder.
            if (FileUtil.fileisDownload(path)) {
                if (FileUtil.fileExist(path)) {
                    ((PictureHolderView) holder).im_pic.setImageBitmap(FileUtil.getFristPhoto(path));
                } else {
                    // Placeholder for a path that fileisDownload reports but fileExist does not.
                    Glide.with(mContext)
                            .load(R.mipmap.ic_image_48)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(((PictureHolderView) holder).im_pic);
                }
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.ic_image_48)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(((PictureHolderView) holder).im_pic);
            }
        } else {
            // With no server path there is nothing to look up, so only the placeholder is shown.
            Glide.with(mContext)
                    .load(R.mipmap.ic_image_48)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((PictureHolderView) holder).im_pic);
        }
    }

    /**
     * Same lookup as showPic but built from getFilepath, for rows that have no encrypted server
     * path; the flat name is still looked up under IMAGE_decpath.
     */
    private void showNoEncPic(RoleEvidence roleEvidence, @NonNull RecyclerView.ViewHolder holder) {
        if (roleEvidence.getFilepath() != null) {
            String secretPath = roleEvidence.getFilepath()
                    .substring(1).replaceAll("/", "_");
            String otherHalf = SeverConfig.IMAGE_decpath + secretPath;
            String path = otherHalf.substring(0, otherHalf.lastIndexOf("."));
            if (FileUtil.fileisDownload(path)) {
                if (FileUtil.fileExist(path)) {
                    ((PictureHolderView) holder).im_pic.setImageBitmap(FileUtil.getFristPhoto(path));
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.ic_image_48)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(((PictureHolderView) holder).im_pic);
                }
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.ic_image_48)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(((PictureHolderView) holder).im_pic);
            }
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.ic_image_48)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((PictureHolderView) holder).im_pic);
        }
    }

    /**
     * Video thumbnail built from the encrypted server path: the flat name is looked up under
     * Dec_FILE with its extension kept, unlike the picture lookup.
     */
    private void showVedio(RoleEvidence roleEvidence, @NonNull RecyclerView.ViewHolder holder) {
        if (roleEvidence.getEfFilepath() != null) {
            String secretPath = roleEvidence.getEfFilepath()
                    .substring(1).replaceAll("/", "_");
            String otherHalf = SeverConfig.Dec_FILE + secretPath;
            // A present file gets a frame from FileUtil.getVideoThumbnail; otherwise the
            // video_normal placeholder is loaded, and it also serves as Glide's error image.
            if (FileUtil.fileisDownload(otherHalf)) {
                ((VedioViewHolder) holder).im_vedio.setImageBitmap(FileUtil.getVideoThumbnail(otherHalf));
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.video_normal)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.video_normal)
                        .into(((VedioViewHolder) holder).im_vedio);
            }
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.video_normal)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.video_normal)
                    .into(((VedioViewHolder) holder).im_vedio);
        }
    }

    /**
     * Unencrypted variant: the flat getFilepath name is looked up under FILE_DOWNLOAD, the same
     * path dellNoEncVedio checks before playing.
     */
    private void showNoEncVedio(RoleEvidence roleEvidence, @NonNull RecyclerView.ViewHolder holder) {
        if (roleEvidence.getFilepath() != null) {
            String secretPath = roleEvidence.getFilepath()
                    .substring(1).replaceAll("/", "_");
            String otherHalf = SeverConfig.FILE_DOWNLOAD + secretPath;
            if (FileUtil.fileisDownload(otherHalf)) {
                ((VedioViewHolder) holder).im_vedio.setImageBitmap(FileUtil.getVideoThumbnail(otherHalf));
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.video_normal)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.video_normal)
                        .into(((VedioViewHolder) holder).im_vedio);
            }
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.video_normal)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.video_normal)
                    .into(((VedioViewHolder) holder).im_vedio);
        }
    }

    /**
     * 赋值
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof PictureHolderView) {
            // The upload button is set back to visible first, because holders are recycled and a
            // GONE left by an earlier row would otherwise stay.
            final RoleEvidence roleEvidence = roleEvidences.get(position);
            ((PictureHolderView) holder).tv_upload.setVisibility(View.VISIBLE);
            // Rows whose type is exactly SPJDQZ hide the upload button.
            if (!StringUtil.isNullOrEmpty(roleEvidence.getPartorType()) && "SPJDQZ".equals(roleEvidence.getPartorType())) {
                ((PictureHolderView) holder).tv_upload.setVisibility(View.GONE);
            }
            // Any non-zero id also hides it, so only rows with id 0 keep the upload button.
            if (roleEvidence.getId() != 0) {
                ((PictureHolderView) holder).tv_upload.setVisibility(View.GONE);
            }
            ((PictureHolderView) holder).tv_name.setText(roleEvidence.getEvname());
            // createTime is preferred and crttime is used when it is null; either one fills the
            // takephoto_time format.
            if (roleEvidence.getCreateTime() != null) {
                ((PictureHolderView) holder).tv_shoot_time.setText(String.format(mContext.getString(R.string.takephoto_time), roleEvidence.getCreateTime()));
            } else {
                ((PictureHolderView) holder).tv_shoot_time.setText(String.format(mContext.getString(R.string.takephoto_time), roleEvidence.getCrttime()));
            }
            // Encrypted rows first try the local file's name under IMAGE_decpath and then fall
            // back to showPic. Example: local file "/sdcard/ev/IMG_1.jpg" gives the name
            // "IMG_1.jpg" and the lookup path IMAGE_decpath + "IMG_1".
            if (roleEvidence.getEfFilepath() != null) {
                if (roleEvidence.getLocalFile() != null) {
                    // lastIndexOf returns -1 when there is no slash, so the whole string becomes
                    // the name.
                    int lastIndex = roleEvidence.getLocalFile().lastIndexOf('/');
                    String name = roleEvidence.getLocalFile().substring(lastIndex + 1);
                    String otherHalf = SeverConfig.IMAGE_decpath + name;
                    String path = otherHalf.substring(0, otherHalf.lastIndexOf("."));
                    if (FileUtil.fileisDownload(path)) {
                        if (FileUtil.fileExist(path)) {
                            ((PictureHolderView) holder).im_pic.setImageBitmap(FileUtil.getFristPhoto(path));
                        } else {
                            showPic(roleEvidence, holder);
                        }
                    } else {
                        showPic(roleEvidence, holder);
                    }
                } else {
                    showPic(roleEvidence, holder);
                }
            } else {
                // Same two-step lookup for rows without an encrypted server path, ending in
                // showNoEncPic.
                if (roleEvidence.getLocalFile() != null) {
                    int lastIndex = roleEvidence.getLocalFile().lastIndexOf('/');
                    String name = roleEvidence.getLocalFile().substring(lastIndex + 1);
                    String otherHalf = SeverConfig.IMAGE_decpath + name;
                    String path = otherHalf.substring(0, otherHalf.lastIndexOf("."));
                    if (FileUtil.fileisDownload(path)) {
                        if (FileUtil.fileExist(path)) {
                            ((PictureHolderView) holder).im_pic.setImageBitmap(FileUtil.getFristPhoto(path));
                        } else {
                            showNoEncPic(roleEvidence, holder);
                        }
                    } else {
                        showNoEncPic(roleEvidence, holder);
                    }
                } else {
                    showNoEncPic(roleEvidence, holder);
                }
            }
                /* 监听事件 */
            ((PictureHolderView) holder).im_pic.setOnClickListener(new View.OnClickListener() {
                // The handler reads the list again at click time using the bound position, so it
                // opens whatever item sits at that index when the row is tapped.
                @Override
                public void onClick(View v) {
                    //点击查看本地文件
                    RoleEvidence roleEvidence = roleEvidences.get(position);
                    // Open order for encrypted pictures: the decrypted copy named after the local
                    // file, then the local file itself, then dellPic.
                    if (roleEvidence.getEfFilepath() != null) {
                        if (roleEvidence.getLocalFile() != null) {
                            int lastIndex = roleEvidence.getLocalFile().lastIndexOf('/');
                            String name = roleEvidence.getLocalFile().substring(lastIndex + 1);
                            String otherHalf = SeverConfig.IMAGE_decpath + name;
                            String path = otherHalf.substring(0, otherHalf.lastIndexOf("."));
                            if (FileUtil.fileisDownload(path)) {
                                if (FileUtil.fileExist(path)) {
                                    // Every picture open in this adapter passes the same "PZ" tag
                                    // and a null second argument to FileUtil.checkEvidence.
                                    FileUtil.checkEvidence(mContext, null, "PZ", path);
                                } else {
                                    if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                                        FileUtil.checkEvidence(mContext, null, "PZ", roleEvidence.getLocalFile());
                                    } else {
                                        dellPic(roleEvidence);
                                    }
                                }
                            } else {
                                if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                                    FileUtil.checkEvidence(mContext, null, "PZ", roleEvidence.getLocalFile());
                                } else {
                                    dellPic(roleEvidence);
                                }
                            }
                        } else {
                            dellPic(roleEvidence);
                        }
                    } else {
                        // Unencrypted rows follow the same order but end in dellNoEncPic.
                        if (roleEvidence.getLocalFile() != null) {
                            int lastIndex = roleEvidence.getLocalFile().lastIndexOf('/');
                            String name = roleEvidence.getLocalFile().substring(lastIndex + 1);
                            String otherHalf = SeverConfig.IMAGE_decpath + name;
                            String path = otherHalf.substring(0, otherHalf.lastIndexOf("."));
                            if (FileUtil.fileisDownload(path)) {
                                if (FileUtil.fileExist(path)) {
                                    FileUtil.checkEvidence(mContext, null, "PZ", path);
                                } else {
                                    if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                                        FileUtil.checkEvidence(mContext, null, "PZ", roleEvidence.getLocalFile());
                                    } else {
                                        dellNoEncPic(roleEvidence);
                                    }
                                }
                            } else {
                                if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                                    FileUtil.checkEvidence(mContext, null, "PZ", roleEvidence.getLocalFile());
                                } else {
                                    dellNoEncPic(roleEvidence);
                                }
                            }
                        } else {
                            dellNoEncPic(roleEvidence);
                        }
                    }
                }
            });

            // The long-click handler is attached only if a listener exists when the row binds; a
            // listener set later needs a rebind before it takes effect.
            if (onLongClickPersonListener != null) {
                ((PictureHolderView) holder).item_evidence.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onLongClickPersonListener != null) {
                            // Passes the item captured at bind time, not one looked up again by
                            // position.
                            onLongClickPersonListener.OnLongPersonClick(roleEvidence);
                        }
                        // Returning true consumes the long press so no click follows it.
                        return true;
                    }
                });
            }

            // The upload callback for picture rows always sends "1".
            if (mListener != null) {
                ((PictureHolderView) holder).tv_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.UpLoadClick(roleEvidence, "1");
                        }
                    }
                });
            }
        } else if (holder instanceof RecordingViewHolder) {
            // Recording rows have no type-based exclusion; after the reset to visible, only a
            // non-zero id hides the upload button.
            final RoleEvidence roleEvidence = roleEvidences.get(position);
                 /* 绑定数据 */
            ((RecordingViewHolder) holder).tv_upload.setVisibility(View.VISIBLE);
            if (roleEvidence.getId() != 0) {
                ((RecordingViewHolder) holder).tv_upload.setVisibility(View.GONE);
            }
            ((RecordingViewHolder) holder).tv_name.setText(roleEvidence.getEvname());
            if (roleEvidence.getCreateTime() != null) {
                ((RecordingViewHolder) holder).tv_shoot_time.setText(String.format(mContext.getString(R.string.record_time), roleEvidence.getCreateTime()));
            } else {
                ((RecordingViewHolder) holder).tv_shoot_time.setText(String.format(mContext.getString(R.string.record_time), roleEvidence.getCrttime()));
            }
            // A duration containing a colon is shown as it is. Otherwise it must parse as whole
            // seconds, which ShowTime turns into minutes and seconds, so "125" becomes "02:05".
            // Both cases use the record_time format.
            if (roleEvidence.getDuration().contains(":")) {
                ((RecordingViewHolder) holder).tv_total_time.setText(String.format(mContext.getString(R.string.record_time), roleEvidence.getDuration()));
            } else {
                ((RecordingViewHolder) holder).tv_total_time.setText(String.format(mContext.getString(R.string.record_time), ShowTime(Integer.parseInt(roleEvidence.getDuration()))));
            }
            ((RecordingViewHolder) holder).im_action.setOnClickListener(new View.OnClickListener() {
                // Play order for encrypted recordings: the local file, then the Dec_FILE copy
                // named after the local encrypted file, then dellAudio.
                @Override
                public void onClick(View v) {
                    final RoleEvidence roleEvidence = roleEvidences.get(position);
                    if (roleEvidence.getEfFilepath() != null) {
                        if (roleEvidence.getLocalFile() != null) {
                            if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                                FileUtil.playMusic(roleEvidence.getLocalFile(), mContext);
                            } else if (roleEvidence.getLocalEfFile() != null) {
                                // Only the name after the last slash is kept and joined to
                                // Dec_FILE.
                                int lastIndex = roleEvidence.getLocalEfFile().lastIndexOf('/');
                                String name = roleEvidence.getLocalEfFile().substring(lastIndex + 1);
                                if (FileUtil.fileisDownload(SeverConfig.Dec_FILE + name)) {
                                    FileUtil.playMusic(SeverConfig.Dec_FILE + name, mContext);
                                } else {
                                    dellAudio(roleEvidence);
                                }
                            } else {
                                dellAudio(roleEvidence);
                            }
                        } else if (roleEvidence.getLocalEfFile() != null) {
                            // With no local file, the Dec_FILE copy named after the local
                            // encrypted file is still tried before dellAudio.
                            int lastIndex = roleEvidence.getLocalEfFile().lastIndexOf('/');
                            String name = roleEvidence.getLocalEfFile().substring(lastIndex + 1);
                            if (FileUtil.fileisDownload(SeverConfig.Dec_FILE + name)) {
                                FileUtil.playMusic(SeverConfig.Dec_FILE + name, mContext);
                            } else {
                                dellAudio(roleEvidence);
                            }
                        } else {
                            dellAudio(roleEvidence);
                        }
                    } else {
                        // Unencrypted recordings play the local file if it is present, and
                        // otherwise go to dellNoEncAudio.
                        if (roleEvidence.getLocalFile() != null) {
                            if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                                FileUtil.playMusic(roleEvidence.getLocalFile(), mContext);
                            } else {
                                dellNoEncAudio(roleEvidence);
                            }
                        } else {
                            dellNoEncAudio(roleEvidence);
                        }
                    }
                }
            });
            // The recording upload also sends "1".
            if (mListener != null) {
                ((RecordingViewHolder) holder).tv_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            mListener.UpLoadClick(roleEvidence, "1");
                        }
                    }
                });
            }
            if (onLongClickPersonListener != null) {
                ((RecordingViewHolder) holder).item_evidence.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onLongClickPersonListener != null) {
                            onLongClickPersonListener.OnLongPersonClick(roleEvidence);
                        }
                        return true;
                    }
                });
            }
        } else {
            // Both the label and the visibility are reset, because a recycled holder may still
            // carry the speech-recognition text or a hidden button from another row.
            final RoleEvidence roleEvidence = roleEvidences.get(position);
            ((VedioViewHolder) holder).tv_upload.setVisibility(View.VISIBLE);
            ((VedioViewHolder) holder).tv_upload.setText(((VedioViewHolder) holder).uploadText);
            // Per-row copy of the default type; only the ZGYY case below changes it, so every
            // other video row sends "1".
            String rowEvidenceType = evidenceType;
            // The ZGYY override sits inside this check, so a ZGYY row with id 0 keeps the layout
            // label and type "1".
            if (roleEvidence.getId() != 0) {
                ((VedioViewHolder) holder).tv_upload.setVisibility(View.GONE);
                // For "ZGYY" items with intention "1", the upload button is shown again with the
                // speech-recognition label. The row's upload type becomes "2", and the video
                // upload callback sends that value for this row only.
                if ("ZGYY".equals(roleEvidence.getPartorType())) {
                    // The constructor may have stored null, hence the check before equals.
                    if (intentionState != null && intentionState.equals("1")) {
                        rowEvidenceType = "2";
                        if (roleEvidence.getPartorType().equals("SPJDQZ")) {
                            ((VedioViewHolder) holder).tv_upload.setVisibility(View.GONE);
                        } else {
                            ((VedioViewHolder) holder).tv_upload.setVisibility(View.VISIBLE);
                        }
                        ((VedioViewHolder) holder).tv_upload.setText("语音识别");
                    }
                }
            }
                 /* 绑定数据 */
            ((VedioViewHolder) holder).tv_name.setText(roleEvidence.getEvname());
            // createTime is preferred and crttime is used when it is null, both in the
            // shooting_time format.
            if (roleEvidence.getCreateTime() != null) {
                ((VedioViewHolder) holder).tv_show_time.setText(String.format(mContext.getString(R.string.shooting_time), roleEvidence.getCreateTime()));
            } else {
                ((VedioViewHolder) holder).tv_show_time.setText(String.format(mContext.getString(R.string.shooting_time), roleEvidence.getCrttime()));
            }
            // Thumbnail order for encrypted videos: the local file, then Dec_FILE plus the local
            // file's name, then showVedio's Dec_FILE plus the flat server name.
            if (roleEvidence.getEfFilepath() != null) {
                if (roleEvidence.getLocalFile() != null) {
                    if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                        ((VedioViewHolder) holder).im_vedio.setImageBitmap(FileUtil.getVideoThumbnail(roleEvidence.getLocalFile()));
                    } else {
                        int lastIndex = roleEvidence.getLocalFile().lastIndexOf('/');
                        String name = roleEvidence.getLocalFile().substring(lastIndex + 1);
                        String path = SeverConfig.Dec_FILE + name;
                        if (FileUtil.fileisDownload(path)) {
                            ((VedioViewHolder) holder).im_vedio.setImageBitmap(FileUtil.getVideoThumbnail(path));
                        } else {
                            showVedio(roleEvidence, holder);
                        }
                    }
                } else {
                    showVedio(roleEvidence, holder);
                }
            } else {
                // Unencrypted videos try the local file, then showNoEncVedio's path under
                // FILE_DOWNLOAD.
                if (roleEvidence.getLocalFile() != null) {
                    if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                        ((VedioViewHolder) holder).im_vedio.setImageBitmap(FileUtil.getVideoThumbnail(roleEvidence.getLocalFile()));
                    } else {
                        showNoEncVedio(roleEvidence, holder);
                    }
                } else {
                    showNoEncVedio(roleEvidence, holder);
                }
            }
            ((VedioViewHolder) holder).im_play.setOnClickListener(new View.OnClickListener() {
                // The play lookup repeats the thumbnail order, then falls to dellVideo or
                // dellNoEncVedio to decrypt or download.
                @Override
                public void onClick(View v) {
                    //点击播放本地文件
                    final RoleEvidence roleEvidence = roleEvidences.get(position);
                    if (roleEvidence.getEfFilepath() != null) {
                        if (roleEvidence.getLocalFile() != null) {
                            if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                                FileUtil.playVideo(mContext, roleEvidence.getLocalFile());
                            } else {
                                // Here the Dec_FILE name comes from the local file, while the
                                // recording handler takes it from the local encrypted file.
                                int lastIndex = roleEvidence.getLocalFile().lastIndexOf('/');
                                String name = roleEvidence.getLocalFile().substring(lastIndex + 1);
                                if (FileUtil.fileisDownload(SeverConfig.Dec_FILE + name)) {
                                    FileUtil.playVideo(mContext, SeverConfig.Dec_FILE + name);
                                } else {
                                    dellVideo(roleEvidence);
                                }
                            }
                        } else {
                            dellVideo(roleEvidence);
                        }
                    } else {
                        if (roleEvidence.getLocalFile() != null) {
                            if (FileUtil.fileisDownload(roleEvidence.getLocalFile())) {
                                FileUtil.playVideo(mContext, roleEvidence.getLocalFile());
                            } else {
                                dellNoEncVedio(roleEvidence);
                            }
                        } else {
                            dellNoEncVedio(roleEvidence);
                        }
                    }

                }
            });
            // An anonymous listener can capture only an effectively final local, and
            // rowEvidenceType is reassigned, so its final value is copied here.
            final String uploadType = rowEvidenceType;
            if (mListener != null) {
                ((VedioViewHolder) holder).tv_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null) {
                            // Sends this row's type, which is "1" unless the row is a "ZGYY"
                            // item that set it to "2".
                            mListener.UpLoadClick(roleEvidence, uploadType);
                        }
                    }
                });
            }
            // As in the other rows, the handler is attached only when a listener is present at
            // bind time, and it consumes the long press.
            if (onLongClickPersonListener != null) {
                ((VedioViewHolder) holder).item_evidence.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onLongClickPersonListener != null) {
                            onLongClickPersonListener.OnLongPersonClick(roleEvidence);
                        }
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Reached only when getEfFilepath is null. It plays the plain copy under FILE_DOWNLOAD if
     * present, and otherwise asks for a download with type "2" and no decryption. Example:
     * filepath "/rec/a.wav" is looked up as FILE_DOWNLOAD + "rec_a.wav".
     */
    private void dellNoEncAudio(RoleEvidence roleEvidence) {
        String secretPath = roleEvidence.getFilepath()
                .substring(1).replaceAll("/", "_");
        String otherHalf = SeverConfig.FILE_DOWNLOAD + secretPath;
        if (FileUtil.fileisDownload(otherHalf)) {
            FileUtil.playMusic(otherHalf, mContext);
        } else {
            if (onDownLoadPersonEvidenceListener != null) {
                // The url argument receives the flat name, not a full path, and efKeyEnc is passed
                // even though needDec is false.
                onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "2", false, roleEvidence.getEfKeyEnc());
            }
        }
    }


    /**
     * Same flow as dellNoEncAudio but plays video and asks for type "0".
     */
    private void dellNoEncVedio(RoleEvidence roleEvidence) {
        String secretPath = roleEvidence.getFilepath()
                .substring(1).replaceAll("/", "_");
        String otherHalf = SeverConfig.FILE_DOWNLOAD + secretPath;
        if (FileUtil.fileisDownload(otherHalf)) {
            FileUtil.playVideo(mContext, otherHalf);
        } else {
            if (onDownLoadPersonEvidenceListener != null) {
                onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "0", false, roleEvidence.getEfKeyEnc());
            }
        }
    }

    /**
     * Open order: the extension-less decrypted image under IMAGE_decpath, then the plain download
     * under FILE_DOWNLOAD, else a download request with type "1" and no decryption.
     */
    private void dellNoEncPic(RoleEvidence roleEvidence) {
        String secretPath = roleEvidence.getFilepath()
                .substring(1).replaceAll("/", "_");
        String otherHalf = SeverConfig.IMAGE_decpath + secretPath;
        String path = otherHalf.substring(0, otherHalf.lastIndexOf("."));
        if (FileUtil.fileisDownload(path)) {
            if (FileUtil.fileExist(path)) {
                FileUtil.checkEvidence(mContext, null, "PZ", path);
            } else {
                //判断原始文件是否存在，如果不存在则下载
                if (FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + secretPath)) {
                    FileUtil.checkEvidence(mContext, null, "PZ", SeverConfig.FILE_DOWNLOAD + secretPath);
                } else {
                    if (onDownLoadPersonEvidenceListener != null) {
                        onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "1", false, roleEvidence.getEfKeyEnc());
                    }
                }
            }
        } else {
            //判断原始文件是否存在，如果不存在则下载
            if (FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + secretPath)) {
                FileUtil.checkEvidence(mContext, null, "PZ", SeverConfig.FILE_DOWNLOAD + secretPath);
            } else {
                if (onDownLoadPersonEvidenceListener != null) {
                    onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "1", false, roleEvidence.getEfKeyEnc());
                }
            }
        }
    }

    /**
     * Reached only when getEfFilepath is non-null. It plays the decrypted Dec_FILE copy of the
     * flat server name. Failing that, it asks the decrypt listener to decrypt the FILE_DOWNLOAD
     * copy with efKeyEnc and type "0". Failing that, it requests a download with needDec true.
     */
    private void dellVideo(RoleEvidence roleEvidence) {
        if (roleEvidence.getLocalEfFile() != null) {
            int lastIndex = roleEvidence.getLocalEfFile().lastIndexOf('/');
            String efName = roleEvidence.getLocalEfFile().substring(lastIndex + 1);
            String secretPath = roleEvidence.getEfFilepath()
                    .substring(1).replaceAll("/", "_");
            if (FileUtil.fileisDownload(SeverConfig.Dec_FILE + secretPath)) {
                FileUtil.playVideo(mContext, SeverConfig.Dec_FILE + secretPath);
            } else {
                //判断原始文件是否存在，如果不存在则下载
                if (FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + secretPath)) {
                    if (onDecPersonEvidenceListener != null) {
                        // The decrypt callback receives the key first, then the full raw file
                        // path, then the type code.
                        onDecPersonEvidenceListener.OnDecPersonEvidenceClick(roleEvidence.getEfKeyEnc(), SeverConfig.FILE_DOWNLOAD + secretPath, "0");
                    }
                } else {
                    if (onDownLoadPersonEvidenceListener != null) {
                        onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "0", true, roleEvidence.getEfKeyEnc());
                    }
                }
            }
        } else {
            String secretPath = roleEvidence.getEfFilepath()
                    .substring(1).replaceAll("/", "_");
            if (FileUtil.fileisDownload(SeverConfig.Dec_FILE + secretPath)) {
                FileUtil.playVideo(mContext, SeverConfig.Dec_FILE + secretPath);
            } else {
                //判断原始文件是否存在，如果不存在则下载
                if (FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + secretPath)) {
                    if (onDecPersonEvidenceListener != null) {
                        onDecPersonEvidenceListener.OnDecPersonEvidenceClick(roleEvidence.getEfKeyEnc(), SeverConfig.FILE_DOWNLOAD + secretPath, "0");
                    }
                } else {
                    if (onDownLoadPersonEvidenceListener != null) {
                        onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "0", true, roleEvidence.getEfKeyEnc());
                    }
                }
            }
        }
    }

    /**
     * Same order as dellVideo with type "2" and music playback, except that the branch without a
     * local encrypted file skips the Dec_FILE check and goes straight to decrypting or
     * downloading.
     */
    private void dellAudio(RoleEvidence roleEvidence) {
        if (roleEvidence.getLocalEfFile() != null) {
            int lastIndex = roleEvidence.getLocalEfFile().lastIndexOf('/');
            String efName = roleEvidence.getLocalEfFile().substring(lastIndex + 1);
            String secretPath = roleEvidence.getEfFilepath()
                    .substring(1).replaceAll("/", "_");
            if (FileUtil.fileisDownload(SeverConfig.Dec_FILE + secretPath)) {
                FileUtil.playMusic(SeverConfig.Dec_FILE + secretPath, mContext);
            } else {
                if (FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + secretPath)) {
                    if (onDecPersonEvidenceListener != null) {
                        onDecPersonEvidenceListener.OnDecPersonEvidenceClick(roleEvidence.getEfKeyEnc(), SeverConfig.FILE_DOWNLOAD + secretPath, "2");
                    }
                } else {
                    if (onDownLoadPersonEvidenceListener != null) {
                        onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "2", true, roleEvidence.getEfKeyEnc());
                    }
                }
            }
        } else {
            String secretPath = roleEvidence.getEfFilepath()
                    .substring(1).replaceAll("/", "_");
            if (FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + secretPath)) {
                if (onDecPersonEvidenceListener != null) {
                    onDecPersonEvidenceListener.OnDecPersonEvidenceClick(roleEvidence.getEfKeyEnc(), SeverConfig.FILE_DOWNLOAD + secretPath, "2");
                }
            } else {
                //原始文件不存在则下载
                if (onDownLoadPersonEvidenceListener != null) {
                    onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "2", true, roleEvidence.getEfKeyEnc());
                }
            }
        }
    }

    /**
     * With a local encrypted file, only the Dec_FILE copy named after it is opened, and if that
     * file is not there nothing else is tried; without one, dellDec does the full lookup.
     */
    private void dellPic(RoleEvidence roleEvidence) {
        if (roleEvidence.getLocalEfFile() != null) {
            int lastIndex = roleEvidence.getLocalEfFile().lastIndexOf('/');
            String efName = roleEvidence.getLocalEfFile().substring(lastIndex + 1);
            if (FileUtil.fileisDownload(SeverConfig.Dec_FILE + efName)) {
                FileUtil.checkEvidence(mContext, null, "PZ", SeverConfig.Dec_FILE + efName);
            }
        } else {
            dellDec(roleEvidence);
        }
    }

    /**
     * Order: the extension-less image under IMAGE_decpath, then Dec_FILE with the flat name, then
     * decrypting the FILE_DOWNLOAD copy, else a download with needDec true, all with type "1".
     * When the first IMAGE_decpath check fails, the Dec_FILE step is skipped.
     */
    private void dellDec(RoleEvidence roleEvidence) {
        String secretPath = roleEvidence.getEfFilepath()
                .substring(1).replaceAll("/", "_");
        String otherHalf = SeverConfig.IMAGE_decpath + secretPath;
        String path = otherHalf.substring(0, otherHalf.lastIndexOf("."));
        if (FileUtil.fileisDownload(path)) {
            if (FileUtil.fileExist(path)) {
                FileUtil.checkEvidence(mContext, null, "PZ", path);
            } else {
                //判断原始文件是否存在，如果不存在则下载
                if (FileUtil.fileisDownload(SeverConfig.Dec_FILE + secretPath)) {
                    FileUtil.checkEvidence(mContext, null, "PZ", SeverConfig.Dec_FILE + secretPath);
                } else {
                    if (FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + secretPath)) {
                        if (onDecPersonEvidenceListener != null) {
                            onDecPersonEvidenceListener.OnDecPersonEvidenceClick(roleEvidence.getEfKeyEnc(), SeverConfig.FILE_DOWNLOAD + secretPath, "1");
                        }
                    } else {
                        if (onDownLoadPersonEvidenceListener != null) {
                            onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "1", true, roleEvidence.getEfKeyEnc());
                        }
                    }
                }
            }
        } else {
            //判断原始文件是否存在，如果不存在则下载
            if (FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + secretPath)) {
                if (onDecPersonEvidenceListener != null) {
                    onDecPersonEvidenceListener.OnDecPersonEvidenceClick(roleEvidence.getEfKeyEnc(), SeverConfig.FILE_DOWNLOAD + secretPath, "1");
                }
            } else {
                if (onDownLoadPersonEvidenceListener != null) {
                    onDownLoadPersonEvidenceListener.OnDownLoadClick(roleEvidence.getId(), secretPath, "1", true, roleEvidence.getEfKeyEnc());
                }
            }
        }
    }

    /**
     * The second argument is "1", or a video row's upload type, which is "1" or "2".
     */
    public interface OnUpLoadPersonEvidenceListener {
        void UpLoadClick(RoleEvidence roleEvidence, String explosion);
    }

    /**
     * Receives getEfKeyEnc as url, the raw path under FILE_DOWNLOAD, and a type code; across this
     * adapter the codes are "0" for video, "1" for pictures and "2" for audio.
     */
    public interface OnDecPersonEvidenceListener {
        void OnDecPersonEvidenceClick(String url, String path, String fileType);
    }

    /**
     * Receives the item captured when the row was bound.
     */
    public interface OnLongClickPersonListener {
        void OnLongPersonClick(RoleEvidence roleEvidence);
    }

    /**
     * evidenceId is the item's id, url the flat server-path name, and fileType uses the same codes
     * as the decrypt listener; needDec is true only when the call comes from the encrypted
     * helpers.
     */
    public interface OnDownLoadPersonEvidenceListener {
        void OnDownLoadClick(Long evidenceId, String url, String fileType, boolean needDec, String efKeyEnc);
    }

    /**
     * Read at click time by the decrypt steps; while it is null those requests are dropped.
     */
    OnDecPersonEvidenceListener onDecPersonEvidenceListener;

    /**
     * Affects only rows bound after this call, since upload handlers are attached during binding.
     */
    public void setUpLoadPersonEvidenceListener(OnUpLoadPersonEvidenceListener listener) {
        mListener = listener;
    }

    /**
     * Can be set at any time, because it is read only when a click reaches a decrypt step.
     */
    public void setOnDecPersonEvidenceListener(OnDecPersonEvidenceListener listener) {
        onDecPersonEvidenceListener = listener;
    }

    /**
     * Affects only rows bound after this call, since long-click handlers are attached during
     * binding.
     */
    public void setOnLongClickPersonListener(OnLongClickPersonListener listener) {
        onLongClickPersonListener = listener;
    }

    /**
     * Read at click time; while it is null, a missing file leads to no download request.
     */
    private OnDownLoadPersonEvidenceListener onDownLoadPersonEvidenceListener;

    /**
     * Can be set at any time, because each dell* helper checks it when it runs.
     */
    public void setOnDownLoadListener(OnDownLoadPersonEvidenceListener onDownLoadListener) {
        this.onDownLoadPersonEvidenceListener = onDownLoadListener;
    }

    /**
     * 秒数格式化为 分:秒
     */
    public String ShowTime(int second) {
        // Minutes are not folded into hours: 3725 seconds gives minute 62 and s 5, so the result
        // is "62:05"; %02d only pads to two digits and never truncates.
        int minute = second / 60;
        int hour = minute / 60;
        int s = second % 60;
        return String.format("%02d:%02d", Integer.valueOf(minute), Integer.valueOf(s));
    }

    /**
     * 返回item的总个数
     */
    @Override
    public int getItemCount() {
        // Reflects the current list; replace the list through setData so the RecyclerView is
        // notified.
        return roleEvidences.size();
    }
}
