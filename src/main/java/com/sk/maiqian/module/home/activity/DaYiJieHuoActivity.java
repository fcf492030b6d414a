/*
 * Loads the news types from the server and builds one DaYiJieHuoFragment page and tab for each
 * type. Whenever the search text changes or another page is selected, it posts a DaYiJieHuoEvent
 * on MyRxBus with the text and the current page's type id. types holds the list that filled the
 * pager, and search looks it up by the pager's current index, so the two must stay in the same
 * order.
 */
package com.sk.maiqian.module.home.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.github.alretec.MyRxBus;
import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.event.DaYiJieHuoEvent;
import com.sk.maiqian.module.home.fragment.DaYiJieHuoFragment;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.ZiXunTypeObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 答疑解惑: a tab per kind of news; the search box narrows the page on show.
 */
public class DaYiJieHuoActivity extends BaseActivity {
    EditText et_dayijiehuo;
    TabLayout tab_dayijiehuo;
    ViewPager vp_dayijiehuo;
    /**
     * Starts empty, so search does nothing until the types have loaded.
     */
    private List<ZiXunTypeObj> types = new ArrayList<>();

    @Override
    protected int getContentView() {
        setAppTitle("答疑解惑");
        return R.layout.activity_da_yi_jie_huo;
    }

    /** Tells the page on show what the box holds. */
    private void search() {
        // Guards the index lookup below: before the response arrives there are no pages, and
        // types.get would throw.
        if (!types.isEmpty()) {
            MyRxBus.getInstance().post(new DaYiJieHuoEvent(et_dayijiehuo.getText().toString(),
                    types.get(vp_dayijiehuo.getCurrentItem()).getType_id()));
        }
    }

    @Override
    protected void initView() {
        et_dayijiehuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
        vp_dayijiehuo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Posting again on a page change lets the page now shown receive the current text,
                // since earlier posts carried another type id.
                search();
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("rnd", getRnd());
        // The sign is computed from the map as it stands, so it is put after rnd.
        map.put("sign", getSign(map));
        ApiRequest.getZiXunType(map, new MyCallBack<List<ZiXunTypeObj>>(mContext, pl_load) {
            @Override
            public void onSuccess(List<ZiXunTypeObj> list, int code, String msg) {
                // Replaces the list instead of adding to it, so index i of types matches page i of
                // the pager built next.
                types = list;
                FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
                String[] titles = new String[list.size()];
                List<Fragment> pages = new ArrayList<>();
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = list.get(i).getTitle();
                    pages.add(DaYiJieHuoFragment.newInstance(list.get(i).getType_id()));
                }
                adapter.setTitle(titles);
                adapter.setList(pages);
                // Math.max keeps the limit at least 1: with one type, titles.length - 1 is 0, and
                // with five types it is 4, which keeps every page alive.
                vp_dayijiehuo.setOffscreenPageLimit(Math.max(1, titles.length - 1));
                vp_dayijiehuo.setAdapter(adapter);
                tab_dayijiehuo.setupWithViewPager(vp_dayijiehuo);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
