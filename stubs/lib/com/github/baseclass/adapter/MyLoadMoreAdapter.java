// Stand-in for the outside adapter library's paged list adapter (not served by any registry).
// Rows come from one layout; when the last row is bound and the last page that arrived was full
// (pageSize items), the listener is asked once for the next page.
package com.github.baseclass.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class MyLoadMoreAdapter<T> extends RecyclerView.Adapter<MyRecyclerViewHolder> {

    public interface OnLoadMoreListener {
        void loadMore();
    }

    private final Context context;
    private final int layoutId;
    private final int pageSize;
    private final List<T> list = new ArrayList<>();
    private OnLoadMoreListener onLoadMoreListener;
    private boolean hasMore;
    private boolean loading;

    public MyLoadMoreAdapter(Context context, int layoutId, int pageSize) {
        this.context = context;
        this.layoutId = layoutId;
        this.pageSize = pageSize;
    }

    public abstract void bindData(MyRecyclerViewHolder holder, int position, T item);

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setList(List<T> data) {
        setList(data, true);
    }

    /** Replaces the rows with a first page. */
    public void setList(List<T> data, boolean notify) {
        list.clear();
        addList(data, notify);
    }

    /** Appends a further page. */
    public void addList(List<T> data, boolean notify) {
        int size = data == null ? 0 : data.size();
        if (data != null) {
            list.addAll(data);
        }
        hasMore = size >= pageSize;
        loading = false;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public int getDataCount() {
        return list.size();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecyclerViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(MyRecyclerViewHolder holder, int position) {
        bindData(holder, position, list.get(position));
        if (position == list.size() - 1 && hasMore && !loading && onLoadMoreListener != null) {
            loading = true;
            onLoadMoreListener.loadMore();
        }
    }
}
