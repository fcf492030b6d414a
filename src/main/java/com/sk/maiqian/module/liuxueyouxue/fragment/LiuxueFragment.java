/*
 * Hosts the shared LiuXueList inside a fragment. It passes its bound views and delegates signing,
 * the random value, loading and taps, just as LiuXueActivity does. The list must be built in
 * initView before initData or any tap uses it.
 */
package com.sk.maiqian.module.liuxueyouxue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.module.liuxue.activity.LiuXueList;

import java.util.Map;

/**
 * 留学: schools filtered on the server by the search text, country, school type, major and
 * ranking. LiuXueActivity is the same screen as an activity.
 */
public class LiuxueFragment extends BaseFragment {

    @BindView(R.id.rv_liuxue)
    MyRecyclerView rv_liuxue;
    @BindView(R.id.iv_liuxue)
    ImageView iv_liuxue;
    @BindView(R.id.iv_liuexue_liuyan)
    ImageView iv_liuexue_liuyan;
    @BindView(R.id.tv_liuxue_shenqing)
    MyTextView tv_liuxue_shenqing;
    @BindView(R.id.et_liuxue_search)
    MyEditText et_liuxue_search;
    @BindView(R.id.ll_liuxue_search)
    LinearLayout ll_liuxue_search;
    @BindView(R.id.tv_liuxue_guojia)
    TextView tv_liuxue_guojia;
    @BindView(R.id.ll_liuxue_guojia)
    LinearLayout ll_liuxue_guojia;
    @BindView(R.id.tv_liuxue_xuexiao)
    TextView tv_liuxue_xuexiao;
    @BindView(R.id.ll_liuxue_xuexiao)
    LinearLayout ll_liuxue_xuexiao;
    @BindView(R.id.tv_liuxue_zhuanye)
    TextView tv_liuxue_zhuanye;
    @BindView(R.id.ll_liuxue_zhuanye)
    LinearLayout ll_liuxue_zhuanye;
    @BindView(R.id.tv_liuxue_paiming)
    TextView tv_liuxue_paiming;
    @BindView(R.id.ll_liuxue_paiming)
    LinearLayout ll_liuxue_paiming;

    LiuXueList list;

    @Override
    protected int getContentView() {
        // Same layout as LiuXueActivity, so the view ids the list handles match. No title is set,
        // unlike the activity.
        return R.layout.fragment_liuxue;
    }

    @Override
    protected void initView() {
        // The fragment's mContext is passed where LiuXueList takes an Activity. Its detail and
        // apply screens are started from that activity.
        list = new LiuXueList(mContext, pl_load, pcfl, pageSize, rv_liuxue, et_liuxue_search, tv_liuxue_guojia,
                tv_liuxue_xuexiao, tv_liuxue_zhuanye, tv_liuxue_paiming) {
            @Override
            protected String getSign(Map<String, ?> map) {
                return LiuxueFragment.this.getSign(map);
            }

            @Override
            protected String getRnd() {
                return LiuxueFragment.this.getRnd();
            }
        };
    }

    @Override
    protected void initData() {
        showProgress();
        // Loads page 1 as a refresh. The list sets its own pageNum for later load-more calls.
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        // Refresh and load-more from the base class reach the list here.
        list.getData(page, isLoad);
    }

    @Override
    protected void onViewClick(View v) {
        // All taps are sent to the list, which ignores ids it does not handle.
        list.onClick(v);
    }

    public void onClick(View v) {
        // A public entry to the same handler.
        list.onClick(v);
    }
}
