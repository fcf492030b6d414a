// Stand-in for the outside adapter library's simple view holder (not served by any registry).
package com.github.baseclass.adapter;

import android.view.View;

public class RecyclerViewHolder extends MyRecyclerViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
