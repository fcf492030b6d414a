/*
 * Loads one school by the id passed in the intent and fills the header, four pairs of parameters,
 * the content text, a horizontal scenery strip and the majors. Three taps act on that result: 留言
 * opens the message screen, 收藏 toggles the collect state on the server, and 申请 opens
 * LiuXueShenQingActivity. The loaded object is kept, so the apply tap can pass the country and the
 * school title. If that tap comes before the load succeeds, only the id is sent.
 */
package com.sk.maiqian.module.liuxue.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.github.customview.FlowLayout;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.response.CollectObj;
import com.sk.maiqian.module.youxue.network.ApiRequest;
import com.sk.maiqian.module.youxue.network.response.LiuXueObj;

import java.util.HashMap;
import java.util.Map;

/**
 * One school: its parameters, majors, introduction and scenery; collect, consult and apply.
 */
public class LiuXueDetailActivity extends BaseActivity {

    @BindView(R.id.iv_liuxue_detail)
    ImageView iv_liuxue_detail;
    @BindView(R.id.tv_liuxue_detail_title)
    TextView tv_liuxue_detail_title;
    @BindView(R.id.tv_liuxue_detail_second_title)
    TextView tv_liuxue_detail_second_title;
    @BindView(R.id.tv_liuxue_detail_paiming)
    TextView tv_liuxue_detail_paiming;
    @BindView(R.id.tv_liuxue_detail_param11)
    TextView tv_liuxue_detail_param11;
    @BindView(R.id.tv_liuxue_detail_param12)
    TextView tv_liuxue_detail_param12;
    @BindView(R.id.tv_liuxue_detail_param21)
    TextView tv_liuxue_detail_param21;
    @BindView(R.id.tv_liuxue_detail_param22)
    TextView tv_liuxue_detail_param22;
    @BindView(R.id.tv_liuxue_detail_param31)
    TextView tv_liuxue_detail_param31;
    @BindView(R.id.tv_liuxue_detail_param32)
    TextView tv_liuxue_detail_param32;
    @BindView(R.id.tv_liuxue_detail_param41)
    TextView tv_liuxue_detail_param41;
    @BindView(R.id.tv_liuxue_detail_param42)
    TextView tv_liuxue_detail_param42;
    @BindView(R.id.tv_liuxue_detail_content)
    TextView tv_liuxue_detail_content;
    @BindView(R.id.rv_liuxue_detail_fengguang)
    RecyclerView rv_liuxue_detail_fengguang;
    @BindView(R.id.tv_liuxue_detail_zixun)
    TextView tv_liuxue_detail_zixun;
    @BindView(R.id.tv_liuxue_detail_collection)
    TextView tv_liuxue_detail_collection;
    @BindView(R.id.tv_liuxue_detail_shenqing)
    TextView tv_liuxue_detail_shenqing;
    @BindView(R.id.fl_liuxue_detail_zhuanye)
    FlowLayout fl_liuxue_detail_zhuanye;

    /**
     * Read once from the intent in initView. It is used in the detail request, the collect request
     * and the apply intent.
     */
    private String liuxue_id;
    /**
     * Null until the detail request succeeds. The apply tap checks it.
     */
    private LiuXueObj liuXueObj;

    @Override
    protected int getContentView() {
        String title = getIntent().getStringExtra("title");
        // An absent or empty title extra falls back to the fixed heading.
        setAppTitle(TextUtils.isEmpty(title) ? "留学详情" : title);
        return R.layout.activity_liuxue_detail;
    }

