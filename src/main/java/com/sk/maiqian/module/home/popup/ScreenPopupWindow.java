/*
 * Shows a full-screen filter popup over a given window where the user picks a country, a price
 * range and an urgency flag, then posts the choice as an AgentSearchEvent on MyRxBus. popup must
 * be called first: it inflates the layout, binds every view field, dims the host window and starts
 * the first country load, and all other members depend on what it sets. Each country load fetches
 * the list from the server again and builds a new grid adapter, either collapsed or full. The
 * fields urgent, country and highlightedCountry hold the selection; the click handlers change them
 * and the confirm button reads them.
 */
package com.sk.maiqian.module.home.popup;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.baseclass.adapter.BaseRecyclerAdapter;
import com.github.baseclass.adapter.RecyclerViewHolder;
import com.github.customview.MyEditText;
import com.github.customview.MyTextView;
import com.github.alretec.MyRxBus;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.home.bean.Screen;
import com.sk.maiqian.module.home.event.AgentSearchEvent;
import com.sk.maiqian.module.youxue.network.ApiRequest;
import com.sk.maiqian.module.youxue.network.response.GuoJiaObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenPopupWindow extends BaseActivity {


    /**
     * Root of the inflated popup layout; its context and resources are used for the request
     * callback, the adapter and all color lookups.
     */
    private View view;
    private PopupWindow popupWindow;
    private MyRecyclerView mrv_agent_screen_country;
    private MyTextView mtv_agent_screen_yes;
    private MyTextView mtv_agent_screen_no;
    /**
     * Urgency flag sent as is_jiaji: 1 after tapping the urgent button, 0 after the not-urgent
     * button or reset.
     */
    private int urgent;
    private MyEditText met_agent_screen_low;
    private MyEditText met_agent_screen_high;
    private TextView tv_agent_screen_whole;
    private TextView tv_agent_screen_reset;
    private TextView tv_agent_screen_sure;
    /**
     * Full list from the last response, with the "all countries" placeholder at index 0.
     */
    private ArrayList<GuoJiaObj> guoJiaObjList;
    /**
     * The row text view now drawn as selected; a row click swaps highlighting between this view
     * and the tapped one.
     */
    private MyTextView highlightedCountry;
    /**
     * Selected country id, where 0 stands for the placeholder row meaning all countries.
     */
    private int country;
    /**
     * Collapsed subset of the list, left empty while the full list is shown; the "show all"
     * handler reads its size to tell which mode is active.
     */
    private ArrayList<GuoJiaObj> guoJiaObjs = new ArrayList<>();

    public void popup(Window window){
        view = LayoutInflater.from(window.getContext()).inflate(R.layout.agent_screen, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Gives the popup a background, which PopupWindow on older Android versions needs before
        // outside touches dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the host window while the popup is open; the dismiss listener sets alpha back to 1.
        params.alpha = 0.5f;
        window.setAttributes(params);
        tv_agent_screen_whole = view.findViewById(R.id.tv_agent_screen_whole);
        tv_agent_screen_whole.setOnClickListener(onClickListener);
        mrv_agent_screen_country = view.findViewById(R.id.mrv_agent_screen_country);
        //设置布局管理器
        mrv_agent_screen_country.setLayoutManager(new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false));
        mrv_agent_screen_country.setNestedScrollingEnabled(false);
        met_agent_screen_low = view.findViewById(R.id.met_agent_screen_low);
        met_agent_screen_high = view.findViewById(R.id.met_agent_screen_high);
        mtv_agent_screen_yes = view.findViewById(R.id.mtv_agent_screen_yes);
        mtv_agent_screen_yes.setOnClickListener(onClickListener);
        mtv_agent_screen_no = view.findViewById(R.id.mtv_agent_screen_no);
        mtv_agent_screen_no.setOnClickListener(onClickListener);
        tv_agent_screen_reset = view.findViewById(R.id.tv_agent_screen_reset);
        tv_agent_screen_reset.setOnClickListener(onClickListener);
        tv_agent_screen_sure = view.findViewById(R.id.tv_agent_screen_sure);
        tv_agent_screen_sure.setOnClickListener(onClickListener);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Shown centered over the decor view; focusable and outside-touchable are set first so
        // they apply to this showing.
        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER,0,0);
        // Initial load is collapsed, so at most nine rows appear at first.
        getCountry(false);
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // If the collapsed subset is non-empty the grid is collapsed, so it expands;
                // otherwise it collapses. The label changes at once, but guoJiaObjs changes only
                // when the response arrives.
                case R.id.tv_agent_screen_whole:
                    //全部国家
                    if (guoJiaObjs.size()>0){
                        getCountry(true);
                        tv_agent_screen_whole.setText("收起");
                    }else{
                        getCountry(false);
                        tv_agent_screen_whole.setText("显示全部");
                    }
                    break;
                case R.id.mtv_agent_screen_yes:
                    //加急
                    urgent = 1;
                    // Blue for the tapped button, grey for the other one.
                    replace(mtv_agent_screen_yes, mtv_agent_screen_no);
                    break;
                case R.id.mtv_agent_screen_no:
                    //不加急
                    urgent = 0;
                    replace(mtv_agent_screen_no, mtv_agent_screen_yes);
                    break;
                case R.id.tv_agent_screen_reset:
                    //重置
                    urgent = 0;
                    country = 0;
                    getCountry(false);
                    tv_agent_screen_whole.setText("显示全部");
                    met_agent_screen_low.getText().clear();
                    met_agent_screen_high.getText().clear();
                    // These two calls dim both urgency buttons, so neither button is shown as
                    // selected after a reset.
                    replace(null, mtv_agent_screen_no);
                    replace(null, mtv_agent_screen_yes);
                    break;
                case R.id.tv_agent_screen_sure:
                    //确定
                    Screen screen = new Screen();
                    screen.setCountrie_id(country);
                    // An empty field means 0. The fields take at most nine digits (HomePrice), so
                    // parseInt stays inside the int range.
                    screen.setMin_price(TextUtils.isEmpty(met_agent_screen_low.getText().toString())?0:
                            Integer.parseInt(met_agent_screen_low.getText().toString()));
                    screen.setMax_price(TextUtils.isEmpty(met_agent_screen_high.getText().toString())?0:
                            Integer.parseInt(met_agent_screen_high.getText().toString()));
                    screen.setIs_jiaji(urgent);
                    // Subscribers to AgentSearchEvent receive the filter; dismissing afterwards
                    // also restores the window alpha.
                    MyRxBus.getInstance().post(new AgentSearchEvent(screen));
                    popupWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * 获取国家
     */
    private void getCountry(final boolean all){
        //提交参数
        Map<String, Object> map = new HashMap<>();
        // rnd is put in the map before the sign is computed, so the sign covers it; sign itself is
        // not part of its own input.
        map.put("rnd", getRnd());
        map.put("sign", getSign(map));

        //网络请求
        ApiRequest.getGuoJia(map,new MyCallBack<List<GuoJiaObj>>(this.view.getContext()) {
            @Override
            public void onSuccess(List<GuoJiaObj> data, int code, String message) {
                // Rebuilt on every response, so the placeholder is never added twice.
                guoJiaObjList = new ArrayList<>();
                // Placeholder with id "0" matches country 0, so selecting it means no country
                // filter.
                guoJiaObjList.add(new GuoJiaObj("0","所有国家"));
                guoJiaObjList.addAll(data);
                // A new adapter per response; the row binding below reads the current country
                // field to decide the highlight.
                BaseRecyclerAdapter<GuoJiaObj> baseRecyclerAdapter = new BaseRecyclerAdapter<GuoJiaObj>(view.getContext(),R.layout.country) {

                    @Override
                    public void bindData(RecyclerViewHolder holder, final int position, final GuoJiaObj bean) {
                        final MyTextView mtv_agent_screen_country = holder.getView(R.id.mtv_agent_screen_country);
                        holder.setText(R.id.mtv_agent_screen_country,bean.getTitle());
                        // Highlighted when country equals the row's id, so with country 0 the
                        // placeholder row is highlighted. Ids must parse as integers.
                        if (country == Integer.parseInt(bean.getCountrie_region_id())){
                            // Remembering the bound view lets a later tap dim it without rebinding
                            // the grid.
                            highlightedCountry = mtv_agent_screen_country;
                            mtv_agent_screen_country.setTextColor(view.getResources().getColor(R.color.white));
                            mtv_agent_screen_country.setSolidColor(view.getResources().getColor(R.color.blue_00));
                        }else{
                            mtv_agent_screen_country.setTextColor(view.getResources().getColor(R.color.chat_item_file_size));
                            mtv_agent_screen_country.setSolidColor(view.getResources().getColor(R.color.send_file_divider_color));
                        }
                        mtv_agent_screen_country.complete();
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                MyTextView textView = view.findViewById(R.id.mtv_agent_screen_country);
                                // Tapping the already highlighted row does nothing.
                                if (highlightedCountry!=textView){
                                    // For example, with country 0 a tap on a row with id "5" sets
                                    // country to 5, turns that row blue and greys out the
                                    // placeholder row.
                                    country = Integer.parseInt(bean.getCountrie_region_id());
                                    textView.setTextColor(view.getResources().getColor(R.color.white));
                                    textView.setSolidColor(view.getResources().getColor(R.color.blue_00));
                                    textView.complete();
                                    highlightedCountry.setTextColor(view.getResources().getColor(R.color.chat_item_file_size));
                                    highlightedCountry.setSolidColor(view.getResources().getColor(R.color.send_file_divider_color));
                                    highlightedCountry.complete();
                                    highlightedCountry = textView;
                                }
                            }
                        });
                    }
                };
                if (all){
                    // Emptying the subset marks the expanded state for the next "show all" tap.
                    guoJiaObjs = new ArrayList<>();
                    baseRecyclerAdapter.setList(guoJiaObjList);
                }else{
                    // For example, 20 countries from the server give 21 entries with the
                    // placeholder; collapsed shows the first 9 (the placeholder and 8 countries)
                    // and expanded shows all 21.
                    guoJiaObjs = new ArrayList<>();
                    //收起时最多显示前9个
                    for (int i = 0;i<9 && i<guoJiaObjList.size();i++){
                        guoJiaObjs.add(guoJiaObjList.get(i));
                    }
                    baseRecyclerAdapter.setList(guoJiaObjs);
                }
                // Replaces whatever adapter the grid held before, so the grid always reflects the
                // latest response.
                mrv_agent_screen_country.setAdapter(baseRecyclerAdapter);
            }

        });
    }

    /**
     * Highlights the first view and dims the second. Passing null skips that side.
     */
    private void replace(MyTextView highlighted, MyTextView dimmed){
        if (highlighted!=null){
            highlighted.setTextColor(view.getResources().getColor(R.color.white));
            highlighted.setSolidColor(view.getResources().getColor(R.color.blue_00));
            highlighted.complete();
        }
        if (dimmed!=null){
            dimmed.setTextColor(view.getResources().getColor(R.color.chat_item_file_size));
            dimmed.setSolidColor(view.getResources().getColor(R.color.send_file_divider_color));
            dimmed.complete();
        }
    }

    /**
     * Returns 0 because no activity layout is used; popup inflates R.layout.agent_screen itself.
     */
    @Override
    protected int getContentView() {
        return 0;
    }

    /**
     * The view setup these hooks would hold is done in popup, so they stay empty.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View v) {

    }
}
