/*
 * Shows a full-screen tip popup over a window, sets its text, and dims the window underneath while
 * the popup is up. Closing it with the close icon, the confirm button or an outside touch always
 * runs the same dismiss listener, which puts the window's alpha back to 1. Subclasses supply
 * confirm(), which runs only on the confirm button, before the popup closes.
 */
package com.sk.maiqian.module.yingyupeixun.popup;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sk.maiqian.R;

public abstract class OnLinePopupWindow {

    public void popup(Window window, String content) {
        View popView = LayoutInflater.from(window.getContext()).inflate(R.layout.on_line_tips, null);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The same attributes object is changed and applied again here and in the dismiss
        // listener, so the restore sets exactly what was dimmed.
        final WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;//设置屏幕透明度
        window.setAttributes(params);//通过Activity的getWindow()获取Window对象并设置setAttributes()的屏幕透明度

        TextView tv_content = popView.findViewById(R.id.tv_apply_info);
        tv_content.setText(content);
        popView.findViewById(R.id.iv_apply_close).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.mtv_apply_confirm).setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                confirm();
                // confirm() runs first, so the window is still dimmed while it runs; the restore
                // comes later, in onDismiss.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismiss path ends here, so the window never stays at 0.5 after the popup
                // closes.
                params.alpha = 1.0f;
                window.setAttributes(params);
            }
        });
        // Focusable together with outside-touchable makes a tap outside the popup dismiss it
        // instead of reaching the window below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);

    }

    protected abstract void confirm();
}
