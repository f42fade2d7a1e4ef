/*
 * Binds each item of a list to a data-binding layout under one variable id, with optional single
 * selection. Callers hand in data through putOrNotifyItemDatas or the onItemRange* methods, which
 * swap the held list reference and send the matching RecyclerView notification. getItemViewType
 * returns a layout resource id, which onCreateViewHolder inflates directly. With selection on,
 * onBindViewHolder marks SelectEntity rows by comparing their position to selectedPosition, and a
 * click moves selectedPosition and rebinds every row.
 */
package com.ralnodor.xg.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.bean.entity.SelectEntity;
import com.ralnodor.xg.interfaces.OnRvItemClickListener;

import java.util.List;

public class UniversalAdapter<T> extends RecyclerView.Adapter<UniversalAdapter.BaseViewHolder> {
    private OnRvItemClickListener mOnItemClickListener;

    private boolean isSelectEnable;//是否可选择
    protected List<T> itemDatas;
    private int defaultLayout;
    /**
     * -1 matches no adapter position because positions start at 0, so no row is marked until a
     * click or the selecting constructor sets it.
     */
    private int selectedPosition = -1;//选中下标
    private int brId;

    public UniversalAdapter(int defaultLayout, int brId) {
        this.defaultLayout = defaultLayout;
        this.brId = brId;
        this.isSelectEnable = false;
        selectedPosition = -1;
    }

    /**
     * Turns selection on; passing 0 preselects the first row, and -1 starts with none selected.
     */
    public UniversalAdapter(int selectedPosition, int defaultLayout, int brId) {
        this.defaultLayout = defaultLayout;
        this.brId = brId;
        this.isSelectEnable = true;
        this.selectedPosition = selectedPosition;
    }
    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnRvItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The returned id is used as both the view type and the layout that onCreateViewHolder
     * inflates, so an override that returns different layouts per item gets distinct view holders
     * for free.
     */
    public int getItemLayout(T t){
        return defaultLayout;
    }

    /**
     * 全部刷新
     *
     * @param newData
     */
    public void putOrNotifyItemDatas(List<T> newData) {
        this.itemDatas = newData;
        notifyDataSetChanged();
    }

    /**
     * 局部刷新
     *
     * @param newData
     * @param positionStart
     * @param itemCount
     */
    public void onItemRangeChanged(List<T> newData, int positionStart, int itemCount) {
        this.itemDatas = newData;
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * 局部刷新
     *
     * @param positionStart
     * @param itemCount
     */
    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * 局部插入
     *
     * @param newData
     * @param positionStart
     * @param itemCount
     */
    public void onItemRangeInserted(List<T> newData, int positionStart, int itemCount) {
        this.itemDatas = newData;
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * 局部删除
     *
     * @param positionStart
     * @param itemCount
     */
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        // Removes the rows from the held list itself, so that list must support removal and
        // positionStart + itemCount must not exceed its size, or subList/clear throws before any
        // notification is sent.
        itemDatas.subList(positionStart, positionStart + itemCount).clear();
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public int getItemViewType(int position) {
        return  getItemLayout(itemDatas.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemLayout, so no mapping table is needed between
        // types and layouts.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BaseViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.binding.setVariable(brId, itemDatas.get(position));
        // With selectedPosition 2 and five rows, only row 2 gets setSelect(true) and rows 0, 1, 3
        // and 4 get false; items that are not SelectEntity are left untouched.
        if (isSelectEnable && itemDatas.get(position) instanceof SelectEntity) {
            ((SelectEntity)itemDatas.get(position)).setSelect(position == selectedPosition);
        }
        // The listener is replaced on each bind and reads the row's position at click time, as
        // the partial updates above do not rebind rows that they shift.
        holder.itemView.setOnClickListener(v -> {
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, clickedPosition, itemDatas.get(clickedPosition));
            }
            if (isSelectEnable) {
                selectedPosition = clickedPosition;
                // A full refresh is needed so the previously selected row is also rebound and
                // loses its mark, not only the clicked one.
                notifyDataSetChanged();
            }
        });
        // Applies the binding now instead of on the next frame, so a recycled row never shows the
        // old item's values.
        holder.binding.executePendingBindings();
    }

    public List<T> getData() {
        return itemDatas;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives
        // without getItemViewType or onBindViewHolder being called.
        return itemDatas == null ? 0 : itemDatas.size();
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        BaseViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
