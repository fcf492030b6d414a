/*
 * Shows one course's details and lets the user book it. initView reads the course and its time
 * span from the launching intent and fills the views; it greys out and disables the booking button
 * when the course's status is not 0. A click on that button asks the server for the current
 * date-time and works out the next date on which the course's weekday falls. It confirms that date
 * in a dialog, and only on 是 sends the booking request and shows the server's message in a popup.
 */
package com.sk.maiqian.module.classroom.activity;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.customview.MyLinearLayout;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.DtObj;
import com.sk.maiqian.module.classroom.network.response.OpenObj;
import com.sk.maiqian.module.classroom.network.response.SuccessObj;
import com.sk.maiqian.module.classroom.popup.MakeAnAppointmentPopupWindow;
import com.sk.maiqian.tools.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

/**
 * description：课程详情
 */
public class CourseActivity extends BaseActivity {
    @BindView(R.id.iv_course_head_portrait)
    ImageView iv_course_head_portrait;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_course_abstract)
    TextView tv_course_abstract;
    @BindView(R.id.civ_course)
    CircleImageView civ_course;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_course_course_introduction)
    TextView tv_course_course_introduction;
    @BindView(R.id.mll_course)
    MyLinearLayout mll_course;
    @BindView(R.id.tv_course)
    TextView tv_course;

    /**
     * Comes from the intent extra openObj; every other method reads it, and getDateTime writes the
     * server date-time back into it.
     */
    private OpenObj openObj;

    /**
     * Expected to hold a time span containing a hyphen, such as 14:00-15:30; the part before the
     * hyphen is used as the course's start time.
     */
    private String finalTime;

    @Override
    protected int getContentView() {
        setAppTitle("课程详情");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_course;
    }

    @Override
    protected void initView() {
        // Both extras must be present, because a missing openObj fails in the lines right after.
        openObj = (OpenObj) getIntent().getSerializableExtra("openObj");
        finalTime = getIntent().getStringExtra("finalTime");

        GlideUtils.into(mContext, openObj.getImage_url(), iv_course_head_portrait);
        tv_course_title.setText(openObj.getTitle());
        tv_course_abstract.setText(openObj.getZhiayao());
        tv_course_name.setText(openObj.getTeachers_name());
        tv_course_course_introduction.setText(openObj.getCourse_introduction());
        GlideUtils.intoD(mContext, openObj.getTeachers_avavar(), civ_course, R.drawable.default_person);

        // A non-zero status is treated as already booked: the button shows 已预约, turns gray and
        // stops taking clicks.
        if (openObj.getStatus() != 0) {
            tv_course.setText("已预约");
            mll_course.setSolidColor(ContextCompat.getColor(mContext, R.color.gray_99));
            mll_course.complete();
            mll_course.setEnabled(false);
        }
    }

    @Override
    @OnClick(R.id.mll_course)
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mll_course:
                // The request is asynchronous, so the date read from openObj below is the one
                // stored before its response arrives.
                getDateTime();
                int week = openObj.getWeek();
                String temp = openObj.getDt();
                int realWeek = 0;
                try {
                    // If parsing fails, the stack trace is printed and realWeek stays 0.
                    realWeek = DateUtil.computationalWeek(DateUtil.getWeekOfDate(openObj.getDt()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Move the date forward to the next occurrence of the course's weekday
                if (week < realWeek) {
                    int min = (7 - (realWeek - week)) * 24 * 60;
                    try {
                        temp = DateUtil.computingTime(temp, min, true);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (week > realWeek) {
                    int min = (week - realWeek) * 24 * 60;
                    try {
                        temp = DateUtil.computingTime(temp, min, true);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (week == realWeek) {
                    // The substring starts at the space, so dtTemp keeps a leading space before
                    // the time of day.
                    String dtTemp = temp.substring(temp.indexOf(" "), temp.length());
                    String courseTime = finalTime.substring(0, finalTime.indexOf("-"));
                    int difference = 0;
                    try {
                        difference = DateUtil.calculateTimeDifferenceBySimpleDateFormat(dtTemp, courseTime, false);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.i(TAG, "onViewClick: " + finalTime + dtTemp + "//" + courseTime + "//" + difference);
                    if (difference < 1) {
                        try {
                            temp = DateUtil.computingTime(temp, 7 * 24 * 60, true);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Keeps only the date before the first space; a dt without a space makes substring
                // throw.
                final String tempFinal = temp.substring(0, temp.indexOf(" "));
                new AlertDialog.Builder(mContext).setMessage("是否预约" + tempFinal + "(" + DateUtil.computationalWeek(week) +
                        ")" + finalTime + "的公开课？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        makeAnAppointment();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create().show();
                break;
        }
    }

    /**
     * Books openObj's class for the current user. sign is added last so getSign sees user_id and
     * class_id, and on success the popup shows the server's message without changing the button's
     * booked state.
     */
    private void makeAnAppointment() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("class_id", String.valueOf(openObj.getClass_id()));
        map.put("sign", getSign(map));
        ApiRequest.getMakeAppointmentPublicClass(map, new MyCallBack<SuccessObj>(mContext) {//预约
            @Override
            public void onSuccess(SuccessObj parsed, int code, String msg) {
                new MakeAnAppointmentPopupWindow().popup(getWindow(), msg);
            }
        });
    }

    /**
     * Fetches the server's date-time using a rnd value and, on success, stores it in openObj as dt
     * for the weekday arithmetic in onViewClick.
     */
    private void getDateTime() {
        Map<String, String> map = new HashMap<>();
        map.put("rnd", getRnd());
        map.put("sign", getSign(map));
        ApiRequest.getDateTime(map, new MyCallBack<DtObj>(mContext) {
            @Override
            public void onSuccess(DtObj parsed, int code, String msg) {
                openObj.setDt(parsed.getDt());
            }
        });
    }

    @Override
    protected void initData() {

    }
}
