/*
 * Flattens sections into one RecyclerView list in which each section takes a header row, its item
 * rows, and then a footer row if hasFooterInSection says so. Subclasses supply the counts and the
 * create and bind steps. This class maps every flat position back to a section and an index within
 * it by walking the sections from the start on each call.
 */
package com.ralnodor.xg.view.adapter.expend;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表：每组依次为组头、子项、可选组尾
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative so they cannot clash with item indices within a section, which start at 0; locate
     * returns them in place of an index.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            // e.g. section 0 with 2 items and a footer, plus section 1 with 1 item and no footer:
            // 4 + 2 = 6 rows.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    /**
     * 返回 {section, 组内位置}；组头为 -1，组尾为 -2
     */
    private int[] locate(int position) {
        // Tracing position 4 with the sections above: section 0 takes the header (3 left), skips 2
        // items (1 left) and the footer (0 left); section 1 then sees 0 and returns {1, header}.
        // The cost grows with the section count on every call.
        for (int s = 0; s < getSectionCount(); s++) {
            if (position == 0) {
                return new int[]{s, TYPE_SECTION_HEADER};
            }
            position--;
            int items = getItemCountForSection(s);
            if (position < items) {
                return new int[]{s, position};
            }
            position -= items;
            if (hasFooterInSection(s)) {
                if (position == 0) {
                    return new int[]{s, TYPE_SECTION_FOOTER};
                }
                position--;
            }
        }
        // Reached only for positions at or past getItemCount().
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int index = locate(position)[1];
        // All items share TYPE_ITEM, so onCreateItemViewHolder gets one view type for every item
        // row.
        return index < 0 ? index : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        if (location[1] == TYPE_SECTION_HEADER) {
            // The casts are unchecked: a subclass whose created holders do not match H, F and VH
            // fails here with a ClassCastException.
            onBindSectionHeaderViewHolder((H) holder, location[0]);
        } else if (location[1] == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, location[0]);
        } else {
            onBindItemViewHolder((VH) holder, location[0], location[1]);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