    @Override
    protected void initView() {
        // May be null if the opener left it out. A null value is still put into the request maps.
        liuxue_id = getIntent().getStringExtra("liuxue_id");
        // The scenery images scroll sideways in one row.
        rv_liuxue_detail_fengguang.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("liuxue_id", liuxue_id);
        // The sign is computed last, from the entries already in the map, so it covers user_id and
        // liuxue_id but not itself.
        map.put("sign", getSign(map));
        ApiRequest.getLiuXueDetail(map, new MyCallBack<LiuXueObj>(mContext, pl_load) {
            @Override
            public void onSuccess(LiuXueObj obj, int code, String msg) {
                // Kept for the 申请 tap, which reads the country and title from it.
                liuXueObj = obj;
                GlideUtils.into(mContext, obj.getImg_url(), iv_liuxue_detail);
                tv_liuxue_detail_title.setText(obj.getTitle());
                tv_liuxue_detail_second_title.setText(obj.getSecond_title());
                // String concatenation writes a missing ranking as "null" after the prefix.
                tv_liuxue_detail_paiming.setText("排名:" + obj.getPaiming());
                tv_liuxue_detail_param11.setText(obj.getParam11());
                tv_liuxue_detail_param12.setText(obj.getParam12());
                tv_liuxue_detail_param21.setText(obj.getParam21());
                tv_liuxue_detail_param22.setText(obj.getParam22());
                tv_liuxue_detail_param31.setText(obj.getParam31());
                tv_liuxue_detail_param32.setText(obj.getParam32());
                tv_liuxue_detail_param41.setText(obj.getParam41());
                tv_liuxue_detail_param42.setText(obj.getParam42());
                tv_liuxue_detail_content.setText(obj.getContent());
                BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(mContext, R.layout.fengguang_item) {
                    @Override
                    public void bindData(RecyclerViewHolder holder, int position, String url) {
                        GlideUtils.into(mContext, url, holder.getImageView(R.id.iv_fengguang_item));
                    }
                };
                // The adapter is rebuilt on each success, so a repeated load replaces the strip
                // rather than adding to it.
                adapter.setList(obj.getFengguang());
                rv_liuxue_detail_fengguang.setAdapter(adapter);
                // The old major chips are cleared first, so a second success does not list each
                // major twice.
                fl_liuxue_detail_zhuanye.removeAllViews();
                // A null majors list leaves the flow layout empty instead of throwing.
                if (obj.getZhuanye() != null) {
                    for (String zhuanye : obj.getZhuanye()) {
                        TextView textView = new TextView(mContext);
                        textView.setText(zhuanye);
                        // The padding values are raw pixels, not dp, so the chips look smaller on
                        // dense screens.
                        textView.setPadding(20, 8, 20, 8);
                        fl_liuxue_detail_zhuanye.addView(textView);
                    }
                }
                // Only the value 1 counts as collected. Any other value shows the plain 收藏 label.
                tv_liuxue_detail_collection.setText(obj.getIs_collect() == 1 ? "已收藏" : "收藏");
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_liuxue_detail_zixun:
                Intent liuYan = new Intent();
                // The same "4" type is sent by LiuXueList and LiuXueShenQingActivity when they
                // open this screen.
                liuYan.putExtra("qianZhengType", "4");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
            case R.id.tv_liuxue_detail_collection:
                Map<String, String> map = new HashMap<>();
                map.put("user_id", getUserId_2());
                // The collect call uses type "4" with this school's id as object_id.
                map.put("type", "4");
                map.put("object_id", liuxue_id);
                map.put("sign", getSign(map));
                ApiRequest.getCollect(map, new MyCallBack<CollectObj>(mContext) {
                    @Override
                    public void onSuccess(CollectObj obj, int code, String msg) {
                        // The label follows the state the server returns rather than flipping
                        // locally. Two quick taps therefore end on whatever the last reply says.
                        tv_liuxue_detail_collection.setText(obj.getIs_collect() == 1 ? "已收藏" : "收藏");
                        showMsg(msg);
                    }
                });
                break;
            case R.id.tv_liuxue_detail_shenqing:
                Intent intent = new Intent();
                intent.putExtra("liuxue_id", liuxue_id);
                // Before the detail has loaded, guojia and xuexiao are not put in the intent. The
                // apply screen then reads them as null.
                if (liuXueObj != null) {
                    intent.putExtra("guojia", liuXueObj.getGuojia());
                    intent.putExtra("xuexiao", liuXueObj.getTitle());
                }
                STActivity(intent, LiuXueShenQingActivity.class);
                break;
        }
    }
}
