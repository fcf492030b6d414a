/*
 * Shows one word's phonetic, translation, notes and example sentences, loaded from the server for
 * the word_id and parent_id in the Intent. After each load, update(0) fills the views with the US
 * values, hands the matching speech value to a Data object and binds MyWordService. A tap on the
 * phonetic then asks the bound service to play. The next-question button steps through the
 * "wordID" list from the Intent and reloads the page for the following id.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.network.ApiRequest;
import com.sk.maiqian.module.vocabulary.network.response.DetailsObj;
import com.sk.maiqian.module.vocabulary.network.response.LijuList;
import com.sk.maiqian.service.MyWordService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class DetailsActivity extends BaseActivity {
    @BindView(R.id.tv_details_country) TextView tv_details_country;
    @BindView(R.id.tv_details_voice) TextView tv_details_voice;
    @BindView(R.id.tv_details_result) TextView tv_details_result;
    @BindView(R.id.mrv_details) MyRecyclerView mrv_details;
    @BindView(R.id.tv_details_example_sentence) TextView tv_details_example_sentence;
    @BindView(R.id.ll_details) LinearLayout ll_details;
    /**
     * Both come from the Intent, and word_id changes each time the next word is loaded.
     */
    private String word_id,parent_id;
    /**
     * Last loaded details. It stays null until the first response, and update() reads it.
     */
    private DetailsObj detailsObj;
    private Intent service;
    MyLoadMoreAdapter adapter;
    private MyWordService myService;
    /**
     * Set by update() right after bindService, so onDestroy calls unbindService only once a bind
     * has been requested.
     */
    private boolean bound;
    /**
     * Taken from a MyWordService object made with new here, not from the instance that binding
     * returns.
     */
    private Data data = new MyWordService().data;

    public interface Data{
        void setData(String data);
    }
    /**
     * Stores the service when the bind completes; until then myService is null and a tap on the
     * phonetic does nothing.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast needs the service's onBind to return a MyWordService.MyBinder, or it throws
            // a ClassCastException.
            MyWordService.MyBinder binder = (MyWordService.MyBinder) service;
            myService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    @Override
    protected int getContentView() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        service = new Intent(this,MyWordService.class);
        word_id=getIntent().getStringExtra("word_id");
        parent_id=getIntent().getStringExtra("parent_id");
        // Rows hold example sentences, each with its English and Chinese text.
        adapter = new MyLoadMoreAdapter<LijuList>(mContext, R.layout.details_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, LijuList bean) {

                holder.setText(R.id.tv_details_english,bean.getEnglish());
                holder.setText(R.id.tv_details_chinese,bean.getChinese());
            }
        };
        mrv_details.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        // Only page 1 is ever asked for, and the page number is not sent in the request.
        getData(1,false);
    }

    @OnClick({R.id.tv_details_voice,R.id.mtv_details_next_question})
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()){
            case R.id.tv_details_voice:
                if (myService != null) {
                    myService.player();
                }
                break;
            case R.id.mtv_details_next_question:
                // The next of the words the opening list handed over ("wordID"); the last one stays.
                List<String> wordID = (List<String>) getIntent().getSerializableExtra("wordID");
                // If word_id is not in the list, indexOf gives -1 and next becomes 0, so the first
                // word loads. An empty list also gives 0, which is not below its size 0, so the
                // last-word message shows.
                int next = wordID.indexOf(word_id) + 1;
                if (next < wordID.size()) {
                    word_id = wordID.get(next);
                    showProgress();
                    getData(1, false);
                } else {
                    showMsg("已是最后一个单词");
                }
                break;
        }
    }

    @Override
    protected void getData(int page, boolean isLoadmore) {
        super.getData(page, isLoadmore);
        Map<String,String> map=new HashMap<>();

        map.put("user_id",getUserId_2());
        map.put("word_id",word_id);
        map.put("parent_id",parent_id);
        // sign is computed over the three entries above, so it must be put in last.
        map.put("sign",getSign(map));

        ApiRequest.getWordDetail(map, new MyCallBack<DetailsObj>(mContext,pl_load) {
            @Override
            public void onSuccess(final DetailsObj data, int code, String msg) {
                detailsObj=data;
                // The TimerTask serves only as a Runnable here: runOnUiThread runs update on the
                // UI thread, and does so at once if the callback is already on it.
                mContext.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        // 0 selects the US label, phonetic and speech.
                        update(0);
                    }
                });
                // The example sentences from the response take the place of those of the previous
                // word.
                adapter.setList(data.getLiju_list(),true);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bound) {
            unbindService(conn);
        }
    }

    /**
     * Needs detailsObj to be set, so it is called only from the response callback. Each call calls
     * bindService again; with BIND_AUTO_CREATE the service is created on the first bind.
     */
    private void update(int country) {
        setAppTitle(detailsObj.getTitle());
        // Only country==1 selects the UK values. Any other value selects the US ones.
        tv_details_country.setText(country==1?"英":"美");
        // The phonetic is wrapped in brackets, for example wɜːd shows as [wɜːd].
        tv_details_voice.setText(country==1?"["+detailsObj.getUk_phonetic()+"]":"["+detailsObj.getUs_phonetic()+"]");
        tv_details_result.setText(detailsObj.getTranslate_jieguo());
        tv_details_example_sentence.setText(detailsObj.getZhuji());
        // The speech value is handed over before bindService is called on the next line.
        data.setData(country==1?detailsObj.getUk_speech():detailsObj.getUs_speech());
        bindService(service,conn, BIND_AUTO_CREATE);
        bound = true;
    }
}
