/*
 * Shows a teacher's profile and a row of days with bookable class slots, lets the user pick slots,
 * and books them as one appointment. initData loads the slot labels first, and only when they
 * arrive does getData request the teacher details, so the shared timeList is full before any day
 * row binds its slot buttons. Each day row builds its own inner list from timeList and enables a
 * slot only when that day's time_list has it with a status other than 1. Chosen slots are kept as
 * "day slot" strings in stringList, which onViewClick checks and makeAnAppointment sends as the
 * request body.
 */
package com.sk.maiqian.module.classroom.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.ToastUtils;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.request.TimeBody;
import com.sk.maiqian.module.classroom.network.response.TeacherDetailsObj;
import com.sk.maiqian.module.classroom.network.response.TeacherTimeObj;
import com.sk.maiqian.module.classroom.network.response.TimeList;
import com.sk.maiqian.module.classroom.network.response.TimeObj;
import com.sk.maiqian.module.classroom.popup.MakeAnAppointmentPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//老师详情
public class TeacherActivity extends BaseActivity {

    @BindView(R.id.civ_teacher_details)
    CircleImageView civ_teacher_details;
    @BindView(R.id.tv_teacher_details_name)
    TextView tv_teacher_details_name;
    @BindView(R.id.tv_teacher_details_describe)
    TextView tv_teacher_details_describe;
    @BindView(R.id.tv_teacher_details_be_good_at)
    TextView tv_teacher_details_be_good_at;
    @BindView(R.id.tv_teacher_details_brief_introduction)
    TextView tv_teacher_details_brief_introduction;
    @BindView(R.id.tv_teacher_details_evaluate)
    TextView tv_teacher_details_evaluate;

    @BindView(R.id.mrv_selection_teacher_time)
    MyRecyclerView mrv_selection_teacher_time;
    @BindView(R.id.tv_selection_class_hour)
    TextView tv_selection_class_hour;
    @BindView(R.id.tv_selection_make_an_appointment)
    TextView tv_selection_make_an_appointment;

    /**
     * Read from the intent extras in initView and sent with both the details request and the
     * booking request.
     */
    private String teacher_id;
    private String class_id;
    private int blue;//已选时间、今日
    private int ash;//可选时间
    /**
     * timeList holds every slot label from getYuYueTime and is shared by all day rows; stringList
     * holds the chosen slots as "day slot" keys.
     */
    private List<String> timeList, stringList;
    /**
     * Views of the chosen slots, added and removed in step with stringList.
     */
    private List<MyTextView> myTextViewList;
    /**
     * Outer list with one item per day, filled from the teacher details' time_list.
     */
    MyLoadMoreAdapter adapter;
    /**
     * Holds only the inner adapter built most recently, because each day row that binds makes a
     * new one.
     */
    MyLoadMoreAdapter myLoadMoreAdapter;

    @Override
    protected int getContentView() {
        setAppTitle("老师详情");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_teacher;
    }

