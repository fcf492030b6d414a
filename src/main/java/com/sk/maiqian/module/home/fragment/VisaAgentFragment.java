/*
 * Shows a paged list of visa items fetched from the server, filtered by the fragment's type
 * argument and by a Screen of search and filter values. initView creates the Screen and the list
 * adapter, initData loads page 1, and each AgentSearchEvent merges new values into the Screen and
 * reloads page 1. getData turns the type, the Screen fields and paging into a signed request map.
 * On success it replaces or appends the adapter's list and shows a header image when exactly one
 * item comes back. Tapping an item opens one of two screens depending on the type argument.
 */
package com.sk.maiqian.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.androidtools.inter.MyOnClickListener;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.alretec.MyConsumer;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.activity.QianZhengActivity;
import com.sk.maiqian.module.home.activity.QianZhengDetailActivity;
import com.sk.maiqian.module.home.bean.Screen;
import com.sk.maiqian.module.home.event.AgentSearchEvent;
import com.sk.maiqian.module.home.network.ApiRequest;
import com.sk.maiqian.module.home.network.response.QianZhengDaiBanObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisaAgentFragment extends BaseFragment {
    public static final String type_1="1";//国家签证
    public static final String type_2="2";

    /**
     * Stores type under the "type" argument key; getData and the item click read it back and the
     * click calls equals on it, so the fragment needs this argument before it loads or is tapped.
     */
    public static VisaAgentFragment newInstance(String type){
        Bundle bundle=new Bundle();
        bundle.putString("type",type);

        VisaAgentFragment fragment=new VisaAgentFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.rv_qianzhengdaiban)
    MyRecyclerView rv_qianzhengdaiban;
    @BindView(R.id.iv_qianzheng_fengjing)
    ImageView iv_qianzheng_fengjing;

    @Override
    protected void initRxBus() {
        super.initRxBus();

        getEvent(AgentSearchEvent.class, new MyConsumer<AgentSearchEvent>() {
            @Override
            public void onAccept(AgentSearchEvent event) {
                // Reads event.screen, so only events built with a Screen may reach this handler;
                // the String constructor leaves it null. The search box sends a search term only,
                // the filter popup the filters only (term null): each keeps the other's values.
                if (event.screen.getSearch_term() != null) {
                    VisaAgentFragment.this.screen.setSearch_term(event.screen.getSearch_term());
                } else {
                    VisaAgentFragment.this.screen.setCountrie_id(event.screen.getCountrie_id());
                    VisaAgentFragment.this.screen.setMin_price(event.screen.getMin_price());
                    VisaAgentFragment.this.screen.setMax_price(event.screen.getMax_price());
                    VisaAgentFragment.this.screen.setIs_jiaji(event.screen.getIs_jiaji());
                }
                // Any accepted event restarts from page 1 as a fresh load that replaces the list,
                // since pages fetched under the old filters no longer match.
                getData(1,false);
            }
        });
    }

    /**
     * Current search term and filters: created in initView, changed only by the event handler, and
     * read by every getData call, so a load-more uses the same filters as the pages before it.
     */
    private Screen screen;

    MyLoadMoreAdapter<QianZhengDaiBanObj> adapter;
    @Override
    protected void initView() {
        // Starts empty, so the first request sends an empty search_term and whatever the Screen
        // getters return by default for the other filters.
        screen=new Screen();

        adapter=new MyLoadMoreAdapter<QianZhengDaiBanObj>(mContext,R.layout.qianzhengdaiban_item,pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, QianZhengDaiBanObj bean) {
                ImageView iv_qianzhengdaiban=holder.getImageView(R.id.iv_qianzhengdaiban);
                GlideUtils.into(mContext,bean.getImg_url(), iv_qianzhengdaiban);
                ImageView iv_qianzhengdaiban_tag=holder.getImageView(R.id.iv_qianzhengdaiban_tag);
                // Visibility is set on both branches because holders are reused: a row recycled
                // from a tagged item would otherwise keep its old tag.
                if (bean.getLabel_type()==0) {//0：无标识  1：加急  其他：简化
                    iv_qianzhengdaiban_tag.setVisibility(View.GONE);
                }else{
                    iv_qianzhengdaiban_tag.setVisibility(View.VISIBLE);
                    if (bean.getLabel_type()==1) {
                        iv_qianzhengdaiban_tag.setImageResource(R.drawable.jiaji);
                    }else{
                        iv_qianzhengdaiban_tag.setImageResource(R.drawable.jianhua);
                    }
                }
                holder.setText(R.id.tv_qianzhengdaiban_guojia,bean.getTitle());
                holder.setText(R.id.tv_qianzhengdaiban_content, bean.getContent());
                holder.setText(R.id.tv_qianzhengdaiban_shichang, bean.getFor_how_long());
                holder.setText(R.id.tv_qianzhengdaiban_renshu,"已经有"+bean.getApplications()+"人申请");
                // Prefixing an empty string turns whatever getPrice returns into text for setText.
                holder.setText(R.id.tv_qianzhengdaiban_price,""+bean.getPrice());

                holder.itemView.setOnClickListener(new MyOnClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Only "1" opens QianZhengActivity with the region id; every other type,
                        // type_2 included, opens QianZhengDetailActivity with the visa id.
                        if(getArguments().getString("type").equals(type_1)){
                            //国家
                            Intent intent=new Intent();
                            // Both ids go in as String extras, not as numbers.
                            intent.putExtra("dataId",""+bean.getCountrie_region_id());
                            intent.putExtra("title",bean.getTitle());
                            STActivity(intent,QianZhengActivity.class);
                        }else{
                            Intent intent=new Intent();
                            intent.putExtra("title",bean.getTitle());
                            intent.putExtra("visaId",String.valueOf(bean.getVisa_id()));
                            STActivity(intent,QianZhengDetailActivity.class);
                        }
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        rv_qianzhengdaiban.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The progress indicator is shown only for this first load; reloads from the event handler
        // call getData without it.
        showProgress();

        getData(1,false);
    }

    /**
     * Left empty: this fragment binds no clickable views of its own, and item taps are handled by
     * the listener set in bindData.
     */
    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_visa_agent;
    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);

        Map<String, String> map = new HashMap<>();
        map.put("type",getArguments().getString("type"));
        // TextUtils.isEmpty treats null and "" alike, so a term never set is sent as an empty
        // string rather than a null value.
        map.put("search_term", TextUtils.isEmpty(screen.getSearch_term())?"":screen.getSearch_term());
        // The numeric filters are converted with String.valueOf and are sent on every request,
        // including when no filter was chosen.
        map.put("countrie_id", String.valueOf(screen.getCountrie_id()));
        map.put("min_price",String.valueOf(screen.getMin_price()));
        map.put("max_price", String.valueOf(screen.getMax_price()));
        map.put("is_jiaji", String.valueOf(screen.getIs_jiaji()));
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        // The sign is computed from the map as filled so far and added last; any key put after
        // this line would not be covered by it.
        map.put("sign", getSign(map));
        ApiRequest.getNewQianZhengDaiBan(map, new MyCallBack<List<QianZhengDaiBanObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<QianZhengDaiBanObj> list, int code, String message) {
                // The header uses the single item's image only when the result has exactly one
                // item; zero or several items hide it. This also runs for appended pages, so a
                // last page with one item shows the header.
                if(notEmpty(list) && list.size() == 1){
                    GlideUtils.intoSimple(mContext,list.get(0).getImg_url(),iv_qianzheng_fengjing );
                    iv_qianzheng_fengjing.setVisibility(View.VISIBLE);
                }else{
                    iv_qianzheng_fengjing.setVisibility(View.GONE);
                }
                // A fresh load is always page 1 here, so pageNum becomes 2; each appended page
                // adds one, for example 2 becomes 3 after page 2 arrives.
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
}
