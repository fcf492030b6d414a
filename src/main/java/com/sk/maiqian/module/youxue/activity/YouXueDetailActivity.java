/*
 * Shows one study tour fetched by the id the opener passes as the youxue_id extra, and offers
 * consult, collect and apply actions. getContentView sets the screen title from the title extra,
 * and initView reads the id and lays the scenery images out in a row. initData sends one signed
 * detail request; its callback fills the views and stores the response. onViewClick reads that
 * stored object only for the apply action, which still opens before the detail has loaded.
 */
package com.sk.maiqian.module.youxue.activity;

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
import com.library.base.view.richedit.RichEditor;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.response.CollectObj;
import com.sk.maiqian.module.youxue.network.ApiRequest;
import com.sk.maiqian.module.youxue.network.response.YouXueObj;

import java.util.HashMap;
import java.util.Map;

/**
 * One study tour: its parameters, scenery and features (rich text); collect, consult and apply.
 */
public class YouXueDetailActivity extends BaseActivity {

    @BindView(R.id.iv_youxue_detail)
    ImageView iv_youxue_detail;
    @BindView(R.id.tv_youxue_detail_title)
    TextView tv_youxue_detail_title;
    @BindView(R.id.tv_youxue_detail_param11)
    TextView tv_youxue_detail_param11;
    @BindView(R.id.tv_youxue_detail_param12)
    TextView tv_youxue_detail_param12;
    @BindView(R.id.tv_youxue_detail_param21)
    TextView tv_youxue_detail_param21;
    @BindView(R.id.tv_youxue_detail_param22)
    TextView tv_youxue_detail_param22;
    @BindView(R.id.tv_youxue_detail_param31)
    TextView tv_youxue_detail_param31;
    @BindView(R.id.tv_youxue_detail_param32)
    TextView tv_youxue_detail_param32;
    @BindView(R.id.tv_youxue_detail_content)
    TextView tv_youxue_detail_content;
    @BindView(R.id.rv_youxue_detail_fengguang)
    RecyclerView rv_youxue_detail_fengguang;
    @BindView(R.id.re_youxue_detail_tese)
    RichEditor re_youxue_detail_tese;
    @BindView(R.id.tv_youxue_detail_zixun)
    TextView tv_youxue_detail_zixun;
    @BindView(R.id.tv_youxue_detail_collection)
    TextView tv_youxue_detail_collection;
    @BindView(R.id.tv_youxue_detail_shenqing)
    TextView tv_youxue_detail_shenqing;

    private String youxue_id;
    private YouXueObj youXueObj;

    @Override
    protected int getContentView() {
        String title = getIntent().getStringExtra("title");
        // Falls back to 游学详情 when the extra is null or empty, for example when the opener omits
        // title.
        setAppTitle(TextUtils.isEmpty(title) ? "游学详情" : title);
        return R.layout.activity_youxue_detail;
    }

    @Override
    protected void initView() {
        youxue_id = getIntent().getStringExtra("youxue_id");
        // Horizontal, so the scenery images scroll sideways in one row.
        rv_youxue_detail_fengguang.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("youxue_id", youxue_id);
        // sign is put after user_id and youxue_id so that getSign sees both entries.
        map.put("sign", getSign(map));
        ApiRequest.getYouXueDetail(map, new MyCallBack<YouXueObj>(mContext, pl_load) {
            @Override
            public void onSuccess(YouXueObj obj, int code, String msg) {
                // Kept so that the apply action can forward this tour's country id and name.
                youXueObj = obj;
                GlideUtils.into(mContext, obj.getImg_url(), iv_youxue_detail);
                tv_youxue_detail_title.setText(obj.getTitle());
                tv_youxue_detail_param11.setText(obj.getParam11());
                tv_youxue_detail_param12.setText(obj.getParam12());
                tv_youxue_detail_param21.setText(obj.getParam21());
                tv_youxue_detail_param22.setText(obj.getParam22());
                tv_youxue_detail_param31.setText(obj.getParam31());
                tv_youxue_detail_param32.setText(obj.getParam32());
                tv_youxue_detail_content.setText(obj.getContent());
                // A new adapter is built for each response; bindData loads each scenery URL into
                // the item's image view.
                BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(mContext, R.layout.fengguang_item) {
                    @Override
                    public void bindData(RecyclerViewHolder holder, int position, String url) {
                        GlideUtils.into(mContext, url, holder.getImageView(R.id.iv_fengguang_item));
                    }
                };
                // getFengguang holds image URLs, one per horizontal item.
                adapter.setList(obj.getFengguang());
                rv_youxue_detail_fengguang.setAdapter(adapter);
                // tese is HTML, so it goes to the RichEditor instead of a TextView.
                re_youxue_detail_tese.setHtml(obj.getTese());
                // Only 1 counts as collected; any other value shows the plain 收藏 label.
                tv_youxue_detail_collection.setText(obj.getIs_collect() == 1 ? "已收藏" : "收藏");
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_youxue_detail_zixun:
                Intent liuYan = new Intent();
                // Passes qianZhengType 3, the same value the list and apply screens pass to the
                // message screen.
                liuYan.putExtra("qianZhengType", "3");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
            case R.id.tv_youxue_detail_collection:
                // Collect request with type 3 and object_id set to this tour. The label is then
                // set from the returned state, not flipped locally, so it shows the server's
                // answer after each tap.
                Map<String, String> map = new HashMap<>();
                map.put("user_id", getUserId_2());
                map.put("type", "3");
                map.put("object_id", youxue_id);
                map.put("sign", getSign(map));
                ApiRequest.getCollect(map, new MyCallBack<CollectObj>(mContext) {
                    @Override
                    public void onSuccess(CollectObj obj, int code, String msg) {
                        tv_youxue_detail_collection.setText(obj.getIs_collect() == 1 ? "已收藏" : "收藏");
                        showMsg(msg);
                    }
                });
                break;
            case R.id.tv_youxue_detail_shenqing:
                Intent intent = new Intent();
                intent.putExtra("youxue_id", youxue_id);
                // Guarded because the tap can come before the detail response. Then only youxue_id
                // goes along, and the apply screen starts with no country.
                if (youXueObj != null) {
                    intent.putExtra("countrie_id", youXueObj.getCountrie_region_id());
                    intent.putExtra("guojia", youXueObj.getGuojia());
                }
                STActivity(intent, YouXueShenQingActivity.class);
                break;
        }
    }
}
