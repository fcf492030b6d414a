/*
 * Shows one news article, and also binds the news rows that open it. A row filled by bindRow puts
 * the article id in the "dataId" extra. initData reads that extra back, asks for the article, and
 * on success fills the title, source and time views and passes the content to the web view through
 * Tools.
 */
package com.sk.maiqian.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.androidtools.inter.MyOnClickListener;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.ZiXunObj;
import com.sk.maiqian.tools.Tools;

import java.util.HashMap;
import java.util.Map;

/**
 * One news article (extra dataId).
 */
public class ZiXunDetailActivity extends BaseActivity {
    WebView re_zixun_detail;
    TextView tv_zixun_detail_title, tv_zixun_detail_laiyuan, tv_zixun_detail_time;

    /** Fills a zixun_item row; tapping it opens the article. */
    public static void bindRow(final Activity activity, MyRecyclerViewHolder holder, final ZiXunObj bean) {
        // Both DaYiJieHuoFragment and HomeHotZiXunFragment bind their rows here, so changing a
        // view id of zixun_item affects both lists.
        GlideUtils.into(activity, bean.getImg_url(), holder.getImageView(R.id.iv_zixun_item));
        holder.setText(R.id.tv_zixun_item_title, bean.getTitle());
        holder.setText(R.id.tv_zixun_item_laiyuan, bean.getLaiyuan());
        holder.setText(R.id.tv_zixun_item_time, bean.getAdd_time());
        holder.itemView.setOnClickListener(new MyOnClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(activity, ZiXunDetailActivity.class);
                // The id is stored as a string because initData reads it with getStringExtra; an
                // int extra would read back as null there.
                intent.putExtra("dataId", "" + bean.getZixun_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentView() {
        setAppTitle("资讯详情");
        return R.layout.activity_zi_xun_detail;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        // The article id comes back exactly as bindRow or HomeFragment put it in, as a string.
        map.put("zixun_id", getIntent().getStringExtra("dataId"));
        // The sign is computed from the map only after every other entry is in, so it sees
        // zixun_id.
        map.put("sign", getSign(map));
        ApiRequest.getZiXunDetail(map, new MyCallBack<ZiXunObj>(mContext, pl_load) {
            @Override
            public void onSuccess(ZiXunObj obj, int code, String msg) {
                tv_zixun_detail_title.setText(obj.getTitle());
                tv_zixun_detail_laiyuan.setText(obj.getLaiyuan());
                tv_zixun_detail_time.setText(obj.getAdd_time());
                // The views are filled only in onSuccess, so on a failed load they keep whatever
                // the layout shows.
                Tools.initWebViewForContent(re_zixun_detail, obj.getContent());
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
