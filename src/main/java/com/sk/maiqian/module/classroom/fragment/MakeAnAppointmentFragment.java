/*
 * Lists the user's class appointments one page at a time for the tab chosen by the type argument,
 * and lets the user act on each row. Type "1" keeps the notice that carries the PC live address,
 * and any other type hides it. Outside type "2", rows show the live state and offer entering a
 * live class or cancelling a booking; in type "2", rows offer evaluation, playback and booking
 * again. Entering a class registers the user with the server, then requests permissions, then
 * starts InClassActivity. Each response is kept in appointmentObj, which the notice's copy action
 * reads.
 */
package com.sk.maiqian.module.classroom.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.ToastUtils;
import com.github.baseclass.adapter.MyLoadMoreAdapter;
import com.github.baseclass.adapter.MyRecyclerViewHolder;
import com.github.customview.MyTextView;
import com.library.base.BaseObj;
import com.library.base.view.MyRecyclerView;
import com.sk.maiqian.R;
import com.sk.maiqian.base.BaseFragment;
import com.sk.maiqian.base.GlideUtils;
import com.sk.maiqian.base.MyCallBack;
import com.sk.maiqian.module.classroom.activity.ClassRoomActivity;
import com.sk.maiqian.module.classroom.activity.EstimateActivity;
import com.sk.maiqian.module.classroom.activity.PlaybackActivity;
import com.sk.maiqian.module.classroom.network.ApiRequest;
import com.sk.maiqian.module.classroom.network.response.MakeAnAppointment;
import com.sk.maiqian.module.classroom.network.response.MakeAnAppointmentObj;
import com.sk.maiqian.tools.DateUtil;
import com.tencent.ticsaas.activities.InClassActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeAnAppointmentFragment extends BaseFragment {

    /**
     * Values of the type argument, which is also sent to the server as type. type_1 keeps the
     * website notice visible, and type_2 switches rows to the evaluation layout.
     */
    public static final String type_1 = "1";
    public static final String type_2 = "2";
    @BindView(R.id.tv_make_an_appointment_website) TextView tv_make_an_appointment_website;
    @BindView(R.id.mrv_make_an_appointment) MyRecyclerView mrv_make_an_appointment;

    MyLoadMoreAdapter adapter;

    /**
     * Stores type in the arguments. initView, bindData, the click handler and getData all read it
     * back with getString("type").equals, so a fragment created without this argument throws
     * NullPointerException there.
     */
    public static MakeAnAppointmentFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MakeAnAppointmentFragment fragment = new MakeAnAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Colours and the live icon are resolved once in initView and reused by every row bind.
     */
    private int white, blue, ash;
    private Drawable drawable;

    @Override
    protected int getContentView() {
        return R.layout.fragment_make_an_appointment;
    }

    @Override
    protected void initView() {
        if (!getArguments().getString("type").equals(type_1)) {
            tv_make_an_appointment_website.setVisibility(View.GONE);
        }
        white = ContextCompat.getColor(mContext, R.color.white);
        blue = ContextCompat.getColor(mContext, R.color.app_bar);
        ash = ContextCompat.getColor(mContext, R.color.hint_color);
        drawable = ContextCompat.getDrawable(mContext, R.drawable.wodeyuyue_zhibo);
        // Each bind looks up its row views with findViewById and sets every state-dependent
        // property in both branches, so a recycled row does not keep the previous row's look.
        adapter = new MyLoadMoreAdapter<MakeAnAppointment>(mContext, R.layout.make_an_appointment_item,
                pageSize) {
            @Override
            public void bindData(MyRecyclerViewHolder holder, int position, final MakeAnAppointment bean) {
                CircleImageView civ = holder.itemView.findViewById(R.id.civ_make_an_appointment_item);
                TextView tvTime = holder.itemView.findViewById(R.id.tv_make_an_appointment_item_time);
                TextView tvAddTime = holder.itemView.findViewById(R.id.tv_make_an_appointment_item_add_time);
                MyTextView mtvAgain = holder.itemView.findViewById(R.id.tv_make_an_appointment_item_again);
                final MyTextView mtvEvaluate = holder.itemView.findViewById(R.id.tv_make_an_appointment_item_evaluate);
                MyTextView mtvPlayback = holder.itemView.findViewById(R.id.tv_make_an_appointment_item_playback);
                tvAddTime.setText(bean.getAdd_time());
                // yuyue_time is turned into a string and formatted by DateUtil with the pattern
                // yyyy-MM-dd HH:mm:ss. add_time is shown as received.
                tvTime.setText(DateUtil.timeStamp2Date(String.valueOf(bean.getYuyue_time()), "yyyy-MM-dd HH:mm:ss"));
                GlideUtils.intoD(mContext, bean.getTeacher_avavar(), civ, R.drawable.default_person);
                holder.setText(R.id.tv_make_an_appointment_item_teacher_name, bean.getTeacher_name());
                holder.setText(R.id.tv_make_an_appointment_item_name, bean.getTitle());

                // Rows of any type other than "2" hide the book-again, added-time and playback
                // controls.
                if (!getArguments().getString("type").equals(type_2)) {
                    mtvAgain.setVisibility(View.GONE);
                    tvAddTime.setVisibility(View.GONE);
                    mtvPlayback.setVisibility(View.GONE);
                    // Any non-zero live_status replaces the time with "直播中" and turns the action
                    // button into a blue "进入课堂" button. Otherwise a recycled row gets the plain
                    // time and button back.
                    if (bean.getLive_status() != 0) {
                        mtvEvaluate.setVisibility(View.VISIBLE);
                        tvTime.setText("直播中");
                        tvTime.setTextColor(blue);
                        tvTime.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        mtvEvaluate.setText("进入课堂");
                        mtvEvaluate.setTextColor(white);
                        mtvEvaluate.setSolidColor(blue);
                        mtvEvaluate.complete();
                    } else {
                        tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                        tvTime.setCompoundDrawables(null, null, null, null);
                        mtvEvaluate.setTextColor(blue);
                        mtvEvaluate.setSolidColor(Color.TRANSPARENT);
                        mtvEvaluate.complete();
                    }
                    // live_status 1 keeps the enter button. Otherwise yuyue_status 1 hides the
                    // button, and any remaining case shows it relabelled "取消预约".
                    if (bean.getLive_status() == 1 || bean.getYuyue_status() == 1) {
                        // For example, live_status 0 with yuyue_status 1 hides the button.
                        // live_status 0 with yuyue_status 0 shows "取消预约" in blue text on a
                        // transparent fill.
                        if (bean.getLive_status() != 1) {
                            mtvEvaluate.setVisibility(View.GONE);
                        }
                    } else {
                        mtvEvaluate.setVisibility(View.VISIBLE);
                        mtvEvaluate.setText("取消预约");
                    }
                    // The label is shown only for items whose own type is 2. Both branches set
                    // visibility so recycled rows are reset.
                    if (bean.getType() != 2) {
                        holder.itemView.findViewById(R.id.mtv_make_an_appointment_item_label).setVisibility(View.GONE);
                    } else {
                        holder.itemView.findViewById(R.id.mtv_make_an_appointment_item_label).setVisibility(View.VISIBLE);
                    }
                } else {
                    // is_stauts 3 greys the button as "已评价". The click handler then does nothing
                    // for it. Any other value keeps or gets back the plain "评价".
                    if (bean.getIs_stauts() == 3) {
                        mtvEvaluate.setText("已评价");
                        mtvEvaluate.setTextColor(ash);
                        mtvEvaluate.setBorderColor(ash);
                        mtvEvaluate.complete();
                    } else {
                        mtvEvaluate.setText("评价");
                        mtvEvaluate.setTextColor(blue);
                        mtvEvaluate.setBorderColor(Color.TRANSPARENT);
                        mtvEvaluate.complete();
                    }
                    if (bean.getType() != 2) {
                        holder.itemView.findViewById(R.id.mtv_make_an_appointment_item_label).setVisibility(View.GONE);
                    } else {
                        holder.itemView.findViewById(R.id.mtv_make_an_appointment_item_label).setVisibility(View.VISIBLE);
                    }
                }
                // Follows the bind logic. Outside type "2", a non-zero live_status starts the
                // enter-class chain. Then, unless live_status is 1 or yuyue_status is 1, a
                // confirmation dialog offers cancellation.
                mtvEvaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!getArguments().getString("type").equals(type_2)) {
                            if (bean.getLive_status() != 0) {
                                // Passes the row's live fields; live_paddword becomes user_token
                                // further down the chain.
                                addTencentUser(bean.live_company_id, bean.live_class_id,
                                        bean.live_user_id, bean.live_paddword);
                            }
                            if (bean.getLive_status() == 1 || bean.getYuyue_status() == 1) {

                            } else {
                                // Confirming calls cancelReservation with app_id as a string; "否"
                                // only closes the dialog.
                                new AlertDialog.Builder(mContext).setMessage("是否取消预约？")
                                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                cancelReservation(String.valueOf(bean.getApp_id()));
                                            }
                                        })
                                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .create()
                                        .show();
                            }
                        } else {
                            // Rows already evaluated (is_stauts 3) ignore the tap. All other rows
                            // open EstimateActivity with app_id.
                            if (bean.getIs_stauts() != 3) {
                                Intent i = new Intent();
                                i.putExtra("app_id", String.valueOf(bean.getApp_id()));
                                STActivity(i, EstimateActivity.class);
                            }
                        }
                    }
                });
                mtvPlayback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Playback opens only for a non-empty URL, and an empty one shows a toast
                        // instead. A null URL would throw at equals.
                        String playback_url = bean.getPlayback_url();
                        if (!playback_url.equals("")) {
                            Intent i = new Intent();
                            i.putExtra("webUrl", playback_url);
                            STActivity(i, PlaybackActivity.class);
                        } else {
                            ToastUtils.showToast(mContext, "暂无内容");
                        }
                    }
                });
                mtvAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Book again opens ClassRoomActivity with no extras.
                        STActivity(ClassRoomActivity.class);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(this);
        mrv_make_an_appointment.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showProgress();
        getData(1, false);
    }

    /**
     * company_id and class_id must be decimal integers, because parseInt throws
     * NumberFormatException on anything else.
     */
    private void launchInActivity(String company_id, String class_id, String user_id,
                                  String user_token,
                                  String user_sig) {
        // Extras travel in one Bundle: company_id and class_id as ints, the rest as strings.
        // user_sig is whatever the caller supplies.
        Intent intent = new Intent(getActivity(), InClassActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();

        int companyID = Integer.parseInt(company_id);
        int classID = Integer.parseInt(class_id);

        bundle.putInt("company_id", companyID);
        bundle.putInt("class_id", classID);
        bundle.putString("user_id", user_id);
        bundle.putString("user_token", user_token);
        bundle.putString("user_sig", user_sig);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * First step of entering a live class. It registers the current user with the server, sending
     * only user_id and sign, and moves on to the permission request only if that call succeeds.
     * The four live values pass through the callback unchanged.
     */
    private void addTencentUser(final String company_id, final String class_id, final String user_id,
                                final String user_token) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("sign", getSign(map));
        ApiRequest.addTencentUser(map, new MyCallBack<BaseObj>(mContext, pl_load, pcfl) {
            @Override
            public void onSuccess(BaseObj baseObj, int code, String msg) {
                enterClassRoom(company_id, class_id, user_id, user_token);
            }
        });
    }

    private void enterClassRoom(final String company_id, final String class_id, final String user_id,
                                final String user_token) {
        // Requests microphone, camera and storage permissions and launches the classroom from
        // onGranted. onDenied does nothing, so a refusal leaves the user on this list.
        AndPermission.with(this)
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        launchInActivity(company_id, class_id, user_id, user_token, "");
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {

                    }
                }).start();
    }

    /**
     * Uses the same paging scheme as the class list: the signature covers user_id, type, pagesize
     * and page. A fresh load replaces the list and sets pageNum to 2, and a load-more appends and
     * increments pageNum. The notice text and appointmentObj are refreshed on every response,
     * including load-more pages.
     */
    @Override
    protected void getData(int page, final boolean isLoad) {
        super.getData(page, isLoad);
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("type", getArguments().getString("type"));
        map.put("pagesize", pagesize + "");
        map.put("page", page + "");
        map.put("sign", getSign(map));
        ApiRequest.getMyMakeAppointment(map,
                new MyCallBack<MakeAnAppointmentObj>(mContext, pl_load, pcfl) {
                    @Override
                    public void onSuccess(MakeAnAppointmentObj obj, int code, String msg) {
                        // Kept for onViewClick, which copies the URL from the most recent
                        // response.
                        appointmentObj = obj;
                        tv_make_an_appointment_website.setText(
                                "请在直播开始时候下拉刷新页面，直播课堂可以通过电脑端登录观看，网址：" + obj.getUrl());
                        if (isLoad) {
                            pageNum++;
                            adapter.addList(obj.getList(), true);
                        } else {
                            pageNum = 2;
                            adapter.setList(obj.getList(), true);
                        }
                    }
                });
    }

    /**
     * Holds the latest response and stays null until the first successful load.
     */
    private MakeAnAppointmentObj appointmentObj;

    /**
     * Reached through the binding class's debounced click listener on the notice.
     */
    @OnClick({R.id.tv_make_an_appointment_website})
    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_make_an_appointment_website:
                // nothing to copy until the first page has loaded
                if (appointmentObj == null) {
                    break;
                }
                // Copies the URL under the label "PC端直播地址" and confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("PC端直播地址", appointmentObj.getUrl());
                cmb.setPrimaryClip(clipData);
                ToastUtils.showToast(mContext, "复制成功");
                break;
        }
    }

    /**
     * Cancels the appointment identified by app_id, shows the server's message and reloads page 1
     * so the row shows its new state. Unlike the list loads, its callback gets only the context,
     * without pl_load and pcfl.
     */
    private void cancelReservation(String app_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", getUserId());
        map.put("app_id", app_id);
        map.put("sign", getSign(map));
        ApiRequest.getCancelMakeAppointment(map, new MyCallBack<BaseObj>(mContext) {
            @Override
            public void onSuccess(BaseObj baseObj, int code, String msg) {
                showMsg(msg);
                getData(1, false);
            }
        });
    }

    /**
     * Each restart reloads page 1 and replaces the list.
     */
    @Override
    protected void onMyReStart() {
        super.onMyReStart();
        getData(1, false);
    }
}
