/*
 * Lets the user pick a teacher and one or more class time slots for a curriculum, then books them.
 * On opening, initView fills the teacher row from the curriculumObj extra and sets up a horizontal
 * row of days. initData then loads the slot labels into timeList and only after that requests the
 * chosen teacher's days. Each day holds a nested list of every slot label, enabled where that
 * day's time_list marks it open. Taps build stringList, which the appointment button sends to the
 * server; picking another teacher clears it and reloads the days.
 */
package com.sk.maiqian.module.classroom.activity;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.ToastUtils;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyLinearLayout;
import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.request.TimeBody;
import com.sk.maiqian.module.classroom.network.response.CurriculumObj;
import com.sk.maiqian.module.classroom.network.response.TeacherList;
import com.sk.maiqian.module.classroom.network.response.TeacherTimeObj;
import com.sk.maiqian.module.classroom.network.response.TimeList;
import com.sk.maiqian.module.classroom.network.response.TimeObj;
import com.sk.maiqian.module.classroom.popup.MakeAnAppointmentPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectionDateActivity extends BaseActivity {

    @BindView(R.id.mrv_selection_teacher)
    MyRecyclerView mrv_selection_teacher;
    @BindView(R.id.mrv_selection_teacher_time)
    MyRecyclerView mrv_selection_teacher_time;
    @BindView(R.id.tv_selection_class_hour)
    TextView tv_selection_class_hour;
    /**
     * Holds the teacher adapter while selectionTeacher runs, then is reassigned to the day adapter
     * in initView, so the later setList call in getData fills the day row.
     */
    MyLoadMoreAdapter adapter;
    /**
     * Points at the slot adapter of whichever day was bound last; each day bind replaces it.
     */
    MyLoadMoreAdapter myLoadMoreAdapter;
    private CurriculumObj curriculumObj;
    /**
     * Set once the first teacher is bound, so position 0 is auto-selected only on the first bind
     * and not again after scrolling or reloads.
     */
    private boolean teacherSelected;
    /**
     * imageView and myLinearLayout keep the tick and card of the teacher shown as selected, so the
     * next tap on another teacher can grey them out.
     */
    private ImageView imageView;
    private MyLinearLayout myLinearLayout;
    private String class_id;
    /**
     * Null until a teacher is bound or tapped; getData and makeAnAppointment then fall back to the
     * first teacher in curriculumObj.
     */
    private String teacher_id;
    /**
     * Slot labels shared by every day, filled by getYuYueTime before the first getData.
     */
    private List<String> timeList;
    /**
     * Chosen slots as "day label" strings, where day is the text of TeacherTimeObj.getTime before
     * its first space; its size drives the counter and it becomes the booking body.
     */
    private List<String> stringList;
    private List<MyTextView> myTextViewList;
    /**
     * Colors resolved once here: blue marks today, the chosen teacher and chosen slots; ash fills
     * open but unchosen slots.
     */
    private int blue,ash,white;

    @Override
    protected void initView() {
        timeList = new ArrayList<>();
        stringList = new ArrayList<>();
        myTextViewList = new ArrayList<>();
        white = ContextCompat.getColor(mContext,R.color.white);
        blue = ContextCompat.getColor(mContext,R.color.app_bar);
        ash = ContextCompat.getColor(mContext,R.color.background_f2);
        class_id = getIntent().getStringExtra("class_id");
        curriculumObj = (CurriculumObj) getIntent().getSerializableExtra("curriculumObj");
        // Must run before the day adapter is built below, since it sets the teacher adapter onto
        // its list through the same adapter field that the day adapter then replaces.
        selectionTeacher();
        mrv_selection_teacher_time.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyLoadMoreAdapter<TeacherTimeObj>(mContext, R.layout.date_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, TeacherTimeObj bean) {

                TextView tv_date_group = holder.itemView.findViewById(R.id.tv_date_group);
                TextView tv_date_group_week = holder.itemView.findViewById(R.id.tv_date_group_week);
                // The first day in the response is labeled as today in blue; every other day shows
                // week_day as a number plus its weekday name in black.
                if (position==0){
                    tv_date_group.setText("今日");
                    tv_date_group_week.setText(getWeek(bean.getWeek_day()));
                    tv_date_group.setTextColor(blue);
                    tv_date_group_week.setTextColor(blue);
                }else {
                    tv_date_group.setText(String.valueOf(bean.getWeek_day()));
                    tv_date_group_week.setText(getWeek(bean.getWeek_day()));
                    tv_date_group.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                    tv_date_group_week.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
                List<TimeList> timeLists = bean.getTime_list();
                MyRecyclerView mrv_date_item = holder.itemView.findViewById(R.id.mrv_date_item);
                // Each day gets a fresh slot adapter over the shared timeList, so every day shows
                // the same labels and differs only in which are enabled and chosen.
                myLoadMoreAdapter = new MyLoadMoreAdapter<String>(mContext, R.layout.date_child, pageSize){
                    @Override
                    public void bindData(MyRecyclerViewHolder holder, int position, String item) {
                        MyTextView mtv_date_child = holder.itemView.findViewById(R.id.mtv_date_child);
                        // Every slot starts disabled on each bind, because views are recycled. A
                        // slot is enabled only when this day's time_list has an entry with the
                        // same class_time and a status other than 1, and is blue while chosen.
                        mtv_date_child.setEnabled(false);
                        mtv_date_child.setText(item);
                        holder.itemView.setTag(mtv_date_child);
                        for (int i = 0; i < timeLists.size(); i++) {
                            if (item.equals(timeLists.get(i).getClass_time())&&timeLists.get(i).getStatus()!=1){
                                mtv_date_child.setEnabled(true);
                                // getTime must contain a space; for example getTime "X Y" and item
                                // "Z" give the key "X Z", filled blue if stringList holds it, else
                                // ash.
                                mtv_date_child.setSolidColor(stringList.contains(bean.getTime().substring(0, bean.getTime().indexOf(" "))+" "+item)?blue:ash);
                                mtv_date_child.complete();
                            }
                        }
                        mtv_date_child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String time = bean.getTime();
                                String day = time.substring(0, time.indexOf(" "));
                                String slot =day+ " "+mtv_date_child.getText();

                                // Selection toggles by the date and slot shown, since views are
                                // recycled. A second tap removes the string equal to slot and
                                // restores the grey fill.
                                if (!stringList.contains(slot)){
                                    stringList.add(slot);
                                    myTextViewList.add(mtv_date_child);
                                    mtv_date_child.setSolidColor(blue);
                                }else {
                                    stringList.remove(slot);
                                    myTextViewList.remove(mtv_date_child);
                                    mtv_date_child.setSolidColor(ash);
                                }

                                mtv_date_child.complete();
                                tv_selection_class_hour.setText("已选择"+stringList.size()+"节课");
                                ToastUtils.showToast(mContext,slot);
                            }
                        });
                    }
                };

                mrv_date_item.setAdapter(myLoadMoreAdapter);
                // This runs on every bind of a day row, so the nested list is rebuilt whenever a
                // day is bound again.
                myLoadMoreAdapter.setList(timeList,true);
            }
        };
        mrv_selection_teacher_time.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The progress indicator covers getYuYueTime and the teacher time request that it chains.
        showProgress();
        getYuYueTime();
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        // A local copy, so the fallback to the first teacher leaves the field unchanged; the
        // fallback requires a non-empty teacher list.
        String teacher_id=this.teacher_id;
        if (teacher_id==null){
            teacher_id=String.valueOf(curriculumObj.getTeacher_list().get(0).getTeacher_id());
        }
        map.put("teacher_id",teacher_id );
        map.put("class_id", String.valueOf(curriculumObj.getClass_id()));
        // The sign is put last and computed from the map as filled so far.
        map.put("sign",getSign(map));
        ApiRequest.getTeacherTime(map,new MyCallBack<List<TeacherTimeObj>>(mContext,pl_load,pcfl){
            @Override
            public void onSuccess(List<TeacherTimeObj> bean, int code, String desc) {
                // Each response replaces the days shown, and its first entry is then labeled as
                // today.
                adapter.setList(bean,true);
            }
        });
    }

    @OnClick(R.id.tv_selection_make_an_appointment)
    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_selection_make_an_appointment:
                // With no chosen slot, no request is sent and a toast asks for a time period.
                if (stringList.size()>0){
                    makeAnAppointment();
                }else {
                    ToastUtils.showToast(mContext, "请选择时间段");
                }
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_selection_date;
    }

    /**
     * 选择老师
     */
    private void selectionTeacher() {
        mrv_selection_teacher.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyLoadMoreAdapter<TeacherList>(mContext, R.layout.teachers_item3, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, TeacherList bean) {
                MyLinearLayout mll_teachers_item3 = holder.itemView.findViewById(R.id.mll_teachers_item3);
                CircleImageView civ_teachers_item3 = holder.itemView.findViewById(R.id.civ_teachers_item3);
                ImageView iv_teachers_item3_selection = holder.itemView.findViewById(R.id.iv_teachers_item3_selection);
                // Auto-selects the first teacher once, recording its card and tick so a later tap
                // can clear them.
                if (position == 0&&!teacherSelected) {
                    teacherSelected = !teacherSelected;
                    teacher_id = String.valueOf(bean.getTeacher_id());
                    myLinearLayout = mll_teachers_item3;
                    imageView = iv_teachers_item3_selection;
                }
                // Border and tick come from comparing with teacher_id on every bind rather than
                // from stored view state, so recycled rows show the right highlight.
                if (String.valueOf(bean.getTeacher_id()).equals(teacher_id)) {
                    mll_teachers_item3.setBorderColor(blue);
                    mll_teachers_item3.complete();
                    iv_teachers_item3_selection.setVisibility(View.VISIBLE);
                } else {
                    mll_teachers_item3.setBorderColor(Color.parseColor("#F0F0F0"));
                    mll_teachers_item3.complete();
                    iv_teachers_item3_selection.setVisibility(View.INVISIBLE);
                }
                GlideUtils.intoD(mContext, bean.getHead_portrait(), civ_teachers_item3, R.drawable.default_person);
                holder.setText(R.id.tv_teachers_item3_name, bean.getTeacher_name());
                mll_teachers_item3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        teacher_id = String.valueOf(bean.getTeacher_id());
                        mll_teachers_item3.setBorderColor(blue);
                        mll_teachers_item3.complete();
                        iv_teachers_item3_selection.setVisibility(View.VISIBLE);
                        // Only a different, previously highlighted card is greyed; tapping the
                        // already-chosen teacher leaves it highlighted.
                        if (myLinearLayout != null && imageView != null && myLinearLayout != mll_teachers_item3) {
                            myLinearLayout.setBorderColor(Color.parseColor("#F0F0F0"));
                            myLinearLayout.complete();
                            imageView.setVisibility(View.INVISIBLE);
                        }
                        myLinearLayout = mll_teachers_item3;
                        imageView = iv_teachers_item3_selection;
                        // Fresh lists drop all chosen slots, since they belonged to the previous
                        // teacher, and the counter then shows zero.
                        stringList = new ArrayList<>();
                        myTextViewList = new ArrayList<>();
                        tv_selection_class_hour.setText("已选择"+stringList.size()+"节课");
                        // Reloads page 1 of days using the new teacher_id.
                        getData(1, false);
                    }
                });
            }
        };
        mrv_selection_teacher.setAdapter(adapter);
        // The teacher list comes only from the intent's curriculumObj, with no request.
        adapter.setList(curriculumObj.getTeacher_list());



    }

    private void makeAnAppointment() {
        Map<String,String> map=new HashMap<>();
        map.put("user_id",getUserId_2());
        map.put("class_id",String.valueOf(curriculumObj.getClass_id()));
        // Same fallback as getData: the first teacher when none was recorded.
        String teacher_id=this.teacher_id;
        if (teacher_id==null){
            teacher_id = String.valueOf(curriculumObj.getTeacher_list().get(0).getTeacher_id());
        }
        map.put("teacher_id",teacher_id);
        map.put("sign",getSign(map));
        TimeBody timeBody=new TimeBody();
        // The chosen "day slot" strings travel in the request body, while user, class and teacher
        // go in the signed parameters.
        timeBody.setBody(stringList);

        ApiRequest.makeAppointment(map, timeBody, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj bean, int code, String desc) {
                // The server's desc message is shown in a popup over this window.
                new MakeAnAppointmentPopupWindow().popup(getWindow(),desc);
            }
        });

    }
    private void getYuYueTime() {
        Map<String,String> map=new HashMap<>();
        // Only a random value and its sign are sent, so the slot labels do not depend on teacher
        // or class.
        map.put("rnd",getRnd());
        map.put("sign",getSign(map));

        ApiRequest.getYuYueTime(map, new MyCallBack<List<TimeObj>>(mContext) {
            @Override
            public void onSuccess(List<TimeObj> bean, int code, String desc) {
                // Only the first TimeObj's time_list is used, and an empty response gives no
                // slots. Entries are appended, so each successful call grows timeList.
                List<TimeObj.TimeListBean> time_list = bean.isEmpty() ? new ArrayList<TimeObj.TimeListBean>() : bean.get(0).getTime_list();
                for (int i = 0; i < time_list.size(); i++) {
                    timeList.add(time_list.get(i).getClass_time());
                }
                // Days are requested only after timeList is filled, so each day's nested list has
                // labels to show.
                getData(1, false);
            }
        });
    }

    /**
     * Maps 1 to 7 to Monday through Sunday labels; any other value returns null.
     */
    private String getWeek(int dayW) {
        String week = null;
        switch (dayW) {
            case 1:
                week = "周一";
                break;
            case 2:
                week = "周二";
                break;
            case 3:
                week = "周三";
                break;
            case 4:
                week = "周四";
                break;
            case 5:
                week = "周五";
                break;
            case 6:
                week = "周六";
                break;
            case 7:
                week = "周日";
                break;
        }

        return week;
    }
}
