// Stand-in for the Tencent online-classroom SDK's class screen (not served by any registry): a plain
// screen that shows the class and the user it was handed; Back closes it.
package com.tencent.ticsaas.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class InClassActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText("课堂 " + extras.getInt("class_id") + "\n机构 " + extras.getInt("company_id")
                + "\n用户 " + extras.getString("user_id"));
        setContentView(text);
    }
}
