/*
 * Shows one course's details and lets the user book it. The course is requested by the "class_id"
 * extra, and the reply fills the header, the three section texts and a sideways list of teachers.
 * Three tab labels match three sections of the scroll view. Tapping a label scrolls to its
 * section, and scrolling into a section selects the matching tab and label. The booking button
 * reads the "status" extra: "0" offers PurchaseActivity, and any other value passes the loaded
 * course to SelectionDateActivity.
 */
package com.sk.maiqian.module.classroom.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.MyBaseActivity;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.CurriculumObj;
import com.sk.maiqian.module.classroom.network.response.TeacherList;
import com.sk.maiqian.tools.TablayoutUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：课程详情
 */

public class CurriculumActivity extends BaseActivity {
    @BindView(R.id.iv_curriculum_head_portrait)
    ImageView iv_curriculum_head_portrait;
    @BindView(R.id.tv_curriculum_title)
    TextView tv_curriculum_title;
    @BindView(R.id.tv_curriculum_abstract)
    TextView tv_curriculum_abstract;
    @BindView(R.id.tv_curriculum_section)
    TextView tv_curriculum_section;
    @BindView(R.id.tl_curriculum)
    TabLayout tl_curriculum;
    @BindView(R.id.ll_curriculum_course_introduction)
    LinearLayout ll_curriculum_course_introduction;
    @BindView(R.id.ll_curriculum_teachers)
    LinearLayout ll_curriculum_teachers;
    @BindView(R.id.ll_curriculum_purchase_instructions)
    LinearLayout ll_curriculum_purchase_instructions;
    //选项卡文字
    private TextView course_introduction, introduction_of_teachers, purchase_instructions;
    @BindView(R.id.tv_curriculum_course_introduction)
    TextView tv_curriculum_course_introduction;
    @BindView(R.id.tv_curriculum_course_arrangement)
    TextView tv_curriculum_course_arrangement;
    @BindView(R.id.mrv_curriculum_teachers)
    MyRecyclerView mrv_curriculum_teachers;
    @BindView(R.id.tv_curriculum_purchase_instructions)
    TextView tv_curriculum_purchase_instructions;
    @BindView(R.id.tv_curriculum_class_hour)
    TextView tv_curriculum_class_hour;

    /**
     * Read from the launching intent. The booking handler calls equals on it, so the intent is
     * expected to supply it; "0" leads to the purchase prompt and anything else leads to date
     * selection.
     */
    private String status;
    private String class_id;
    /**
     * Stays null until the detail request succeeds; the booking button passes whatever it holds at
     * tap time to SelectionDateActivity.
     */
    private CurriculumObj curriculumObj;
    /**
     * Holds the teacher cards; each successful detail load replaces its whole list.
     */
    MyLoadMoreAdapter adapter;

    @Override
    protected int getContentView() {
        // Sets the title and share icon as a side effect before handing the layout id to the base
        // class.
        setAppTitle("课程详情");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_curriculum;
    }

