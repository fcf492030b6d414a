/*
 * Shows one visa product fetched by visaId. The screen holds its price and facts, up to five
 * applicant categories, numbered steps, and booking notes as rich text. Three tabs switch which of
 * three sections is visible. The response is kept in detail so the booking button can pass the
 * title and price on. bindRow is shared with the list screens, so every product row opens this
 * screen with the same extras. Collecting goes to the server, and the label follows the state the
 * server returns.
 */
package com.sk.maiqian.module.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.androidtools.inter.MyOnClickListener;
import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.library.base.view.richedit.RichEditor;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.CollectObj;
import com.sk.maiqian.module.home.network.response.QianZhengDaiBanObj;
import com.sk.maiqian.module.home.network.response.QianZhengDetailObj;
import com.sk.maiqian.tools.Tools;

import java.util.HashMap;
import java.util.Map;

/**
 * One visa product (extras visaId, title): its facts, and the tabs 所需材料 (a row per applicant
 * category), 办理流程 and 预订须知; 收藏 toggles the collection, 预订 opens the order form.
 */
public class QianZhengDetailActivity extends BaseActivity {
    TextView tv_qianzheng_detail_title, tv_qianzheng_detail_price, tv_qianzheng_detail_shichang,
            tv_qianzheng_detail_youxiaoqi, tv_qianzheng_detail_youxiaoqi_title, tv_qianzheng_detail_tian,
            tv_qianzheng_detail_tian_title, tv_qianzheng_detail_ci, tv_qianzheng_detail_ci_title,
            tv_qianzheng_detail_chuqianlv, tv_qianzheng_detail_service, tv_qianzheng_detail_shouli,
            tv_qianzheng_detail_need1, tv_qianzheng_detail_need2, tv_qianzheng_detail_need3,
            tv_qianzheng_detail_need4, tv_qianzheng_detail_need5, tv_qianzheng_detail_zixun,
            tv_qianzheng_detail_collect, tv_qianzheng_detail_yuding;
    MyTextView tv_qianzheng_detail_mx;
    TabLayout tab_qianzheng_detail;
    MyRecyclerView rv_qianzheng_detail;
    RichEditor re_qianzheng_detail;
    LinearLayout ll_qianzheng_detail_top, ll_qianzheng_detail_sxcl, ll_qianzheng_detail_bllc, ll_qianzheng_detail_bqxz;
    CardView cv_qianzhengdetail;
    /**
     * Read from the intent in initView. It is sent with the detail and collect requests and passed
     * to the category screen and the order form.
     */
    private String visaId;
    /**
     * Stays null until the detail request succeeds, and booking is ignored until then.
     */
    private QianZhengDetailObj detail;

