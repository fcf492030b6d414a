/*
 * Covers four 我的 list screens, each test against a fresh stub server. MyTests.texts lays the
 * screen out and joins every visible TextView text with "|". Stand.until polls until that string
 * matches the server's reply. A follow-on screen is built from the Intent that next gives for the
 * tap on the screen before it. To see data changed elsewhere, a list screen is cycled through
 * pause, stop, restart and resume, and its list is awaited again. MyRoutes calls act on the stub
 * server directly, without any screen.
 */
package com.sk.maiqian.module.my.activity;

import static com.sk.maiqian.module.my.MyTests.click;
import static com.sk.maiqian.Stand.next;
import static com.sk.maiqian.module.my.MyTests.pick;
import static com.sk.maiqian.module.my.MyTests.texts;
import static com.sk.maiqian.module.my.MyTests.toast;
import static com.sk.maiqian.module.my.MyTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.liuxue.activity.LiuXueDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.MyRoutes;
import stubserver.StubServer;

/** The lists of 我的: bank cards, points, subordinates and collections. */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addedBankCardShowsInTheList() {
        ActivityController<MyBankListActivity> controller = Robolectric.buildActivity(MyBankListActivity.class).setup();
        MyBankListActivity list = controller.get();
        View rv = list.findViewById(R.id.rv_mybank);
        // The card number is masked down to its last four digits, 3445.
        Stand.until("the card", () -> texts(rv).equals("中国工商银行|**** **** **** 3445|"));
        click(list, R.id.ll_add_bank);
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, next(list, AddBankActivity.class)).setup().get();
        type(add, R.id.et_add_bank_name, "小麦");
        type(add, R.id.et_add_bank_idcard, "110101199001011234");
        type(add, R.id.et_add_bank_bankcode, "6222020200112233445");
        type(add, R.id.et_add_bank_zhihang, "北京西单支行");
        click(add, R.id.tv_add_bank_save);
        // No bank is chosen yet, so the refusal toast appears at once and is read directly instead
        // of being awaited.
        assertEquals("请选择银行", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_add_bank_bankname);
        // pick returns all offered names joined by spaces and picks index 4, the fifth name, 招商银行.
        assertEquals("中国银行 中国工商银行 中国建设银行 中国农业银行 招商银行 交通银行", pick(4));
        click(add, R.id.tv_add_bank_save);
        // The typed number also ends in 3445, like the listed card, and the server refuses it, so
        // the screen stays open.
        toast("该银行卡已添加");
        assertFalse(add.isFinishing());
        // A new number whose last four digits, 5678, appear in the list after the reload.
        type(add, R.id.et_add_bank_bankcode, "6225880112345678");
        click(add, R.id.tv_add_bank_save);
        toast("添加成功");
        assertTrue(add.isFinishing());

        // Cycling the list screen makes it load again, so the new card shows up below the first
        // one.
        controller.pause().stop().restart().resume();
        Stand.until("both cards", () -> texts(rv).equals("中国工商银行|**** **** **** 3445|招商银行|**** **** **** 5678|"));
    }

    @Test
    public void pointsEarnedAndSpentAndTheirRules() {
        JiFenMingXiActivity jifen = Robolectric.buildActivity(JiFenMingXiActivity.class).setup().get();
        View tabs = jifen.findViewById(R.id.tab_mingxi);
        assertTrue(texts(tabs).contains("获得") && texts(tabs).contains("使用"));
        ViewPager pager = jifen.findViewById(R.id.vp_mingxi);
        // contains is used because the pager's text holds both pages; earned points are listed
        // newest first.
        Stand.until("the points earned", () -> texts(pager).contains(
                "签证代办订单|2026-04-02 11:00:00|+20|邀请好友|2026-03-01 09:00:00|+50|注册赠送|2026-01-02 10:00:00|+100|"));
        Stand.until("the points spent", () -> texts(pager).contains("购买课程抵扣|2026-03-15 14:20:00|-30|"));

        jifen.findViewById(R.id.app_right_iv).performClick();
        JiFenShuoMingActivity rules = Robolectric.buildActivity(JiFenShuoMingActivity.class,
                next(jifen, JiFenShuoMingActivity.class)).setup().get();
        WebView web = rules.findViewById(R.id.re_jifenshuoming);
        // The rules arrive through loadDataWithBaseURL, so the wait is for the first such load to
        // be recorded.
        Stand.until("the rules", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<p>积分说明</p><p>1. 注册赠送100积分。</p>"));
    }

    @Test
    public void inviteRuleNewestSubordinatesAndAllOfThem() {
        FenXiaoActivity fenXiao = Robolectric.buildActivity(FenXiaoActivity.class).setup().get();
        // The code view is a single TextView, so removing the "|" that texts adds leaves just its
        // text.
        assertEquals("1", texts(fenXiao.findViewById(R.id.tv_fenxiao_code)).replace("|", ""));
        Stand.until("the rule", () -> texts(fenXiao.findViewById(R.id.tv_fenxiao_content)).startsWith("每邀请一位好友注册"));
        View rv = fenXiao.findViewById(R.id.rv_fenxiao);
        // The invite screen shows only the newest three, ordered by date descending, and 张三, the
        // oldest, is left out.
        Stand.until("the newest three", () -> texts(rv).equals(
                "赵六|2026-06-08 19:10:00|王五|2026-05-20 08:45:00|李四|2026-04-12 15:30:00|"));
        click(fenXiao, R.id.rl_see);
        SubordinateActivity all = Robolectric.buildActivity(SubordinateActivity.class,
                next(fenXiao, SubordinateActivity.class)).setup().get();
        View allRv = all.findViewById(R.id.rv_fenxiao);
        // The full list adds 张三 at the end, still newest first.
        Stand.until("all four", () -> texts(allRv).equals(
                "赵六|2026-06-08 19:10:00|王五|2026-05-20 08:45:00|李四|2026-04-12 15:30:00|张三|2026-03-01 09:00:00|"));
    }

    @Test
    public void collectionsShowNewestFirstAndLeaveWhenTakenOut() {
        ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class).setup();
        View rv = controller.get().findViewById(R.id.rv_my_collection);
        // Row 0 is 墨尔本大学, and tapping it starts the 留学 detail screen with liuxue_id "4".
        Stand.until("the collections", () -> texts(rv).equals("墨尔本大学|澳大利亚 排名:33|日本单次旅游签证|5个工作日出签|"));
        ((RecyclerView) rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LiuXueDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("liuxue_id"));

        // The first MyRoutes.collect call is expected to succeed. The second, with nulls, is
        // expected to return false, and collected then reports false for the same three ids.
        assertTrue(MyRoutes.collect(server, "1", "2", "7", "雅思7分冲刺班", server.url() + "files/my_collect.png", "30课时"));
        assertFalse(MyRoutes.collect(server, "1", "1", "1", null, null, null));
        assertFalse(MyRoutes.collected(server, "1", "1", "1"));
        controller.pause().stop().restart().resume();
        // After the reload, the new collection comes first and 日本单次旅游签证 is no longer listed.
        Stand.until("the new collection first", () -> texts(rv).equals("雅思7分冲刺班|30课时|墨尔本大学|澳大利亚 排名:33|"));
    }
}
