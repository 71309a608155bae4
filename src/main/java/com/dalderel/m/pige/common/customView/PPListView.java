/*
 * Wraps a vertical RecyclerView inside a SwipeRefreshLayout with a load-more footer and an
 * empty-state image, all inflated from one layout and added as this frame's only child. Scrolling
 * drives the footer: onScrolled records the last visible position and shows the footer when the
 * list is dragged down onto its final item, and onScrollStateChanged asks the load-more listener
 * for more once scrolling stops there. pageCount gates both steps, and callers end a refresh or a
 * load with setRefreshing(false), which hides the footer again.
 */
package com.dalderel.m.pige.common.customView;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalderel.m.pige.R;
import com.dalderel.m.pige.common.utils.SrnUtil;
import com.dalderel.m.pige.common.utils.ViewUtil;

public class PPListView extends FrameLayout {
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeView;
    protected LinearLayoutManager mLinearLayoutManager;
    /**
     * Last visible adapter position, updated in every onScrolled call and read later in
     * onScrollStateChanged, so a load request uses the position from the most recent scroll.
     */
    protected int lastVisibleItem;

    /**
     * Gates only the load request; the footer can still appear while this is false.
     */
    private boolean loadMoreEnable = true;
    /**
     * Gates only showing the footer in onScrolled, not the load request.
     */
    private boolean isShowLoadMore = true;

    protected RelativeLayout mLoadMoreContainer;
    protected TextView mLoadMoreText;
    protected ProgressBar mLoadMoreProgressBar;
    protected  ImageView emptyView;

    protected SwipeRefreshLayout.OnRefreshListener refreshListener;
    protected PPListLoadMoreListener loadMoreListener;

    /**
     * Size of a full page; any value of zero or less turns off the short-page check, so a load is
     * requested every time the end is reached.
     */
    protected int pageCount = -1;

    public SwipeRefreshLayout getSwipeView() {
        return mSwipeView;
    }

    public void setLoadMoreListener(PPListLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public PPListView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PPListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PPListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnable = loadMoreEnable;
    }

    public void setIsShowLoadMore(boolean isShowLoadMore) {
        this.isShowLoadMore = isShowLoadMore;
    }

