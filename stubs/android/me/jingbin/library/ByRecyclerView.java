// Stand-in for ByRecyclerView (not served): a RecyclerView with an empty view, item clicks and load-more when scrolled to the end.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This stub has no pull-to-refresh header and no load-more footer view, unlike the library.
 */
public class ByRecyclerView extends RecyclerView {
    private static final int TYPE_EMPTY = -0x5a5a;
    private Adapter mInner;
    private WrapAdapter mWrap;
    private int mEmptyLayoutId;
    private boolean mEmptyEnabled;
    private boolean mLoadingMore;
    private OnLoadMoreListener mLoadMoreListener;
    private OnItemClickListener mItemClickListener;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrap.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public ByRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ByRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !mLoadingMore && mLoadMoreListener != null && mInner != null
                        && mInner.getItemCount() > 0 && !canScrollVertically(1)) {
                    mLoadingMore = true;
                    mLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mInner != null) {
            mInner.unregisterAdapterDataObserver(mObserver);
        }
        mInner = adapter;
        mWrap = adapter == null ? null : new WrapAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        super.setAdapter(mWrap);
    }

    public void setEmptyView(int layoutId) {
        mEmptyLayoutId = layoutId;
        mEmptyEnabled = true;
        if (mWrap != null) {
            mWrap.notifyDataSetChanged();
        }
    }

    public void setEmptyViewEnabled(boolean enabled) {
        mEmptyEnabled = enabled;
        if (mWrap != null) {
            mWrap.notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * This stub only clears the flag, while the library also updates its footer and offers
     * loadMoreEnd and loadMoreFail, which this stub lacks, so here load-more fires again each time
     * the list is scrolled to the end after this call.
     */
    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    private boolean showEmpty() {
        return mEmptyEnabled && mEmptyLayoutId != 0 && mInner.getItemCount() == 0;
    }

    private final class WrapAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return showEmpty() ? 1 : mInner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return showEmpty() ? TYPE_EMPTY : mInner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_EMPTY) {
                return mInner.onCreateViewHolder(parent, viewType);
            }
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LayoutInflater.from(parent.getContext()).inflate(mEmptyLayoutId, box, true);
            return new ViewHolder(box) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder.getItemViewType() == TYPE_EMPTY) {
                return;
            }
            mInner.onBindViewHolder(holder, position);
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> mItemClickListener.onClick(v, holder.getBindingAdapterPosition()));
            }
        }
    }
}