    @Override
    protected void initView() {
        timeList = new ArrayList<>();
        stringList = new ArrayList<>();
        myTextViewList = new ArrayList<>();
        class_id = getIntent().getStringExtra("class_id");
        teacher_id = getIntent().getStringExtra("teacher_id");
        // Both colours are resolved once here and read by the slot buttons in every row.
        blue = ContextCompat.getColor(mContext, R.color.app_bar);
        ash = ContextCompat.getColor(mContext, R.color.background_f2);
        mrv_selection_teacher_time.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyLoadMoreAdapter<TeacherTimeObj>(mContext, R.layout.date_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final TeacherTimeObj bean) {
                TextView tv_date_group = holder.itemView.findViewById(R.id.tv_date_group);
                TextView tv_date_group_week = holder.itemView.findViewById(R.id.tv_date_group_week);
                // The first row is always labelled 今日 and coloured blue, whatever its week_day;
                // other rows show week_day as a number.
                if (position == 0) {
                    tv_date_group.setText("今日");
                    tv_date_group_week.setText(getWeek(bean.getWeek_day()));
                    tv_date_group.setTextColor(blue);
                    tv_date_group_week.setTextColor(blue);

                } else {
                    tv_date_group.setText(String.valueOf(bean.getWeek_day()));
                    tv_date_group_week.setText(getWeek(bean.getWeek_day()));
                    tv_date_group.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    tv_date_group_week.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                }
                // Final so the inner adapter's callbacks read this day's availability and not
                // another row's.
                final List<TimeList> timeLists = bean.getTime_list();
                MyRecyclerView mrv_date_item = holder.itemView.findViewById(R.id.mrv_date_item);
                myLoadMoreAdapter = new MyLoadMoreAdapter<String>(mContext, R.layout.date_child, pageSize) {
                    @Override
                    public void bindData(MyRecyclerViewHolder childholder, int postion, final String item) {
                        final MyTextView mtv_date_child = childholder.itemView.findViewById(R.id.mtv_date_child);
                        // Each bind starts disabled because holders are recycled; only the loop
                        // below enables it. Example: with timeList ["09:00","10:00"] and this day
                        // listing "09:00" at status 0 and "10:00" at status 1, only "09:00"
                        // becomes clickable.
                        mtv_date_child.setEnabled(false);
                        mtv_date_child.setText(item);
                        childholder.itemView.setTag(mtv_date_child);
                        for (int i = 0; i < timeLists.size(); i++) {
                            if (item.equals(timeLists.get(i).getClass_time())) {
                                // A matching slot with status 1 stays disabled. Any other status
                                // enables it and gives it the selectable colour, or blue while
                                // chosen.
                                if (timeLists.get(i).getStatus() != 1) {
                                    mtv_date_child.setEnabled(true);
                                    // The key is the part of getTime() before the first space plus
                                    // the slot, e.g. "X 09:00" for a time of "X Y". getTime() must
                                    // contain a space, or indexOf gives -1 and substring throws.
                                    mtv_date_child.setSolidColor(stringList.contains(bean.getTime().substring(0, bean.getTime().indexOf(" ")) + " " + item) ? blue : ash);
                                    mtv_date_child.complete();
                                }
                            }
                        }
                        // Set on every slot, but a disabled view gets no click, so only available
                        // slots can be toggled.
                        mtv_date_child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String date = bean.getTime();
                                String day = date.substring(0, date.indexOf(" "));
                                String time = day + " " + mtv_date_child.getText();
                                // Selection is keyed by the date and slot shown, since views are
                                // recycled. stringList and myTextViewList are added to and
                                // removed from together.
                                if (!stringList.contains(time)) {
                                    stringList.add(time);
                                    myTextViewList.add(mtv_date_child);
                                    mtv_date_child.setSolidColor(blue);
                                } else {
                                    stringList.remove(time);
                                    myTextViewList.remove(mtv_date_child);
                                    mtv_date_child.setSolidColor(ash);
                                }
                                mtv_date_child.complete();
                                // After two picks this reads 已选择2节课.
                                tv_selection_class_hour.setText("已选择" + stringList.size() + "节课");
                                ToastUtils.showToast(mContext, time);
                            }
                        });
                    }
                };
                mrv_date_item.setAdapter(myLoadMoreAdapter);
                // Every inner list gets the same timeList, so each day shows the same slot labels
                // and differs only in which are enabled.
                myLoadMoreAdapter.setList(timeList, true);

            }
        };
        mrv_selection_teacher_time.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The progress shows before the two-step load of slot labels and then teacher details.
        showProgress();
        getYuYueTime();//可预约时间
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("teacher_id", teacher_id);
        map.put("class_id", class_id);
        // The sign is computed from the entries already in the map, so any entry added after this
        // line would not be covered by it.
        map.put("sign", getSign(map));
        ApiRequest.getTeacherDetail(map, new MyCallBack<TeacherDetailsObj>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(final TeacherDetailsObj obj, int code, String msg) {
                adapter.setList(obj.getTime_list(), true);
                // The header views are filled inside runOnUiThread, after the day list is handed
                // to the outer adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtils.intoD(mContext, obj.getHead_portrait(), civ_teacher_details, R.drawable.default_person);
                        tv_teacher_details_name.setText(obj.getTeacher_name());
                        tv_teacher_details_describe.setText(obj.getMiaoshu());
                        tv_teacher_details_be_good_at.setText(obj.getTeacher_shanchang());
                        tv_teacher_details_brief_introduction.setText(obj.getTeacher_introduction());
                        // An appraise count of 12 shows as "12条评价".
                        tv_teacher_details_evaluate.setText(obj.getAppraise_count() + "条评价");
                    }
                });
            }
        });
    }

    @Override
    @OnClick({R.id.tv_selection_make_an_appointment, R.id.tv_teacher_details_evaluate})
    protected void onViewClick(View view) {
        switch (view.getId()) {
            //预约
            case R.id.tv_selection_make_an_appointment:
                // With nothing chosen no request is sent; the user is asked to pick a time slot.
                if (stringList.size() > 0) {
                    makeAnAppointment();
                } else {
                    ToastUtils.showToast(mContext, "请选择时间段");
                }
                break;
            //评价
            case R.id.tv_teacher_details_evaluate:
                Intent intent = new Intent();
                intent.putExtra("teacher_id", teacher_id);
                // Opens EvaluateActivity with this teacher's id as the only extra.
                STActivity(intent, EvaluateActivity.class);
                break;
        }
    }

    //预约课程
    private void makeAnAppointment() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());//用户id
        map.put("class_id", class_id);//课程id
        map.put("teacher_id", teacher_id);//老师id
        map.put("sign", getSign(map));//签名
        TimeBody timeBody = new TimeBody();
        // The body is the stringList of chosen keys.
        timeBody.setBody(stringList);
        ApiRequest.makeAppointment(map, timeBody, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                // The popup shows the message the server returned with the success.
                new MakeAnAppointmentPopupWindow().popup(getWindow(), msg);
            }
        });
    }

    //可预约时间
    private void getYuYueTime() {
        Map<String, String> map = new HashMap<>();
        map.put("rnd", getRnd());
        map.put("sign", getSign(map));
        ApiRequest.getYuYueTime(map, new MyCallBack<List<TimeObj>>(mContext) {
            @Override
            public void onSuccess(List<TimeObj> timeObj, int code, String msg) {
                // Only the first entry's slots are used. An empty response list gives no slots.
                List<TimeObj.TimeListBean> timeListBeans = timeObj.isEmpty() ? new ArrayList<TimeObj.TimeListBean>() : timeObj.get(0).getTime_list();
                for (int i = 0; i < timeListBeans.size(); i++) {
                    timeList.add(timeListBeans.get(i).getClass_time());
                }
                // The details load is started only here, after timeList is filled.
                getData(1, false);
            }
        });
    }

    /**
     * Maps 1 to 7 onto 周一 to 周日; any other value returns null.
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
