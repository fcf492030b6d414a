/*
 * Shows one training course named by the dataId extra. initView builds the teacher and time lists
 * and the two tabs, initData asks the server for the course and fills every view from the reply,
 * and button clicks toggle the collection, open the message or order screen, or book a trial once
 * a popup is confirmed. Each request puts its fields into a map, adds sign computed from that map
 * last, shows progress and then updates views in the MyCallBack success method. dataId serves as
 * courseware_id for the detail and trial requests and as object_id for the collection request.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.BaseObj;
import com.library.base.view.richedit.RichEditor;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.network.response.CollectObj;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.KeChengDetailObj;
import com.sk.maiqian.module.yingyupeixun.popup.OnLinePopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A training course (extra dataId): its facts, teachers and the two tabs 课程介绍/购买须知;
 * 收藏 toggles the collection, 预约试听 books a trial after asking, 购买 opens the order form.
 */
public class KeChengDetailActivity extends BaseActivity {
    @BindView(R.id.iv_peixun_detail)
    ImageView iv_peixun_detail;
    @BindView(R.id.tv_peixun_detail_title)
    TextView tv_peixun_detail_title;
    @BindView(R.id.tv_peixun_detail_price)
    TextView tv_peixun_detail_price;
    @BindView(R.id.tv_peixun_detail_old_price)
    TextView tv_peixun_detail_old_price;
    @BindView(R.id.tv_peixun_detail_address)
    TextView tv_peixun_detail_address;
    @BindView(R.id.tv_peixun_detail_type1)
    TextView tv_peixun_detail_type1;
    @BindView(R.id.tv_peixun_detail_type2)
    TextView tv_peixun_detail_type2;
    @BindView(R.id.tv_peixun_detail_type3)
    TextView tv_peixun_detail_type3;
    @BindView(R.id.tv_peixun_detail_type4)
    TextView tv_peixun_detail_type4;
    @BindView(R.id.tv_peixun_detail_banji)
    TextView tv_peixun_detail_banji;
    @BindView(R.id.tv_peixun_detail_keshi)
    TextView tv_peixun_detail_keshi;
    @BindView(R.id.tv_peixun_detail_shangke)
    TextView tv_peixun_detail_shangke;
    @BindView(R.id.tv_peixun_detail_duixiang)
    TextView tv_peixun_detail_duixiang;
    @BindView(R.id.tv_peixun_detail_mubiao)
    TextView tv_peixun_detail_mubiao;
    @BindView(R.id.tv_peixun_detail_collect)
    TextView tv_peixun_detail_collect;
    @BindView(R.id.rv_shouke_laoshi)
    RecyclerView rv_shouke_laoshi;
    @BindView(R.id.re_peixun_detail_tese)
    RichEditor re_peixun_detail_tese;
    @BindView(R.id.tv_peixun_detail_youxiaoqi)
    TextView tv_peixun_detail_youxiaoqi;
    @BindView(R.id.ll_peixun_detail_kecheng)
    LinearLayout ll_peixun_detail_kecheng;
    @BindView(R.id.ll_peixun_detail_goumai)
    LinearLayout ll_peixun_detail_goumai;
    @BindView(R.id.rv_peixun_detail_yuyue)
    RecyclerView rv_peixun_detail_yuyue;
    @BindView(R.id.tab_peixun_detail)
    TabLayout tab_peixun_detail;

    /**
     * Read once in initView; if the extra is missing it stays null and is put into every request
     * as is.
     */
    private String dataId;
    MyLoadMoreAdapter teacherAdapter;
    MyLoadMoreAdapter yuyueAdapter;

    @Override
    protected int getContentView() {
        setAppTitle("课程详情");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_ke_cheng_detail;
    }

