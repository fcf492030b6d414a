/*
 * Shows one word's details as a page in WholeDetailsActivity's ViewPager. It reads the word id
 * from its arguments and the parent id from the activity's intent, fetches the word detail, then
 * fills the phonetic, meaning, note and example sentences. The phonetic and audio follow the
 * activity's static change flag, using UK values when it is set and US values otherwise. Only the
 * visible page stores its speech in Config.audioData and posts an automatic WholeEvent on MyRxBus,
 * both when its data arrives and when it is shown.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.alretec.MyRxBus;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.Config;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.activity.WholeDetailsActivity;
import com.sk.maiqian.module.vocabulary.event.WholeEvent;
import com.sk.maiqian.module.vocabulary.network.ApiRequest;
import com.sk.maiqian.module.vocabulary.network.response.DetailsObj;
import com.sk.maiqian.module.vocabulary.network.response.LijuList;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

public class WholeDetailsFragment extends BaseFragment {

	@BindView(R.id.tv_details_country)
	TextView tv_details_country;
	@BindView(R.id.tv_details_voice)
	TextView tv_details_voice;
	@BindView(R.id.tv_details_result)
	TextView tv_details_result;
	@BindView(R.id.mrv_details)
	MyRecyclerView mrv_details;
	MyLoadMoreAdapter adapter;
	@BindView(R.id.tv_details_example_sentence)
	TextView tv_details_example_sentence;
	@BindView(R.id.ll_details)
	LinearLayout ll_details;

	private String word_id;
	private String parent_id;
	private DetailsObj detailsObj;
	public WholeDetailsActivity.Refresh refresh = new WholeDetailsActivity.Refresh() {
		@Override
		public void dataRefresh() {

		}
	};

	/**
	 * Pages should be created here so that word_id is in the arguments; initView() reads it
	 * through getArguments(), which a fragment built without arguments would not have.
	 */
	public static WholeDetailsFragment newInstance(String word_id){
		Bundle args = new Bundle();
		args.putString("word_id", word_id);
		WholeDetailsFragment fragment = new WholeDetailsFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected int getContentView() {
		return R.layout.activity_details;
	}

	@Override
	protected void initView() {
		word_id = getArguments().getString("word_id");
		// parent_id comes from the hosting activity's intent, so every page in the pager shares
		// it.
		parent_id = getActivity().getIntent().getStringExtra("parent_id");

		adapter = new MyLoadMoreAdapter<LijuList>(mContext, R.layout.details_item, pageSize) {
			@Override
			public void bindData(MyRecyclerViewHolder helper, int position, LijuList bean) {
				helper.setText(R.id.tv_details_english, bean.getEnglish());
				helper.setText(R.id.tv_details_chinese, bean.getChinese());
			}
		};
		mrv_details.setAdapter(adapter);
	}

	@Override
	protected void initData() {
		showProgress();

		getData(1, false);
	}



	@Override
	protected void getData(int page, boolean isLoad) {
		super.getData(page, isLoad);

		Map<String, String> params = new HashMap<>();
		params.put("user_id", getUserId());
		params.put("word_id", word_id);
		params.put("parent_id", parent_id);
		// sign is computed from user_id, word_id and parent_id, the entries already in the map.
		params.put("sign", getSign(params));

		ApiRequest.getWordDetail(params, new MyCallBack<DetailsObj>(mContext, pl_load) {
			@Override
			public void onSuccess(DetailsObj obj, int code, String msg) {
				detailsObj = obj;

				// update() touches views, so it is posted to the UI thread; the TimerTask serves
				// only as a Runnable.
				mContext.runOnUiThread(new TimerTask() {
					@Override
					public void run() {
						update();
					}
				});
			}
		});
	}

	@OnClick({R.id.mtv_details_next_question,
	          R.id.tv_details_voice})
	@Override
	protected void onViewClick(View view) {
		switch (view.getId()){
			case R.id.mtv_details_next_question:
				ViewPager pager = getActivity().findViewById(R.id.vp_whole_details);
				// Example: with 5 words and item 4 shown, 4 + 1 < 5 is false, so the message
				// appears instead of moving past the end.
				if (pager.getCurrentItem() + 1 < pager.getAdapter().getCount()) {
					pager.setCurrentItem(pager.getCurrentItem() + 1);
				} else {
					showMsg("已是最后一个单词");
				}
				break;
			case R.id.tv_details_voice:

				// detailsObj is null until the first fetch succeeds; till then there is nothing to play.
				if (detailsObj != null)
					MyRxBus.getInstance().post(new WholeEvent(detailsObj));

				break;
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// When the page is swiped in, its text and audio are set again for the current flag. If
		// the fetch has not finished, detailsObj is still null and update() throws; the catch ends
		// the block, and the update() posted by the fetch fills the page later.
		if(isVisibleToUser){
			try{

				// update() posts the event for the page shown.
				update();

				Config.audioData = detailsObj.getUs_speech();

				if(WholeDetailsActivity.change){
					Config.audioData = detailsObj.getUk_speech();
				}

			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	private void update(){

		// The label and the phonetic switch together; e.g. with change false the voice text is "["
		// + US phonetic + "]".
		tv_details_country.setText(WholeDetailsActivity.change? "英" : "美");
		tv_details_voice.setText(WholeDetailsActivity.change ? "[" + detailsObj.getUk_phonetic() + "]" : "[" + detailsObj.getUs_phonetic() + "]");
		tv_details_result.setText(detailsObj.getTranslate_jieguo());
		tv_details_example_sentence.setText(detailsObj.getZhuji());
		adapter.setList(detailsObj.getLiju_list(), true);

		// On load only the page shown sets audio and posts the event; other pages do so when they
		// become visible.
		if(getUserVisibleHint()){
			Config.audioData = detailsObj.getUs_speech();
			if(WholeDetailsActivity.change){
				Config.audioData = detailsObj.getUk_speech();
			}
			post();
		}
	}

	/** Tells the activity which word is shown, for an automatic playback. */
	private void post() {
		WholeEvent event = new WholeEvent(detailsObj);
		// auto marks an event posted because the page was shown; a tap on the voice label posts
		// one without it.
		event.auto = true;
		MyRxBus.getInstance().post(event);
	}
}
