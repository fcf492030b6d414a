/*
 * Lists the visa products for one country, filtered by a search box, and loads them a page at a
 * time. A Screen object holds the filter: the country from the intent and the term from the box.
 * getData turns the filter and the page number into signed request parameters. A first load or any
 * text change asks for page 1 and replaces the list, while a load-more appends and moves pageNum
 * forward.
 */
package com.sk.maiqian.module.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyEditText;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.bean.Screen;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.QianZhengDaiBanObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签证代办 of one country (extras countrie_id, title): its visa products, searchable, paged.
 */
public class QianZhengDaiBanActivity extends BaseActivity {
    TextView tv_qianzheng_dingwei;
    MyEditText et_qianzheng_search;
    MyRecyclerView rv_qianzhengdaiban;
    ImageView iv_qianzheng_fengjing;
    MyLoadMoreAdapter<QianZhengDaiBanObj> adapter;
    /**
     * Filter state read by every getData call. Only countrie_id and search_term are set in this
     * class.
     */
    private final Screen screen = new Screen("");

    @Override
    protected int getContentView() {
        setAppTitle("签证代办");
        return R.layout.activity_qian_zheng_dai_ban;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // Without a title, the location label falls back to 全部.
        tv_qianzheng_dingwei.setText(title == null ? "全部" : title);
        String countrie = getIntent().getStringExtra("countrie_id");
        // A missing countrie_id extra means 0. A non-numeric one makes parseInt throw
        // NumberFormatException.
        screen.setCountrie_id(countrie == null ? 0 : Integer.parseInt(countrie));
        adapter = new MyLoadMoreAdapter<QianZhengDaiBanObj>(mContext, R.layout.qianzhengdaiban_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, QianZhengDaiBanObj bean) {
                QianZhengDetailActivity.bindRow(mContext, holder, bean);
            }
        };
        // The activity itself receives the adapter's load-more callbacks.
        adapter.setOnLoadMoreListener(this);
        rv_qianzhengdaiban.setAdapter(adapter);
        et_qianzheng_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, restarts from page 1 with the new term
                // and replaces the list.
                screen.setSearch_term(s.toString());
                getData(1, false);
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        // type is always 2 for this listing. The price range and the is_jiaji flag come from
        // Screen unchanged.
        map.put("type", "2");
        map.put("search_term", screen.getSearch_term());
        map.put("countrie_id", String.valueOf(screen.getCountrie_id()));
        map.put("min_price", String.valueOf(screen.getMin_price()));
        map.put("max_price", String.valueOf(screen.getMax_price()));
        map.put("is_jiaji", String.valueOf(screen.getIs_jiaji()));
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        ApiRequest.getNewQianZhengDaiBan(map, new MyCallBack<List<QianZhengDaiBanObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<QianZhengDaiBanObj> list, int code, String message) {
                // A single result also shows its image as a banner. Zero or several results hide
                // the banner.
                if (list.size() == 1) {
                    GlideUtils.intoSimple(mContext, list.get(0).getImg_url(), iv_qianzheng_fengjing);
                    iv_qianzheng_fengjing.setVisibility(View.VISIBLE);
                } else {
                    iv_qianzheng_fengjing.setVisibility(View.GONE);
                }
                if (isLoad) {
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    // After a fresh page 1, pageNum becomes 2, so the next load-more asks for page
                    // 2. Each later load-more adds one more.
                    pageNum = 2;
                    adapter.setList(list, true);
                }
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.iv_qianzheng_liuyan) {
            Intent intent = new Intent();
            // qianZhengType 1 is the same value the detail screen's 咨询 button sends.
            intent.putExtra("qianZhengType", "1");
            STActivity(intent, WoYaoLiuYanActivity.class);
        }
    }
}
