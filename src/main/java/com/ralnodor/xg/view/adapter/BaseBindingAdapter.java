/*
 * Generic RecyclerView adapter where every row is one data-binding layout. onCreateViewHolder
 * inflates the same layout id regardless of view type. onBindViewHolder hands the item at the
 * position to the layout variable brId and executes pending bindings immediately, so values are in
 * place before the row is drawn. Subclasses override onBindViewHolder and call super first, then
 * cast holder.binding to their generated binding type.
 */
package com.ralnodor.xg.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseByRecyclerViewAdapter<T, BaseBindingAdapter.BaseBindingHolder<T>> {

    private int mLayoutId;
    /**
     * Generated BR id of the layout variable that receives each row's item.
     */
    private int brId;

    public BaseBindingAdapter(int layoutId, int brId) {
        this.mLayoutId = layoutId;
        this.brId = brId;
    }

    @Override
    public BaseBindingHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseBindingHolder<>(parent, mLayoutId);
    }

    public static class BaseBindingHolder<T> extends BaseByViewHolder<T> {
        public ViewDataBinding binding;

        public BaseBindingHolder(ViewGroup parent, int layoutId) {
            // The layout is inflated without attaching to the parent, as RecyclerView requires.
            // The binding is then looked up from the root view so subclasses can reach it.
            super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    layoutId, parent, false).getRoot());
            binding = DataBindingUtil.getBinding(itemView);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<T> holder, T t, int position) {

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseBindingHolder<T> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setVariable(brId, getData().get(position));
        holder.binding.executePendingBindings();
    }
}
