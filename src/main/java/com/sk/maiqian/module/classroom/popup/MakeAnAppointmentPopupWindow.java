/*
 * Shows a full-screen popup with a caller-given message over a window, dimming the window while
 * open; the close icon dismisses it, and every dismissal restores opacity.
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
import android.widget.TextView;

import com.sk.maiqian.R;

public class MakeAnAppointmentPopupWindow {

    public void popup(final Window window,String info) {

        @SuppressLint("InflateParams") View view = LayoutInflater.from(window.getContext()).inflate(R.layout.make_an_appointment_success, null);

        final PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        popupWindow.setBackgroundDrawable(new ColorDrawable());
        final WindowManager.LayoutParams params = window.getAttributes();
        // Halving alpha dims the host window; the same params object is reused in onDismiss, so
        // the restore writes back to the attributes read here.
        params.alpha = 0.5f;
        window.setAttributes(params);


        TextView tv_make_an_appointment_info = view.findViewById(R.id.tv_make_an_appointment_info);
        tv_make_an_appointment_info.setText(info);

        view.findViewById(R.id.iv_make_an_appointment_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets to 1f rather than to the alpha the window had before popup(), so a window
                // that started partly transparent ends fully opaque.
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });

        // Focusable lets the popup take key events such as back, which dismisses it and so also
        // runs the restore.
        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
    }

}
