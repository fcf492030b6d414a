/*
 * Shows the details of one vocabulary word, fetched from the server, and marks whether the user
 * knows it. The word id comes from the fragment arguments and parent_id from the host activity's
 * intent; both go into the detail request, whose result is kept in workDetailsObj and drawn by
 * update(). The accent and auto-pronounce choices are static flags on WorkDetailsActivity, so
 * every page reads and flips the same values and redraws from them. When the data arrives or a
 * page becomes visible, the page sets Config.audioData to the chosen accent's speech and posts an
 * AudioDataEvent on the shared bus.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.alretec.MyRxBus;
import com.library.base.BaseObj;
import com.sk.maiqian.Config;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.activity.WorkDetailsActivity;
import com.sk.maiqian.module.vocabulary.event.AudioDataEvent;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.WorkDetailsObj;
import com.sk.maiqian.tools.Tools;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

public class WorkDetailsFragment extends BaseFragment {


    @BindView(R.id.tv_work_details_country)
    TextView tv_details_country;

    @BindView(R.id.tv_work_details_voice)
    TextView tv_details_voice;

    @BindView(R.id.tv_work_details_result)
    TextView tv_details_result;

    @BindView(R.id.ll_work_details)
    LinearLayout ll_details;

    MyLoadMoreAdapter adapter;


    @BindView(R.id.tv_work_details_automatic)
    TextView tv_work_details_automatic;

    private String word_id,parent_id;
    private Drawable zidongfayin,buzidongfayin;

    /**
     * Stores word_id in the arguments bundle rather than a field, because Android restores
     * arguments when it re-creates the fragment; initView reads it back.
     */
    public static WorkDetailsFragment newInstance(String word_id){
        Bundle args = new Bundle();
        args.putString("word_id",word_id);
        WorkDetailsFragment fragment = new WorkDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_work_details;
    }

    @Override
    protected void initView() {
        word_id = getArguments().getString("word_id");
        // parent_id comes from the activity intent, so every page in the same activity sends the
        // same parent_id.
        parent_id = getActivity().getIntent().getStringExtra("parent_id");
        zidongfayin = ContextCompat.getDrawable(mContext, R.drawable.zidongfayin);
        // setCompoundDrawables draws a drawable at its own bounds, so each icon is given its
        // minimum size here; without bounds it would not show.
        zidongfayin.setBounds(0, 0, zidongfayin.getMinimumWidth(), zidongfayin.getMinimumHeight());
        buzidongfayin = ContextCompat.getDrawable(mContext, R.drawable.buzidongfayin);
        buzidongfayin.setBounds(0, 0, buzidongfayin.getMinimumWidth(), buzidongfayin.getMinimumHeight());
    }

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.webview1)
    WebView webview1;

    @Override
    protected void initData() {
        // The progress view is shown before the first load; page 1 and isLoad false mark it as an
        // initial load rather than paging.
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);
        // sign is computed from the map as filled so far, so it is added last; any entry put after
        // it would not be covered.
        Map map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("word_id", word_id);
        map.put("parent_id",parent_id);
        map.put("sign", getSign(map));
        ApiRequest.getWordDetail(map, new MyCallBack<WorkDetailsObj>(mContext, pl_load) {
            @Override
            public void onSuccess(WorkDetailsObj obj, int code, String msg) {
                // The result is stored before the mContext check, so it is kept even when the
                // redraw is skipped and can still be drawn by a later update().
                workDetailsObj=obj;
                if (mContext == null) {
                    return;
                }
                // TimerTask is used only as a Runnable here; it is never scheduled on a Timer,
                // just posted to the UI thread.
                mContext.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        update();
                    }
                });
            }
        });
    }

    @OnClick({R.id.tv_work_details_country, R.id.tv_work_details_voice,
            R.id.ll_work_details_automatic,R.id.mtv_work_details_know,R.id.mtv_work_details_incognizance})
    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_work_details_country:
                // Flips the shared accent flag; since it is static, pages that have not redrawn
                // yet pick up the new accent on their next update().
                if (WorkDetailsActivity.change) {
                    WorkDetailsActivity.change = false;
                    update();
                } else {
                    WorkDetailsActivity.change = true;
                    update();
                }
                break;
            case R.id.mtv_work_details_know:
                // The know button sends type "1" and the don't-know button type "2" to the marking
                // request.
                know("1");
                break;
            case R.id.mtv_work_details_incognizance:
                know("2");
                break;
            case R.id.tv_work_details_voice:
                // Details may not have loaded yet, so the event is posted only once workDetailsObj
                // is set.
                if (workDetailsObj != null)
                    MyRxBus.getInstance().post(new AudioDataEvent(workDetailsObj.getTitle()));
                break;
            case R.id.ll_work_details_automatic:
                // Toggles the shared auto-pronounce flag; update() then sets the icon again from
                // the new flag value.
                if (WorkDetailsActivity.automatic) {
                    WorkDetailsActivity.automatic = false;
                    tv_work_details_automatic.setCompoundDrawables(null, null, zidongfayin, null);
                    update();
                } else {
                    WorkDetailsActivity.automatic = true;
                    tv_work_details_automatic.setCompoundDrawables(null, null, buzidongfayin, null);
                    update();
                }
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // This hint can arrive before views are bound or data is loaded; update() or
            // workDetailsObj then throws, and the exception is caught and printed so the fragment
            // keeps running.
            try{
                update();
                // With change true the UK speech is chosen, otherwise the US one, matching the
                // accent drawn by update().
                Config.audioData=WorkDetailsActivity.change?workDetailsObj.getUk_speech():workDetailsObj.getUs_speech();
                AudioDataEvent event = new AudioDataEvent(workDetailsObj.getTitle());
                // Marked as automatic: the activity plays it only while 自动发音 is on.
                event.auto = true;
                MyRxBus.getInstance().post(event);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Null until the first successful detail request; update() and the voice click both check it.
     */
    private WorkDetailsObj workDetailsObj;

    /**
     * Redraws the page from workDetailsObj and the shared flags. It requires the views to be bound;
     * until the data has loaded only the flags are redrawn.
     */
    private void update(){
        tv_details_country.setText(WorkDetailsActivity.change ? "英" : "美");
        tv_work_details_automatic.setCompoundDrawables(null, null,WorkDetailsActivity.automatic ? zidongfayin : buzidongfayin, null);
        if (workDetailsObj == null) {
            return;
        }
        // The phonetic of the chosen accent is wrapped in brackets: a phonetic "x" is shown as
        // "[x]".
        tv_details_voice.setText("[" + (WorkDetailsActivity.change ? workDetailsObj.getUk_phonetic() : workDetailsObj.getUs_phonetic()) + "]");
        tv_details_result.setText(workDetailsObj.getTranslate_jieguo());
        Tools.initWebViewForContent(webview1, workDetailsObj.getZhuji());
        // Only the first example sentence is shown; when the list is null or empty the example web
        // view keeps whatever it showed before.
        if(workDetailsObj.getLiju_list()!=null&&workDetailsObj.getLiju_list().size()!=0){
            Tools.initWebViewForContent(webview, workDetailsObj.getLiju_list().get(0).getEnglish());
        }
        // Only the page for the word the activity was opened with posts audio from here; other
        // pages post when they become visible.
        if(getActivity().getIntent().getStringExtra("word_id").equals(word_id)) {
            Config.audioData = WorkDetailsActivity.change ? workDetailsObj.getUk_speech() : workDetailsObj.getUs_speech();
            AudioDataEvent event = new AudioDataEvent(workDetailsObj.getTitle());
            event.auto = true;
            MyRxBus.getInstance().post(event);
        }
    }

    /**
     * Sends type, user_id and word_id plus the sign computed over them, and on success shows the
     * server's message.
     */
    private void know(String type){
        Map map = new HashMap<>();
        map.put("type",type);
        map.put("user_id",getUserId());
        map.put("word_id",word_id);
        map.put("sign", getSign(map));
        ApiRequest.getBiaoJiShuZhi(map,new MyCallBack<BaseObj>(mContext,pl_load){
            @Override
            public void onSuccess(BaseObj obj, int code, String msg) {
                showMsg(msg);
            }
        });
    }
}
