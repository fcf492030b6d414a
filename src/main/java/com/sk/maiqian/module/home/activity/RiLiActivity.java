/*
 * Builds six months of day cells, starting with the current month, and lets the user pick a day.
 * The chosen day goes back to the caller as the activity result. months() lays out each month as a
 * flat list: leading blanks for the weekdays before the 1st, then one cell per day, marked past or
 * pickable. Each month row holds its own seven-column grid, and only pickable cells get a click
 * that sets RESULT_OK and finishes.
 */
package com.sk.maiqian.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.module.home.bean.RiLiObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A calendar of six months from this one; a day from today on is picked and handed back as
 * "date" (yyyy-MM-dd).
 */
public class RiLiActivity extends BaseActivity {
    RecyclerView rv_rili;

    @Override
    protected int getContentView() {
        setAppTitle("选择日期");
        return R.layout.activity_ri_li;
    }

    /** Months of blanks (type 0), past days (type 1) and days that can be picked (type 2). */
    static List<RiLiObj> months(Calendar today) {
        List<RiLiObj> months = new ArrayList<>();
        // Works on a copy so that today is left untouched. Today's day of month is still needed
        // inside the loop to mark past days.
        Calendar c = (Calendar) today.clone();
        // Moving to the 1st lets DAY_OF_WEEK below give the weekday of the month's first day. It
        // also keeps add(MONTH) from clamping a late day such as the 31st.
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < 6; m++) {
            RiLiObj month = new RiLiObj();
            month.year = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, hence the +1.
            month.month = c.get(Calendar.MONTH) + 1;
            month.list = new ArrayList<>();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the grid starts on Sunday. A month whose
            // 1st falls on a Wednesday (4) gets three blanks.
            for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) {
                month.list.add(new RiLiObj());
            }
            for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                RiLiObj day = new RiLiObj();
                day.year = month.year;
                day.month = month.month;
                day.day = d;
                // Only the first month has past days. Days before today's date are type 1, and
                // today and later are type 2.
                day.type = m == 0 && d < today.get(Calendar.DAY_OF_MONTH) ? 1 : 2;
                month.list.add(day);
            }
            months.add(month);
            c.add(Calendar.MONTH, 1);
        }
        return months;
    }

    @Override
    protected void initView() {
        BaseRecyclerAdapter<RiLiObj> adapter = new BaseRecyclerAdapter<RiLiObj>(mContext, R.layout.rili_item) {
            @Override
            public void bindData(RecyclerViewHolder holder, int position, RiLiObj month) {
                holder.setText(R.id.tv_rili_month, month.year + "年" + month.month + "月");
                RecyclerView days = holder.getView(R.id.rv_rili_day);
                // Seven columns line up with the leading blanks, so each day falls under its
                // weekday.
                days.setLayoutManager(new GridLayoutManager(mContext, 7));
                BaseRecyclerAdapter<RiLiObj> dayAdapter = new BaseRecyclerAdapter<RiLiObj>(mContext, R.layout.rili_day_item) {
                    @Override
                    public void bindData(RecyclerViewHolder holder, int position, final RiLiObj day) {
                        TextView tv = holder.getTextView(R.id.tv_rili_day);
                        tv.setText(day.type == 0 ? "" : "" + day.day);
                        tv.setTextColor(day.type == 2 ? Color.BLACK : Color.LTGRAY);
                        // Cells are recycled, so non-pickable cells get a null listener to drop
                        // any listener left from an earlier binding.
                        tv.setOnClickListener(day.type != 2 ? null : new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                // Month and day are zero-padded to two digits, so month 3 and day
                                // 7 become 03 and 07.
                                intent.putExtra("date", String.format("%d-%02d-%02d", day.year, day.month, day.day));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }
                };
                dayAdapter.setList(month.list);
                days.setAdapter(dayAdapter);
            }
        };
        adapter.setList(months(Calendar.getInstance()));
        rv_rili.setLayoutManager(new LinearLayoutManager(mContext));
        rv_rili.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onViewClick(View v) {
    }
}
