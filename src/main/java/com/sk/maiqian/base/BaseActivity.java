/*
 * Builds each screen inside a shared frame: the base layout supplies the toolbar, a content
 * container, the loading view and the optional refresh and scroll views, and subclasses fill in
 * their layout, views, data loading and bus subscriptions through the abstract and no-op hooks.
 * Title-bar setters store their values and apply them only once the toolbar exists. Bus
 * subscriptions made through getEvent are collected and handed back to the bus on destroy.
 * Signing, nonce and user id come from Sign, and paid runs the post-payment server call and the
 * result screen.
 */
package com.sk.maiqian.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.alretec.MyConsumer;
import com.github.alretec.MyDisposable;
import com.github.alretec.MyRxBus;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.library.base.BaseObj;
import com.library.base.MyBaseActivity;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.PaySuccessActivity;
import com.sk.maiqian.module.home.event.RefreshOrderEvent;
import com.sk.maiqian.module.order.network.ApiRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Every screen: the title bar (shown once a title or right image is set), the screen's layout under
 * it, the loading view over it, the optional pull-to-refresh (id pcfl) and scroll view (id nsv),
 * paging and the event bus. onCreate runs getContentView, binds the views, then initRxBus,
 * initView, setPulltoRefresh and initData.
 */
public abstract class BaseActivity extends MyBaseActivity implements MyLoadMoreAdapter.OnLoadMoreListener {
    protected Activity mContext = this;
    protected String TAG = getClass().getSimpleName();
    /**
     * Copies pageSize once at construction, so it is 20; later changes to pageSize do not reach
     * pagesize.
     */
    protected int pageSize = 20;
    protected int pagesize = pageSize;
    /**
     * Starts at 1 and is not changed here; loadMore requests whatever page it holds.
     */
    protected int pageNum = 1;
    protected View pl_load;
    protected PtrClassicFrameLayout pcfl;
    protected NestedScrollView nsv;
    protected ImageView app_right_iv;
    private Toolbar toolbar;
    private TextView app_title;
    private String title;
    private int rightImg;
    private int titleBackground;
    private boolean titleShown;
    private Unbinder unbinder;
    /**
     * Every subscription made through getEvent, passed to the bus together in onDestroy.
     */
    private final Set<MyDisposable> disposables = new HashSet<>();

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onViewClick(View v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setContentView so a subclass can call setAppTitle and the other title
        // setters inside getContentView; the toolbar is still null then, so showTitleBar only
        // stores the values until it runs again below.
        int layout = getContentView();
        setContentView(R.layout.activity_base);
        toolbar = findViewById(R.id.toolbar);
        app_title = findViewById(R.id.app_title);
        app_right_iv = findViewById(R.id.app_right_iv);
        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden because app_title shows the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ViewGroup content = findViewById(R.id.fl_content);
        // Inserted at index 0, so it is drawn first and the base layout's other children in the
        // container stay above it.
        content.addView(getLayoutInflater().inflate(layout, content, false), 0);
        pl_load = findViewById(R.id.pl_load);
        // pcfl and nsv are null when the layouts lack those ids; pull-to-refresh is set up only
        // when pcfl exists, and code that uses nsv needs a layout that provides it.
        pcfl = findViewById(R.id.pcfl);
        nsv = findViewById(R.id.nsv);
        showTitleBar();
        // Bound after the subclass layout is inserted, so its @BindView fields resolve.
        unbinder = ButterKnife.bind(this);
        initRxBus();
        initView();
        if (pcfl != null) {
            setPulltoRefresh(pcfl);
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        MyRxBus.getInstance().dispose(disposables);
        super.onDestroy();
    }

    private void showTitleBar() {
        // The toolbar is made visible only here, once a title setter has run.
        if (toolbar == null || !titleShown) {
            return;
        }
        toolbar.setVisibility(View.VISIBLE);
        app_title.setText(title);
        // 0 means no image was set.
        if (rightImg != 0) {
            app_right_iv.setImageResource(rightImg);
            app_right_iv.setVisibility(View.VISIBLE);
        }
        if (titleBackground != 0) {
            toolbar.setBackgroundResource(titleBackground);
        }
    }

    protected void setAppTitle(String title) {
        this.title = title;
        titleShown = true;
        showTitleBar();
    }

    protected void setAppRightImg(int res) {
        rightImg = res;
        titleShown = true;
        showTitleBar();
    }

    protected void setTitleBackgroud(int res) {
        titleBackground = res;
        titleShown = true;
        showTitleBar();
    }

    protected void initRxBus() {
    }

    protected <T> void getEvent(Class<T> type, MyConsumer<T> onNext) {
        disposables.add(MyRxBus.getInstance().getEvent(type, onNext));
    }

    /**
     * No-op unless overridden; page 1 with isLoad false is a refresh, while loadMore passes isLoad
     * true.
     */
    protected void getData(int page, boolean isLoad) {
    }

    protected void getOtherData() {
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
                // Screen-level extras reload first, then the first page.
                getOtherData();
                getData(1, false);
            }
        });
    }

    /**
     * MyCallBack hides it again when it is given pl_load.
     */
    protected void showProgress() {
        pl_load.setVisibility(View.VISIBLE);
    }

    protected String getSign(Map<String, ?> map) {
        return Sign.of(map);
    }

    protected String getRnd() {
        return Sign.rnd();
    }

    protected String getUserId_2() {
        return Sign.userId(this);
    }

    /**
     * Tells the server that the payment service paid the order; then the order lists of its type
     * ("1" visa, "2" English training) reload and the result shows.
     */
    protected void paid(final String orderId, final String type) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("order_id", orderId);
        map.put("pay_type", "1");
        // Put last because Sign hashes the entries present at that moment and skips any sign key.
        map.put("sign", getSign(map));
        // Only pl_load is passed, so a failure hides the loading view and shows the error, leaving
        // this screen open.
        ApiRequest.payOrder(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                MyRxBus.getInstance().post(new RefreshOrderEvent(type));
                payResult(orderId, true);
            }
        });
    }

    protected void payResult(String orderId, boolean paid) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("paid", paid);
        STActivity(intent, PaySuccessActivity.class);
        // Closes the paying screen so Back from the result does not return to it.
        finish();
    }
}
