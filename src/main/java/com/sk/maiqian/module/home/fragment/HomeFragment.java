/*
 * Builds the home page from one server response and routes taps to other screens. getData asks for
 * the page with an "rnd" value and a sign. On success it fills the banner and the headline marquee
 * and, the first time only, creates one HomeHotZiXunFragment per news kind behind the tabs. On
 * later loads the tabs stay as they are and a ZiXunEvent makes those fragments reload. Each of
 * them then posts a HomeRefreshEvent, which this fragment turns into a message when the load
 * failed. The headlines are kept in toutiao so that a tap on the marquee can find the article
 * behind the title shown.
 */
package com.sk.maiqian.module.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.alretec.MyConsumer;
import com.github.alretec.MyRxBus;
import com.sk.maiqian.R;
import com.sk.maiqian.module.vocabulary.activity.VocabularyActivity;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.activity.AgentActivity;
import com.sk.maiqian.module.home.activity.DaYiJieHuoActivity;
import com.sk.maiqian.module.home.activity.ZiXunDetailActivity;
import com.sk.maiqian.module.home.event.HomeRefreshEvent;
import com.sk.maiqian.module.home.event.ZiXunEvent;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.HomeObj;
import com.sk.maiqian.module.home.network.response.ZiXunObj;
import com.sk.maiqian.module.liuxue.activity.LiuXueActivity;
import com.sk.maiqian.module.yingyupeixun.activity.EnglishPeiXunActivity;
import com.sk.maiqian.module.youxue.activity.YouXueActivity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 首页: banner, headlines, the four entries and the hot news of each kind. Pulling down reloads
 * the page and, through ZiXunEvent, the news pages.
 */
public class HomeFragment extends BaseFragment {
    MarqueeView tv_home_toutiao;
    LinearLayout ll_home_qianzheng, ll_home_peixun, ll_home_youxue, ll_home_liuxue;
    TabLayout tab_home_hotzixun;
    Banner bn_home;
    ViewPager vp_home_hot;
    CircleImageView civ_home_qzdb, civ_home_yypx, civ_home_yx, civ_home_lx;
    TextView tv_home_qzdb, tv_home_qzdb_second, tv_home_yypx, tv_home_yypx_second,
            tv_home_yx, tv_home_yx_second, tv_home_lx, tv_home_lx_second;
    /**
     * Starts as an empty list, so onViewClick's notEmpty check has a list to test before the first
     * load. Each successful load replaces it.
     */
    private List<ZiXunObj> toutiao = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initRxBus() {
        super.initRxBus();
        getEvent(HomeRefreshEvent.class, new MyConsumer<HomeRefreshEvent>() {
            @Override
            public void onAccept(HomeRefreshEvent event) {
                // Only failures show anything. Each hot-news fragment posts its own event per
                // load, so the message follows each kind whose reload failed.
                if (!event.isSuccess) {
                    showMsg("刷新失败");
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Forwards taps on this entry to onViewClick, which opens the vocabulary screen for it.
        getView().findViewById(R.id.ll_home_danci).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClick(v);
            }
        });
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
        // The rnd value is put in before the sign so that the sign covers it.
        map.put("rnd", getRnd());
        map.put("sign", getSign(map));
        ApiRequest.getHomePage(map, new MyCallBack<HomeObj>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(HomeObj obj, int code, String msg) {
                // banner_list holds strings, so the cast of path to String in displayImage matches
                // what setImages received.
                bn_home.setImages(obj.getBanner_list()).setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideUtils.into(context, (String) path, imageView);
                    }
                }).start();
                toutiao = obj.getToutiao_list();
                List<String> titles = new ArrayList<>();
                // Titles are added in the same order as toutiao, so a marquee position is also an
                // index into toutiao.
                for (ZiXunObj item : toutiao) {
                    titles.add(item.getTitle());
                }
                tv_home_toutiao.startWithList(titles);
                // An adapter is already set only after an earlier successful load. In that case
                // the existing tab fragments are told to reload, and the kinds in this response
                // are not applied again.
                if (vp_home_hot.getAdapter() != null) {
                    MyRxBus.getInstance().post(new ZiXunEvent());
                    return;
                }
                FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
                String[] names = new String[obj.getZixun_type_list().size()];
                List<Fragment> list = new ArrayList<>();
                // names and list are filled at the same index, so tab i's title and fragment
                // belong to the same kind.
                for (int i = 0; i < names.length; i++) {
                    names[i] = obj.getZixun_type_list().get(i).getTitle();
                    list.add(HomeHotZiXunFragment.newInstance(obj.getZixun_type_list().get(i).getType_id()));
                }
                adapter.setTitle(names);
                adapter.setList(list);
                // With n kinds, a limit of n - 1 keeps every page created from any tab. For
                // example, 4 kinds give a limit of 3, so each kind's fragment stays alive for the
                // ZiXunEvent. With 0 or 1 kinds the limit is 1.
                vp_home_hot.setOffscreenPageLimit(Math.max(1, names.length - 1));
                vp_home_hot.setAdapter(adapter);
                tab_home_hotzixun.setupWithViewPager(vp_home_hot);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home_toutiao:
                if (notEmpty(toutiao)) {
                    Intent intent = new Intent();
                    // The marquee's current position picks the headline, so the article opened
                    // matches the title on screen.
                    intent.putExtra("dataId", "" + toutiao.get(tv_home_toutiao.getPosition()).getZixun_id());
                    STActivity(intent, ZiXunDetailActivity.class);
                }
                break;
            case R.id.ll_home_qianzheng:
                STActivity(AgentActivity.class);
                break;
            case R.id.ll_home_peixun:
                STActivity(EnglishPeiXunActivity.class);
                break;
            case R.id.ll_home_youxue:
                STActivity(YouXueActivity.class);
                break;
            case R.id.ll_home_liuxue:
                STActivity(LiuXueActivity.class);
                break;
            case R.id.ll_home_danci:
                STActivity(VocabularyActivity.class);
                break;
            case R.id.tv_home_more:
                STActivity(DaYiJieHuoActivity.class);
                break;
        }
    }
}