    @Override
    protected void initView() {
        dataId = getIntent().getStringExtra("dataId");
        // setFlags replaces all paint flags, so anti-alias is set again beside the strike-through.
        tv_peixun_detail_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Each teacher row loads its avatar with a default image and opens that teacher's page on
        // click.
        teacherAdapter = new MyLoadMoreAdapter<KeChengDetailObj.Teacher>(mContext, R.layout.peixun_laoshi_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final KeChengDetailObj.Teacher bean) {
                GlideUtils.intoD(mContext, bean.getAvatar(), holder.getImageView(R.id.iv_laoshi_img), R.drawable.default_person);
                holder.setText(R.id.tv_laoshi_name, bean.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("teacherId", bean.getTeacher_id());
                        STActivity(intent, LaoShiJieShaoActivity.class);
                    }
                });
            }
        };
        // Teachers scroll sideways in one row.
        rv_shouke_laoshi.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_shouke_laoshi.setAdapter(teacherAdapter);
        // Each row shows one String from the reply's yuyue list as it is.
        yuyueAdapter = new MyLoadMoreAdapter<String>(mContext, R.layout.peixun_yuyue_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, String bean) {
                holder.setText(R.id.tv_yuyue_time, bean);
            }
        };
        rv_peixun_detail_yuyue.setLayoutManager(new LinearLayoutManager(mContext));
        rv_peixun_detail_yuyue.setAdapter(yuyueAdapter);
        // The first added tab is selected before the listener exists, so the initial visibility of
        // the two sections comes from the layout, not from this listener.
        tab_peixun_detail.addTab(tab_peixun_detail.newTab().setText("课程介绍"));
        tab_peixun_detail.addTab(tab_peixun_detail.newTab().setText("购买须知"));
        tab_peixun_detail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows only the course section and position 1 only the purchase
                // section; the two are never visible at once.
                ll_peixun_detail_kecheng.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                ll_peixun_detail_goumai.setVisibility(tab.getPosition() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("courseware_id", dataId);
        map.put("user_id", getUserId_2());
        // The sign is computed from the map as filled so far, so it must be the last entry; a key
        // added after it would not be covered.
        map.put("sign", getSign(map));
        ApiRequest.getKeChengDetail(map, new MyCallBack<KeChengDetailObj>(mContext, pl_load) {
            @Override
            public void onSuccess(KeChengDetailObj obj, int code, String msg) {
                // A placeholder image is shown when the course image cannot be loaded.
                GlideUtils.intoD(mContext, obj.getImage_url(), iv_peixun_detail, R.drawable.yingyupeixun_list_img02);
                tv_peixun_detail_title.setText(obj.getTitle());
                tv_peixun_detail_price.setText("￥" + obj.getPrice());
                tv_peixun_detail_old_price.setText("￥" + obj.getOriginal_price());
                tv_peixun_detail_address.setText(obj.getAddress());
                // Up to four labels fill the four tag views in order: with two labels the first
                // two are shown and the last two are hidden and emptied; a null list hides all
                // four and labels past the fourth are ignored.
                TextView[] types = {tv_peixun_detail_type1, tv_peixun_detail_type2, tv_peixun_detail_type3, tv_peixun_detail_type4};
                List<String> labels = obj.getLabels();
                for (int i = 0; i < types.length; i++) {
                    boolean has = labels != null && i < labels.size();
                    types[i].setVisibility(has ? View.VISIBLE : View.GONE);
                    types[i].setText(has ? labels.get(i) : "");
                }
                tv_peixun_detail_banji.setText(obj.getBanji());
                tv_peixun_detail_keshi.setText(obj.getKeshi());
                tv_peixun_detail_shangke.setText(obj.getShangke_time());
                tv_peixun_detail_duixiang.setText(obj.getDuixiang());
                tv_peixun_detail_mubiao.setText(obj.getMubiao());
                tv_peixun_detail_youxiaoqi.setText(obj.getYouxiaoqi());
                re_peixun_detail_tese.setHtml(obj.getTese());
                // Only is_collect 1 reads as collected; any other value shows the plain 收藏 text.
                tv_peixun_detail_collect.setText(obj.getIs_collect() == 1 ? "已收藏" : "收藏");
                teacherAdapter.setList(obj.getTeacher_list(), true);
                yuyueAdapter.setList(obj.getYuyue_list(), true);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_peixun_detail_collect:
                collect();
                break;
            case R.id.tv_peixun_detail_zixun:
                Intent liuYan = new Intent();
                liuYan.putExtra("qianZhengType", "2");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
            case R.id.tv_peixun_detail_buy:
                Intent intent = new Intent();
                intent.putExtra("dataId", dataId);
                STActivity(intent, TiJiaoOrderActivity.class);
                break;
            case R.id.tv_peixun_detail_yuyueshiting:
                // The trial request is sent only from confirm, so dismissing the popup sends
                // nothing.
                new OnLinePopupWindow() {
                    @Override
                    protected void confirm() {
                        yuYueShiTing();
                    }
                }.popup(getWindow(), "确认预约试听该课程？");
                break;
        }
    }

    private void collect() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        // type "2" marks the object as a course for the collection request, with dataId as
        // object_id.
        map.put("type", "2");
        map.put("object_id", dataId);
        map.put("sign", getSign(map));
        ApiRequest.getAddCollection(map, new MyCallBack<CollectObj>(mContext, pl_load) {
            @Override
            public void onSuccess(CollectObj obj, int code, String msg) {
                // The label follows the reply's is_collect rather than flipping locally, so it
                // shows the state the server returns.
                tv_peixun_detail_collect.setText(obj.getIs_collect() == 1 ? "已收藏" : "收藏");
                showMsg(msg);
            }
        });
    }

    private void yuYueShiTing() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("courseware_id", dataId);
        map.put("sign", getSign(map));
        ApiRequest.getYuYueShiTing(map, new MyCallBack<BaseObj>(mContext, pl_load) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                // Only the server message is shown; no view changes after booking.
                showMsg(msg);
            }
        });
    }
}
