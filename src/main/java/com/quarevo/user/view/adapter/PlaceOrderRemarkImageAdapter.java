/*
 * Shows the images picked for an order remark as LocalMedia thumbnails, followed by one add tile
 * while fewer than maxChoose images are present. Item count, view type and binding are all derived
 * from the shared list's size and maxChoose. Because of this, the caller-owned list must be
 * changed and then this adapter notified. Taps on a tile or on its delete icon are passed, with
 * the binding position, to one optional listener.
 */
package com.quarevo.user.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.quarevo.user.R;

import java.util.List;

public class PlaceOrderRemarkImageAdapter extends RecyclerView.Adapter<PlaceOrderRemarkImageAdapter.ViewHolder> {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ADD = 2;

    private final Context mContext;
    private final List<LocalMedia> mList;
    /**
     * Upper limit on the number of images; once the list reaches it, the add tile disappears.
     */
    private final int mMaxChoose;
    private OnItemClickListener mOnItemClickListener;




    public PlaceOrderRemarkImageAdapter(Context context, List<LocalMedia> list, int maxChoose) {
        mContext = context;
        mList = list;
        mMaxChoose = maxChoose;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the extra slot after the last image. Example: with maxChoose 3 and two
        // images, position 2 is TYPE_ADD; with three images there is no position 3.
        if (position == mList.size() && mList.size() < mMaxChoose) {
            return TYPE_ADD;
        }
        return TYPE_NORMAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new ViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.service_place_order_remark_image_item_view_add, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.service_place_order_remark_image_item_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only image rows load a picture; the add tile keeps the layout as it was inflated.
        int itemType = getItemViewType(position);
        if (itemType == TYPE_NORMAL) {
            LocalMedia media = mList.get(position);
            String url;
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                url = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                url = media.getCompressPath();
            } else {
                // Neither cropped nor compressed, so the original real path is shown.
                url = media.getRealPath();
            }
            // 图片
            Glide.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.image_placeholder)
                    .into(holder.imageItem);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile while below the limit. Example: with maxChoose 9, four
        // images give 5 rows and nine images give 9.
        return mList.size() < mMaxChoose ? mList.size() + 1 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageItem;

        ImageView deleteIv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageItem = itemView.findViewById(R.id.image_item);
            // Both inflated layouts must contain the delete view, because its listener is set with
            // no null check.
            this.deleteIv = itemView.findViewById(R.id.delete);
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it reflects any moves since binding;
                    // on the add tile it equals the list size.
                    mOnItemClickListener.onItemClick(getBindingAdapterPosition(), v);
                }
            });

            deleteIv.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteClick(getBindingAdapterPosition(), v);
                }
            });
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks get the adapter position and the clicked view; a position equal to the list
     * size identifies the add tile.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onDeleteClick(int position, View v);
    }
}
