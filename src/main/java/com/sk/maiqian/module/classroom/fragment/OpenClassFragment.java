/*
 * Shows a paged, searchable list of open classes in a recycler view and opens CourseActivity when
 * a row or its reserve button is tapped. initData, each ClassSearchEvent from the RxBus and
 * onMyReStart call getData for page 1 with isLoad false, which replaces the adapter's list, while
 * load-more requests append to it. getData reads the shared searchContent field, so the term from
 * the last search event applies to every later page until another event changes it. Each row
 * builds a weekly time range from the bean's week, start timestamp and getFenzhong() value, and
 * passes that range to CourseActivity.
 */
package com.sk.maiqian.module.classroom.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyTextView;
import com.github.alretec.MyConsumer;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.activity.CourseActivity;
import com.sk.maiqian.module.classroom.event.ClassSearchEvent;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.OpenObj;
import com.sk.maiqian.tools.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 公开课
 */
public class OpenClassFragment extends BaseFragment {

    @BindView(R.id.mrv_open_class)
    MyRecyclerView mrv_open_class;

    MyLoadMoreAdapter adapter;

    /**
     * Sent as search_term on every request; starts empty and is changed only by a
     * ClassSearchEvent.
     */
    private String searchContent = "";

    @Override
    protected void initRxBus() {
        super.initRxBus();
        // A search restarts at page 1 with isLoad false, so results for the new term replace the
        // list instead of being appended to results for the old term.
        getEvent(ClassSearchEvent.class, new MyConsumer<ClassSearchEvent>() {
            @Override
            public void onAccept(ClassSearchEvent event) {
                searchContent = event.searchContent;
                getData(1, false);
            }
        });
    }

    @Override
    protected void initView() {
        adapter = new MyLoadMoreAdapter<OpenObj>(mContext, R.layout.fragment_class_room_item2, pageSize) {
            @Override
            public void bindData(final MyRecyclerViewHolder holder, int position, final OpenObj bean) {
                ImageView iv_class_room_item2_head = holder.getImageView(R.id.iv_class_room_item2_head);
                final CircleImageView civ_class_room_item2 = holder.itemView.findViewById(R.id.civ_class_room_item2);
                final MyTextView tv_class_room_reserve = holder.itemView.findViewById(R.id.tv_class_room_item2_reserve);
                GlideUtils.into(mContext, bean.getImage_url(), iv_class_room_item2_head);
                GlideUtils.intoD(mContext, bean.getTeachers_avavar(), civ_class_room_item2, R.drawable.default_person);
                holder.setText(R.id.tv_class_room_item2_title, bean.getTitle());
                holder.setText(R.id.tv_class_room_item2_abstract, bean.getZhiayao());
                holder.setText(R.id.tv_class_room_item2_name, bean.getTeachers_name());
                String startTime = DateUtil.timeStamp2Date(String.valueOf(bean.getKaike_time()), "yyyy-MM-dd HH:mm");
                // The pattern gives the date, a space, then HH:mm; cutting from the first space
                // keeps only the time with its leading space, so a value ending in 14:30 becomes "
                // 14:30".
                startTime = startTime.substring(startTime.indexOf(" "), startTime.length());
                // Starts empty so that a ParseException below leaves it empty, and the row then
                // shows the start followed by a bare dash, such as " 14:30-".
                String endTime = "";
                try {
                    // The end is computed by DateUtil.computingTime from the trimmed start time
                    // and bean.getFenzhong(), and is shown after the dash as returned.
                    endTime = DateUtil.computingTime(startTime, bean.getFenzhong(), false);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "bindData: " + startTime + "-" + endTime);
                // The leading space kept in startTime separates the weekday text from the time
                // range.
                holder.setText(R.id.tv_class_room_item2_time, "每" + DateUtil.computationalWeek(bean.getWeek()) + startTime + "-" + endTime);

                // Any nonzero status gets the reserved look (white text on an app_bar fill); only
                // zero gets the reserve look (app_bar text and border on a white fill).
                if (bean.getStatus() != 0) {
                    tv_class_room_reserve.setText("已预约");//按钮文字
                    tv_class_room_reserve.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_class_room_reserve.setSolidColor(ContextCompat.getColor(mContext, R.color.app_bar)); //填充色
                } else {
                    tv_class_room_reserve.setText("预约");//按钮文字
                    tv_class_room_reserve.setTextColor(ContextCompat.getColor(mContext, R.color.app_bar));
                    tv_class_room_reserve.setSolidColor(ContextCompat.getColor(mContext, R.color.white)); //填充色
                    tv_class_room_reserve.setBorderColor(ContextCompat.getColor(mContext, R.color.app_bar));// 边框
                }
                tv_class_room_reserve.complete();
                // A separate final copy is needed because startTime is reassigned, so the
                // listeners below cannot capture it.
                final String finalTime = startTime + "-" + endTime;
                // The button and the whole row open CourseActivity with the same two extras, the
                // bean under openObj and the formatted range under finalTime; putExtra accepts the
                // bean only because OpenObj is Serializable or Parcelable, so it must stay that
                // way.
                holder.setClickListener(R.id.tv_class_room_item2_reserve, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("openObj", bean);
                        intent.putExtra("finalTime", finalTime);
                        STActivity(intent, CourseActivity.class);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("openObj", bean);
                        intent.putExtra("finalTime", finalTime);
                        STActivity(intent, CourseActivity.class);
                    }
                });
            }

        };
        // The fragment itself receives the adapter's load-more requests.
        adapter.setOnLoadMoreListener(this);
        mrv_open_class.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The progress indicator is shown before the first request, which loads page 1 and
        // replaces any list.
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        // The map becomes the query string of the GET request that ApiRequest.getPublicClassList
        // sends.
        map.put("user_id", getUserId());
        map.put("search_term", searchContent);
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        // sign is computed from the map after the other four entries are in and is added last, so
        // a parameter put after this line would not be part of what getSign received.
        map.put("sign", getSign(map));
        ApiRequest.getPublicClassList(map, new MyCallBack<List<OpenObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<OpenObj> openObjs, int code, String msg) {
                // Load-more appends and advances pageNum by one; a refresh replaces the list and
                // sets pageNum to 2, one past the page 1 just loaded. The choice follows the
                // caller's isLoad flag, not the page number.
                if (isLoad) {
                    pageNum++;
                    adapter.addList(openObjs, true);
                } else {
                    pageNum = 2;
                    adapter.setList(openObjs, true);
                }
            }
        });
    }

    @Override
    protected void onViewClick(View v) {

    }

    /**
     * Coming back to the fragment reloads page 1 with the current search term and replaces the
     * list, so each row's status is read again from the server.
     */
    @Override
    protected void onMyReStart() {
        super.onMyReStart();
        getData(1, false);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_open_class;
    }

}
