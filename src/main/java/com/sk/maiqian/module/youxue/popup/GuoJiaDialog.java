/*
 * Loads the countries, prepends a synthetic entry when asked, and shows their titles in a list
 * dialog. The dialog appears only after the request succeeds, inside onSuccess. A tap passes the
 * GuoJiaObj at the same index back to the listener.
 */
package com.sk.maiqian.module.youxue.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.youxue.network.ApiRequest;
import com.sk.maiqian.module.youxue.network.response.GuoJiaObj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The country picker of the 留学/游学 screens: loads the countries (map holds rnd and sign) and
 * shows them in a list dialog. With all, "所有国家" (id 0) comes first, as in ScreenPopupWindow.
 */
public class GuoJiaDialog {

    /**
     * Called once per tap, with the entry whose title was tapped.
     */
    public interface OnPickListener {
        void onPick(GuoJiaObj guoJiaObj);
    }

    public static void show(final Context context, Map<String, Object> map, final boolean all,
            final OnPickListener listener) {
        ApiRequest.getGuoJia(map, new MyCallBack<List<GuoJiaObj>>(context) {
            @Override
            public void onSuccess(List<GuoJiaObj> data, int code, String msg) {
                // This is a new list rather than data itself, so adding the "0" entry leaves the
                // response list unchanged.
                final List<GuoJiaObj> list = new ArrayList<>();
                if (all) {
                    list.add(new GuoJiaObj("0", "所有国家"));
                }
                list.addAll(data);
                // titles[i] is the title of list[i], so the index the dialog reports maps straight
                // back to a GuoJiaObj. For example, with all set and two countries there are three
                // rows, and which 0 yields the entry with id "0".
                String[] titles = new String[list.size()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = list.get(i).getTitle();
                }
                new AlertDialog.Builder(context).setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPick(list.get(which));
                    }
                }).show();
            }
        });
    }
}
