/*
 * Shows a two-level department directory as collapsible sections: each top-level department is a
 * section header and its sub-departments are the rows under it. setData stores the list and opens
 * the first section. The per-section count callbacks read the expansion map to decide how many
 * rows each section shows, and tapping a header arrow flips that map entry and redraws everything.
 * Taps on a header title or a row report the department id and name through OnItemClickListener.
 */
package com.ralnodor.xg.view.adapter.expend;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.response.ContactResponseBean.DataBean.DepartInfosBeanX;

import java.util.List;

public class TelephoneDirectoryExpendAdapter extends
        SectionedRecyclerViewAdapter<TelephoneDirectoryExpendAdapter.HeaderHolder,
                TelephoneDirectoryExpendAdapter.DescHolder, RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;

    /**
     * Holds the caller's list by reference; later changes to it appear only after a notify call.
     */
    public List<DepartInfosBeanX> mDepartInfosList;

    /**
     * Keyed by section index. SparseBooleanArray.get returns false for missing keys, so every
     * section starts collapsed unless it is set open.
     */
    private SparseBooleanArray mExpandedSections; //用于存放Arr收缩状态

    private OnItemClickListener onItemClickListener;

    public TelephoneDirectoryExpendAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mExpandedSections = new SparseBooleanArray();
    }

    public void setData(List<DepartInfosBeanX> departInfos) {
        this.mDepartInfosList = departInfos;
        // Only key 0 is written and older entries are not cleared, so sections that were open
        // before a reload stay open at the same index.
        this.mExpandedSections.put(0, true); //默认展开第一组
        this.notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // section数量
        return mDepartInfosList != null ? mDepartInfosList.size() : 0;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // 收起的section不显示子项
        if (mDepartInfosList.get(section) == null || mDepartInfosList.get(section).getDepartInfos() == null) {
            return 0;
        }
        int childCount = mDepartInfosList.get(section).getDepartInfos().size();
        // The net result is the full child count when the section is expanded and zero when it is
        // collapsed. For example, a section with 3 children shows 0 rows until its arrow is
        // tapped, then 3.
        if (childCount >= 1 && !mExpandedSections.get(section)) {
            childCount = 0;
        }
        if (section == 0 && mExpandedSections.get(section)) {
            childCount = mDepartInfosList.get(section).getDepartInfos().size();
        }

        return childCount;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Footers are off for every section, matching the footer factory and binder below, which
        // create and bind nothing.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_contact_title, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(mInflater.inflate(R.layout.item_contact_second_level, parent, false));
    }

    /**
     * Nothing is bound when the group is null. A null child list binds the title with no arrow.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, final int section) {
        final DepartInfosBeanX header = mDepartInfosList.get(section);
        if (null != header) {
            holder.titleView.setText(header.getFullName());

            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemSectionClick(header.getDeptId(), header.getFullName());
                    }
                }
            });
            int childCount = header.getDepartInfos() == null ? 0 : header.getDepartInfos().size();
            if (childCount > 0) {
                holder.openView.setVisibility(View.VISIBLE);
                holder.openView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips this section's stored state and redraws the whole list, so
                        // getItemCountForSection recounts its rows and the arrow image is bound
                        // again.
                        boolean isOpen = mExpandedSections.get(section);
                        mExpandedSections.put(section, !isOpen);
                        notifyDataSetChanged();
                    }
                });
                // An up arrow means expanded and a down arrow collapsed, read from the same map
                // that sets the row count.
                holder.openView.setBackgroundResource(mExpandedSections.get(section) ? R.mipmap.ic_gray_arrow_up : R.mipmap.ic_gray_arrow_down);
            } else {
                holder.openView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {
        final DepartInfosBeanX item = mDepartInfosList.get(section);

        // If the group or its child list is missing or empty, the holder is left as it was.
        if (null == item || null == item.getDepartInfos() || item.getDepartInfos().size() == 0) {

        } else {
            // position indexes this section's child list, not the whole adapter.
            holder.descView.setText(item.getDepartInfos().get(position).getFullName());

            holder.descView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The child is looked up again at tap time using the position captured at
                        // bind time, so the id and name come from the list as it is when tapped.
                        onItemClickListener.onItemClick(item.getDepartInfos().get(position).getDeptId(), item.getDepartInfos().get(position).getFullName());
                    }
                }
            });
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView openView;

        public HeaderHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            titleView = itemView.findViewById(R.id.tv_title);
            openView = itemView.findViewById(R.id.tv_open);
        }
    }

    public class DescHolder extends RecyclerView.ViewHolder {
        public TextView descView;

        public DescHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClickListener = onItemClick;
    }

    /**
     * onItemClick reports a sub-department row and onItemSectionClick a section header title; both
     * pass the id, then the name.
     */
    public interface OnItemClickListener {
        void onItemClick(String deptId, String deptName);

        void onItemSectionClick(String deptId, String deptName);
    }
}
