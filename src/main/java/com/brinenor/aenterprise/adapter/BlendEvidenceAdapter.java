/*
 * Shows a list of evidence records as rows of three kinds (photo, recording or video), chosen from
 * each record's mattersType. setData replaces the adapter's own list and redraws. Binding fills in
 * the name and a time label, and shows the upload button only for records whose id is 0. It then
 * loads a thumbnail from a local copy, or from a copy derived from the server filepath, or falls
 * back to a placeholder. Tap handlers open the first local copy that FileUtil accepts, and for
 * photos finally ask the host to download. Upload and long-press handlers are attached only if
 * their listeners were set before the row was bound.
 */
package com.brinenor.aenterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brinenor.aenterprise.R;
import com.brinenor.aenterprise.base.SeverConfig;
import com.brinenor.aenterprise.bean.MattersEvidence;
import com.brinenor.aenterprise.util.FileUtil;

import java.util.ArrayList;

/**
 * 类说明：上传证据
 */

public class BlendEvidenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to be distinct.
     */
    private static final int ITEM_RECORDING = 1;
    private static final int ITEM_PICTION = 2;
    private static final int ITEM_VIDEO = 3;

    private Context mContext;

    /**
     * The adapter owns this list; setData copies the caller's elements into it, so later changes
     * to the caller's list show only after another setData.
     */
    private ArrayList<MattersEvidence> mattersEvidences = new ArrayList<>();

    public BlendEvidenceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Clears before adding so the list holds exactly the new records, then redraws every row.
     */
    public void setData(ArrayList<MattersEvidence> list) {
        mattersEvidences.clear();
        mattersEvidences.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: any type containing "PZ" is a photo, only the exact value "LY" is a
        // recording, and everything else, for example "LY2" or "", falls through to the video
        // layout.
        if (mattersEvidences.get(position).getMattersType().contains("PZ")) {
            return ITEM_PICTION;
        } else if ("LY".equals(mattersEvidences.get(position).getMattersType())) {
            return ITEM_RECORDING;
        } else {
            return ITEM_VIDEO;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type gets its own layout and matching holder; onBindViewHolder tells the
        // holders apart with instanceof, so these pairs must stay in step.
        if (viewType == ITEM_PICTION) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture, parent, false);
            holder = new PictureHolderView(view);
        } else if (viewType == ITEM_RECORDING) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_recording, parent, false);
            holder = new RecordingViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_vedio, parent, false);
            holder = new VedioViewHolder(view);
        }
        return holder;
    }

    // 秒数格式化为 分:秒
    public String ShowTime(int time) {
        // Splits seconds into whole minutes and the remainder with no hour part, e.g. 125 gives
        // "02:05" and 3700 gives "61:40"; %02d pads to at least two digits.
        int minute = time / 60;
        int second = time % 60;
        return String.format("%02d:%02d", minute, second);
    }

    //自定义一个ViewHolder 用于缓存
    public class PictureHolderView extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_shoot_time, tv_upload;
        private RelativeLayout item_evidence;
        private ImageView im_pic;

        public PictureHolderView(View view) {
            super(view);
            //实例化展示的view
            tv_name = (TextView) view.findViewById(R.id.image_1);
            im_pic = (ImageView) view.findViewById(R.id.im_pic);
            tv_shoot_time = (TextView) view.findViewById(R.id.tv_shoot_time);
            tv_upload = (TextView) view.findViewById(R.id.tv_upload);
            item_evidence = (RelativeLayout) view.findViewById(R.id.item_evidence);
        }
    }

    public class RecordingViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_shoot_time, tv_total_time, tv_upload,tv_download;
        private LinearLayout item_evidence;
        private ImageView im_action;

        public RecordingViewHolder(View view) {
            super(view);
            //实例化展示的view
            tv_name = (TextView) view.findViewById(R.id.image_1);
            im_action = (ImageView) view.findViewById(R.id.im_action);
            tv_total_time = (TextView) view.findViewById(R.id.tv_total_time);
            tv_shoot_time = (TextView) view.findViewById(R.id.tv_shoot_time);
            tv_upload = (TextView) view.findViewById(R.id.tv_upload);
            tv_download = (TextView) view.findViewById(R.id.tv_download);
            item_evidence = (LinearLayout) view.findViewById(R.id.item_evidence);
        }
    }

    public class VedioViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_show_time, tv_upload;
        private RelativeLayout item_evidence;
        private ImageView im_vedio, im_play;

        public VedioViewHolder(View view) {
            super(view);
            //实例化展示的view
            tv_name = (TextView) view.findViewById(R.id.image_1);
            im_vedio = (ImageView) view.findViewById(R.id.im_vedio);
            im_play = (ImageView) view.findViewById(R.id.im_play);
            tv_show_time = (TextView) view.findViewById(R.id.tv_shoot_time);
            tv_upload = (TextView) view.findViewById(R.id.tv_upload);
            item_evidence = (RelativeLayout) view.findViewById(R.id.item_evidence);
        }
    }


    /* 展示图片 */
    private void showPic(MattersEvidence photoEvidence, RecyclerView.ViewHolder holder) {
        // Always shows the generic image placeholder, whatever the record holds.
        Integer integer = R.mipmap.ic_image_48;
        Glide.with(mContext).load(integer).diskCacheStrategy(DiskCacheStrategy.ALL).into(((PictureHolderView) holder).im_pic);
    }

    /* 展示图片 */
    private void showNoEncPic(MattersEvidence photoEvidence, RecyclerView.ViewHolder holder) {
        String picPath;
        Integer integer = R.mipmap.ic_image_48;
        // A record with no server filepath, null or empty, gets the placeholder, because no local
        // path can be derived from it.
        if (photoEvidence.getFilepath() == null || "".equals(photoEvidence.getFilepath())) {
            Glide.with(mContext).load(integer).diskCacheStrategy(DiskCacheStrategy.ALL).into(((PictureHolderView) holder).im_pic);
        } else {
            // Builds the decrypted-image path from the server path, e.g. "/a/b/c.jpg" becomes
            // "a/b/c.jpg", then "a_b_c.jpg", then IMAGE_decpath + "a_b_c" once the extension is
            // cut.
            String uri = photoEvidence.getFilepath().substring(1);
            picPath = uri.replaceAll("/", "_");
            picPath = SeverConfig.IMAGE_decpath + picPath;
            picPath = picPath.substring(0, picPath.lastIndexOf("."));
            // The bitmap is read only when both FileUtil checks accept the path; otherwise the
            // placeholder is shown.
            if (FileUtil.fileisDownload(picPath)) {
                if (FileUtil.fileExist(picPath)) {
                    ((PictureHolderView) holder).im_pic.setImageBitmap(FileUtil.getFristPhoto(picPath));
                } else {
                    Glide.with(mContext).load(integer).diskCacheStrategy(DiskCacheStrategy.ALL).into(((PictureHolderView) holder).im_pic);
                }
            } else {
                Glide.with(mContext).load(integer).diskCacheStrategy(DiskCacheStrategy.ALL).into(((PictureHolderView) holder).im_pic);
            }
        }
    }

    private void showVedio(MattersEvidence photoEvidence, RecyclerView.ViewHolder holder) {
        // Always shows the video placeholder, which is also set as the error image.
        Integer integer = R.mipmap.video_normal;
        Glide.with(mContext).load(integer).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.video_normal).into(((VedioViewHolder) holder).im_vedio);
    }

    private void showNoEncVedio(MattersEvidence photoEvidence, RecyclerView.ViewHolder holder) {
        String videoPath;
        Integer integer = R.mipmap.video_normal;
        if (photoEvidence.getFilepath() == null || "".equals(photoEvidence.getFilepath())) {
            Glide.with(mContext).load(integer).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.video_normal).into(((VedioViewHolder) holder).im_vedio);
        } else {
            // Derives the downloaded video path the same way as for photos: drop the leading
            // character, turn "/" into "_", and prefix FILE_DOWNLOAD. Unlike photos, the extension
            // is kept.
            String uri = photoEvidence.getFilepath().substring(1);
            videoPath = uri.replaceAll("/", "_");
            videoPath = SeverConfig.FILE_DOWNLOAD + videoPath;
            if (FileUtil.fileisDownload(videoPath)) {
                ((VedioViewHolder) holder).im_vedio.setImageBitmap(FileUtil.getVideoThumbnail(videoPath));
            } else {
                Glide.with(mContext).load(integer).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.video_normal).into(((VedioViewHolder) holder).im_vedio);
            }
        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PictureHolderView) {
            // The record is captured here for the upload and long-press handlers, while the tap
            // handler looks the record up again by position when tapped.
            final MattersEvidence roleEvidence = mattersEvidences.get(position);
            //绑定数据
            if (roleEvidence.getId() != 0) {
                ((PictureHolderView) holder).tv_upload.setVisibility(View.GONE);
            } else {
                ((PictureHolderView) holder).tv_upload.setVisibility(View.VISIBLE);
            }
            ((PictureHolderView) holder).tv_name.setText(roleEvidence.getEvname());
            // createTime is preferred, and crttime is used only when createTime is null.
            if (roleEvidence.getCreateTime() != null) {
                ((PictureHolderView) holder).tv_shoot_time.setText(String.format(
                        mContext.getString(R.string.takephoto_time), roleEvidence.getCreateTime()));
            } else {
                ((PictureHolderView) holder).tv_shoot_time.setText(String.format(
                        mContext.getString(R.string.takephoto_time), roleEvidence.getCrttime()));
            }
            // Tries the decrypted copy named after the local file first, e.g. localFile
            // "/x/y/p.jpg" gives IMAGE_decpath + "p". Every miss falls back to showNoEncPic, which
            // tries the copy derived from the server filepath and then the placeholder.
            if (roleEvidence.getLocalFile() != null) {
                int index = roleEvidence.getLocalFile().lastIndexOf('/');
                String item_value = roleEvidence.getLocalFile().substring(index + 1);
                String picPath = SeverConfig.IMAGE_decpath + item_value;
                picPath = picPath.substring(0, picPath.lastIndexOf("."));
                if (FileUtil.fileisDownload(picPath)) {
                    if (FileUtil.fileExist(picPath)) {
                        ((PictureHolderView) holder).im_pic.setImageBitmap(FileUtil.getFristPhoto(picPath));
                    } else {
                        showNoEncPic(roleEvidence, holder);
                    }
                } else {
                    showNoEncPic(roleEvidence, holder);
                }
            } else {
                showNoEncPic(roleEvidence, holder);
            }
            ((PictureHolderView) holder).im_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the photo by trying, in order: the decrypted copy of the local file,
                    // then the local file itself through checkEvidence with label "PZ", then
                    // dellNoEncPic on the server-derived paths.
                    type = "1";
                    MattersEvidence photoEvidence = mattersEvidences.get(position);
                    if (photoEvidence.getLocalFile() != null) {
                        String picPath;
                        int index = photoEvidence.getLocalFile().lastIndexOf('/');
                        String item_value = photoEvidence.getLocalFile().substring(index + 1);
                        picPath = SeverConfig.IMAGE_decpath + item_value;
                        picPath = picPath.substring(0, picPath.lastIndexOf("."));
                        if (FileUtil.fileisDownload(picPath)) {
                            if (FileUtil.fileExist(picPath)) {
                                FileUtil.checkPhotoExists(mContext, picPath);
                            } else {
                                boolean fileisDownload = FileUtil.fileisDownload(photoEvidence.getLocalFile());
                                if (fileisDownload) {
                                    FileUtil.checkEvidence(mContext, photoEvidence, "PZ", photoEvidence.getLocalFile());
                                } else {
                                    dellNoEncPic(photoEvidence);
                                }
                            }
                        } else {
                            boolean fileisDownload = FileUtil.fileisDownload(photoEvidence.getLocalFile());
                            if (fileisDownload) {
                                FileUtil.checkEvidence(mContext, photoEvidence, "PZ", photoEvidence.getLocalFile());
                            } else {
                                dellNoEncPic(photoEvidence);
                            }
                        }
                    } else {
                        dellNoEncPic(photoEvidence);
                    }
                }
            });
            // The handler is attached only if a listener exists at bind time, so rows bound
            // earlier get it only after they are bound again.
            if (mListener != null) {
                ((PictureHolderView) holder).tv_upload.
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mListener.UpLoadClick(roleEvidence);
                            }
                        });
            }

            // Returning true consumes the long press, so no ordinary click follows it on the row.
            if (onLongClickEvidenceListener != null) {
                ((PictureHolderView) holder).item_evidence.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onLongClickEvidenceListener != null) {
                            onLongClickEvidenceListener.OnLongEvidenceClick(roleEvidence);
                        }
                        return true;
                    }
                });
            }

        } else if (holder instanceof RecordingViewHolder) {
            final MattersEvidence roleEvidence = mattersEvidences.get(position);
            //绑定数据
            if (roleEvidence.getId() != 0) {
                ((RecordingViewHolder) holder).tv_upload.setVisibility(View.GONE);
            } else {
                ((RecordingViewHolder) holder).tv_upload.setVisibility(View.VISIBLE);
            }
            ((RecordingViewHolder) holder).tv_name.setText(roleEvidence.getEvname());
            if (roleEvidence.getCreateTime() != null) {
                ((RecordingViewHolder) holder).tv_shoot_time.setText(String.format(
                        mContext.getString(R.string.record_time), roleEvidence.getCreateTime()));
            } else {
                ((RecordingViewHolder) holder).tv_shoot_time.setText(String.format(
                        mContext.getString(R.string.record_time), roleEvidence.getCrttime()));
            }
            // The duration must be either already in "m:ss" form, shown as is, or a whole number
            // of seconds, e.g. "125" is shown as "02:05".
            if (roleEvidence.getDuration().contains(":")) {
                ((RecordingViewHolder) holder).tv_total_time.setText(String.format(
                        mContext.getString(R.string.record_time), roleEvidence.getDuration()));
            } else {
                ((RecordingViewHolder) holder).tv_total_time.setText(String.format(
                        mContext.getString(R.string.record_time), ShowTime(Integer.parseInt(roleEvidence.getDuration()))));
            }
            ((RecordingViewHolder) holder).im_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plays the local recording if FileUtil accepts it; otherwise it tries the
                    // downloaded copy derived from the server filepath.
                    type = "2";
                    MattersEvidence audioEvidence = mattersEvidences.get(position);
                    if (audioEvidence.getLocalFile() != null) {
                        boolean fileisDownload = FileUtil.fileisDownload(audioEvidence.getLocalFile());
                        if (fileisDownload) {
                            FileUtil.playMusic(audioEvidence.getLocalFile(), mContext);
                        } else {
                            dellNoEncAudio(audioEvidence);
                        }
                    } else {
                        dellNoEncAudio(audioEvidence);
                    }
                }
            });
            if (mListener != null) {
                ((RecordingViewHolder) holder).tv_upload.
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mListener.UpLoadClick(roleEvidence);
                            }
                        });
            }

            if (onLongClickEvidenceListener != null) {
                ((RecordingViewHolder) holder).item_evidence.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onLongClickEvidenceListener != null) {
                            onLongClickEvidenceListener.OnLongEvidenceClick(roleEvidence);
                        }
                        return true;
                    }
                });
            }
        } else {

            final MattersEvidence roleEvidence = mattersEvidences.get(position);
            //绑定数据
            if (roleEvidence.getId() != 0) {
                ((VedioViewHolder) holder).tv_upload.setVisibility(View.GONE);
            } else {
                ((VedioViewHolder) holder).tv_upload.setVisibility(View.VISIBLE);
            }
            ((VedioViewHolder) holder).tv_name.setText(roleEvidence.getEvname());
            if (roleEvidence.getCreateTime() != null) {
                ((VedioViewHolder) holder).tv_show_time.setText(String.format(
                        mContext.getString(R.string.shooting_time), roleEvidence.getCreateTime()));
            } else {
                ((VedioViewHolder) holder).tv_show_time.setText(String.format(
                        mContext.getString(R.string.shooting_time), roleEvidence.getCrttime()));
            }
            // The thumbnail comes from the local video file when accepted; otherwise
            // showNoEncVedio tries the downloaded copy and then the placeholder.
            if (roleEvidence.getLocalFile() != null) {
                boolean fileisDownload = FileUtil.fileisDownload(roleEvidence.getLocalFile());
                if (fileisDownload) {
                    ((VedioViewHolder) holder).im_vedio.setImageBitmap(FileUtil.getVideoThumbnail(roleEvidence.getLocalFile()));
                } else {
                    showNoEncVedio(roleEvidence, holder);
                }
            } else {
                showNoEncVedio(roleEvidence, holder);
            }
            ((VedioViewHolder) holder).im_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plays the local video if accepted; otherwise it tries the downloaded copy
                    // derived from the server filepath.
                    type = "0";
                    MattersEvidence videoEvidence = mattersEvidences.get(position);
                    if (videoEvidence.getLocalFile() != null) {
                        boolean fileisDownload = FileUtil.fileisDownload(videoEvidence.getLocalFile());
                        if (fileisDownload) {
                            FileUtil.playVideo(mContext, videoEvidence.getLocalFile());
                        } else {
                            dellNoEncVedio(videoEvidence);
                        }
                    } else {
                        dellNoEncVedio(videoEvidence);
                    }
                }
            });
            if (mListener != null) {
                ((VedioViewHolder) holder).tv_upload.
                        setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mListener.UpLoadClick(roleEvidence);
                            }
                        });
            }

            if (onLongClickEvidenceListener != null) {
                ((VedioViewHolder) holder).item_evidence.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onLongClickEvidenceListener != null) {
                            onLongClickEvidenceListener.OnLongEvidenceClick(roleEvidence);
                        }
                        return true;
                    }
                });
            }
        }
    }

    private String type;

    //总时间
    private int totalTime(String duration){
        int totlatime;
        if (duration.contains(":")) {
            String[] split = duration.split(":");
            totlatime = Integer.valueOf(split[0])*60 + Integer.valueOf(split[1]);
        } else {
            totlatime = Integer.parseInt(duration);
        }
        return totlatime;
    }

    //查看录音
    private void dellNoEncAudio(MattersEvidence audioEvidence) {
        // The path is FILE_DOWNLOAD plus the server filepath with its first character dropped and
        // "/" turned into "_"; nothing plays if that copy is not accepted.
        String item_value = audioEvidence.getFilepath().substring(1);
        String audiopath = item_value.replaceAll("/", "_");
        audiopath = SeverConfig.FILE_DOWNLOAD + audiopath;
        boolean fileisDownload = FileUtil.fileisDownload(audiopath);
        if (fileisDownload) {
            FileUtil.playMusic(audiopath, mContext);
        }
    }

    private void dellNoEncVedio(MattersEvidence videoEvidence) {
        // With no server filepath, no fallback path exists, so the tap does nothing.
        if (videoEvidence.getFilepath() == null) {
            return;
        }
        String item_value = videoEvidence.getFilepath().substring(1);
        String videoPath = item_value.replaceAll("/", "_");
        videoPath = SeverConfig.FILE_DOWNLOAD + videoPath;
        boolean fileisDownload = FileUtil.fileisDownload(videoPath);
        if (fileisDownload) {
            FileUtil.playVideo(mContext, videoPath);
        }
    }

    /**
     * Last fallback for opening a photo. It tries the decrypted copy (extension cut), then the raw
     * download (extension kept), and only if neither passes fileisDownload does it ask the host to
     * download.
     */
    private void dellNoEncPic(MattersEvidence photoEvidence) {
        String picPath;
        if (photoEvidence.getFilepath() == null) {
            return;
        }
        String uri = photoEvidence.getFilepath().substring(1);
        uri = uri.replaceAll("/", "_");
        picPath = SeverConfig.IMAGE_decpath + uri;
        picPath = picPath.substring(0, picPath.lastIndexOf("."));
        if (FileUtil.fileisDownload(picPath)) {
            if (FileUtil.fileExist(picPath)) {
                FileUtil.checkPhotoExists(mContext, picPath);
            } else {
                // When the decrypted path passes fileisDownload but fails fileExist and the raw
                // download is not accepted, nothing happens and no download is requested.
                boolean fileisDownload = FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + uri);
                if (fileisDownload) {
                    FileUtil.checkEvidence(mContext, photoEvidence, "PZ", SeverConfig.FILE_DOWNLOAD + uri);
                }
            }
        } else {
            boolean fileisDownload = FileUtil.fileisDownload(SeverConfig.FILE_DOWNLOAD + uri);
            if (fileisDownload) {
                FileUtil.checkEvidence(mContext, photoEvidence, "PZ", SeverConfig.FILE_DOWNLOAD + uri);
            } else {
                if (onDownEvidenceListener != null) {
                    // Passes the record id, the flattened server path, label "1", false and no
                    // image file name to the host.
                    onDownEvidenceListener.DownLoadClick(photoEvidence.getId(),
                            uri, "1", false, null);
                }
            }
        }
    }

    /**
     * Called with the record captured when the row was bound.
     */
    public interface OnUpLoadEvidenceListener {
        void UpLoadClick(MattersEvidence personEvidence);
    }

    private OnUpLoadEvidenceListener mListener;

    public interface OnDecEvidenceListener {
        void DecEvidenceClick(String type, String id, String labeltype);
    }

    private OnDecEvidenceListener onDecEvidenceListener;

    public interface OnLongClickEvidenceListener {
        void OnLongEvidenceClick(MattersEvidence personEvidence);
    }

    private OnLongClickEvidenceListener onLongClickEvidenceListener;

    /**
     * Implemented by the host to fetch a photo that has no usable local copy.
     */
    public interface OnDownEvidenceListener {
        //下载证据
        void DownLoadClick(Long id, String filepath, String labeltype, boolean download, String imgFileName);
    }

    private OnDownEvidenceListener onDownEvidenceListener;


    /**
     * Set this before rows are bound, since the upload handler is attached only during binding.
     */
    public void setUpLoadPersonEvidenceListener(OnUpLoadEvidenceListener mListener) {
        this.mListener = mListener;
    }

    public void setDecEvidenceListener(OnDecEvidenceListener listener) {
        this.onDecEvidenceListener = listener;
    }

    /**
     * Set this before rows are bound, since the long-press handler is attached only during
     * binding.
     */
    public void setOnLongClickPersonListener(OnLongClickEvidenceListener listener) {
        onLongClickEvidenceListener = listener;
    }

    public void setOnDownEvidenceListener(OnDownEvidenceListener listener) {
        onDownEvidenceListener = listener;
    }

    @Override
    public int getItemCount() {
        return mattersEvidences.size();
    }
}
