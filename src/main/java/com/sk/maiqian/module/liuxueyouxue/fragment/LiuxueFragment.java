package com.sk.maiqian.module.liuxueyouxue.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.liuxue.activity.LiuXueDetailActivity;
import com.sk.maiqian.module.liuxue.activity.LiuXueShenQingActivity;
import com.sk.maiqian.module.youxue.network.ApiRequest;
import com.sk.maiqian.module.youxue.network.response.GuoJiaObj;
import com.sk.maiqian.module.youxue.network.response.LiuXueObj;
import com.sk.maiqian.module.youxue.popup.GuoJiaDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 留学: schools filtered on the server by the search text, country, school type, major and
 * ranking. LiuXueActivity is the same screen as an activity.
 */
public class LiuxueFragment extends BaseFragment {

    @BindView(R.id.rv_liuxue)
    MyRecyclerView rv_liuxue;
    @BindView(R.id.iv_liuxue)
    ImageView iv_liuxue;
    @BindView(R.id.iv_liuexue_liuyan)
    ImageView iv_liuexue_liuyan;
    @BindView(R.id.tv_liuxue_shenqing)
    MyTextView tv_liuxue_shenqing;
    @BindView(R.id.et_liuxue_search)
    MyEditText et_liuxue_search;
    @BindView(R.id.ll_liuxue_search)
    LinearLayout ll_liuxue_search;
    @BindView(R.id.tv_liuxue_guojia)
    TextView tv_liuxue_guojia;
    @BindView(R.id.ll_liuxue_guojia)
    LinearLayout ll_liuxue_guojia;
    @BindView(R.id.tv_liuxue_xuexiao)
    TextView tv_liuxue_xuexiao;
    @BindView(R.id.ll_liuxue_xuexiao)
    LinearLayout ll_liuxue_xuexiao;
    @BindView(R.id.tv_liuxue_zhuanye)
    TextView tv_liuxue_zhuanye;
    @BindView(R.id.ll_liuxue_zhuanye)
    LinearLayout ll_liuxue_zhuanye;
    @BindView(R.id.tv_liuxue_paiming)
    TextView tv_liuxue_paiming;
    @BindView(R.id.ll_liuxue_paiming)
    LinearLayout ll_liuxue_paiming;

    MyLoadMoreAdapter adapter;

    private String countrie_id = "0";
    private String guojia = "";
    private String xuexiao = "";
    private String zhuanye = "";
    private String paiming = "";
    private String search = "";

    @Override
    protected int getContentView() {
        return R.layout.fragment_liuxue;
    }

    @Override
    protected void initView() {
        adapter = new MyLoadMoreAdapter<LiuXueObj>(mContext, R.layout.liuxue_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final LiuXueObj bean) {
                GlideUtils.into(mContext, bean.getImg_url(), holder.getImageView(R.id.iv_liuxue_item));
                holder.setText(R.id.tv_liuxue_item_title, bean.getTitle());
                holder.setText(R.id.tv_liuxue_item_second_title, bean.getSecond_title());
                holder.setText(R.id.tv_liuxue_item_paiming, "排名:" + bean.getPaiming());
                holder.setText(R.id.tv_liuxue_item_guojia, bean.getGuojia());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("liuxue_id", bean.getLiuxue_id());
                        intent.putExtra("title", bean.getTitle());
                        STActivity(intent, LiuXueDetailActivity.class);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_liuxue.setAdapter(adapter);
        et_liuxue_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search = s.toString().trim();
                getData(1, false);
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("search_term", search);
        map.put("countrie_id", countrie_id);
        map.put("xuexiao", xuexiao);
        map.put("zhuanye", zhuanye);
        map.put("paiming", paiming);
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        ApiRequest.getLiuXueList(map, new MyCallBack<List<LiuXueObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<LiuXueObj> list, int code, String msg) {
                if (isLoad) {
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    pageNum = 2;
                    adapter.setList(list, true);
                }
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_liuexue_liuyan:
                Intent liuYan = new Intent();
                liuYan.putExtra("qianZhengType", "4");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_liuxue_shenqing:
                Intent intent = new Intent();
                intent.putExtra("guojia", guojia);
                intent.putExtra("xuexiao", "");
                STActivity(intent, LiuXueShenQingActivity.class);
                break;
            case R.id.ll_liuxue_guojia:
                Map<String, Object> map = new HashMap<>();
                map.put("rnd", getRnd());
                map.put("sign", getSign(map));
                GuoJiaDialog.show(mContext, map, true, new GuoJiaDialog.OnPickListener() {
                    @Override
                    public void onPick(GuoJiaObj guoJiaObj) {
                        countrie_id = guoJiaObj.getCountrie_region_id();
                        guojia = "0".equals(countrie_id) ? "" : guoJiaObj.getTitle();
                        tv_liuxue_guojia.setText(guoJiaObj.getTitle());
                        getData(1, false);
                    }
                });
                break;
            case R.id.ll_liuxue_xuexiao:
                pick(R.array.liuxue_xuexiao, tv_liuxue_xuexiao);
                break;
            case R.id.ll_liuxue_zhuanye:
                pick(R.array.liuxue_zhuanye, tv_liuxue_zhuanye);
                break;
            case R.id.ll_liuxue_paiming:
                pick(R.array.liuxue_paiming, tv_liuxue_paiming);
                break;
        }
    }

    /**
     * Picks a filter value; the first item, 不限, filters nothing.
     */
    private void pick(final int array, final TextView textView) {
        final String[] items = getResources().getStringArray(array);
        new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value = which == 0 ? "" : items[which];
                textView.setText(items[which]);
                if (array == R.array.liuxue_xuexiao) {
                    xuexiao = value;
                } else if (array == R.array.liuxue_zhuanye) {
                    zhuanye = value;
                } else {
                    paiming = value;
                }
                getData(1, false);
            }
        }).show();
    }
}