    /** Fills a qianzhengdaiban_item row of a visa product; tapping it opens the product. */
    public static void bindRow(final Activity activity, MyRecyclerViewHolder holder, final QianZhengDaiBanObj bean) {
        GlideUtils.into(activity, bean.getImg_url(), holder.getImageView(R.id.iv_qianzhengdaiban));
        ImageView tag = holder.getImageView(R.id.iv_qianzhengdaiban_tag);
        // label_type 0 hides the tag. A value of 1 shows the jiaji image, and any other value
        // shows the jianhua image.
        tag.setVisibility(bean.getLabel_type() == 0 ? View.GONE : View.VISIBLE);
        tag.setImageResource(bean.getLabel_type() == 1 ? R.drawable.jiaji : R.drawable.jianhua);
        holder.setText(R.id.tv_qianzhengdaiban_guojia, bean.getTitle());
        holder.setText(R.id.tv_qianzhengdaiban_content, bean.getContent());
        holder.setText(R.id.tv_qianzhengdaiban_shichang, bean.getFor_how_long());
        // The application count is wrapped in text, so 12 gives 已经有12人申请.
        holder.setText(R.id.tv_qianzhengdaiban_renshu, "已经有" + bean.getApplications() + "人申请");
        holder.setText(R.id.tv_qianzhengdaiban_price, "" + bean.getPrice());
        holder.itemView.setOnClickListener(new MyOnClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // These extras match what this screen reads back: title, and visaId as a string.
                Intent intent = new Intent(activity, QianZhengDetailActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("visaId", String.valueOf(bean.getVisa_id()));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentView() {
        setAppTitle(getIntent().getStringExtra("title"));
        return R.layout.activity_qian_zheng_detail;
    }

    @Override
    protected void initView() {
        visaId = getIntent().getStringExtra("visaId");
        // The section order matches the tab order below: tab 0 shows sxcl, tab 1 shows bllc and
        // tab 2 shows bqxz.
        final View[] parts = {ll_qianzheng_detail_sxcl, ll_qianzheng_detail_bllc, ll_qianzheng_detail_bqxz};
        for (String name : new String[]{"所需材料", "办理流程", "预订须知"}) {
            tab_qianzheng_detail.addTab(tab_qianzheng_detail.newTab().setText(name));
        }
        // The listener is attached after the tabs are added. Until the user picks a tab, the
        // sections keep the visibility given by the layout.
        tab_qianzheng_detail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < parts.length; i++) {
                    // Exactly one section is visible after each selection, and the others become
                    // GONE.
                    parts[i].setVisibility(i == tab.getPosition() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shows a value together with its caption, or hides both when the text is null or empty. For
     * example, empty text from getYouxiaoqi hides both tv_qianzheng_detail_youxiaoqi_title and
     * tv_qianzheng_detail_youxiaoqi.
     */
    private static void show(TextView title, TextView value, String text) {
        value.setText(text);
        title.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        // The value copies the caption's visibility, so the two always match.
        value.setVisibility(title.getVisibility());
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("visa_id", visaId);
        // user_id is sent along with the visa id. The is_collect value in the response sets the
        // collect label below.
        map.put("user_id", getUserId_2());
        map.put("sign", getSign(map));
        ApiRequest.getQianZhengDetail(map, new MyCallBack<QianZhengDetailObj>(mContext, pl_load) {
            @Override
            public void onSuccess(QianZhengDetailObj obj, int code, String msg) {
                // Kept for the booking button, which needs the title and price.
                detail = obj;
                tv_qianzheng_detail_title.setText(obj.getTitle());
                tv_qianzheng_detail_price.setText("￥" + obj.getPrice());
                tv_qianzheng_detail_shichang.setText(obj.getFor_how_long());
                show(tv_qianzheng_detail_youxiaoqi_title, tv_qianzheng_detail_youxiaoqi, obj.getYouxiaoqi());
                show(tv_qianzheng_detail_tian_title, tv_qianzheng_detail_tian, obj.getTian());
                show(tv_qianzheng_detail_ci_title, tv_qianzheng_detail_ci, obj.getCi());
                tv_qianzheng_detail_chuqianlv.setText(obj.getChuqianlv());
                tv_qianzheng_detail_service.setText(obj.getService());
                tv_qianzheng_detail_shouli.setText(obj.getShouli());
                TextView[] needs = {tv_qianzheng_detail_need1, tv_qianzheng_detail_need2, tv_qianzheng_detail_need3,
                        tv_qianzheng_detail_need4, tv_qianzheng_detail_need5};
                // Fills the five fixed category slots from cailiao_type in order. With 2
                // categories, need1 and need2 show them, and need3 to need5 are blanked and
                // hidden. Categories past the fifth are not shown.
                for (int i = 0; i < needs.length; i++) {
                    boolean has = i < obj.getCailiao_type().size();
                    needs[i].setText(has ? obj.getCailiao_type().get(i) : "");
                    needs[i].setVisibility(has ? View.VISIBLE : View.GONE);
                }
                BaseRecyclerAdapter<String> steps = new BaseRecyclerAdapter<String>(mContext, R.layout.qianzheng_liucheng_item) {
                    @Override
                    public void bindData(RecyclerViewHolder holder, int position, String item) {
                        // Steps are numbered from 1: position 0 with text X shows "1. X".
                        holder.setText(R.id.tv_liucheng_item, (position + 1) + ". " + item);
                    }
                };
                steps.setList(obj.getLiucheng());
                rv_qianzheng_detail.setAdapter(steps);
                Tools.initWebViewForContent(re_qianzheng_detail, obj.getXuzhi());
                tv_qianzheng_detail_collect.setText(obj.getIs_collect() == 1 ? "已收藏" : "收藏");
                // The top block is revealed only once the data has been filled in. A failed
                // request leaves it as the layout set it.
                ll_qianzheng_detail_top.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_qianzheng_detail_mx:
                // Each tap flips the detail card between shown and gone.
                cv_qianzhengdetail.setVisibility(cv_qianzhengdetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_qianzheng_detail_need1:
            case R.id.tv_qianzheng_detail_need2:
            case R.id.tv_qianzheng_detail_need3:
            case R.id.tv_qianzheng_detail_need4:
            case R.id.tv_qianzheng_detail_need5:
                intent.putExtra("visaId", visaId);
                // type is the tapped view's index among the children of ll_qianzheng_detail_sxcl,
                // plus one. So need1 to need5 give 1 to 5 only while they are that layout's first
                // five children, in order. A view outside the layout gives indexOfChild -1, which
                // makes type 0.
                intent.putExtra("type", "" + (ll_qianzheng_detail_sxcl.indexOfChild(v) + 1));
                // The category text on the tapped slot becomes the next screen's title.
                intent.putExtra("title", ((TextView) v).getText().toString());
                STActivity(intent, ZaiZhiRenYuanActivity.class);
                break;
            case R.id.tv_qianzheng_detail_doc:
                STActivity(DocActivity.class);
                break;
            case R.id.tv_qianzheng_detail_zixun:
                // qianZhengType 1 is the same value the 签证代办 screen sends.
                intent.putExtra("qianZhengType", "1");
                STActivity(intent, WoYaoLiuYanActivity.class);
                break;
            case R.id.tv_qianzheng_detail_collect:
                collect();
                break;
            case R.id.tv_qianzheng_detail_yuding:
                // Before the detail has loaded, tapping 预订 does nothing.
                if (detail != null) {
                    intent.putExtra("visaId", visaId);
                    intent.putExtra("title", detail.getTitle());
                    intent.putExtra("price", "" + detail.getPrice());
                    STActivity(intent, DingDanTianXieActivity.class);
                }
                break;
        }
    }

    /**
     * Sends type 1 and this visaId to the collect endpoint. The label is set from the is_collect
     * value in the reply rather than flipped locally, so it follows the server after each tap.
     */
    private void collect() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("type", "1");
        map.put("id", visaId);
        map.put("sign", getSign(map));
        ApiRequest.getCollect(map, new MyCallBack<CollectObj>(mContext, pl_load) {
            @Override
            public void onSuccess(CollectObj obj, int code, String msg) {
                tv_qianzheng_detail_collect.setText(obj.getIs_collect() == 1 ? "已收藏" : "收藏");
                showMsg(msg);
            }
        });
    }
}
