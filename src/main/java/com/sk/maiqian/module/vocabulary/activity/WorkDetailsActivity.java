/*
 * Shows a single word page, a WorkDetailsFragment for the "word_id" extra, inside a ViewPager. It
 * binds MyWordService in initView and unbinds it in onDestroy. Each AudioDataEvent sets the title
 * and may start playback. On start it posts user_id, word_id, parent_id and a sign to
 * getWordDetail.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.github.alretec.MyConsumer;
import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.event.AudioDataEvent;
import com.sk.maiqian.module.vocabulary.fragment.WorkDetailsFragment;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.WorkDetailsObj;
import com.sk.maiqian.service.MyWordService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkDetailsActivity extends BaseActivity {

    @BindView(R.id.vp_work_details)
    ViewPager vp_work_details;
    private String word_id;
    private String parent_id;
    /**
     * Never assigned here, so the pager opens on its only page, index 0.
     */
    private int position;
    FragmentAdapter fragmentAdapter;
    private MyWordService myService;
    private Intent service;

    /**
     * Static, as is change: both settings are shared by every instance and kept for the life of
     * the process.
     */
    public static boolean automatic = true;//是否自动读音 true自动
    public static boolean change = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_details;
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        getEvent(AudioDataEvent.class, new MyConsumer<AudioDataEvent>() {
            @Override
            public void onAccept(AudioDataEvent audioDataEvent) {
                setAppTitle(audioDataEvent.title);
                // myService is null until binding completes. Events arriving before that start no
                // playback. A tap on the phonetic (not auto) plays even with 自动发音 off.
                if (myService != null) {
                    if (automatic || !audioDataEvent.auto)
                        myService.start();
                }
            }
        });
    }

    @Override
    protected void initView() {
        service = new Intent(this, MyWordService.class);
        // myService stays null until conn receives the binder; onDestroy undoes this bind.
        bindService(service, conn, Service.BIND_AUTO_CREATE);

        List<Fragment> list = new ArrayList<>();
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        word_id = getIntent().getStringExtra("word_id");
        parent_id = getIntent().getStringExtra("parent_id");
        list.add(WorkDetailsFragment.newInstance(word_id));
        fragmentAdapter.setList(list);
        // One page gives a limit of 0, which is below ViewPager's minimum, so it uses its default
        // of 1.
        vp_work_details.setOffscreenPageLimit(list.size() - 1);
        vp_work_details.setAdapter(fragmentAdapter);
        vp_work_details.setCurrentItem(position);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isLoad) {
        super.getData(page, isLoad);

        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("word_id", word_id);
        map.put("parent_id", parent_id);
        // getSign receives the three entries above before its own entry is added.
        map.put("sign", getSign(map));

        ApiRequest.getWordDetail(map, new MyCallBack<WorkDetailsObj>(mContext, pl_load) {
            @Override
            public void onSuccess(WorkDetailsObj result, int code, String msg) {

            }
        });
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(conn);
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MyWordService.MyBinder binder = (MyWordService.MyBinder) service;
            myService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
}
