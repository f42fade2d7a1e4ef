/*
 * Shows picked media as square cells in a RecyclerView grid, with a trailing add cell while fewer
 * than selectMax items are picked. The add cell calls OnAddPicClickListener, and a picture calls
 * OnItemClickListener with its current position. The caller owns the list passed to setList and
 * must notify the adapter after changing it.
 */
package com.ralnodor.xg.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralnodor.xg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格：未达上限时末尾多一个添加格，点击添加格打开选择器，点击图片预览
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View types that separate the trailing add cell from a picture cell.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9; the add cell disappears once the list reaches this size.
     */
    private int selectMax = 9;
    private final OnAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The list is kept by reference, so getData returns the same object the caller passed in.
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // e.g. with selectMax 9, 3 pictures give 4 cells, the last being the add cell; 9 pictures
        // give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when the add cell is counted, so with a full list no
        // position maps to TYPE_CAMERA.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 宽度由网格决定，高度与宽度相同
        ImageView imageView = new ImageView(mContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The add icon is shown whole, while pictures fill the square and are cropped.
        imageView.setScaleType(viewType == TYPE_CAMERA ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.icon_camera);
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Uses the compressed file when the picker produced one.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(holder.mImg).load(path).centerCrop().into(holder.mImg);
        holder.mImg.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // The position is read at click time because it can shift after items are removed;
                // it may be NO_POSITION during a layout change.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view;
        }
    }
}
