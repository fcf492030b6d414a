/*
 * Screen that sets its title and a share icon on the right while supplying the addresslist_act
 * layout; its view, data and click hooks are empty.
 */
package com.sk.maiqian.module.home.activity;

import android.view.View;

import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseActivity;

public class AddressListActivity extends BaseActivity {

    @Override
    protected int getContentView(){
        setAppTitle("添加地址");
        setAppRightImg(R.drawable.share);
        return R.layout.addresslist_act;
    }

    @Override
    protected void initView(){

    }

    @Override
    protected void initData(){

    }

    @Override
    protected void onViewClick(View view){

    }
}
