/*
 * Loads one package's details by class_id and taocan_class_id, fills the header, prices, teacher
 * row and texts, and keeps a three-tab bar in step with the scroll position of three sections. The
 * apply button opens the phone-number popup, whose confirm sends the application and closes the
 * screen on success; the button is disabled once the server reports an application.
 */
package com.sk.maiqian.module.classroom.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.BaseObj;
import com.library.base.MyBaseActivity;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.ApplyObj;
import com.sk.maiqian.module.classroom.network.response.TeacherList;
import com.sk.maiqian.module.classroom.popup.FillInPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：套餐详情. The package of PurchaseActivity's row and the application for it, with the
 * phone number entered in FillInPopupWindow.
 */
public class ApplyActivity extends BaseActivity {
    @BindView(R.id.iv_apply_head_portrait)
    ImageView iv_apply_head_portrait;
    @BindView(R.id.tv_apply_title)
    TextView tv_apply_title;
    @BindView(R.id.tv_apply_abstract)
    TextView tv_apply_abstract;
    @BindView(R.id.tv_apply_original_price)
    TextView tv_apply_original_price;
    @BindView(R.id.tv_apply_present_price)
    TextView tv_apply_present_price;
    @BindView(R.id.ll_apply_course_introduction)
    LinearLayout ll_apply_course_introduction;
    @BindView(R.id.ll_apply_teachers)
    LinearLayout ll_apply_teachers;
    @BindView(R.id.ll_apply_purchase_instructions)
    LinearLayout ll_apply_purchase_instructions;
    @BindView(R.id.tv_apply_course_introduction)
    TextView tv_apply_course_introduction;
    @BindView(R.id.mrv_apply_teachers)
    MyRecyclerView mrv_apply_teachers;
    @BindView(R.id.tv_apply_purchase_instructions)
    TextView tv_apply_purchase_instructions;
    @BindView(R.id.tl_apply)
    TabLayout tl_apply;
    @BindView(R.id.tv_apply)
    TextView tv_apply;

    /**
     * Both ids come from the launching Intent and go into every request; class_id is also passed
     * on to TeacherActivity.
     */
    private String class_id;
    private String taocan_class_id;
    MyLoadMoreAdapter adapter;

    @Override
    protected int getContentView() {
        // Called during getContentView, before the toolbar exists; BaseActivity stores these and
        // shows them after inflating its base layout.
        setAppTitle("套餐详情");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_apply;
    }

    @Override
    protected void initView() {
        class_id = getIntent().getStringExtra("class_id");
        taocan_class_id = getIntent().getStringExtra("taocan_class_id");
        // Section order must match the tab order below, because both listeners map a tab position
        // to a list index and back.
        final List<View> sections = new ArrayList<>();
        sections.add(ll_apply_course_introduction);
        sections.add(ll_apply_teachers);
        sections.add(ll_apply_purchase_instructions);
        for (String title : new String[]{"课程介绍", "师资介绍", "购买须知"}) {
            tl_apply.addTab(tl_apply.newTab().setText(title));
        }
        // Selecting or reselecting a tab smooth-scrolls the scroll view so that section's top
        // reaches the top.
        tl_apply.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollAutoSelectView(nsv, sections.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollAutoSelectView(nsv, sections.get(tab.getPosition()));
            }
        });
        // The reverse direction: as the user scrolls, the tab indicator moves to the section now
        // at the top. setScrollPosition moves the indicator without selecting the tab, so it does
        // not trigger onTabSelected and scroll again.
        scrollCheckViewIsShow(nsv, sections, new MyBaseActivity.OnScrollAutoSelectViewInter() {
            @Override
            public void selectViewPosition(int i, View view) {
                tl_apply.setScrollPosition(i, 0, true);
            }
        });
        // Crosses out the original price shown next to the current one.
        tv_apply_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Replaces MyRecyclerView's default vertical manager so teachers scroll sideways.
        mrv_apply_teachers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyLoadMoreAdapter<TeacherList>(mContext, R.layout.teachers_item2, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final TeacherList bean) {
                CircleImageView civ_teachers_item2 = holder.itemView.findViewById(R.id.civ_teachers_item2);
                GlideUtils.intoD(mContext, bean.getHead_portrait(), civ_teachers_item2, R.drawable.default_person);
                holder.setText(R.id.tv_teachers_item_name, bean.getTeacher_name());
                holder.setText(R.id.tv_teachers_item_introduce, bean.getTeacher_shanchang());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("class_id", class_id);
                        // The teacher id is passed as a String alongside the package's class_id.
                        intent.putExtra("teacher_id", String.valueOf(bean.getTeacher_id()));
                        STActivity(intent, TeacherActivity.class);
                    }
                });
            }
        };
        mrv_apply_teachers.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The loading view stays until MyCallBack hides it when the request ends.
        showProgress();
        getData(1, false);
    }

    /**
     * page and isLoad are not used: the detail is a single record, so a pull-to-refresh repeats
     * the same request.
     */
    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("class_id", class_id);
        map.put("taocan_class_id", taocan_class_id);
        // Computed after the other entries are in, since the sign covers exactly those present.
        map.put("sign", getSign(map));
        ApiRequest.getTaoCanDetail(map, new MyCallBack<ApplyObj>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(ApplyObj obj, int code, String msg) {
                GlideUtils.into(mContext, obj.getImage_url(), iv_apply_head_portrait);
                tv_apply_title.setText(obj.getTitle());
                tv_apply_abstract.setText(obj.getZhiayao());
                // Prices are shown as the server sends them, after the yuan sign, with no
                // formatting or rounding.
                tv_apply_original_price.setText("原价：¥" + obj.getOriginal_price());
                tv_apply_present_price.setText("¥" + obj.getActual_amount());
                tv_apply_course_introduction.setText(obj.getCourse_introduction());
                tv_apply_purchase_instructions.setText(obj.getPurchase_information());
                adapter.setList(obj.getTeacher_list(), true);
                // is_shenqing 1 means already applied: the button then reads as applied and is
                // disabled, so this screen cannot send a second application.
                boolean applied = obj.getIs_shenqing() == 1;
                tv_apply.setText(applied ? "已申请" : "立即申请");
                tv_apply.setEnabled(!applied);
            }
        });
    }

    @OnClick(R.id.tv_apply)
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply:
                // confirm runs with the popup's phone field, which apply sends as entered.
                new FillInPopupWindow() {
                    @Override
                    protected void confirm() {
                        apply(phone);
                    }
                }.popup(getWindow());
                break;
        }
    }

    /**
     * No loading view is shown or passed; on success the server's message is shown and the screen
     * closes, while on failure MyCallBack shows the error and the screen stays.
     */
    private void apply(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("class_id", class_id);
        map.put("taocan_class_id", taocan_class_id);
        map.put("phone", phone);
        map.put("sign", getSign(map));
        ApiRequest.getApplyFor(map, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
                finish();
            }
        });
    }
}
