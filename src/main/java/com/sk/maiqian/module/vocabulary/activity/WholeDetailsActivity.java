/*
 * Shows a swipeable set of word detail pages, one WholeDetailsFragment per ID in the "wordID"
 * extra, opening on the page whose ID matches "word_id". It binds MyWordService in initView and
 * unbinds it in onDestroy. Each WholeEvent updates the title, the current DetailsObj and the sign
 * flag, and may start playback. A toolbar menu opens a popup whose items mark the current word as
 * known, delete it, flip the shared accent flag or toggle auto-pronunciation. Marking and deleting
 * go through status(), which posts to the server only when sign is true.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.github.androidtools.ToastUtils;
import com.github.alretec.MyConsumer;
import com.library.base.BaseObj;
import com.sk.maiqian.Config;
import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.event.WholeEvent;
import com.sk.maiqian.module.vocabulary.fragment.WholeDetailsFragment;
import com.sk.maiqian.module.vocabulary.network.ApiRequest;
import com.sk.maiqian.module.vocabulary.network.response.DetailsObj;
import com.sk.maiqian.service.MyWordService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WholeDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vp_whole_details)
    ViewPager vp_whole_details;

    /**
     * Static, so the accent choice is shared by every instance and outlives this screen; the
     * change item in the popup flips it.
     */
    public static boolean change = false;//true英式 false美式
    public boolean automatic = true;//是否自动读音 true自动
    /**
     * Set from each WholeEvent: true when the word's is_del value is non-zero. When false, the
     * sign and delete items are greyed and their clicks send no request.
     */
    public boolean sign;//false时不可标记、删除
    public boolean delete;

    private int position = 0;
    /**
     * Latest word from a WholeEvent; null until the first one arrives. The change item and
     * status() read it.
     */
    private DetailsObj detailsObj;
    private Drawable zidongfayin, buzidongfayin;
    private TextView tv_option_dialog_sign, tv_option_dialog_automatic, tv_option_dialog_delete;
    /**
     * Grey applied to the sign and delete items in popup() when sign is false.
     */
    private int color;
    /**
     * Replaced by each popup() call; the listener dismisses whichever popup was built last.
     */
    private PopupWindow popupWindow;
    private Refresh refresh = new WholeDetailsFragment().refresh;
    FragmentAdapter fragmentAdapter;
    private MyWordService myService;
    private Intent service;

    @Override
    protected int getContentView() {
        return R.layout.activity_whole_details;
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        getEvent(WholeEvent.class, new MyConsumer<WholeEvent>() {
            @Override
            public void onAccept(WholeEvent wholeEvent) {
                // Playback starts only once the service is bound. With automatic on, every event
                // plays; with it off, only events whose auto is false play.
                detailsObj = wholeEvent.detailsObj;
                setAppTitle(wholeEvent.detailsObj.getTitle());
                if (myService != null) {
                    if (automatic || !wholeEvent.auto)
                        myService.start();
                }

                sign = detailsObj.getIs_del() != 0;

            }
        });
    }

    @Override
    protected void initView() {
        color = ContextCompat.getColor(mContext, R.color.gray_99);
        zidongfayin = ContextCompat.getDrawable(mContext, R.drawable.zidongfayin);
        // setCompoundDrawables draws with the bounds already set on the drawable, so each icon is
        // given its minimum size here once.
        zidongfayin.setBounds(0, 0, zidongfayin.getMinimumWidth(), zidongfayin.getMinimumHeight());
        buzidongfayin = ContextCompat.getDrawable(mContext, R.drawable.buzidongfayin);
        buzidongfayin.setBounds(0, 0, buzidongfayin.getMinimumWidth(), buzidongfayin.getMinimumHeight());

        service = new Intent(this, MyWordService.class);
        // Binding is asynchronous: myService stays null until conn receives the binder, and
        // onDestroy undoes this bind.
        bindService(service, conn, Service.BIND_AUTO_CREATE);

        List<Fragment> list = new ArrayList<>();
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        List<String> wordID = (List<String>) getIntent().getSerializableExtra("wordID");
        // Builds one page per ID and records the index of the requested word. For example, wordID
        // ["4","9","12"] with word_id "9" gives position 1. With no match, position stays 0; with
        // a repeated ID, the last match wins.
        for (int i = 0; i < wordID.size(); i++) {
            list.add(WholeDetailsFragment.newInstance(wordID.get(i)));
            if (getIntent().getStringExtra("word_id").equals(wordID.get(i))) {
                position = i;
            }
        }
        fragmentAdapter.setList(list);
        // Keeps every page alive, e.g. 10 words give a limit of 9. For a single word the limit is
        // 0, which is below ViewPager's minimum, so it uses its default of 1.
        vp_whole_details.setOffscreenPageLimit(list.size() - 1);
        vp_whole_details.setAdapter(fragmentAdapter);
        vp_whole_details.setCurrentItem(position);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_option_nav, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever its id, opens the popup.
        popup();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(conn);
    }

    private void popup() {
        int width = getResources().getDisplayMetrics().widthPixels;

        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_option_dialog, null);
        // A new popup is built on each call, so the option text views and their colours and icons
        // are set again from sign and automatic every time.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        tv_option_dialog_sign = contentView.findViewById(R.id.tv_option_dialog_sign);
        tv_option_dialog_sign.setOnClickListener(listener);
        tv_option_dialog_delete = contentView.findViewById(R.id.tv_option_dialog_delete);
        tv_option_dialog_delete.setOnClickListener(listener);
        contentView.findViewById(R.id.tv_option_dialog_change).setOnClickListener(listener);
        tv_option_dialog_automatic = contentView.findViewById(R.id.tv_option_dialog_automatic);
        tv_option_dialog_automatic.setOnClickListener(listener);

        if (!sign) {
            tv_option_dialog_sign.setTextColor(color);
            tv_option_dialog_delete.setTextColor(color);
        }

        if (automatic) {
            tv_option_dialog_automatic.setCompoundDrawables(null, null, zidongfayin, null);
        } else {
            tv_option_dialog_automatic.setCompoundDrawables(null, null, buzidongfayin, null);
        }

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Offsets the popup from the toolbar's left edge by three quarters of the screen width,
        // e.g. a width of 1080 px gives 1080 - 270 = 810 px.
        popupWindow.showAsDropDown(toolbar, width - (int) (width * 0.25), 0);
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_option_dialog_sign:
                    ToastUtils.showToast(mContext, "标记熟知");
                    // The toast shows either way; the request is sent only when sign is true, with
                    // type 1.
                    if (WholeDetailsActivity.this.sign) {
                        status(1);
                    }
                    popupWindow.dismiss();
                    break;
                case R.id.tv_option_dialog_delete:
                    ToastUtils.showToast(mContext, "删除单词");
                    // Same guard as the sign item, with type 3.
                    if (WholeDetailsActivity.this.sign) {
                        status(3);
                    }
                    popupWindow.dismiss();
                    break;
                case R.id.tv_option_dialog_change:
                    ToastUtils.showToast(mContext, "切换发音");
                    if (change) {
                        change = false;
                    } else {
                        change = true;
                    }
                    // Before the first WholeEvent there is no word yet; its page takes the new
                    // accent when it loads.
                    if (detailsObj != null)
                        Config.audioData = change ? detailsObj.getUk_speech() : detailsObj.getUs_speech();
                    // Passes the visible hint to the current page's fragment again, so that page
                    // reacts to the accent just chosen.
                    fragmentAdapter.getItem(vp_whole_details.getCurrentItem()).setUserVisibleHint(true);
                    popupWindow.dismiss();
                    break;
                case R.id.tv_option_dialog_automatic:
                    ToastUtils.showToast(mContext, "自动发音");
                    if (automatic) {
                        automatic = false;
                        tv_option_dialog_automatic.setCompoundDrawables(null, null, zidongfayin, null);
                    } else {
                        automatic = true;
                        tv_option_dialog_automatic.setCompoundDrawables(null, null, buzidongfayin, null);
                    }
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    public interface Refresh {
        void dataRefresh();
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the binder returned by MyWordService, the service this intent
            // names.
            MyWordService.MyBinder binder = (MyWordService.MyBinder) service;
            myService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    //标记单词 熟知 删除 1：熟知 3：删除
    private void status(int type) {
        Log.i(TAG, "status: " + detailsObj.getWord_id());
        // Builds the request from the current word. getSign receives the map holding type, user_id
        // and word_id before its own sign entry is added. On success the server's message is
        // shown.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("user_id", getUserId_2());
        map.put("word_id", String.valueOf(detailsObj.getWord_id()));
        map.put("sign", getSign(map));

        ApiRequest.getBiaoJiShuZhi(map, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj result, int code, String msg) {
                showMsg(msg);
            }
        });
    }

}
