/*
 * Shows a paged, searchable list of bookable classes and sends taps to the purchase or curriculum
 * screens. initData and onMyReStart each fetch page 1. Each ClassSearchEvent on the bus stores its
 * text in searchContent and fetches page 1 again, so searchContent is the state shared between the
 * event handler and getData. Each response either replaces the adapter's list and sets pageNum to
 * 2, or, when getData is called with isLoad true, appends to the list and advances pageNum.
 */
package com.sk.maiqian.module.classroom.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.alretec.MyConsumer;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.activity.CurriculumActivity;
import com.sk.maiqian.module.classroom.activity.PurchaseActivity;
import com.sk.maiqian.module.classroom.event.ClassSearchEvent;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.AboutClassObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AboutClassFragment extends BaseFragment {

    /**
     * getData's callback writes into this adapter, so it must exist before the first response
     * arrives.
     */
    MyLoadMoreAdapter adapter;

    @BindView(R.id.mrv_about_class) MyRecyclerView mrv_about_class;

    /**
     * Sent as search_term on every request, including load-more and restart reloads, so the last
     * search stays in force until another ClassSearchEvent replaces it.
     */
    private String searchContent = "";

    @Override protected int getContentView() {
        return R.layout.fragment_about_class;
    }

    @Override protected void initRxBus() {
        super.initRxBus();
        // Replaces the term and reloads with isLoad false, so the results replace the list instead
        // of being appended to it.
        getEvent(ClassSearchEvent.class, new MyConsumer<ClassSearchEvent>() {
            @Override public void onAccept(ClassSearchEvent obj) {
                searchContent = obj.searchContent;
                getData(1, false);
            }
        });
    }

    @Override
    protected void initView() {
        // Binds each AboutClassObj row: image, title, summary, a section line built from
        // pitch_number and fenzhong, and the start time. For example, 12 and 45 give "12节,45分钟/节".
        adapter = new MyLoadMoreAdapter<AboutClassObj>(mContext, R.layout.fragment_class_room_item,
                pageSize) {
            @Override public void bindData(MyRecyclerViewHolder holder, int position,
                    final AboutClassObj bean) {
                ImageView imageView = holder.getImageView(R.id.iv_class_room_item_head);
                GlideUtils.into(mContext, bean.getImage_url(), imageView);
                holder.setText(R.id.tv_class_room_item_title, bean.getTitle());
                holder.setText(R.id.tv_class_room_item_abstract, bean.getZhiayao());
                holder.setText(R.id.tv_class_room_item_section,
                        bean.getPitch_number() + "节," + bean.getFenzhong() + "分钟/节");
                holder.setText(R.id.tv_class_room_item_time, bean.getKaike_time());
                // A status of 1 shows the layout's own label "约课". Any other status shows "预约".
                if (bean.getStatus() != 1) {holder.setText(R.id.tv_class_room_item_reserve, "预约");} else {holder.setText(R.id.tv_class_room_item_reserve, "约课");}
                // Reserve button: status 1 opens CurriculumActivity with status and class_id, and
                // any other status opens PurchaseActivity with only class_id. The ids are passed
                // as strings through String.valueOf.
                holder.setClickListener(R.id.tv_class_room_item_reserve, new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (bean.getStatus() != 1) {
                            Intent i = new Intent();
                            i.putExtra("class_id", String.valueOf(bean.getClass_id()));
                            STActivity(i, PurchaseActivity.class);
                        } else {
                            Intent i = new Intent();
                            i.putExtra("status", String.valueOf(bean.getStatus()));
                            i.putExtra("class_id", String.valueOf(bean.getClass_id()));
                            STActivity(i, CurriculumActivity.class);
                        }
                    }
                });
                // A tap elsewhere on the row always opens the curriculum screen, whatever the
                // status.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        Intent i = new Intent();
                        i.putExtra("status", String.valueOf(bean.getStatus()));
                        i.putExtra("class_id", String.valueOf(bean.getClass_id()));
                        STActivity(i, CurriculumActivity.class);
                    }
                });
            }
        };
        // The fragment itself is the load-more listener, so paging goes back through its own
        // getData.
        adapter.setOnLoadMoreListener(this);
        mrv_about_class.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    /**
     * Builds the request map and fetches one page, passing pl_load and pcfl to the callback. A
     * fresh load sets pageNum to 2 so the next load-more asks for page 2. Each load-more then adds
     * one, so after pages 1 and 2 have loaded, pageNum is 3.
     */
    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("search_term", searchContent);
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        // The sign is computed last, so it covers user_id, search_term, pagesize and page. Adding
        // an entry after this line would leave that entry out of the signature.
        map.put("sign", getSign(map));
        ApiRequest.getYueKeList(map,
                new MyCallBack<List<AboutClassObj>>(mContext, pl_load, pcfl) {
                    @Override public void onSuccess(List<AboutClassObj> list, int code, String msg) {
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

    }

    /**
     * Each restart the base class reports reloads page 1 and replaces the list.
     */
    @Override
    protected void onMyReStart() {
        super.onMyReStart();
        getData(1, false);
    }
}
