/*
 * Binds eleven views of a LaoShiJieShaoActivity to its fields by id and clears those fields again
 * in unbind. This class has no click handling. Construction must happen after the layout is
 * inflated, and unbind works once per instance before it starts throwing.
 */
package com.sk.maiqian.module.yingyupeixun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.customview.MyImageView;
import com.sk.maiqian.R;

public class LaoShiJieShaoActivity_ViewBinding implements Unbinder {
    private LaoShiJieShaoActivity target;

    @UiThread
    public LaoShiJieShaoActivity_ViewBinding(LaoShiJieShaoActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be present in
        // the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LaoShiJieShaoActivity_ViewBinding(LaoShiJieShaoActivity target, View source) {
        this.target = target;

        target.ll_teacher_bg = Utils.findRequiredViewAsType(source, R.id.ll_teacher_bg, "field 'll_teacher_bg'", LinearLayout.class);
        target.rv_zhuyao_shouke = Utils.findRequiredViewAsType(source, R.id.rv_zhuyao_shouke, "field 'rv_zhuyao_shouke'", RecyclerView.class);
        // The lookup checks the view against MyImageView, so the layout must use that class for
        // this id or binding throws.
        target.iv_teacher_img = Utils.findRequiredViewAsType(source, R.id.iv_teacher_img, "field 'iv_teacher_img'", MyImageView.class);
        target.tv_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tv_teacher_name'", TextView.class);
        target.tv_teacher_age = Utils.findRequiredViewAsType(source, R.id.tv_teacher_age, "field 'tv_teacher_age'", TextView.class);
        target.tv_teacher_fangxiang = Utils.findRequiredViewAsType(source, R.id.tv_teacher_fangxiang, "field 'tv_teacher_fangxiang'", TextView.class);
        target.tv_teacher_jiguan = Utils.findRequiredViewAsType(source, R.id.tv_teacher_jiguan, "field 'tv_teacher_jiguan'", TextView.class);
        target.tv_teacher_jieshao = Utils.findRequiredViewAsType(source, R.id.tv_teacher_jieshao, "field 'tv_teacher_jieshao'", TextView.class);
        target.iv_teacher_kecheng = Utils.findRequiredViewAsType(source, R.id.iv_teacher_kecheng, "field 'iv_teacher_kecheng'", ImageView.class);
        target.tv_teacher_title = Utils.findRequiredViewAsType(source, R.id.tv_teacher_title, "field 'tv_teacher_title'", TextView.class);
        target.tv_teacher_flag = Utils.findRequiredViewAsType(source, R.id.tv_teacher_flag, "field 'tv_teacher_flag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaoShiJieShaoActivity target = this.target;
        // A second unbind throws here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_teacher_bg = null;
        target.rv_zhuyao_shouke = null;
        target.iv_teacher_img = null;
        target.tv_teacher_name = null;
        target.tv_teacher_age = null;
        target.tv_teacher_fangxiang = null;
        target.tv_teacher_jiguan = null;
        target.tv_teacher_jieshao = null;
        target.iv_teacher_kecheng = null;
        target.tv_teacher_title = null;
        target.tv_teacher_flag = null;
    }
}
