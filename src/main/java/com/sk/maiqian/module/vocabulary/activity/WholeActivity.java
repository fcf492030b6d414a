/*
 * Shows a word list in three tabs: unselected, selected and all. Each tab is a WholeFragment
 * created with code 1, 2 or 3. A spinner broadcasts the chosen option over MyRxBus as a
 * SelectionEvent. The type, title and parent_id extras from the launching intent set the toolbar
 * title and are passed on to SearchActivity when the search icon is tapped.
 */
package com.sk.maiqian.module.vocabulary.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.alretec.MyRxBus;
import com.sk.maiqian.R;
import com.sk.maiqian.adapter.FragmentAdapter;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.vocabulary.event.SelectionEvent;
import com.sk.maiqian.module.vocabulary.fragment.WholeFragment;

import java.util.ArrayList;
import java.util.List;

public class WholeActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    SlidingTabLayout tab_title;
    @BindView(R.id.s_whole)
    Spinner s_whole;
    @BindView(R.id.vp_vocabulary)
    ViewPager vp_vocabulary;
    @BindView(R.id.app_right_iv)
    ImageView app_right_iv;

    FragmentAdapter fragmentAdapter;
    /**
     * Read from the intent in initView; the value "1" selects the fixed title 全部单词.
     */
    private String type;
    private String title;
    private String parent_id;

    @Override
    protected int getContentView() {
        setAppRightImg(R.drawable.wangji_sousuo);
        return R.layout.activity_whole;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        parent_id = getIntent().getStringExtra("parent_id");

        app_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("type",type);
                intent.putExtra("parent_id",parent_id);
                STActivity(intent, SearchActivity.class);
            }
        });

        s_whole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions are zero-based, so the event carries 1 for the first entry, 2
                // for the second, and so on.
                MyRxBus.getInstance().post(new SelectionEvent(String.valueOf(i + 1)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setTitle(new String[]{"未选", "已选", "全部"});

        // The codes 1, 2 and 3 line up by index with the tab titles set just above.
        WholeFragment unselectedFragment = WholeFragment.newInstance("1");
        WholeFragment selectedFragment = WholeFragment.newInstance("2");
        WholeFragment allFragment = WholeFragment.newInstance("3");
        List<Fragment> list = new ArrayList<>();
        list.add(unselectedFragment);
        list.add(selectedFragment);
        list.add(allFragment);
        fragmentAdapter.setList(list);
        // Keeps the pages on both sides of the current one alive, so all three fragments persist
        // while swiping.
        vp_vocabulary.setOffscreenPageLimit(list.size() - 1);
        vp_vocabulary.setAdapter(fragmentAdapter);
        tab_title.setViewPager(vp_vocabulary);

        // For any type other than "1", the toolbar shows the title extra passed by the caller.
        setAppTitle(type.equals("1") ? "全部单词" : title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {

    }
}
