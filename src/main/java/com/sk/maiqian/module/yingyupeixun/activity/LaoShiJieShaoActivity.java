/*
 * Loads one teacher's detail using the teacherId extra and fills the page from that single
 * response. The adapter built in initView is reused by the success callback in initData, so it has
 * to exist before a response arrives. The taught-subjects list goes into the RecyclerView, and
 * every other view is set directly from a field of the response.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyImageView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.yingyupeixun.network.ApiRequest;
import com.sk.maiqian.module.yingyupeixun.network.response.PeiXunTeacherObj;

import java.util.HashMap;
import java.util.Map;

/**
 * A teacher (extra teacherId): photo, facts, introduction, what the teacher mainly teaches and the
 * featured course.
 */
public class LaoShiJieShaoActivity extends BaseActivity {
    @BindView(R.id.ll_teacher_bg)
    LinearLayout ll_teacher_bg;
    @BindView(R.id.rv_zhuyao_shouke)
    RecyclerView rv_zhuyao_shouke;
    @BindView(R.id.iv_teacher_img)
    MyImageView iv_teacher_img;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_teacher_age)
    TextView tv_teacher_age;
    @BindView(R.id.tv_teacher_fangxiang)
    TextView tv_teacher_fangxiang;
    @BindView(R.id.tv_teacher_jiguan)
    TextView tv_teacher_jiguan;
    @BindView(R.id.tv_teacher_jieshao)
    TextView tv_teacher_jieshao;
    @BindView(R.id.iv_teacher_kecheng)
    ImageView iv_teacher_kecheng;
    @BindView(R.id.tv_teacher_title)
    TextView tv_teacher_title;
    @BindView(R.id.tv_teacher_flag)
    TextView tv_teacher_flag;

    /**
     * Holds the strings for what the teacher mainly teaches, one row per entry. It is created in
     * initView and filled only by the detail response.
     */
    MyLoadMoreAdapter adapter;

    @Override
    protected int getContentView() {
        setAppTitle("老师介绍");
        return R.layout.activity_lao_shi_jie_shao;
    }

    @Override
    protected void initView() {
        // Each row uses peixun_text_item and shows its string unchanged; pageSize is inherited
        // from the base class.
        adapter = new MyLoadMoreAdapter<String>(mContext, R.layout.peixun_text_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, String bean) {
                holder.setText(R.id.tv_text, bean);
            }
        };
        // A bare RecyclerView has no layout manager and would show no rows, so a plain vertical
        // LinearLayoutManager is set here.
        rv_zhuyao_shouke.setLayoutManager(new LinearLayoutManager(mContext));
        rv_zhuyao_shouke.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        // A missing extra puts null under teacher_id, and the request is still sent.
        map.put("teacher_id", getIntent().getStringExtra("teacherId"));
        // sign is put last, so the map that getSign receives already holds teacher_id.
        map.put("sign", getSign(map));
        // Only the success case is handled here; any other outcome is left to MyCallBack.
        ApiRequest.getPeiXunTeacherDetail(map, new MyCallBack<PeiXunTeacherObj>(mContext, pl_load) {
            @Override
            public void onSuccess(PeiXunTeacherObj obj, int code, String msg) {
                GlideUtils.intoD(mContext, obj.getAvatar(), iv_teacher_img, R.drawable.default_person);
                tv_teacher_name.setText(obj.getName());
                tv_teacher_age.setText(obj.getAge());
                tv_teacher_fangxiang.setText(obj.getFangxiang());
                tv_teacher_jiguan.setText(obj.getJiguan());
                tv_teacher_jieshao.setText(obj.getJieshao());
                // Replaces the adapter's contents with the taught-subjects list instead of
                // appending, the same way the course list uses setList for a fresh first page.
                adapter.setList(obj.getShouke_list(), true);
                // The featured course has its own image, title and flag, separate from the
                // teacher's photo above.
                GlideUtils.intoD(mContext, obj.getKecheng_image(), iv_teacher_kecheng, R.drawable.yingyupeixun_list_img02);
                tv_teacher_title.setText(obj.getKecheng_title());
                tv_teacher_flag.setText(obj.getKecheng_flag());
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
    }
}
