/*
 * Shows a paged list of English corner sessions and lets the user join one whose time window is
 * current. initView builds an adapter that binds each row. Each row's begin and end times are
 * compared with the clock time taken when the view was built. A join button opens Chat2Activity
 * for the row's chat room, logging into the Hyphenate client first when no earlier login exists.
 * initData loads page 1 through getData, which fetches a page from ApiRequest and either replaces
 * or appends the list. Destroying the fragment logs the client out.
 */
package com.sk.maiqian.module.english.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyTextView;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.english.activity.Chat2Activity;
import com.sk.maiqian.module.english.network.ApiRequest;
import com.sk.maiqian.module.english.network.response.EnglishObj;
import com.sk.maiqian.tools.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnglishFragment extends BaseFragment {

    /**
     * Kept as a field so getData's callback can fill or extend the list the recycler shows.
     */
    MyLoadMoreAdapter adapter;
    @BindView(R.id.mrv_english)
    MyRecyclerView mrv_english;

    @Override
    protected void initView() {
        // The clock time is read once here as hours and minutes. Every row, even one bound later
        // while scrolling, is compared against the moment the view was built, not the moment it is
        // shown.
        final SimpleDateFormat sdf0 = new SimpleDateFormat("HH:mm");
        final String time = sdf0.format(new Date());
        adapter = new MyLoadMoreAdapter<EnglishObj>(mContext, R.layout.englishi_item, pageSize) {
            private int endTime;
            private int beginTime;

            @Override
            public void bindData(MyRecyclerViewHolder vh, int pos, final EnglishObj bean) {
                ImageView mtv_english_item_photo = vh.getImageView(R.id.mtv_english_item_photo);
                TextView tv_english_item_time = vh.itemView.findViewById(R.id.tv_english_item_time);
                final MyTextView mtv_english_item_join = vh.itemView.findViewById(R.id.mtv_english_item_join);
                GlideUtils.into(mContext, bean.getImage_url(), mtv_english_item_photo);
                vh.setText(R.id.tv_english_item_title, bean.getTitle());
                try {
                    // Both differences start from the same captured time. The row's begin and end
                    // strings go to DateUtil as they are, so a string DateUtil cannot parse sends
                    // control to the catch.
                    endTime = DateUtil.calculateTimeDifferenceBySimpleDateFormat(time, bean.getEnd_time(), false);
                    beginTime = DateUtil.calculateTimeDifferenceBySimpleDateFormat(time, bean.getBegin_time(), false);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // A time that does not parse leaves the row out of progress, whatever the
                    // row bound before it gave.
                    endTime = -1;
                }
                // A row is in progress when the begin difference is zero or below and the end
                // difference is zero or above, and only then is the join button visible. For
                // example, begin 0 and end 30 shows the in-progress label, while begin 15 shows
                // the begin-end range.
                if (beginTime <= 0 && endTime >= 0) {
                    tv_english_item_time.setText("交流进行中");
                    tv_english_item_time.setTextColor(ContextCompat.getColor(mContext, R.color.app_bar));
                    mtv_english_item_join.setVisibility(View.VISIBLE);
                } else {
                    tv_english_item_time.setText("交流时间：" + bean.getBegin_time() + "-" + bean.getEnd_time());
                    tv_english_item_time.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    mtv_english_item_join.setVisibility(View.GONE);
                }
                // The listener is attached even when the button is hidden. Each bind replaces it
                // with one that captures that bind's bean, so a click uses the session the row
                // currently shows.
                mtv_english_item_join.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a saved login the chat opens at once, with chat type 3 and the
                        // session's chat room id sent under the userId extra.
                        if (EMClient.getInstance().isLoggedInBefore()){
                            Intent intent = new Intent(mContext, Chat2Activity.class);
                            intent.putExtra("chatType",3);
                            intent.putExtra("userId", String.valueOf(bean.getChat_room_id()));
                            startActivity(intent);
                            return;
                        }
                        // Without one, the client logs in using the user id for both arguments.
                        // The chat opens only in onSuccess; progress and error reports do nothing,
                        // so a failed login leaves the user on the list.
                        EMClient.getInstance().login( String.valueOf(getUserId()), getUserId(), new EMCallBack() {//回调
                            @Override
                            public void onSuccess() {
                                // Groups and conversations are loaded after login and before the
                                // intent is built, so the chat screen starts only after both calls
                                // return.
                                EMClient.getInstance().groupManager().loadAllGroups();
                                EMClient.getInstance().chatManager().loadAllConversations();
                                Intent intent = new Intent(mContext, Chat2Activity.class);
                                intent.putExtra("chatType",3);
                                intent.putExtra("userId", String.valueOf(bean.getChat_room_id()));
                                startActivity(intent);
                            }
                            @Override
                            public void onProgress(int progress, String status) {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });

                    }
                });
            }
        };
        // The fragment itself receives the adapter's load-more requests.
        adapter.setOnLoadMoreListener(this);
        mrv_english.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Shows the progress indicator, then asks for page 1 with isAdd false so the list is
        // replaced.
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int pageNo, final boolean isAdd) {
        super.getData(pageNo, isAdd);
        Map<String, String> map = new HashMap<>();
        map.put("pagesize", pagesize + "");
        map.put("page", pageNo + "");
        // The sign is computed while the map holds only pagesize and page, then added, so it never
        // covers itself.
        map.put("sign", getSign(map));
        ApiRequest.getEnglishCorner(map, new MyCallBack<List<EnglishObj>>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(List<EnglishObj> list, int code, String msg) {
                // An appended page adds one to pageNum, while a fresh load sets it to 2, one past
                // the page 1 that initData requests.
                if (isAdd) {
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
    protected int getContentView() {
        return R.layout.fragment_english2;
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        signOut();
    }

    private void signOut() {
        // Passes true and ignores the result in all three callbacks, so a failed logout goes
        // unnoticed.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

}
