/*
 * Runs a four-choice vocabulary quiz for one test id. It binds to MyWordService for audio, fetches
 * the question list from the server, and shows one word at a time with its correct translation at
 * a random button. A tap on a choice or on 不认识 marks the choices, bumps the counters, and starts a
 * two-second timer. When the timer finishes it resets the buttons and shows either the next word
 * or the summary, and the summary is posted back to the server. The click handler, result, init
 * and update read and write speedOfProgress, shown, correct and the two counters in that order.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.ToastUtils;
import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.sk.maiqian.Config;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.TestingObj;
import com.sk.maiqian.service.MyWordService;
import com.sk.maiqian.view.MyProgress;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class TestActivity extends BaseActivity {
    @BindView(R.id.toolbar_test)
    Toolbar toolbar_test;
    @BindView(R.id.mtv_test_translate1)
    MyTextView mtv_test_translate1;
    @BindView(R.id.mtv_test_translate2)
    MyTextView mtv_test_translate2;
    @BindView(R.id.mtv_test_translate3)
    MyTextView mtv_test_translate3;
    @BindView(R.id.mtv_test_translate4)
    MyTextView mtv_test_translate4;
    @BindView(R.id.tv_test_answer_incorrectly)
    TextView tv_test_answer_incorrectly;
    @BindView(R.id.tv_test_pass_rate)
    TextView tv_test_pass_rate;
    @BindView(R.id.tv_test_answer)
    TextView tv_test_answer;
    @BindView(R.id.rl_test)
    RelativeLayout rl_test;
    @BindView(R.id.mp_test)
    MyProgress mp_test;
    @BindView(R.id.tv_test_num)
    TextView tv_test_num;
    @BindView(R.id.tv_test_title)
    TextView tv_test_title;
    @BindView(R.id.tv_test_voice)
    TextView tv_test_voice;
    @BindView(R.id.ll_test)
    LinearLayout ll_test;

    /**
     * Questions from the last fetch; null until getStartTest succeeds, and replaced on each
     * retest.
     */
    private List<TestingObj> testingObjList;
    /**
     * The four choice buttons in screen order; an index here is the same index that correct,
     * result and value use.
     */
    private List<MyTextView> myTextViewList;
    private String curriculum;   // 课程ID
    /**
     * Index of the next question to show. It is incremented on each answer before the timer runs,
     * so it also equals the number of questions answered so far.
     */
    private int speedOfProgress; // 进度
    /**
     * Stays on the displayed question while the answer marks are visible, after speedOfProgress
     * has already moved on.
     */
    private int shown;           // 屏幕上的题目
    /**
     * Position 0 to 3 of the correct choice, drawn again at random by update for every question.
     */
    private int correct;         // 正确答案
    private int correctNum;      // 正确数量
    private int errorNum;        // 错误数量
    private int spacing;
    private Drawable ceshi_dui;
    private Drawable ceshi_cuo;
    private int country; // 0: us  1:uk

    private Intent service;
    /**
     * Set only once the binding connects; the voice button calls it directly.
     */
    private MyWordService myService;
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast expects the binder to be a MyWordService.MyBinder and throws
            // ClassCastException otherwise.
            MyWordService.MyBinder binder = (MyWordService.MyBinder) iBinder;
            myService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    protected int getContentView() {
        setAppTitle("测试");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        // The binding made here is released in onDestroy; BIND_AUTO_CREATE creates the service if
        // it is not already running.
        service = new Intent(this, MyWordService.class);
        bindService(service, conn, BIND_AUTO_CREATE);
        // Sent as test_id both in the question fetch and in the final submission.
        curriculum = getIntent().getStringExtra("curriculum");
        myTextViewList = new ArrayList<>();
        myTextViewList.add(mtv_test_translate1);
        myTextViewList.add(mtv_test_translate2);
        myTextViewList.add(mtv_test_translate3);
        myTextViewList.add(mtv_test_translate4);

        // Horizontal padding that is reapplied after a mark icon is set on a choice.
        spacing = (int) getResources().getDimension(R.dimen.spacing);

        ceshi_dui = ContextCompat.getDrawable(mContext, R.drawable.ceshi_dui);
        // setCompoundDrawables draws a drawable at its own bounds, so without these bounds the
        // mark icon would have zero size.
        ceshi_dui.setBounds(0, 0, ceshi_dui.getMinimumWidth(), ceshi_dui.getMinimumHeight());
        ceshi_cuo = ContextCompat.getDrawable(mContext, R.drawable.ceshi_cuo);
        ceshi_cuo.setBounds(0, 0, ceshi_cuo.getMinimumWidth(), ceshi_cuo.getMinimumHeight());

        toolbar_test.setNavigationIcon(R.drawable.back);
        toolbar_test.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup();
            }
        });
        // A zero-length timer finishes at once. With speedOfProgress still 0, its onFinish only
        // resets the choice styling and enables clicks.
        init(0);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isFoot) {
        super.getData(page, isFoot);
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("test_id", curriculum);
        // The sign is computed from the map as filled so far, so it has to be the last entry
        // added.
        map.put("sign", getSign(map));
        ApiRequest.getStartTest(map, new MyCallBack<List<TestingObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<TestingObj> list, int code, String msg) {
                testingObjList = list;
                if (testingObjList.size() > 0) {
                    // TimerTask is used here only as a Runnable, because update touches views.
                    // speedOfProgress is 0 on first load and after a retest.
                    mContext.runOnUiThread(new TimerTask() {
                        @Override
                        public void run() {
                            update(speedOfProgress);
                        }
                    });
                } else {
                    ToastUtils.showToast(mContext, "暂无测试数据");
                    finish();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.mtv_test_retest, R.id.mtv_test_translate4, R.id.mtv_test_translate3, R.id.mtv_test_translate2, R.id.mtv_test_translate1, R.id.tv_test_voice, R.id.tv_test_incognizance, R.id.tv_test_switch, R.id.tv_test_complete})
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.mtv_test_translate1:
                // Each choice case first advances the index, then marks the choice and counts it;
                // the timer started by result later reads the advanced index.
                speedOfProgress++;
                result(0);
                value(0);
                break;
            case R.id.mtv_test_translate2:
                speedOfProgress++;
                result(1);
                value(1);
                break;
            case R.id.mtv_test_translate3:
                speedOfProgress++;
                result(2);
                value(2);
                break;
            case R.id.mtv_test_translate4:
                speedOfProgress++;
                result(3);
                value(3);
                break;
            case R.id.tv_test_incognizance:  //不认识的话直接跳到下一题
                speedOfProgress++;
                // A skip counts as an error without going through value, then reveals the correct
                // choice in green; result schedules the advance.
                errorNum++;
                result(correct);
                break;
            case R.id.tv_test_voice:
                myService.start();
                break;
            case R.id.tv_test_switch:
                // Switching only changes the phonetic text and the audio source of the question on
                // screen (speedOfProgress has already moved on while an answer is shown). update
                // always shows the US values, so init sets country back to 0 on every new question.
                country = country == 0 ? 1 : 0;
                ToastUtils.showToast(mContext, "切换为：" + (country == 0 ? "美" : "英"));
                tv_test_voice.setText(country == 0 ? testingObjList.get(shown).getUs_phonetic() : testingObjList.get(shown).getUk_phonetic());
                Config.audioData = country == 0 ? testingObjList.get(shown).getUs_speech() : testingObjList.get(shown).getUk_speech();
                break;
            case R.id.tv_test_complete:
                mContext.finish();
                break;
            case R.id.mtv_test_retest:
                // The chained assignment zeroes the index, both counters and the accent; the new
                // fetch then shows question 0 again with a fresh random layout.
                speedOfProgress = correctNum = errorNum = country = 0;
                getData(1, false);
                rl_test.setVisibility(View.GONE);
                ll_test.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Renders question speedOfProgress. The progress bar and the counter are one-based, so index 2
     * of 10 shows 3/10. shown is set here so the accent switch keeps reading this question after
     * the index moves on.
     */
    private void update(int speedOfProgress) {
        shown = speedOfProgress;
        mp_test.setMaxProgress(testingObjList.size());
        mp_test.setNowProgress(speedOfProgress + 1);
        tv_test_num.setText((speedOfProgress + 1) + "/" + testingObjList.size());
        tv_test_title.setText(testingObjList.get(speedOfProgress).getTitle());
        tv_test_voice.setText(testingObjList.get(speedOfProgress).getUs_phonetic());
        Config.audioData = testingObjList.get(speedOfProgress).getUs_speech();
        // Math.random() is below 1, so multiplying by 4 and truncating gives 0 to 3.
        correct = (int) (Math.random() * myTextViewList.size());
        List<String> list = new ArrayList<>();
        list.add(testingObjList.get(speedOfProgress).getWrong_answer_one());
        list.add(testingObjList.get(speedOfProgress).getWrong_answer_two());
        list.add(testingObjList.get(speedOfProgress).getWrong_answer_three());
        list.add(testingObjList.get(speedOfProgress).getCorrect_answer());
        // 把正确答案放到随机位置，其余按原顺序填充
        List<String> newList = new ArrayList<>();
        // i walks the four slots while m walks the three wrong answers. Example: correct = 1 gives
        // slot 0 = wrong one, slot 1 = the correct answer, slot 2 = wrong two, slot 3 = wrong
        // three.
        for (int i = 0, m = 0; i < list.size(); i++) {
            if (i == correct) newList.add(list.get(list.size() - 1));
            else {
                newList.add(list.get(m));
                m++;
            }
        }
        for (int x = 0; x < myTextViewList.size(); x++) {
            myTextViewList.get(x).setText(newList.get(x));
        }
    }

    //验证正确或者错误
    private void result(int i) {
        // Clicks stay blocked until the timer in init finishes, so one question cannot be answered
        // twice.
        setChoicesClickable(false);
        if (correct == i) {
            myTextViewList.get(i).setCompoundDrawables(null, null, ceshi_dui, null);
            myTextViewList.get(i).setPadding(spacing, 0, spacing, 0);
            myTextViewList.get(i).setTextColor(Color.parseColor("#59C773"));
            myTextViewList.get(i).setBorderColor(Color.parseColor("#59C773"));
            myTextViewList.get(i).setSolidColor(Color.parseColor("#F4FFF7"));
            myTextViewList.get(i).complete();
            // Only this branch starts the timer; the wrong branch reaches it through the recursive
            // call below.
            init(1000);//测试结果
        } else {
            myTextViewList.get(i).setCompoundDrawables(null, null, ceshi_cuo, null);
            myTextViewList.get(i).setPadding(spacing, 0, spacing, 0);
            myTextViewList.get(i).setTextColor(Color.parseColor("#ED4747"));
            myTextViewList.get(i).setBorderColor(Color.parseColor("#ED4747"));
            myTextViewList.get(i).setSolidColor(Color.parseColor("#FFF7F7"));
            myTextViewList.get(i).complete();
            // Recursing with correct always takes the first branch. A wrong pick therefore shows
            // both the red mark and the correct one, and init still runs only once.
            result(correct);
        }
    }

    /**
     * onFinish runs after about 2 * interval ms, so init(1000) waits roughly two seconds. It clears the
     * marks, re-enables the choices, then shows either the next question or the summary.
     */
    private void init(int interval) {
        new CountDownTimer(2 * interval, interval) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                country = 0;
                setChoicesClickable(true);
                for (int x = 0; x < myTextViewList.size(); x++) {
                    myTextViewList.get(x).setCompoundDrawables(null, null, null, null);
                    myTextViewList.get(x).setTextColor(Color.parseColor("#333333"));
                    myTextViewList.get(x).setBorderColor(Color.parseColor("#DDDDDD"));
                    myTextViewList.get(x).setSolidColor(Color.parseColor("#FFFFFF"));
                    myTextViewList.get(x).complete();
                }
                // The guard keeps the initial init(0) from reading testingObjList before any data
                // has arrived.
                if (speedOfProgress > 0) {
                    // Once the index reaches the list size, every question has been answered and
                    // the summary panel replaces the quiz panel.
                    if (speedOfProgress < testingObjList.size()) {
                        update(speedOfProgress);
                    } else {
                        // The pass rate is taken over the full list size, and skipped questions
                        // count as errors. Example: 7 right out of 9 gives 77.77…, which is shown
                        // as 78%.
                        String pass_rate = accuracy(correctNum, testingObjList.size(), 0);
                        tv_test_answer.setText(String.valueOf(correctNum));
                        tv_test_answer_incorrectly.setText(String.valueOf(errorNum));
                        tv_test_pass_rate.setText(pass_rate);
                        ll_test.setVisibility(View.GONE);
                        rl_test.setVisibility(View.VISIBLE);
                        // Only the number before the percent sign is submitted, for example 78.
                        submission(pass_rate.substring(0, pass_rate.indexOf("%")));
                    }
                }
            }
        }.start();
    }

    /**
     * true makes all four choices and 不认识 clickable and false blocks them all.
     */
    private void setChoicesClickable(boolean clickable) {
        if (clickable) for (int i = 0; i < myTextViewList.size(); i++) myTextViewList.get(i).setClickable(true);
        else for (int i = 0; i < myTextViewList.size(); i++) myTextViewList.get(i).setClickable(false);
        findViewById(R.id.tv_test_incognizance).setClickable(clickable);
    }

    private void value(int i) {
        // Called after result on a tapped choice; a skip does not come here and counts its own
        // error.
        if (i != correct) errorNum++;
        else correctNum++;
    }

    /*
     * 功能：计算百分比
     * （1）可用于计算及格率
     * （2）可用于计算完成率
     * @param numerator 分子
     * @param denominator 分母
     * @param digits 保留小数点
     * */
    public static String accuracy(double numerator, double denominator, int digits) {
        // NumberFormat.getInstance follows the default locale, so the grouping and decimal
        // separators depend on it; the cast relies on the returned format being a DecimalFormat.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        decimalFormat.setMaximumFractionDigits(digits);
        // HALF_UP rounds a half away from zero, so 62.5 becomes 63 with zero digits.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // A zero denominator gives infinity or NaN in the double division rather than an
        // exception.
        return decimalFormat.format((numerator / denominator * 100)) + "%";
    }

    //退出弹窗
    private void popup() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sign_out_test, null);
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable together with setOutsideTouchable(true) lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window behind the popup; the same params object is set back to 1 in
        // the dismiss listener.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        view.findViewById(R.id.mtv_popup_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming leaves the test without submitting any counts.
                mContext.finish();
            }
        });
        view.findViewById(R.id.mtv_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //弹窗消失，背景颜色变正常
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // A focusable popup receives key events, so back dismisses the popup instead of reaching
        // onBackPressed again.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void submission(String pass_rate) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("test_id", curriculum);
        map.put("yes_number", String.valueOf(correctNum));
        map.put("no_number", String.valueOf(errorNum));
        map.put("ok_probability", pass_rate);
        map.put("sign", getSign(map));
        // The reply is not used; the summary already shows the local counts.
        ApiRequest.getTestOver(map, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj baseObj, int code, String msg) {

            }
        });
    }

    private void status() {
        Log.i(TAG, "status: " + testingObjList.get(speedOfProgress).getWord_id() + " " + testingObjList.get(speedOfProgress).getTitle());
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("user_id", getUserId_2());
        map.put("word_id", String.valueOf(testingObjList.get(speedOfProgress).getWord_id()));
        map.put("sign", getSign(map));
        ApiRequest.getBiaoJiShuZhi(map, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        popup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initView.
        unbindService(conn);
    }
}
