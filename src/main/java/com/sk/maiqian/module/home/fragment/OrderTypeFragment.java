/*
 * Holds the two order lists of the 订单 page in one container and switches between them. initView
 * creates an OrderFragment for type "1" and one for type "2", tagged the same, or reuses them when
 * the child fragment manager already has them. It then shows type "1". A tap on either tab calls
 * select with the two roles swapped.
 */
package com.sk.maiqian.module.home.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.customview.MyTextView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;

/**
 * The 订单 page of the main screen: 签证代办 and 英语培训 choose which order list shows in fl_order.
 */
public class OrderTypeFragment extends BaseFragment {
    TextView app_title;
    MyTextView tv_order_qianzheng;
    MyTextView tv_order_peixun;
    FrameLayout fl_order;

    private Fragment qianzheng;
    private Fragment peixun;

    @Override
    protected int getContentView() {
        return R.layout.fragment_order_type;
    }

    @Override
    protected void initView() {
        app_title.setText("订单");
        // After this fragment is recreated, the child fragment manager brings back its children,
        // so the tags find them and no second copy is added into fl_order.
        qianzheng = getChildFragmentManager().findFragmentByTag("1");
        peixun = getChildFragmentManager().findFragmentByTag("2");
        // Both lists are added in the same transaction, so finding one is taken to mean the other
        // exists too.
        if (qianzheng == null) {
            qianzheng = OrderFragment.newInstance("1");
            peixun = OrderFragment.newInstance("2");
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_order, qianzheng, "1")
                    .add(R.id.fl_order, peixun, "2")
                    .commit();
        }
        // The page always opens on 签证代办, whichever list was shown before.
        select(tv_order_qianzheng, tv_order_peixun, qianzheng, peixun);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_qianzheng:
                select(tv_order_qianzheng, tv_order_peixun, qianzheng, peixun);
                break;
            case R.id.tv_order_peixun:
                select(tv_order_peixun, tv_order_qianzheng, peixun, qianzheng);
                break;
        }
    }

    /** Shows the chosen list and highlights its tab; hides and dims the other. */
    private void select(MyTextView on, MyTextView off, Fragment shown, Fragment hidden) {
        on.setTextColor(getResources().getColor(R.color.white));
        on.setSolidColor(getResources().getColor(R.color.app_bar));
        on.complete();
        off.setTextColor(getResources().getColor(R.color.gray_99));
        off.setSolidColor(getResources().getColor(R.color.background_f2));
        off.complete();
        // Both lists stay added, and hide only hides the other one, so switching back keeps its
        // rows and page without a reload.
        getChildFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }
}
