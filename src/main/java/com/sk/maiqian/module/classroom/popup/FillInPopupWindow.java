/*
 * Shows a full-screen popup that dims the host window, reads text from an input field and hands
 * off to the subclass's confirm() once the text is long enough. popup() builds the view and wires
 * cancel and confirm, and dismissal restores the window.
 */
package com.sk.maiqian.module.classroom.popup;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.github.androidtools.ToastUtils;
import com.github.customview.MyEditText;
import com.sk.maiqian.R;

/**
 * confirm() runs only after the entered text passes the length check, and phone holds that text
 * while it runs.
 */
public abstract class FillInPopupWindow {

    /**
     * Written on every confirm tap before the check, so text that fails the check also stays here.
     */
    protected String phone;

    public void popup(final Window window) {

        @SuppressLint("InflateParams") View view = LayoutInflater.from(window.getContext()).inflate(R.layout.fill_in, null);

        final PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable());
        final WindowManager.LayoutParams params = window.getAttributes();
        // params is the host window's attributes object; lowering alpha dims the window behind the
        // popup, and the dismiss listener puts it back.
        params.alpha = 0.5f;
        window.setAttributes(params);

        final MyEditText met_fill_in_phone = view.findViewById(R.id.met_fill_in_phone);

        view.findViewById(R.id.tv_fill_in_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.tv_fill_in_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = met_fill_in_phone.getText().toString();
                // The empty-string test is covered by the length test; the rule is at least 11
                // characters of any kind, e.g. 10 characters shows the toast, while 11 or more,
                // digits or not, reach confirm().
                if (phone.equals("") || phone.length() < 11) {
                    ToastUtils.showToast(v.getContext(),"请输入手机号");
                    return;
                }
                // The popup is not dismissed here, so it stays open after confirm() returns.
                confirm();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });

        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
    }
    protected abstract void confirm();
}
