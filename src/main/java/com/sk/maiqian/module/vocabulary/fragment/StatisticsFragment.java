/*
 * Shows the user's word statistics. One request returns word_count, shuzhi_count and wangji_count
 * plus a study list and a test list, which fill three counters, a column chart and a line chart.
 * getData builds the chart point and axis lists into fields, and generateData then turns them into
 * chart data, so generateData must run only after those fields are filled. Data is requested on
 * initData, each time the fragment becomes visible to the user and on restart.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.activity.KnowActivity;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.StatisticsObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsFragment extends BaseFragment {
    @BindView(R.id.tv_statistics_total)
    TextView tv_statistics_total;
    @BindView(R.id.tv_statistics_cooked)
    TextView tv_statistics_cooked;
    @BindView(R.id.tv_statistics_forget)
    TextView tv_statistics_forget;
    @BindView(R.id.lcv)
    LineChartView chart;
    @BindView(R.id.ccv)
    ColumnChartView ccv;
    private List<SubcolumnValue> subcolumnValues;
    /**
     * Chart inputs rebuilt on each load and read by generateData: columns with their x labels for
     * the bar chart, and points with their x labels for the line chart.
     */
    private List<Column> columnList;
    private List<AxisValue> columnXaxisValues;
    private List<PointValue> values;
    private List<AxisValue> xaxisValues;
    public static final String[] value = {"0", "10", "20", "30", "40", "50", "60", "70", "80", "90", "100", "110", "120"};

    @Override
    protected int getContentView() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean isMore) {
        super.getData(page, isMore);
        // sign is computed while the map holds only user_id, so it covers just that key.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("sign", getSign(map));
        ApiRequest.getTongJi(map, new MyCallBack<StatisticsObj>(mContext, pl_load) {
            @Override
            public void onSuccess(final StatisticsObj statisticsObj, int code, String msg) {
                // TimerTask implements Runnable, so here it serves only as the block run on the UI
                // thread that sets the three counters.
                mContext.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        tv_statistics_total.setText(String.valueOf(statisticsObj.getWord_count()));
                        tv_statistics_cooked.setText(String.valueOf(statisticsObj.getShuzhi_count()));
                        tv_statistics_forget.setText(String.valueOf(statisticsObj.getWangji_count()));
                    }
                });
                List<StatisticsObj.StudyListBean> study_list = statisticsObj.getStudy_list();
                List<StatisticsObj.TestListBean> test_list = statisticsObj.getTest_list();
                columnList = new ArrayList<>();
                values = new ArrayList<>();
                xaxisValues = new ArrayList<>();
                columnXaxisValues = new ArrayList<>();
                // Each study entry becomes one column with a single subcolumn of its value in the
                // app_bar colour at x position i, labelled with its add_time as it stands; three
                // entries, for example, give columns at x 0, 1 and 2.
                for (int i = 0; i < study_list.size(); i++) {
                    subcolumnValues = new ArrayList<>();
                    subcolumnValues.add(new SubcolumnValue(study_list.get(i).getValue(), ContextCompat.getColor(getContext(), R.color.app_bar)));
                    columnList.add(new Column(subcolumnValues));
                    columnXaxisValues.add(new AxisValue(i).setLabel(study_list.get(i).getAdd_time()));
                }
                // A null test list leaves the line with no points, while the column chart is still
                // drawn.
                if (test_list != null) {
                    for (int i = 0; i < test_list.size(); i++) {
                        StatisticsObj.TestListBean testListBean = test_list.get(i);
                        String add_time = testListBean.getAdd_time();
                        values.add(new PointValue(i, testListBean.getOk_probability()));
                        // The label is the part of add_time between its first hyphen and its first
                        // space, so "YYYY-MM-DD hh:mm" becomes "MM-DD"; a value without a space
                        // makes indexOf return -1, and substring throws.
                        xaxisValues.add(new AxisValue(i).setLabel(add_time.substring(add_time.indexOf("-") + 1, add_time.indexOf(" "))));
                    }
                }
                // Called only after all four lists are filled, since generateData reads them from
                // the fields.
                generateData();
            }
        });
    }

    @OnClick({R.id.pll_statistics_cooked, R.id.pll_statistics_forget})
    @Override
    protected void onViewClick(View view) {
        // Both panels open KnowActivity and differ only in the type extra: "1" for
        // pll_statistics_cooked and "2" for pll_statistics_forget.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.pll_statistics_cooked:
                intent.putExtra("type", "1");
                STActivity(intent, KnowActivity.class);
                break;
            case R.id.pll_statistics_forget:
                intent.putExtra("type", "2");
                STActivity(intent, KnowActivity.class);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, data is fetched again, this time without showing
        // progress.
        if (isVisibleToUser) {
            getData(1, false);
        }
    }

    private void generateData() {
        List<Line> lines = new ArrayList<>();
        List<AxisValue> lineAxisValues = new ArrayList<>();
        List<AxisValue> barAxisValues = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            barAxisValues.add(new AxisValue(i).setLabel(value[i]));
            lineAxisValues.add(new AxisValue(i).setLabel(value[i]));
        }
        // The line plots the test points in the app_bar colour; its x axis uses the month-day
        // labels, and its y axis gets automatic values with grid lines.
        Line line = new Line(values);
        line.setColor(ContextCompat.getColor(getContext(), R.color.app_bar));
        lines.add(line);
        LineChartData linedata = new LineChartData(lines);
        Axis lineAxisX = new Axis(xaxisValues).setHasLines(true);
        Axis lineAxisY = new Axis().setHasLines(true);
        //左侧显示
        linedata.setAxisXBottom(lineAxisX);
        linedata.setAxisYLeft(lineAxisY);
        // The column chart shows the study columns labelled by add_time on x, with an automatic y
        // axis and grid lines.
        ColumnChartData columnChartData = new ColumnChartData(columnList);
        Axis barBottomAxis = new Axis(columnXaxisValues).setHasLines(true);
        Axis barLeftAxis = new Axis().setHasLines(true);
        columnChartData.setAxisXBottom(barBottomAxis);
        //左侧显示
        columnChartData.setAxisYLeft(barLeftAxis);
        // Viewport(left 0, top 120, right 6, bottom 0) spans x from 0 to 6 and y from 0 to 120.
        // Setting it as both maximum and current with zoom off fixes that window, so entries past
        // index 6 or above 120 lie outside it.
        Viewport lineViewport = new Viewport(0, 120, 6, 0);
        chart.setMaximumViewport(lineViewport);
        chart.setCurrentViewport(lineViewport);
        chart.setZoomEnabled(false);
        chart.setLineChartData(linedata);
        // The column chart uses the same fixed window, so both charts share one scale.
        Viewport columnViewport = new Viewport(0, 120, 6, 0);
        ccv.setMaximumViewport(columnViewport);
        ccv.setCurrentViewport(columnViewport);
        ccv.setZoomEnabled(false);
        ccv.setColumnChartData(columnChartData);
    }

    /** Back from the marked words or a word page: reload, so that new marks count. */
    @Override
    protected void onMyReStart() {
        super.onMyReStart();
        getData(1, false);
    }
}
