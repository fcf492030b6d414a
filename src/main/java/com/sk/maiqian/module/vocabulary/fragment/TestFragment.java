/*
 * Shows a two-column grid of tests fetched from the server and opens TestActivity for the one
 * tapped. initData() shows progress and requests page 1. getData() builds a signed parameter map
 * and, on success, hands the whole result to the adapter. Each card gets a random background and a
 * click target that passes the test id as a string extra.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyImageView;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.activity.TestActivity;
import com.sk.maiqian.module.vocabulary.network2.ApiRequest;
import com.sk.maiqian.module.vocabulary.network2.response.TestObj;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestFragment extends BaseFragment {

	@BindView(R.id.mrv_test)
	MyRecyclerView mrv_test;
	MyLoadMoreAdapter adapter;

	private static final int[] backgrounds = {R.drawable.background_test1,
			                           R.drawable.background_test2,
	                                   R.drawable.background_test3,
			                           R.drawable.background_test4
	};

	@Override
	protected void initView() {
		mrv_test.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
		// Items bind to the card layout; pageSize is inherited from BaseFragment and handed to the
		// load-more adapter.
		adapter = new MyLoadMoreAdapter<TestObj>(mContext, R.layout.vocabulary_test_item2, pageSize) {
			@Override
			public void bindData(MyRecyclerViewHolder helper, final int position, final TestObj bean) {
				helper.setText(R.id.mtv_test_title, bean.getTitle());
				MyImageView miv_test_photo = helper.itemView.findViewById(R.id.miv_test_photo);
				// Math.random() is in [0, 1), so times 4 truncated gives 0 to 3, always a valid
				// index into backgrounds; e.g. 0.99 * 4 = 3.96 gives 3. The image is picked again on
				// every bind.
				miv_test_photo.setImageResource(backgrounds[(int)(Math.random() * 4)]);

				helper.setClickListener(R.id.mtv_test_click, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent();
						// The id is sent as a String, so a receiver must read it with
						// getStringExtra under this key.
						intent.putExtra("curriculum", String.valueOf(bean.getTest_id()));
						STActivity(intent, TestActivity.class);
					}
				});
			}
		};
		mrv_test.setAdapter(adapter);
	}

	@Override
	protected int getContentView() {
		return R.layout.fragment_test;
	}

	@Override
	protected void initData() {
		showProgress();


		getData(1, false);

	}

	@Override
	protected void getData(final int page, final boolean isLoad) {
		super.getData(page, isLoad);

		Map<String, String> params = new HashMap<>();
		// getSign sees only the entries put before it, which here is rnd alone.
		params.put("rnd", getRnd());
		params.put("sign", getSign(params));

		// page is not sent with the request, so every call asks for the same list.
		ApiRequest.getTestList(params, new MyCallBack<List<TestObj>>(mContext, pl_load, pcfl) {
			@Override
			public void onSuccess(List<TestObj> obj, int code, String msg) {
				adapter.setList(obj, true);
			}
		});

	}

	@Override
	protected void onViewClick(View view) {

	}
}
