/*
 * Shows the study-tour list as a screen of its own by handing all the work to a YouXueList.
 * initView builds that list from the bound views and the base class's loader, refresh layout and
 * page size. It wires the list's abstract sign and rnd hooks to this activity's own methods.
 * initData shows progress and asks for page 1; later page requests and every click the base class
 * routes go straight to the list.
 */
package com.sk.maiqian.module.youxue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;

import java.util.Map;

/**
 * 游学 as a screen of its own: the same list, filters and layout as YouxueFragment.
 */
public class YouXueActivity extends BaseActivity {

    @BindView(R.id.rv_youxue)
    MyRecyclerView rv_youxue;
    @BindView(R.id.tv_youxue_shenqing)
    MyTextView tv_youxue_shenqing;
    @BindView(R.id.et_youxue_search)
    MyEditText et_youxue_search;
    @BindView(R.id.ll_youxue_search)
    LinearLayout ll_youxue_search;
    @BindView(R.id.ll_youxue_guojia)
    LinearLayout ll_youxue_guojia;
    @BindView(R.id.ll_youxue_renqi)
    LinearLayout ll_youxue_renqi;
    @BindView(R.id.iv_youxue_liuyan)
    ImageView iv_youxue_liuyan;
    @BindView(R.id.iv_youxue)
    ImageView iv_youxue;
    @BindView(R.id.tv_youxue_guojia)
    TextView tv_youxue_guojia;
    @BindView(R.id.tv_youxue_renqi)
    TextView tv_youxue_renqi;

    YouXueList list;

    @Override
    protected int getContentView() {
        setAppTitle("游学");
        return R.layout.fragment_youxue;
    }

    @Override
    protected void initView() {
        // The anonymous subclass supplies the two abstract hooks; YouXueList cannot be created
        // without them.
        list = new YouXueList(mContext, pl_load, pcfl, pageSize, rv_youxue, et_youxue_search, tv_youxue_guojia,
                tv_youxue_renqi) {
            @Override
            protected String getSign(Map<String, ?> map) {
                return YouXueActivity.this.getSign(map);
            }

            @Override
            protected String getRnd() {
                return YouXueActivity.this.getRnd();
            }
        };
    }

    @Override
    protected void initData() {
        showProgress();
        // false means replace, so once this first page arrives the list's page counter is set to
        // 2.
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        // Delegates so that paging triggered by the base class, such as pull-to-refresh, uses the
        // list's filters.
        list.getData(page, isLoad);
    }

    @Override
    protected void onViewClick(View v) {
        // Every click is passed on; the list ignores ids it does not handle.
        list.onClick(v);
    }
}
