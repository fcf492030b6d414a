/*
 * Shows the user's class cards in three lists: in use, used up and expired. initView collects the
 * three list views in that order. initData shows progress and calls getData, whose single request
 * returns one CardObj. setData then gives each list its own adapter and fills it from the matching
 * part of that response, choosing the part by the list's position 0, 1 or 2.
 */
package com.sk.maiqian.module.classroom.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.Card;
import com.sk.maiqian.module.classroom.network.response.CardObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardActivity extends BaseActivity {
    @BindView(R.id.mrv_card_in_use)
    MyRecyclerView mrv_card_in_use;
    @BindView(R.id.mrv_card_have_been_exhausted)
    MyRecyclerView mrv_card_have_been_exhausted;
    @BindView(R.id.mrv_card_expired)
    MyRecyclerView mrv_card_expired;

    /**
     * Order matters: index i here is the which that setData maps to getShiyongzhong, getYishiyong
     * or getYiguoqi.
     */
    private List<MyRecyclerView> myRecyclerViewList;

    /**
     * Reassigned by every setData call, so after a load it holds the adapter of the expired list,
     * index 2.
     */
    MyLoadMoreAdapter adapter;

    /**
     * The two drawables that bindData picks between at random for each row's icon.
     */
    private static final int []icon = {R.drawable.card_icon_1, R.drawable.card_icon_2};

    @Override
    protected int getContentView() {
        setAppTitle("我的课次");
        setAppRightImg(R.drawable.share);
        return R.layout.activity_card;
    }

    @Override
    protected void initView() {
        myRecyclerViewList = new ArrayList<>();
        myRecyclerViewList.add(mrv_card_in_use);
        myRecyclerViewList.add(mrv_card_have_been_exhausted);
        myRecyclerViewList.add(mrv_card_expired);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    @Override
    protected void getData(int page, boolean upData) {
        super.getData(page, upData);
        Map<String,String> map = new HashMap<>();
        // sign is added after user_id so that getSign sees the user entry when it builds the
        // signature.
        map.put("user_id", getUserId_2());
        map.put("sign", getSign(map));
        ApiRequest.getMyCollection(map, new MyCallBack<CardObj>(mContext, pl_load,pcfl) {
            @Override
            public void onSuccess(CardObj parsed, int code, String msg) {
                // One response fills all three lists, and a new adapter is made each time, so a
                // reload replaces the rows rather than appending to them.
                for (int i = 0; i < myRecyclerViewList.size(); i++) {
                    setData(i, parsed);
                }
            }
        });
    }

    private void setData(final int which, CardObj cardObj) {
        adapter = new MyLoadMoreAdapter<Card>(mContext, R.layout.card_item, pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, Card info) {
                ImageView iv_card_item = holder.itemView.findViewById(R.id.iv_card_item);
                // Math.random() is below 1, so index is 0 or 1 and stays inside icon. The
                // icon is picked again on every bind, so a recycled row can change image.
                int index = (int)(Math.random() * 2);
                iv_card_item.setImageResource(icon[index]);
                holder.setText(R.id.tv_card_item_title, info.getTitle());
                // The remaining count is the total minus the used count; for example, total 10 and
                // getYishiyong 3 gives 共10次,剩余7次.
                holder.setText(R.id.tv_card_item_second, "共" + info.getTotal_number() + "次,剩余" + (info.getTotal_number() - info.getYishiyong()) + "次");
                holder.setText(R.id.tv_card_item_time, info.getTime());
            }
        };
        myRecyclerViewList.get(which).setAdapter(adapter);
        // Any which outside 0 to 2 leaves the new adapter attached but empty.
        switch (which) {
            case 0:
                adapter.setList(cardObj.getShiyongzhong(), true);
                break;
            case 1:
                adapter.setList(cardObj.getYishiyong(), true);
                break;
            case 2:
                adapter.setList(cardObj.getYiguoqi(), true);
                break;
        }

    }


    @Override
    protected void onViewClick(View view) {

    }
}
