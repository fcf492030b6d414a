/*
 * Shows the user's distribution page. initView puts the user id into the code view and sets up a
 * plain adapter for subordinates. initData sends two requests without waiting on either:
 * getYaoQing for the rule text, and getMyXiaJi for page 1 with pagesize PREVIEW. onViewClick
 * either shares the code through the system chooser or opens SubordinateActivity for the full
 * paged list.
 */
package com.sk.maiqian.module.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.my.network.ApiRequest;
import com.sk.maiqian.module.my.network.response.UserInfoObj;
import com.sk.maiqian.module.my.network.response.YaoQingObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的分销: the user's invite code (the user id), the invite rule and the newest subordinates;
 * 邀请 shares the code, 查看 opens all subordinates.
 */
public class FenXiaoActivity extends BaseActivity {
    @BindView(R.id.iv_fenxiao)
    ImageView iv_fenxiao;
    @BindView(R.id.tv_fenxiao_code)
    TextView tv_fenxiao_code;
    @BindView(R.id.tv_fenxiao_content)
    TextView tv_fenxiao_content;
    @BindView(R.id.tv_fenxiao_yaoqing)
    TextView tv_fenxiao_yaoqing;
    @BindView(R.id.rv_fenxiao)
    MyRecyclerView rv_fenxiao;

    /** How many subordinates this screen shows; 查看 shows them all. */
    private static final int PREVIEW = 3;
    /**
     * Holds only the first page of PREVIEW subordinates; each result replaces the list instead of
     * appending to it.
     */
    BaseRecyclerAdapter<UserInfoObj> adapter;

    @Override
    protected int getContentView() {
        setAppTitle("我的分销");
        return R.layout.activity_fenxiao;
    }

    @Override
    protected void initView() {
        // The invite code is the user id itself, and the share text later reads it back from this
        // view.
        tv_fenxiao_code.setText(getUserId_2());
        adapter = new BaseRecyclerAdapter<UserInfoObj>(mContext, R.layout.fenxiao_item) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, UserInfoObj bean) {
                // The row binding matches SubordinateActivity's, so a subordinate looks the same
                // on both screens.
                GlideUtils.intoD(mContext, bean.getAvatar(), holder.getImageView(R.id.iv_fenxiao_item), R.drawable.default_person);
                holder.setText(R.id.tv_fenxiao_item_name, bean.getNickname());
                holder.setText(R.id.tv_fenxiao_item_time, bean.getAdd_time());
            }
        };
        rv_fenxiao.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId_2());
        map.put("sign", getSign(map));
        // The rule request and the subordinate request are independent and may answer in either
        // order; each callback touches only its own view.
        ApiRequest.getYaoQing(map, new MyCallBack<YaoQingObj>(mContext, pl_load) {
            @Override
            public void onSuccess(YaoQingObj obj, int code, String msg) {
                tv_fenxiao_content.setText(obj.getActivity_rule());
            }
        });
        Map<String, String> xiaJi = new HashMap<>();
        xiaJi.put("user_id", getUserId_2());
        // PREVIEW + "" gives "3", so together with page "1" this asks only for the first three
        // subordinates.
        xiaJi.put("pagesize", PREVIEW + "");
        xiaJi.put("page", "1");
        xiaJi.put("sign", getSign(xiaJi));
        // Unlike the rule request, this callback is built without pl_load.
        ApiRequest.getMyXiaJi(xiaJi, new MyCallBack<List<UserInfoObj>>(mContext) {
            @Override
            public void onSuccess(List<UserInfoObj> list, int code, String msg) {
                adapter.setList(list);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_fenxiao_yaoqing:
                // ACTION_SEND with type text/plain lets any app that accepts shared text receive
                // "邀请码:" followed by the code. createChooser shows the picker under the title 邀请.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "邀请码:" + tv_fenxiao_code.getText());
                startActivity(Intent.createChooser(intent, "邀请"));
                break;
            case R.id.rl_see:
                STActivity(SubordinateActivity.class);
                break;
        }
    }
}
