/*
 * Shows the vocabulary book chooser. One network call loads the user's study history and the book
 * categories. The history fills a recycler list that starts hidden and a title and progress line,
 * while the categories fill a pinned-header expandable list. Tapping a history entry or a book
 * opens WholeActivity with type "2" plus that item's title and parent id, and the whole-list
 * button opens it with type "1" and parent id "0". Data reloads on first load, when the fragment
 * is shown again and on restart, and a scroll listener on the expandable list steers the enclosing
 * MyScrollView by whether the list sits at its top.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.activity.CourseSearchActivity;
import com.sk.maiqian.module.vocabulary.activity.WholeActivity;
import com.sk.maiqian.module.vocabulary.adapter.ShopServiceAdapter;
import com.sk.maiqian.module.vocabulary.network.ApiRequest;
import com.sk.maiqian.module.vocabulary.network.response.LishiList;
import com.sk.maiqian.module.vocabulary.network.response.VocabularyObj;
import com.sk.maiqian.module.vocabulary.network.response.WordList;
import com.sk.maiqian.module.vocabulary.network.response.Word_List;
import com.sk.maiqian.module.vocabulary.view.MyScrollView;
import com.sk.maiqian.module.vocabulary.view.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionFragment extends BaseFragment implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, PinnedHeaderExpandableListView.OnHeaderUpdateListener {
    @BindView(R.id.msv)
    MyScrollView scrollView;
    @BindView(R.id.tv_diction_title)
    TextView tv_diction_title;
    @BindView(R.id.tv_diction_num)
    TextView tv_diction_num;
    @BindView(R.id.mrv_diction)
    MyRecyclerView mrv_diction;
    @BindView(R.id.phelv_diction)
    PinnedHeaderExpandableListView pinnedHeaderExpandableListView;
    @BindView(R.id.ll_diction_2)
    LinearLayout ll_diction_2;
    /**
     * Adapter of the expandable list; it is rebuilt on every successful load and queried by
     * updatePinnedHeader for the header text.
     */
    private ShopServiceAdapter madapter;
    /**
     * History entries from the last load; the first entry supplies the title and progress line.
     */
    private List<LishiList> lishiLists;
    /**
     * Group data of the expandable list, one entry per category, each holding its own book list.
     */
    private List<WordList> categories;
    private List<List<Word_List>> booksByCategory;

    /**
     * Raw-typed adapter of the history list, bound to LishiList rows and created with the base
     * fragment's pageSize.
     */
    MyLoadMoreAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_diction;
    }

    @Override
    protected void initView() {
        // Locks the hosting activity to portrait before the display height is read below.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();//屏幕高度
        scrollView.setView(ll_diction_2);
        // Gives the expandable list a fixed height equal to the full display height instead of its
        // measured content height; requestLayout then applies the new size.
        ViewGroup.LayoutParams params = pinnedHeaderExpandableListView.getLayoutParams();
        params.height = height;
        scrollView.isScroll(true);
        pinnedHeaderExpandableListView.setLayoutParams(params);
        pinnedHeaderExpandableListView.requestLayout();
        // Setting the group indicator to null hides ExpandableListView's default expand arrow; the
        // fragment itself handles header updates and group and child clicks.
        pinnedHeaderExpandableListView.setGroupIndicator(null);
        pinnedHeaderExpandableListView.setOnHeaderUpdateListener(this);
        pinnedHeaderExpandableListView.setOnGroupClickListener(this);
        pinnedHeaderExpandableListView.setOnChildClickListener(this);
        pinnedHeaderExpandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // firstVisibleItem：表示在当前屏幕显示的第一个listItem在整个listView里面的位置（下标从0开始）
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Every scroll event passes the first visible flat position to setScroll, which
                // decides how the outer scroll view should behave.
                setScroll(firstVisibleItem, pinnedHeaderExpandableListView);
            }
        });
        // Each history row shows only its title and hides its count view, and a tap on the title
        // opens WholeActivity with type "2"; bean is final so the click listener can capture it.
        adapter = new MyLoadMoreAdapter<LishiList>(mContext, R.layout.item_shop_service, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int pos, final LishiList bean) {
                holder.setText(R.id.tv_item_name, bean.getTitle());
                TextView tv_item_num = holder.itemView.findViewById(R.id.tv_item_num);
                tv_item_num.setVisibility(View.GONE);
                holder.setClickListener(R.id.tv_item_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("type", "2");
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("parent_id", String.valueOf(bean.getParent_id()));
                        STActivity(intent, WholeActivity.class);
                    }
                });
            }
        };
        // The history list starts hidden; the tv_diction_history button toggles it.
        mrv_diction.setAdapter(adapter);
        mrv_diction.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isMore) {
        super.getData(page, isMore);
        // sign is computed while the map holds only user_id, so the signature covers just that
        // key; putting sign in first would change what getSign receives.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("sign", getSign(map));
        ApiRequest.getChooseWordList(map, new MyCallBack<VocabularyObj>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(VocabularyObj vocabularyObj, int code, String msg) {
                lishiLists = vocabularyObj.getLishi_list();
                adapter.setList(lishiLists, true);
                // The text views are set on the UI thread, and an empty history leaves them
                // unchanged. The progress reads 已学 followed by learned/total, so for example 5
                // learned of 20 gives "已学5/20".
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (lishiLists.size()>0) {
                            tv_diction_title.setText(lishiLists.get(0).getTitle());
                            tv_diction_num.setText("已学" + lishiLists.get(0).getYixuan_count() + "/" + lishiLists.get(0).getCount());
                        }
                    }
                });
                categories = vocabularyObj.getWord_list();
                // booksByCategory.get(g) holds a copy of categories.get(g)'s books, so both lists must
                // use the same group index. A new adapter is built on every load.
                booksByCategory = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    List<Word_List> list = new ArrayList<>();
                    for (int j = 0; j < categories.get(i).getWord_list().size(); j++) {
                        list.add(categories.get(i).getWord_list().get(j));
                    }
                    booksByCategory.add(list);
                }
                // The adapter is set only after both lists are complete, so the list never asks
                // for groups or children of a partial load; empty categories give a list with no
                // groups.
                madapter = new ShopServiceAdapter(mContext, categories, booksByCategory);
                pinnedHeaderExpandableListView.setAdapter(madapter);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown triggers a reload with a progress indicator; hiding does
        // nothing.
        if (!hidden) {
            showProgress();
            getData(1, false);
        }
    }

    /** In the tabs of DictionActivity the page is never hidden; it is shown again on return. */
    @Override
    protected void onMyReStart() {
        super.onMyReStart();
        // Routes through the shown branch of onHiddenChanged, so a restart reloads exactly as
        // re-showing the tab does.
        onHiddenChanged(false);
    }

    @Override
    @OnClick({R.id.tv_diction_search, R.id.tv_diction_whole, R.id.tv_diction_history})
    protected void onViewClick(View view) {
        // The extras are prepared up front, but only the whole-list button passes them; search
        // starts without extras.
        Intent intent = new Intent();
        intent.putExtra("type", "1");
        intent.putExtra("parent_id", "0");
        switch (view.getId()) {
            case R.id.tv_diction_search:
                STActivity(CourseSearchActivity.class);
                break;
            case R.id.tv_diction_whole:
                STActivity(intent, WholeActivity.class);
                break;
            case R.id.tv_diction_history:
                // The history button only toggles the list's visibility; it does not reload the
                // data.
                if (mrv_diction.getVisibility() != View.VISIBLE) {
                    mrv_diction.setVisibility(View.VISIBLE);
                } else
                    mrv_diction.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Steers the outer MyScrollView from the list's first visible position. At position 0, with
     * the first child flush at the top (top == 0), it calls setRun, and any later position calls
     * isTop(true). For example, position 0 with the first child at top -12 (partly scrolled)
     * matches neither branch and leaves the scroll view as it is.
     */
    private void setScroll(int firstVisibleItem, ListView listView) {
        if (firstVisibleItem == 0) {
            // getChildAt(0) is the first attached child and can be null while the list has no
            // children, hence the null check.
            View firstVisibleItemView = listView.getChildAt(0);
            //获得firstVisibleItemView距listView顶端的距离，如果top==0，则说明listView滚动到最顶端了
            if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                scrollView.setRun();
            }
        }
        if (firstVisibleItem > 0) {
            scrollView.isTop(true);
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view,
                                int groupPosition, long id) {

        // Returning false lets ExpandableListView run its default expand or collapse for the
        // tapped group.
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view,
                                int groupPosition, int childPosition, long id) {
        // Opens the tapped book in WholeActivity with type "2", its title and its parent id as a
        // string.
        Intent intent = new Intent();
        intent.putExtra("type", "2");
        // groupPosition indexes both categories and booksByCategory, which relies on the two
        // staying aligned.
        intent.putExtra("title", booksByCategory.get(groupPosition).get(childPosition).getTitle());
        intent.putExtra("parent_id", String.valueOf(booksByCategory.get(groupPosition).get(childPosition).getParent_id()));
        STActivity(intent, WholeActivity.class);
        return false;
    }

    @Override
    public View getPinnedHeader() {
        // A new header view is inflated without a parent on each call and given list layout
        // params, so it measures full width with content height.
        View headerView = getLayoutInflater().inflate(R.layout.item_service_list, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        TextView firstVisibleGroup = headerView.findViewById(R.id.tv_item_title);
        firstVisibleGroup.setGravity(Gravity.CENTER_VERTICAL);
        String firstVisibleGrouptext = "";
        // A negative group position leaves the header blank; otherwise the cast requires
        // madapter.getGroup to return a String.
        if (firstVisibleGroupPos >= 0) {
            firstVisibleGrouptext = (String) madapter.getGroup(firstVisibleGroupPos);
        }
        firstVisibleGroup.setText(firstVisibleGrouptext);
    }
}
