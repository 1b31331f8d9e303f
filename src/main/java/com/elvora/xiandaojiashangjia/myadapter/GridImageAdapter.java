/*
 * RecyclerView adapter for a grid of selected images, videos or audio. While fewer than selectMax
 * items are present, it adds a trailing add tile. The item count and view type are worked out from
 * list size and selectMax. The add tile calls onAddPicClickListener. Each media tile's delete icon
 * removes that item from the shared list and notifies the adapter. Thumbnails load through Glide
 * from the compressed, cropped or original path, whichever applies. Optional listeners report item
 * clicks and deletions by adapter position.
 */
package com.elvora.xiandaojiashangjia.myadapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elvora.xiandaojiashangjia.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择GridView Adapter
 */

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_CAMERA marks the trailing add tile and TYPE_PICTURE a media tile. Both are inflated
     * from the same layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final String TAG = "PictureSelector";

    private LayoutInflater mInflater;
    /**
     * Set only by the three-argument constructor and read only when binding the add tile.
     */
    boolean isvideo;

    /** 选择的图片、视频集合 */
    private List<LocalMedia> list = new ArrayList<>();
    /** 选择图片、视频最大数量,默认9 */
    private int selectMax = 9;
    /** Whether is the Android Q version */
    private boolean isAndroidQ;
    /** 添加图片监听 */
    private onAddPicClickListener mOnAddPicClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        // Read once at construction. It decides whether Glide gets a parsed Uri or a plain path
        // string.
        this.isAndroidQ = SdkVersionUtils.isQ();
    }
    /**
     * Instantiates a new Grid image adapter.
     * @param context the context
     * @param mOnAddPicClickListener the m on add pic click listener
     * @param isvideo the isvideo
     */
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener,boolean isvideo) {
        this(context,mOnAddPicClickListener);
        this.isvideo=isvideo;
    }

    /** 设置可选择的最大数量 */
    public void setSelectMax(int selectMax) {
        // Does not notify the adapter, so the new limit shows up only after the next data-set
        // refresh.
        this.selectMax = selectMax;
    }

    /** 外部调用设置已选图片、视频 */
    public void setList(List<LocalMedia> list) {
        // Stores the caller's list itself. Deletions made through the delete icon therefore remove
        // items from that same list. The list must not be null, since getItemCount reads its size.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, three items give a count of 4 (three tiles plus the add
        // tile), while nine items give 9 and no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public GridImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new GridImageAdapter.ViewHolder(view);
    }

    /**
     * Only the extra slot at index list.size() is the add tile. That slot exists only while the
     * list is below selectMax.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final GridImageAdapter.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            if (isvideo){
                holder.mImg.setImageResource(R.mipmap.updata_img);
            }else {
                holder.mImg.setImageResource(R.mipmap.updata_img);
            }
            // The add listener is called without a null check, so the constructor must receive a
            // non-null one.
            holder.mImg.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE hides the delete icon on the add tile but keeps its space, so the tiles
            // line up.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time because the bound position goes stale after
                // earlier removals.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinding from index onward updates the positions of later tiles. For
                    // example, deleting index 1 of four items leaves three and refreshes the range
                    // (1, 3).
                    notifyItemRangeChanged(index, list.size());
                    if (mItemDeleteClickListener != null)
                        mItemDeleteClickListener.onItemDeleteClick(index);
                }
            });

            LocalMedia media = list.get(position);

            if (media == null || TextUtils.isEmpty(media.getPath())) {
                // Returns after the delete icon is wired but before the thumbnail, duration and
                // item click are set.
                return;
            }
            int mimeType = media.getChooseModel();
            final String path;
            // 裁剪过
            if (media.isCut() && !media.isCompressed()) {
                // A cropped but uncompressed item uses its crop path. Any compressed item uses its
                // compress path, whether or not it was cropped. Everything else uses the original
                // path. For example, isCut and isCompressed both true select getCompressPath.
                path = media.getCutPath();
            } else
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
            boolean isOriginal = media.isOriginal();
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division truncates, so a 1500-byte file logs as 1k. A file that does not
                // exist reports a length of 0.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }

            if (isOriginal) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            long duration = media.getDuration();
            // The duration label is shown for video mime types. The audio branch below forces it
            // visible and swaps in the audio icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // On Android Q, untouched media is loaded as a Uri parsed from its path, while
                // cropped or compressed files load from the path string.
                Glide.with(holder.itemView.getContext())
                        .load(isAndroidQ && !media.isCut() && !media.isCompressed() ?
                                Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.gray_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The listener is attached only if one was registered before this bind. The click
                // reports the adapter position at click time.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }

    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            mIvDel = itemView.findViewById(R.id.iv_del);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Optional. When null, no item click handler is attached during binding.
     */
    protected OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        /**
         * item的点击事件
         *
         * @param position
         * @param v
         */
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Optional. Called after the item has been removed and the adapter notified.
     */
    protected OnItemDeleteClickListener mItemDeleteClickListener;

    public interface OnItemDeleteClickListener {
        /**
         * item中删除图标的点击事件
         *
         * @param position
         */
        void onItemDeleteClick(int position);
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener mItemDeleteClickListener) {
        this.mItemDeleteClickListener = mItemDeleteClickListener;
    }

}
