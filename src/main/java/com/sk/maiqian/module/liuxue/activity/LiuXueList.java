/*
 * Runs the school list shared by LiuXueActivity and LiuxueFragment. The host passes in its views
 * and page size, and subclasses supply signing and the random value. Filter state lives in fields:
 * search text, country id, school type, major and ranking. Changing any of them (the text watcher,
 * the country dialog or a pick dialog) calls getData(1, false), which rebuilds the request from
 * all current fields and replaces the list. Load-more calls getData with pageNum, and the reply
 * appends. pageNum is advanced only in onSuccess, so a failed load retries the same page.
 */
package com.sk.maiqian.module.liuxue.activity;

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
import com.sk.maiqian.module.youxue.network.response.LiuXueObj;
import com.sk.maiqian.module.youxue.popup.GuoJiaDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The 留学 list of LiuXueActivity and LiuxueFragment: schools filtered on the server by the search
 * text, country, school type, major and ranking, paged, and the apply and 留言 taps. The screen hands
 * over its views and signs the requests.
 */
public abstract class LiuXueList implements MyLoadMoreAdapter.OnLoadMoreListener {
    private final Activity mContext;
    private final View pl_load;
    private final PtrClassicFrameLayout pcfl;
    private final TextView tv_liuxue_guojia;
    private final TextView tv_liuxue_xuexiao;
    private final TextView tv_liuxue_zhuanye;
    private final TextView tv_liuxue_paiming;
    private final MyLoadMoreAdapter<LiuXueObj> adapter;
    private final int pagesize;
    /**
     * The next page for load-more to request. A refresh sets it to 2, and each appended page adds
     * one.
     */
    private int pageNum = 1;

    /**
     * "0" is the country choice that clears guojia below. It is sent as countrie_id like any other
     * id.
     */
    private String countrie_id = "0";
    /**
     * Not sent with the list request. It only fills the 申请 intent, and is empty when no country or
     * country "0" is chosen.
     */
    private String guojia = "";
    private String xuexiao = "";
    private String zhuanye = "";
    private String paiming = "";
    /**
     * Trimmed text from the search box, sent as search_term.
     */
    private String search = "";

    public LiuXueList(Activity context, View pl_load, PtrClassicFrameLayout pcfl, int pageSize,
            MyRecyclerView rv_liuxue, EditText et_liuxue_search, TextView tv_liuxue_guojia,
            TextView tv_liuxue_xuexiao, TextView tv_liuxue_zhuanye, TextView tv_liuxue_paiming) {
        mContext = context;
        this.pl_load = pl_load;
        this.pcfl = pcfl;
        this.tv_liuxue_guojia = tv_liuxue_guojia;
        this.tv_liuxue_xuexiao = tv_liuxue_xuexiao;
        this.tv_liuxue_zhuanye = tv_liuxue_zhuanye;
        this.tv_liuxue_paiming = tv_liuxue_paiming;
        pagesize = pageSize;
        // The adapter is given the page size. Its bindData opens the detail screen with the row's
        // id and title, which LiuXueDetailActivity uses as its heading.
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
        // Every text change, each keystroke included, triggers a fresh page-1 request with the
        // trimmed text.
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

    /** The screen's own request sign. */
    protected abstract String getSign(Map<String, ?> map);

    protected abstract String getRnd();

    @Override
    public void loadMore() {
        // Asks for pageNum. After the first refresh that is page 2.
        getData(pageNum, true);
    }

    /**
     * page is sent as given. isLoad decides on success whether the rows are appended (true) or
     * replace the list (false).
     */
    public void getData(int page, final boolean isLoad) {
        Map<String, String> map = new HashMap<>();
        map.put("search_term", search);
        map.put("countrie_id", countrie_id);
        map.put("xuexiao", xuexiao);
        map.put("zhuanye", zhuanye);
        map.put("paiming", paiming);
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        // The sign is computed after every filter field and the page values are in the map, and it
        // is added last.
        map.put("sign", getSign(map));
        ApiRequest.getLiuXueList(map, new MyCallBack<List<LiuXueObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<LiuXueObj> list, int code, String msg) {
                if (isLoad) {
                    // Example: a refresh leaves pageNum at 2; load-more requests page 2, and on
                    // success pageNum becomes 3 for the next request.
                    pageNum++;
                    adapter.addList(list, true);
                } else {
                    // A refresh always loaded page 1 here, so the next load-more must ask for page
                    // 2 whatever page was passed.
                    pageNum = 2;
                    adapter.setList(list, true);
                }
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_liuexue_liuyan:
                Intent liuYan = new Intent();
                liuYan.putExtra("qianZhengType", "4");
                STActivity(liuYan, WoYaoLiuYanActivity.class);
                break;
            case R.id.tv_liuxue_shenqing:
                Intent intent = new Intent();
                // The list-level apply sends only the chosen country title, with an empty school
                // and no liuxue_id.
                intent.putExtra("guojia", guojia);
                intent.putExtra("xuexiao", "");
                STActivity(intent, LiuXueShenQingActivity.class);
                break;
            case R.id.ll_liuxue_guojia:
                Map<String, Object> map = new HashMap<>();
                // The rnd entry goes in before signing, so the sign covers it.
                map.put("rnd", getRnd());
                map.put("sign", getSign(map));
                GuoJiaDialog.show(mContext, map, true, new GuoJiaDialog.OnPickListener() {
                    @Override
                    public void onPick(GuoJiaObj guoJiaObj) {
                        countrie_id = guoJiaObj.getCountrie_region_id();
                        // The label always shows the picked title. For id "0", guojia is cleared,
                        // so the apply screen gets an empty country.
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
     * Starts the screen from the host activity, since this class is not itself a Context.
     */
    private void STActivity(Intent intent, Class<?> cls) {
        intent.setClass(mContext, cls);
        mContext.startActivity(intent);
    }

    /**
     * Picks a filter value; the first item, 不限, filters nothing.
     */
    private void pick(final int array, final TextView textView) {
        // Items come from the given string array. Index 0 is the one read as "no filter" below.
        final String[] items = mContext.getResources().getStringArray(array);
        new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Example: picking index 0 shows 不限 on the label but sends "". Picking index 2
                // sends items[2] as it reads.
                String value = which == 0 ? "" : items[which];
                textView.setText(items[which]);
                // The array id chooses which field is set. Any array other than the first two is
                // treated as the ranking.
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
