/*
 * Drives a paged, filtered study-tour list for any screen that hands over its views. The
 * constructor builds the load-more adapter with its row binding and detail tap, and it hooks the
 * search box. Each filter change (search text, country pick or popularity pick) calls getData with
 * page 1 in replace mode, while the adapter's load-more callback calls it with the next page in
 * append mode. Filter state lives in fields that are read when each request is built, so every
 * request carries the current combination. Subclasses supply the sign and the random value.
 */
package com.sk.maiqian.module.youxue.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.module.home.activity.WoYaoLiuYanActivity;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.youxue.network.ApiRequest;
import com.sk.maiqian.module.youxue.network.response.GuoJiaObj;
import com.sk.maiqian.module.youxue.network.response.YouXueObj;
import com.sk.maiqian.module.youxue.popup.GuoJiaDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The 游学 list of YouXueActivity and YouxueFragment: study tours filtered on the server by the
 * search text and country, sorted by popularity, paged, and the apply and 留言 taps. The screen hands
 * over its views and signs the requests.
 */
public abstract class YouXueList implements MyLoadMoreAdapter.OnLoadMoreListener {
    private final Activity mContext;
    private final View pl_load;
    private final PtrClassicFrameLayout pcfl;
    private final TextView tv_youxue_guojia;
    private final TextView tv_youxue_renqi;
    private final MyLoadMoreAdapter<YouXueObj> adapter;
    private final int pagesize;
    /**
     * The next page for load-more. A replace load sets it to 2 and each append adds 1. For
     * example, after page 1 a load-more asks for 2 and then moves it to 3.
     */
    private int pageNum = 1;

    /**
     * Sent as 0 until a country is picked, and guojia stays empty then.
     */
    private String countrie_id = "0";
    private String guojia = "";
    /**
     * Empty until a popularity entry other than the first is picked.
     */
    private String renqi = "";
    private String search = "";

    public YouXueList(Activity context, View pl_load, PtrClassicFrameLayout pcfl, int pageSize,
            MyRecyclerView rv_youxue, EditText et_youxue_search, TextView tv_youxue_guojia,
            TextView tv_youxue_renqi) {
        mContext = context;
        this.pl_load = pl_load;
        this.pcfl = pcfl;
        this.tv_youxue_guojia = tv_youxue_guojia;
        this.tv_youxue_renqi = tv_youxue_renqi;
        pagesize = pageSize;
        // Rows show image, title, summary and applicant count. Tapping a row opens the detail with
        // the tour's id, and its title becomes the detail screen's title.
        adapter = new MyLoadMoreAdapter<YouXueObj>(mContext, R.layout.youxue_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final YouXueObj bean) {
                GlideUtils.into(mContext, bean.getImg_url(), holder.getImageView(R.id.iv_youxue_item));
                holder.setText(R.id.tv_youxue_item_title, bean.getTitle());
                holder.setText(R.id.tv_youxue_item_content, bean.getContent());
                // For example, 12 applicants reads 已经有12人报名.
                holder.setText(R.id.tv_youxue_item_renshu, "已经有" + bean.getApplications() + "人报名");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("youxue_id", bean.getYouxue_id());
                        intent.putExtra("title", bean.getTitle());
                        STActivity(intent, YouXueDetailActivity.class);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_youxue.setAdapter(adapter);
        et_youxue_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change trims the input and reloads page 1, so every keystroke sends
                // one request.
                search = s.toString().trim();
                getData(1, false);
            }
        });
    }

    /** The screen's own request sign. */
    protected abstract String getSign(Map<String, ?> map);

    protected abstract String getRnd();

    @Override
    public void loadMore() {
        // Uses pageNum, which the last successful load left pointing at the next page.
        getData(pageNum, true);
    }

    public void getData(int page, final boolean isLoad) {
        Map<String, String> map = new HashMap<>();
        // All four filter values are sent every time, empty ones included.
        map.put("search_term", search);
        map.put("countrie_id", countrie_id);
        map.put("renqi", renqi);
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        // Signed after the other entries are in, so the sign is computed over all of them.
        map.put("sign", getSign(map));
        ApiRequest.getYouXueList(map, new MyCallBack<List<YouXueObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<YouXueObj> list, int code, String msg) {
                // The counter moves only on success, so a failed load-more asks for the same page
                // next time.
                if (isLoad) {
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    // A fresh load puts page 1 on screen, so the next load-more must ask for page
                    // 2.
                    pageNum = 2;
                    adapter.setList(list, true);
                }
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_youxue_shenqing:
                Intent intent = new Intent();
                // Forwards the list's current country. With none picked this is 0 with an empty
                // guojia, which the apply screen treats as no choice.
                intent.putExtra("countrie_id", countrie_id);
                intent.putExtra("guojia", guojia);
                STActivity(intent, YouXueShenQingActivity.class);
                break;
            case R.id.ll_youxue_guojia:
                Map<String, Object> map = new HashMap<>();
                // The country request is signed over a random value and carries no user data.
                map.put("rnd", getRnd());
                map.put("sign", getSign(map));
                GuoJiaDialog.show(mContext, map, true, new GuoJiaDialog.OnPickListener() {
                    @Override
                    public void onPick(GuoJiaObj guoJiaObj) {
                        countrie_id = guoJiaObj.getCountrie_region_id();
                        // Picking the 0 entry clears the name so the apply screen is not
                        // prefilled, while the label still shows that entry's title.
                        guojia = "0".equals(countrie_id) ? "" : guoJiaObj.getTitle();
                        tv_youxue_guojia.setText(guoJiaObj.getTitle());
                        getData(1, false);
                    }
                });
                break;
            case R.id.ll_youxue_renqi:
                final String[] items = mContext.getResources().getStringArray(R.array.youxue_renqi);
                new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The first item, 不限, keeps the default order.
                        renqi = which == 0 ? "" : items[which];
                        tv_youxue_renqi.setText(items[which]);
                        getData(1, false);
                    }
                }).show();
                break;
            case R.id.iv_youxue_liuyan:
                Intent liuYan = new Intent();
                liuYan.putExtra("qianZhengType", "3");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
        }
    }

    /**
     * A local helper because this class is not an activity; it starts the target from the host
     * activity.
     */
    private void STActivity(Intent intent, Class<?> cls) {
        intent.setClass(mContext, cls);
        mContext.startActivity(intent);
    }
}