    public PPListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated with no parent; the SwipeRefreshLayout's params are later cast to
        // RelativeLayout.LayoutParams, so its parent in this layout must be a RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.list_view, null);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mSwipeView = view.findViewById(R.id.swipe_container);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mSwipeView.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light, android.R.color.holo_blue_light, android.R.color.holo_purple);
        }
        mLoadMoreContainer = view.findViewById(R.id.loadMoreContainer);
        mLoadMoreText = view.findViewById(R.id.loadMoreText);
        mLoadMoreProgressBar = view.findViewById(R.id.loadMoreProgress);
        emptyView = view.findViewById(R.id.emptyView);
        emptyView.setImageResource(R.drawable.image_no_data);
        // Must run after the views above are found, because it reads mSwipeView and the footer
        // views and hides the footer.
        setRecyclerView();
        addView(view);
    }

    protected void setRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ViewUtil.setRecyclerViewItemDecoration(mRecyclerView);
        hiddenLoadMore();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.Adapter adapter = recyclerView.getAdapter();

                // Fires only when scrolling has settled on the very last item, e.g. with 20 items
                // lastVisibleItem must be 19.
                if (loadMoreEnable && adapter != null && lastVisibleItem + 1 == adapter.getItemCount() && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A short page means nothing more to fetch: with pageCount 20 and 15 items, no
                    // request is made.
                    if (pageCount > 0 && adapter.getItemCount() < pageCount) {
                        return;
                    }

                    if(loadMoreListener != null) {
                        showLoadMoreProgress();
                        // Passes the current item count and the page size; the progress bar stays
                        // visible until hiddenLoadMore runs, for example through
                        // setRefreshing(false).
                        loadMoreListener.onLoadMore(adapter.getItemCount(), pageCount);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

                // A positive dy means the content moved toward its end, so the footer appears only
                // while scrolling down onto the final item, and the same short-page rule keeps it
                // hidden on an incomplete page.
                if (lastVisibleItem + 1 == mRecyclerView.getAdapter().getItemCount() && dy > 0 && isShowLoadMore == true) {
                    // only show the footer when the item count has reached the page count
                    if (pageCount > 0 && recyclerView.getAdapter().getItemCount() < pageCount) {
                        return;
                    }

                    showLoadMore();
                }
                // Scrolling back up by more than 20 pixels in a single callback hides a visible
                // footer and resets the bottom margin.
                if (dy < -20 && mLoadMoreContainer.getVisibility() == View.VISIBLE && lastVisibleItem + 1 <= mRecyclerView.getAdapter().getItemCount()) {
                    hiddenLoadMore();
                }
            }
        });

        // Forwards to whatever listener is current, so setRefreshListener can be called before or
        // after construction; with none set the spinner still shows but nothing is loaded.
        mSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    private void showLoadMore() {

        // Reserves a 56 dp bottom margin, converted to pixels by SrnUtil.dip2px, so the list area
        // leaves room for the footer while it is visible.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSwipeView.getLayoutParams();
        params.bottomMargin = SrnUtil.dip2px(56, getContext());
        mSwipeView.setLayoutParams(params);

        mLoadMoreContainer.setVisibility(View.VISIBLE);
    }

    private void showLoadMoreProgress() {
        mLoadMoreProgressBar.setVisibility(View.VISIBLE);
    }

    public void hiddenLoadMore() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSwipeView.getLayoutParams();
        params.bottomMargin = 0;
        mSwipeView.setLayoutParams(params);

        // INVISIBLE keeps the bar's space in the footer, so the next showLoadMore displays the
        // footer without a spinner until a load actually starts.
        mLoadMoreProgressBar.setVisibility(View.INVISIBLE);
        mLoadMoreContainer.setVisibility(View.GONE);
    }

    /**
     * Created once and moved between adapters: each setAdapter detaches it from the previous
     * adapter and attaches it to the new one, so only the current adapter drives the empty image.
     */
    RecyclerView.AdapterDataObserver mDataObserver;
    public void setAdapter(RecyclerView.Adapter adapter) {

        if (mDataObserver == null) {
            mDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Only the whole-data onChanged event is handled; item-level notifications
                    // such as notifyItemInserted leave the empty image as it was.
                    boolean isEmpty = mRecyclerView.getAdapter() == null || mRecyclerView.getAdapter().getItemCount() == 0;
                    emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
                }
            };
        } else if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().unregisterAdapterDataObserver(mDataObserver);
        }

        adapter.registerAdapterDataObserver(mDataObserver);
        mRecyclerView.setAdapter(adapter);
        // Fires onChanged at once so the empty image matches the new adapter's starting count.
        adapter.notifyDataSetChanged();
    }

    public void setRefreshing(boolean refreshing) {
        if(refreshing) {
            mSwipeView.setRefreshing(true);
        } else {
            mSwipeView.setRefreshing(false);
            // Ending a refresh also clears the footer and its progress bar, which is how a
            // finished load-more is reset.
            hiddenLoadMore();
        }
    }

    public final void notifyDataSetChanged() {
        // This and the forwarders below need setAdapter to have been called first; with no
        // adapter, getAdapter() returns null and the call throws a NullPointerException.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    public final void notifyItemChanged(int position) {
        mRecyclerView.getAdapter().notifyItemChanged(position);
    }

    public final void notifyItemChanged(int position, @Nullable Object payload) {
        mRecyclerView.getAdapter().notifyItemChanged(position, payload);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        mRecyclerView.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount,
                                             Object payload) {
        mRecyclerView.getAdapter().notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void notifyItemInserted(int position) {
        mRecyclerView.getAdapter().notifyItemInserted(position);
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        mRecyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        mRecyclerView.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void notifyItemRemoved(int position) {
        mRecyclerView.getAdapter().notifyItemRemoved(position);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        mRecyclerView.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * Called when scrolling stops on the last item; dataCount is the adapter's item count at that
     * moment and pageCount is the value from setPageCount.
     */
    public interface PPListLoadMoreListener {
        void onLoadMore(int dataCount, int pageCount);
    }
}