    @Override
    protected void initView() {
        // Builds the tabs before the extras are read; it only needs the bound views.
        setTabView();
        status = getIntent().getStringExtra("status");
        class_id = getIntent().getStringExtra("class_id");
        // Horizontal, so the teacher cards scroll sideways inside the page.
        mrv_curriculum_teachers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // No load-more listener is attached here, so the cards are exactly the teacher list from
        // the detail reply.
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
                        // The teacher id goes out as a string via String.valueOf, next to the
                        // class id this screen was opened with.
                        intent.putExtra("teacher_id", String.valueOf(bean.getTeacher_id()));
                        STActivity(intent, TeacherActivity.class);

                    }
                });
            }
        };
        mrv_curriculum_teachers.setAdapter(adapter);
    }

    /**
     * 设置tab布局
     */
    private void setTabView() {
        TablayoutUtils.setTabWidth(tl_curriculum, 10);
        // The order here sets the index i in the scroll callback (0 introduction, 1 teachers, 2
        // purchase notes). It must match the order in which tabs are added below, or scrolling
        // would highlight the wrong tab.
        List<View> list = new ArrayList<>();
        list.add(ll_curriculum_course_introduction);
        list.add(ll_curriculum_teachers);
        list.add(ll_curriculum_purchase_instructions);
        // As a section scrolls into view, tab i is selected and only its label is marked selected.
        // The listener reads the label fields, which are assigned a few lines below.
        scrollCheckViewIsShow(nsv, list, new MyBaseActivity.OnScrollAutoSelectViewInter() {
            @Override
            public void selectViewPosition(int i, View rl_content) {
                TabLayout.Tab tab = tl_curriculum.getTabAt(i);
                tab.select();
                switch (i) {
                    case 0:
                        introduction_of_teachers.setSelected(false);
                        purchase_instructions.setSelected(false);
                        course_introduction.setSelected(true);
                        break;
                    case 1:
                        introduction_of_teachers.setSelected(true);
                        purchase_instructions.setSelected(false);
                        course_introduction.setSelected(false);
                        break;
                    case 2:
                        introduction_of_teachers.setSelected(false);
                        purchase_instructions.setSelected(true);
                        course_introduction.setSelected(false);
                        break;
                }
            }
        });
        course_introduction = new TextView(mContext);
        introduction_of_teachers = new TextView(mContext);
        purchase_instructions = new TextView(mContext);
        course_introduction.setGravity(Gravity.CENTER);
        // Colours pair with states by index: selected gives blue, and the empty state set matches
        // any other state, giving gray. ColorStateList takes the first matching entry, so the
        // empty set must come last or every label would stay gray.
        int colors[] = new int[]{ContextCompat.getColor(mContext, R.color.blue_00),
                ContextCompat.getColor(mContext, R.color.gray_66)};
        int states[][] = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        course_introduction.setTextColor(colorList);
        course_introduction.setText("课程介绍");
        // A tap marks only this label selected, then scrolls the page to the course introduction
        // section.
        course_introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introduction_of_teachers.setSelected(false);
                purchase_instructions.setSelected(false);
                course_introduction.setSelected(true);
                scrollAutoSelectView(nsv, ll_curriculum_course_introduction);
            }
        });
        // Tabs are added in the same order as the section list, so each tab index equals its
        // section index.
        tl_curriculum.addTab(tl_curriculum.newTab().setCustomView(course_introduction));
        introduction_of_teachers.setGravity(Gravity.CENTER);
        introduction_of_teachers.setTextColor(colorList);
        introduction_of_teachers.setText("师资介绍");
        introduction_of_teachers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introduction_of_teachers.setSelected(true);
                purchase_instructions.setSelected(false);
                course_introduction.setSelected(false);
                scrollAutoSelectView(nsv, ll_curriculum_teachers);
            }
        });
        tl_curriculum.addTab(tl_curriculum.newTab().setCustomView(introduction_of_teachers));
        purchase_instructions.setGravity(Gravity.CENTER);
        purchase_instructions.setTextColor(colorList);
        purchase_instructions.setText("购买须知");
        purchase_instructions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                introduction_of_teachers.setSelected(false);
                purchase_instructions.setSelected(true);
                course_introduction.setSelected(false);
                scrollAutoSelectView(nsv, ll_curriculum_purchase_instructions);
            }
        });
        tl_curriculum.addTab(tl_curriculum.newTab().setCustomView(purchase_instructions));
    }

    @Override
    protected void initData() {
        showProgress();
        // Loads once as page 1; the detail request sends only class_id, so the page number does
        // not reach the server.
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("class_id", class_id);
        // The sign is computed over the map as it stands, so every other parameter must be put
        // before this line.
        map.put("sign", getSign(map));
        ApiRequest.getYueKeDetail(map, new MyCallBack<CurriculumObj>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(final CurriculumObj obj, int code, String msg) {
                curriculumObj = obj;
                // Keeps the reply for the booking button and swaps in its teacher list before the
                // text views are filled.
                adapter.setList(obj.getTeacher_list(), true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtils.into(mContext, obj.getImage_url(), iv_curriculum_head_portrait);
                        tv_curriculum_title.setText(obj.getTitle());
                        tv_curriculum_abstract.setText(obj.getZhiayao());
                        // The pitch number appears three times; for example, 12 shows "12节" in two
                        // places and "课时：12节" in the class-hour line.
                        tv_curriculum_section.setText(obj.getPitch_number() + "节");
                        tv_curriculum_course_arrangement.setText(obj.getPitch_number() + "节");
                        tv_curriculum_class_hour.setText("课时：" + obj.getPitch_number() + "节");
                        tv_curriculum_course_introduction.setText(obj.getCourse_introduction());
                        tv_curriculum_purchase_instructions.setText(obj.getPurchase_information());
                    }
                });

            }
        });
    }

    @OnClick({R.id.tv_curriculum_make_an_appointment})
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_curriculum_make_an_appointment:
                // Status "0" shows a yes/no dialog. "Yes" opens PurchaseActivity with this class
                // id, and "No" only closes the dialog.
                if (status.equals("0")) {
                    new AlertDialog.Builder(mContext).
                            setMessage("预约前需要先申请套餐，是否前去申请？").
                            setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.putExtra("class_id", class_id);
                                    STActivity(intent, PurchaseActivity.class);
                                }
                            }).
                            setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create().show();
                } else {
                    Intent intent = new Intent();
                    // The whole course object travels as an intent extra, so SelectionDateActivity
                    // gets it without a new request.
                    intent.putExtra("curriculumObj", curriculumObj);
                    STActivity(intent, SelectionDateActivity.class);
                }
                break;
        }
    }
}
