/*
 * Gives each fragment page the same frame and hooks as BaseActivity, without a title bar, scroll
 * view or payment: the page layout goes into the base layout, views bind, bus subscriptions are
 * collected, and the signing helpers go through Sign. Subscriptions and the restart flag reset
 * with the view, so a page whose view is rebuilt starts over.
 */
package com.sk.maiqian.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.github.alretec.MyConsumer;
import com.github.alretec.MyDisposable;
import com.github.alretec.MyRxBus;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.sk.maiqian.R;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Every page: the page's layout with the loading view over it, the optional pull-to-refresh
 * (id pcfl), paging and the event bus, in BaseActivity's order. Each start after the first calls
 * onMyReStart.
 */
public abstract class BaseFragment extends Fragment implements MyLoadMoreAdapter.OnLoadMoreListener {
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Activity mContext;
    protected String TAG = getClass().getSimpleName();
    protected int pageSize = 20;
    protected int pagesize = pageSize;
    protected int pageNum = 1;
    protected View pl_load;
    protected PtrClassicFrameLayout pcfl;
    private boolean started;
    private Unbinder unbinder;
    private final Set<MyDisposable> disposables = new HashSet<>();

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onViewClick(View v);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity; any other Context throws ClassCastException here.
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base, container, false);
        ViewGroup content = root.findViewById(R.id.fl_content);
        // Added at index 0 so the base layout's other children in the container are drawn above
        // it.
        content.addView(inflater.inflate(getContentView(), content, false), 0);
        pl_load = root.findViewById(R.id.pl_load);
        pcfl = root.findViewById(R.id.pcfl);
        // Bound to the inflated root because the fragment's view is not attached yet; unbound in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once for each created view, so the hooks run again when a back-stacked page
        // rebuilds its view.
        initRxBus();
        initView();
        if (pcfl != null) {
            setPulltoRefresh(pcfl);
        }
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first start after a view is created only sets the flag; later starts, such as
        // returning from another screen, call onMyReStart.
        if (started) {
            onMyReStart();
        }
        started = true;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        MyRxBus.getInstance().dispose(disposables);
        // Emptied after disposal so a rebuilt view collects only its new subscriptions.
        disposables.clear();
        // Reset so the first start of a rebuilt view is not treated as a restart.
        started = false;
        super.onDestroyView();
    }

    protected void onMyReStart() {
    }

    protected void initRxBus() {
    }

    protected <T> void getEvent(Class<T> type, MyConsumer<T> onNext) {
        disposables.add(MyRxBus.getInstance().getEvent(type, onNext));
    }

    protected void getData(int page, boolean isLoad) {
    }

    @Override
    public void loadMore() {
        getData(pageNum, true);
    }

    /** Pulling down the list reloads the first page. */
    protected void setPulltoRefresh(PtrClassicFrameLayout pcfl) {
        pcfl.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Unlike BaseActivity there is no getOtherData step; only the first page reloads.
                getData(1, false);
            }
        });
    }

    protected void showProgress() {
        pl_load.setVisibility(View.VISIBLE);
    }

    protected void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * False for null as well as for an empty list.
     */
    protected boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    protected void STActivity(Class<?> cls) {
        STActivity(new Intent(), cls);
    }

    protected void STActivity(Intent intent, Class<?> cls) {
        intent.setClass(mContext, cls);
        startActivity(intent);
    }

    protected String getSign(Map<String, ?> map) {
        return Sign.of(map);
    }

    protected String getRnd() {
        return Sign.rnd();
    }

    protected String getUserId() {
        return Sign.userId(mContext);
    }
}
