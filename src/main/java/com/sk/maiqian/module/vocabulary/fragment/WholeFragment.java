/*
 * Shows a parent's vocabulary words, taking parent_id from the host activity's intent, in one of
 * two views. One is an expandable list grouped by first letter with a docking header, loaded by
 * getData. The other is a flat recycler list, loaded by frequency. A SelectionEvent on the RxBus
 * sets screenType and swaps between them: "1" shows the grouped view and any other value the flat
 * one. The fragment argument type picks which of the three response lists is read and how rows are
 * bound. Ticked word ids are sent by join from the sure button, and a successful join posts a
 * SelectionEvent that reloads the view.
 */
package com.sk.maiqian.module.vocabulary.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.ToastUtils;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyTextView;
import com.github.alretec.MyConsumer;
import com.github.alretec.MyRxBus;
import com.library.base.BaseObj;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.vocabulary.activity.WholeDetailsActivity;
import com.sk.maiqian.module.vocabulary.adapter.DockingExpandableListViewAdapter;
import com.sk.maiqian.module.vocabulary.controller.IDockingHeaderUpdateListener;
import com.sk.maiqian.module.vocabulary.event.SelectionEvent;
import com.sk.maiqian.module.vocabulary.network.ApiRequest;
import com.sk.maiqian.module.vocabulary.network.request.ParentBody;
import com.sk.maiqian.module.vocabulary.network.response.FrequencyObj;
import com.sk.maiqian.module.vocabulary.network.response.QuanbuList;
import com.sk.maiqian.module.vocabulary.network.response.QuanbuLists;
import com.sk.maiqian.module.vocabulary.network.response.WeixuanList;
import com.sk.maiqian.module.vocabulary.network.response.WeixuanLists;
import com.sk.maiqian.module.vocabulary.network.response.WholeObj;
import com.sk.maiqian.module.vocabulary.network.response.Word;
import com.sk.maiqian.module.vocabulary.network.response.Words;
import com.sk.maiqian.module.vocabulary.network.response.YixuanList;
import com.sk.maiqian.module.vocabulary.network.response.YixuanLists;
import com.sk.maiqian.module.vocabulary.view.DockingExpandableListView;
import com.zhy.android.percent.support.PercentLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WholeFragment extends BaseFragment {

	/**
	 * The grouped listView is visible when screenType is "1" and mrv_whole otherwise; the
	 * selection handler in initRxBus keeps exactly one of them visible.
	 */
	@BindView(R.id.docking_list_view) DockingExpandableListView listView;
	@BindView(R.id.mrv_whole) MyRecyclerView mrv_whole;
	@BindView(R.id.pll_search_order) PercentLinearLayout pll_search_order;
	@BindView(R.id.pll_search_sure) PercentLinearLayout pll_search_sure;
	/**
	 * Holds the selected-count label, which both this fragment and
	 * DockingExpandableListViewAdapter (it is passed to that adapter's constructor) write to.
	 */
	@BindView(R.id.tv_search_selected) MyTextView tv_search_selected;


	/**
	 * The type stored here is read back in initView; only "1", "2" and "3" match the switches, so
	 * any other value builds detail intents without extras and leaves the docking header text
	 * unchanged.
	 */
	public static WholeFragment newInstance(String type) {
		Bundle args = new Bundle();
		args.putString("type", type);
		WholeFragment fragment = new WholeFragment();
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * Read from the host activity's intent in initView, sent with every request and forwarded to
	 * the detail page.
	 */
	private String parent_id;
	private String type;

	/**
	 * These constants are compared against screenType; the switches on type use the same literals
	 * directly.
	 */
	public static final String type_1 = "1";
	public static final String type_2 = "2";
	public static final String type_3 = "3";

	/**
	 * Starts at "1", so the first load in initData requests the grouped list.
	 */
	private String screenType = type_1;
	/**
	 * Filled by getData for the matching type and read by the child-click and docking-header
	 * callbacks; each stays null until its first successful load.
	 */
	private List<WeixuanList> weixuanList;
	private List<YixuanList> yixuanList;
	private List<QuanbuList> quanbuList;
	/**
	 * screenType is set before getData or frequency runs because both read it while building the
	 * request map; the visibility swap happens at once, before the response arrives.
	 */
	@Override protected void initRxBus() {
		super.initRxBus();
		getEvent(SelectionEvent.class, new MyConsumer<SelectionEvent>() {
			@Override public void onAccept(SelectionEvent selectionEvent) {
				showProgress();
				screenType = selectionEvent.num;
				if (screenType.equals(type_1)) {
					getData(1, false);
					listView.setVisibility(View.VISIBLE);
					mrv_whole.setVisibility(View.GONE);
				} else {
					frequency();
					listView.setVisibility(View.GONE);
					mrv_whole.setVisibility(View.VISIBLE);
				}
			}
		});

	}
	/**
	 * Row states are told apart by comparing these instances with ==, which works only because
	 * this class sets the same three objects on the ImageViews.
	 */
	private Drawable weixuan,xuanzhong,xuanguo;
	/**
	 * state holds flat-list positions and stringList the matching word ids, added and removed
	 * together on each toggle; addedPositions is filled in bindData for type "3" rows already
	 * marked added.
	 */
	private List<Integer> state;
	private List<String> stringList;
	private List<Integer> addedPositions;

	/**
	 * The arguments, drawables and lists are prepared before the listeners and adapter are created
	 * because those anonymous classes capture and read them.
	 */
	@Override protected void initView() {
		state = new ArrayList<>();
		addedPositions = new ArrayList<>();
		stringList = new ArrayList<>();
		weixuan = ContextCompat.getDrawable(mContext, R.drawable.weixuan);
		xuanguo = ContextCompat.getDrawable(mContext, R.drawable.xuanguo);
		xuanzhong = ContextCompat.getDrawable(mContext, R.drawable.xuanzhong);
		type = getArguments().getString("type");
		parent_id = getActivity().getIntent().getStringExtra("parent_id");
		pll_search_order.setVisibility(View.VISIBLE);
		pll_search_sure.setVisibility(View.VISIBLE);

			listView.setGroupIndicator(null);
			listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			// Returning true consumes the click so the manual expand/collapse toggle is the only
			// handling.
			listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition,
						long id) {
					if (parent.isGroupExpanded(groupPosition)) {
						parent.collapseGroup(groupPosition);
					} else {
						parent.expandGroup(groupPosition);
					}
					return true;
				}
			});

			// Builds the detail intent from the nested list at groupPosition/childPosition and
			// passes wordID, the ids of all loaded words in load order; returning false leaves the
			// click unconsumed.
			listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
				@Override
				public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
						int childPosition, long id) {
					Intent intent = new Intent();
					switch (type) {
						case "1":
							intent.putExtra("word_id", String.valueOf(weixuanList.get(groupPosition).getWeixuan_lists().get(childPosition).getWord_id()));
							intent.putExtra("word", weixuanList.get(groupPosition).getWeixuan_lists().get(childPosition).getTitle());
							intent.putExtra("parent_id", parent_id);
							intent.putExtra("wordID", (Serializable) wordID);
							intent.putExtra("mark", type);
							break;
						case "2":
							intent.putExtra("word_id", String.valueOf(yixuanList.get(groupPosition).getYixuan_lists().get(childPosition).getWord_id()));
							intent.putExtra("word", yixuanList.get(groupPosition).getYixuan_lists().get(childPosition).getTitle());
							intent.putExtra("parent_id", parent_id);
							intent.putExtra("wordID", (Serializable) wordID);
							intent.putExtra("mark", type);
							break;
						case "3":
							intent.putExtra("word_id", String.valueOf(quanbuList.get(groupPosition).getQuanbu_lists().get(childPosition).getWord_id()));
							intent.putExtra("word", quanbuList.get(groupPosition).getQuanbu_lists().get(childPosition).getTitle());
							intent.putExtra("parent_id", parent_id);
							intent.putExtra("wordID", (Serializable) wordID);
							intent.putExtra("mark", type);
							break;
					}
					STActivity(intent,WholeDetailsActivity.class);
					return false;
				}
			});

			// The header view is inflated once; onUpdate rewrites its letter text for whichever
			// group the list reports.
			View groupView  = getLayoutInflater().inflate(R.layout.group_view_item, listView,false);
			listView.setDockingHeader(groupView, new IDockingHeaderUpdateListener() {
				@Override
				public void onUpdate(View headerView, int groupPosition, boolean isExpanded) {
					TextView tvLetter = headerView.findViewById(R.id.tv_whole_info);
					switch (type) {
						case "1":
							tvLetter.setText(weixuanList.get(groupPosition).getShouzimu());
							break;
						case "2":
							tvLetter.setText(yixuanList.get(groupPosition).getShouzimu());
							break;
						case "3":
							tvLetter.setText(quanbuList.get(groupPosition).getShouzimu());
							break;
					}

				}
			});

		// Items are plain Objects and are cast in bindData to the element type matching type;
		// pageSize comes from the base class.
		adapter = new MyLoadMoreAdapter<Object>(mContext, R.layout.search_item, pageSize) {
			private WeixuanLists weixuanLists;
			private YixuanLists yixuanLists;
			private QuanbuLists quanbuLists;

			@Override public void bindData(MyRecyclerViewHolder holder, final int position,Object itemData) {
				// The position tag is an Integer, so state.contains(getTag()) matches the Integer
				// positions stored in state and addedPositions by equals.
				holder.itemView.setTag(new Integer(position));

				final ImageView iv_search_right=holder.itemView.findViewById(R.id.iv_search_right);
				iv_search_right.setVisibility(View.VISIBLE);
				final ImageView iv_search_state=holder.itemView.findViewById(R.id.iv_search_state);

					// state holds the positions of selected rows and addedPositions holds the positions
					// of already-added rows. Both are keyed by adapter position, so they only make
					// sense for the list currently loaded.
					if (state.contains(new Integer(position))) {
						iv_search_state.setImageDrawable(xuanzhong);


					} else {
						// A recycled view may still show the previous row's drawable; keeping
						// xuanguo here lets the added look survive until the addedPositions check
						// below decides.
						if (iv_search_state.getDrawable() == xuanguo){
							iv_search_state.setImageDrawable(xuanguo);
						}else {
							iv_search_state.setImageDrawable(weixuan);
						}

					}
					// Traced for a row in neither list: the first block ends at weixuan unless the
					// view showed xuanguo, then this block resets anything that is not xuanzhong
					// to weixuan. A row in state but not addedPositions ends at xuanzhong, left
					// alone here.
					if (addedPositions.contains(new Integer(position))){
						iv_search_state.setImageDrawable(xuanguo);
					}else {
						if (iv_search_state.getDrawable() == xuanzhong){

						}else {
							iv_search_state.setImageDrawable(weixuan);
						}
					}

				// The type switch runs after the state checks, so its drawable overrides them:
				// type "2" rows always show xuanguo, and type "3" rows do when getIs_yixuan() is
				// non-zero.
				switch (type) {
					case "1": weixuanLists = (WeixuanLists) itemData;
						holder.setText(R.id.tv_search_info,weixuanLists.getTitle());

						break;
					case "2": yixuanLists = (YixuanLists) itemData;
						holder.setText(R.id.tv_search_info,yixuanLists.getTitle());
						iv_search_state.setImageDrawable(xuanguo);
						break;
					case "3": quanbuLists = (QuanbuLists) itemData;
						holder.setText(R.id.tv_search_info,quanbuLists.getTitle());
						if (quanbuLists.getIs_yixuan() != 0){
							iv_search_state.setImageDrawable(xuanguo);
							// The tag equals position, so this records each position at most once
							// even when the row is bound again.
							if (!addedPositions.contains(holder.itemView.getTag()))addedPositions.add(new Integer(position));
						}
						break;
				}
				// Already-added words cannot be toggled; others switch between selected and unselected
				iv_search_state.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						// A row showing xuanguo ignores taps; otherwise the tap flips between
						// xuanzhong and weixuan and updates state and stringList together.
						if (iv_search_state.getDrawable() == xuanguo){

						}else {
							if (iv_search_state.getDrawable() == xuanzhong) {
								iv_search_state.setImageDrawable(weixuan);
								if (state.contains(holder.itemView.getTag())) {
									// Passing an Integer object selects List.remove(Object),
									// removing the value rather than the element at that index.
									state.remove(new Integer(position));
									switch (type) {
										case "1":
											// The flat lists are indexed by adapter position, so
											// they must be the lists last given to adapter.setList
											// in frequency; String.remove drops the first matching
											// id.
											stringList.remove(String.valueOf(weixuan_list.get(position).getWord_id()));
											break;
										case "2":
											stringList.remove(String.valueOf(yixuan_list.get(position).getWord_id()));
											break;
										case "3":
											stringList.remove(String.valueOf(quanbu_list.get(position).getWord_id()));
											break;
									}
								}
								tv_search_selected.setText("已选" + state.size());
							} else {
								iv_search_state.setImageDrawable(xuanzhong);
								if (!state.contains(holder.itemView.getTag())) {
									state.add(new Integer(position));
									switch (type) {
										case "1":
											stringList.add(String.valueOf(weixuan_list.get(position).getWord_id()));
											break;
										case "2":
											stringList.add(String.valueOf(yixuan_list.get(position).getWord_id()));
											break;
										case "3":
											stringList.add(String.valueOf(quanbu_list.get(position).getWord_id()));
											break;
									}
								}
								tv_search_selected.setText("已选" + state.size());
							}
						}
					}

				});

				// Opens the detail page for the tapped flat row with the same extras the grouped
				// list's child click sends.
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent();
						switch (type) {
							case "1":
								intent.putExtra("word_id", String.valueOf(weixuan_list.get(position).getWord_id()));
								intent.putExtra("word", weixuan_list.get(position).getTitle());
								intent.putExtra("parent_id", parent_id);
								intent.putExtra("wordID", (Serializable) wordID);
								intent.putExtra("mark", type);
								break;
							case "2":
								intent.putExtra("word_id", String.valueOf(yixuan_list.get(position).getWord_id()));
								intent.putExtra("word", yixuan_list.get(position).getTitle());
								intent.putExtra("parent_id", parent_id);
								intent.putExtra("wordID", (Serializable) wordID);
								intent.putExtra("mark", type);
								break;
							case "3":
								intent.putExtra("word_id", String.valueOf(quanbu_list.get(position).getWord_id()));
								intent.putExtra("word", quanbu_list.get(position).getTitle());
								intent.putExtra("parent_id", parent_id);
								intent.putExtra("wordID", (Serializable) wordID);
								intent.putExtra("mark", type);
								break;
						}
						STActivity(intent,WholeDetailsActivity.class);
					}
				});

			}

		};
		mrv_whole.setAdapter(adapter);
	}

	/**
	 * Loads the grouped list first, matching the initial screenType.
	 */
	@Override protected void initData() {
		showProgress();
		getData(1, false);
	}
	/**
	 * Set by frequency and indexed by adapter position in bindData's listeners.
	 */
	private List<QuanbuLists> quanbu_list;
	private List<YixuanLists> yixuan_list;
	private List<WeixuanLists> weixuan_list;

	/**
	 * Rebuilt on every successful load from the list being shown, so the detail page receives ids
	 * in display order.
	 */
	private List<String> wordID;

	MyLoadMoreAdapter adapter;

	/**
	 * page is passed only to the base class; the request map carries no page, so every call sends
	 * the same parameters. The sign is put last because getSign receives the map once the other
	 * entries are present.
	 */
	@Override protected void getData(final int page, boolean isLoad) {
		super.getData(page, isLoad);
		Map<String, String> map = new HashMap<>();
		map.put("type", screenType);
		map.put("user_id", getUserId());
		map.put("parent_id",parent_id);
		map.put("sign",getSign(map));
		ApiRequest.getChooseWordMore(map,new MyCallBack<WholeObj>(mContext,pl_load) {
			// Flattens the nested response into Words groups of Word entries. For example, two
			// letter groups with 3 and 2 words give two groups and five ids in wordID, in group
			// order. Type "2" passes 1 where the other types pass getIs_yixuan().
			@Override public void onSuccess(WholeObj bean, int code, String msg) {
				wordID = new ArrayList<>();
				List<Words> groups = new ArrayList<>();
				List<Word> words;
				switch (type) {
					case "1":
						weixuanList = bean.getWeixuan_list();
						for (int i = 0; i < weixuanList.size(); i++) {
							words = new ArrayList<>();
							for (int j = 0; j < weixuanList.get(i).getWeixuan_lists().size(); j++) {
								WeixuanLists lists=weixuanList.get(i).getWeixuan_lists().get(j);
								words.add(new Word(lists.getWord_id(), lists.getTitle(), lists.getIs_yixuan()));
								wordID.add(String.valueOf(lists.getWord_id()));
							}
							groups.add(new Words(weixuanList.get(i).getShouzimu(), words));
						}
						break;
					case "2":
						yixuanList = bean.getYixuan_list();
						for (int i = 0; i < yixuanList.size(); i++) {
							words = new ArrayList<>();
							for (int j = 0; j < yixuanList.get(i).getYixuan_lists().size(); j++) {
								YixuanLists lists=yixuanList.get(i).getYixuan_lists().get(j);
								words.add(new Word(lists.getWord_id(), lists.getTitle(), 1));
								wordID.add(String.valueOf(lists.getWord_id()));
							}
							groups.add(new Words(yixuanList.get(i).getShouzimu(), words));
						}
						break;
					case "3":
						quanbuList = bean.getQuanbu_list();
						for (int i = 0; i < quanbuList.size(); i++) {
							words = new ArrayList<>();
							for (int j = 0; j < quanbuList.get(i).getQuanbu_lists().size(); j++) {
								QuanbuLists lists=quanbuList.get(i).getQuanbu_lists().get(j);
								words.add(new Word(lists.getWord_id(), lists.getTitle(), lists.getIs_yixuan()));
								wordID.add(String.valueOf(lists.getWord_id()));
							}
							groups.add(new Words(quanbuList.get(i).getShouzimu(), words));
						}
						break;
				}

				// The adapter is replaced on every load, with nothing selected. All groups are then
				// expanded so the list opens fully unfolded.
				listView.setAdapter(new DockingExpandableListViewAdapter(getContext(), listView, groups,tv_search_selected));
				tv_search_selected.setText("已选0");
				for (int i = 0; i < groups.size(); i++) {
					listView.expandGroup(i);
				}

			}
		});

	}

	/**
	 * For screenType "1" the ids come from the adapter's static stringList, otherwise from this
	 * fragment's; an empty list shows a toast instead of sending a request.
	 */
	@Override
	@OnClick(R.id.tv_search_sure)
	protected void onViewClick(View view) {
		if (view.getId() == R.id.tv_search_sure) {
			if ((screenType.equals(type_1) ? DockingExpandableListViewAdapter.stringList : stringList).size() > 0) {
				if (screenType.equals(type_1))join(DockingExpandableListViewAdapter.stringList,true);else join(stringList,true);
			} else {
				ToastUtils.showToast(mContext, "请选择要加入的单词");
			}

		}
	}
	/**
	 * Requests the flat list with the same parameters as getData but through getWordFrequency.
	 */
	private void frequency(){
		Map<String, String> map = new HashMap<>();
		map.put("type",screenType);
		map.put("user_id", getUserId());
		map.put("parent_id",parent_id);
		map.put("sign", getSign(map));
		ApiRequest.getWordFrequency(map,new MyCallBack<FrequencyObj>(mContext,pl_load) {
			@Override public void onSuccess(FrequencyObj bean, int code, String msg) {
				// Selected and added positions and their ids refer to the old rows, so they are reset.
				state = new ArrayList<>();
				addedPositions = new ArrayList<>();
				stringList = new ArrayList<>();
				tv_search_selected.setText("已选" + state.size());
				// wordID is rebuilt from scratch, so an empty response leaves it empty and clears
				// the adapter's list.
				wordID = new ArrayList<>();
				switch (type) {
					case "1":
						weixuan_list = bean.getWeixuan_lists();
						for (int j = 0; j < weixuan_list.size(); j++) {
							wordID.add(String.valueOf(weixuan_list.get(j).getWord_id()));
						}
							 adapter.setList(weixuan_list,true);


						break;
					case "2":
						yixuan_list = bean.getYixuan_list();
						for (int j = 0; j < yixuan_list.size(); j++) {
							wordID.add(String.valueOf(yixuan_list.get(j).getWord_id()));
						}
						adapter.setList(yixuan_list,true);


						break;
					case "3":
						quanbu_list = bean.getQuanbu_list();
						for (int j = 0; j < quanbu_list.size(); j++) {
							wordID.add(String.valueOf(quanbu_list.get(j).getWord_id()));
						}
						adapter.setList(quanbu_list,true);


						break;
				}
			}
		});
	}

	/**
	 * The request map has no type; the word ids travel in the ParentBody, and the sign is computed
	 * after user_id and parent_id are set. With display false a success only shows the message.
	 */
	private void join(List<String> list,final boolean display) {
		final Map<String, String> map = new HashMap<>();
		map.put("user_id", getUserId());
		map.put("parent_id",parent_id);
		map.put("sign", getSign(map));
		ParentBody parentBody= new ParentBody();
		parentBody.setBody(list);
		ApiRequest.addMyWord(map,parentBody,new MyCallBack<BaseObj>(mContext){
			@Override public void onSuccess(BaseObj bean, int code, String msg) {
				showMsg(msg);
				// After a successful add, every tab reloads its current view. The selection lists,
				// including the adapter's static one, are then cleared so positions and ids from
				// the old list do not carry over.
				if (display) {
					// Posting with the current screenType reaches this fragment's own handler in
					// initRxBus, which reloads the same view it is showing.
					MyRxBus.getInstance().post(new SelectionEvent(screenType));
					state = new ArrayList<>();
					addedPositions = new ArrayList<>();
					stringList = new ArrayList<>();
					DockingExpandableListViewAdapter.stringList = new ArrayList<>();
					tv_search_selected.setText("已选" + state.size());
				}
			}
		});
	}

	/** Back from a search or detail page, which may have added or removed words. */
	@Override protected void onMyReStart() {
		super.onMyReStart();
		// Reloads whichever view screenType selects, through the same methods the selection
		// handler uses.
		if (screenType.equals(type_1)) getData(1, false);else frequency();
	}

	/**
	 * The inflated layout must contain every view bound above, since initView uses them without
	 * null checks.
	 */
	@Override protected int getContentView() {
		return R.layout.fragment_whole;
	}
}
