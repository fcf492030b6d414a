/*
 * Drives the classroom activities against a StubServer started for each test. Each step opens the
 * next activity from the intent its predecessor started, read with Stand.next, and waits for
 * server data with find. One screen's change, such as a booking or an application, is checked
 * later on another screen or on the same screen opened again, which reads it back from the server.
 * The tests cover booking a public class, going from a course without a package to applying for
 * one, booking slots and seeing them taken, keeping choices through scrolling, a teacher's
 * appraisals, and the three card lists.
 */
package com.sk.maiqian.module.classroom.activity;

import static com.sk.maiqian.module.classroom.Screens.confirm;
import static com.sk.maiqian.module.classroom.Screens.find;
import static com.sk.maiqian.Stand.next;
import static com.sk.maiqian.module.classroom.Screens.open;
import static com.sk.maiqian.module.classroom.Screens.popup;
import static com.sk.maiqian.module.classroom.Screens.root;
import static com.sk.maiqian.module.classroom.Screens.tapRow;
import static com.sk.maiqian.module.classroom.Screens.texts;
import static com.sk.maiqian.module.classroom.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.maiqian.R;
import com.sk.maiqian.Stand;
import com.sk.maiqian.module.home.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The course screens reached from the 课堂 page: booking a public class, packages, slots. */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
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
    public void publicClassIsBookedOnceThenShowsBooked() {
        // The controller is kept so that main can later go through stop and restart, as when the
        // user comes back from the course screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rb_main_classroom).performClick();
        find(root(main), "英语发音公开课");
        View list = main.findViewById(R.id.mrv_open_class);
        tapRow(find(list, "英语发音公开课"));
        // next gives the intent main started for CourseActivity, and open builds that screen from
        // it.
        CourseActivity course = open(CourseActivity.class, next(main, CourseActivity.class));
        find(root(course), "纠正常见发音错误");
        course.findViewById(R.id.mll_course).performClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The message must name a yyyy-MM-dd date that falls on a 周三 and the 19:30-20:15 slot; the
        // date is matched by pattern and not by a fixed value.
        assertTrue(message, message.matches("是否预约\\d{4}-\\d\\d-\\d\\d\\(周三\\) 19:30-20:15的公开课？"));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        find(popup(), "预约成功");

        // Back on the list the class is booked, and its screen no longer books it.
        controller.pause().stop().restart().start().resume();
        // list still belongs to the same main instance, so after the lifecycle round it is checked
        // for the booked state.
        find(list, "已预约");
        tapRow(find(list, "英语发音公开课"));
        course = open(CourseActivity.class, next(main, CourseActivity.class));
        assertEquals("已预约", ((TextView) course.findViewById(R.id.tv_course)).getText().toString());
        assertFalse(course.findViewById(R.id.mll_course).isEnabled());
    }

    @Test
    public void courseWithoutPackageLeadsToApplyingForOne() {
        // Class 3 with status "0" is the course the user holds no package for, so the booking
        // button has to ask to apply first.
        Intent intent = new Intent().putExtra("status", "0").putExtra("class_id", "3");
        CurriculumActivity curriculum = open(CurriculumActivity.class, intent);
        find(root(curriculum), "商务英语");
        tapRow(find(root(curriculum), "Tom"));
        Intent teacher = next(curriculum, TeacherActivity.class);
        // Tapping Tom's row passes both the teacher's id and the course's id to TeacherActivity.
        assertEquals("3", teacher.getStringExtra("teacher_id"));
        assertEquals("3", teacher.getStringExtra("class_id"));
        curriculum.findViewById(R.id.tv_curriculum_make_an_appointment).performClick();
        confirm("预约前需要先申请套餐，是否前去申请？");

        PurchaseActivity purchase = open(PurchaseActivity.class, next(curriculum, PurchaseActivity.class));
        find(root(purchase), "商务英语24课时");
        ((View) find(root(purchase), "商务英语12课时").getParent().getParent()).performClick();
        Intent applyIntent = next(purchase, ApplyActivity.class);
        ApplyActivity apply = open(ApplyActivity.class, applyIntent);
        find(root(apply), "¥1999");
        find(root(apply), "立即申请").performClick();
        View form = popup();
        ((EditText) form.findViewById(R.id.met_fill_in_phone)).setText("1380000");
        form.findViewById(R.id.tv_fill_in_confirm).performClick();
        toast("请输入手机号");
        ((EditText) form.findViewById(R.id.met_fill_in_phone)).setText("13800000000");
        form.findViewById(R.id.tv_fill_in_confirm).performClick();
        toast("申请成功");
        // A successful application finishes ApplyActivity.
        assertTrue(apply.isFinishing());

        // Opening again with the same intent shows the application the server now holds, as a
        // disabled 已申请.
        apply = open(ApplyActivity.class, applyIntent);
        assertFalse(find(root(apply), "已申请").isEnabled());
    }

    @Test
    public void slotsAreBookedOnlyOnceChosen() {
        Intent intent = new Intent().putExtra("status", "1").putExtra("class_id", "1");
        CurriculumActivity curriculum = open(CurriculumActivity.class, intent);
        find(root(curriculum), "雅思口语一对一");
        // With status "1" the course is on a card, so the button goes straight to choosing slots.
        curriculum.findViewById(R.id.tv_curriculum_make_an_appointment).performClick();
        SelectionDateActivity selection = open(SelectionDateActivity.class, next(curriculum, SelectionDateActivity.class));
        find(root(selection), "今日");
        // Booking with no slot chosen only shows a toast.
        selection.findViewById(R.id.tv_selection_make_an_appointment).performClick();
        toast("请选择时间段");

        // Tomorrow's first slot of the first teacher.
        android.support.v7.widget.RecyclerView days = selection.findViewById(R.id.mrv_selection_teacher_time);
        // Day row 0 is today, so at least two rows are needed to reach tomorrow at index 1.
        Stand.until("the days", () -> days.getChildCount() > 1);
        android.support.v7.widget.RecyclerView tomorrow = days.getChildAt(1).findViewById(R.id.mrv_date_item);
        TextView slot = tomorrow.getChildAt(0).findViewById(R.id.mtv_date_child);
        assertTrue(slot.isEnabled());
        slot.performClick();
        find(root(selection), "已选择1节课");
        selection.findViewById(R.id.tv_selection_make_an_appointment).performClick();
        find(popup(), "预约成功");

        // The slot is taken now, and the lesson is taken from the card.
        Intent again = new Intent().putExtra("curriculumObj", selection.getIntent().getSerializableExtra("curriculumObj"));
        SelectionDateActivity reopened = open(SelectionDateActivity.class, again);
        android.support.v7.widget.RecyclerView days2 = reopened.findViewById(R.id.mrv_selection_teacher_time);
        Stand.until("the days", () -> days2.getChildCount() > 1);
        android.support.v7.widget.RecyclerView tomorrow2 = days2.getChildAt(1).findViewById(R.id.mrv_date_item);
        // Tomorrow's first slot is now disabled, while its second stays open.
        assertFalse(tomorrow2.getChildAt(0).findViewById(R.id.mtv_date_child).isEnabled());
        assertTrue(tomorrow2.getChildAt(1).findViewById(R.id.mtv_date_child).isEnabled());
        CardActivity cards = open(CardActivity.class, new Intent());
        // The card in use reports 16 of 20 lessons left, as read back after the booking.
        find(cards.findViewById(R.id.mrv_card_in_use), "共20次,剩余16次");
    }

    /** Chooses 09:00 and 10:00 of the first weekday after today, then 19:00 in a view that scrolling reused. */
    private static void chooseThroughScrolling(android.app.Activity screen) {
        // More than three day rows must exist before the walk below starts at index 1.
        android.support.v7.widget.RecyclerView days = screen.findViewById(R.id.mrv_selection_teacher_time);
        Stand.until("the days", () -> days.getChildCount() > 3);
        int i = 1;
        // The day texts are compared as strings: a row whose tv_date_group text is "6" or sorts
        // after it is skipped, and the first row below "6", such as "5", is used.
        while (((TextView) days.getChildAt(i).findViewById(R.id.tv_date_group)).getText().toString().compareTo("6") >= 0) {
            i++;
        }
        android.support.v7.widget.RecyclerView slots = days.getChildAt(i).findViewById(R.id.mrv_date_item);
        find(slots, "09:00").performClick();
        find(slots, "10:00").performClick();
        // Scrolling 1000 pixels lets the list reuse the views that showed 09:00 and 10:00, so the
        // count of 3 proves the choices are kept apart from the views.
        slots.scrollBy(0, 1000);
        find(slots, "19:00").performClick();
        find(root(screen), "已选择3节课");
    }

    @Test
    public void slotsStayChosenThroughScrolling() {
        CurriculumActivity curriculum = open(CurriculumActivity.class, new Intent().putExtra("status", "1").putExtra("class_id", "1"));
        find(root(curriculum), "雅思口语一对一");
        curriculum.findViewById(R.id.tv_curriculum_make_an_appointment).performClick();
        chooseThroughScrolling(open(SelectionDateActivity.class, next(curriculum, SelectionDateActivity.class)));
        // The teacher's screen shows its slots once it is taller.
        org.robolectric.RuntimeEnvironment.setQualifiers("+h600dp");
        chooseThroughScrolling(open(TeacherActivity.class, new Intent().putExtra("class_id", "1").putExtra("teacher_id", "1")));
    }

    @Test
    public void teacherShowsAppraisals() {
        Intent intent = new Intent().putExtra("class_id", "1").putExtra("teacher_id", "1");
        TeacherActivity teacher = open(TeacherActivity.class, intent);
        find(root(teacher), "Anna");
        // Tapping the appraisal count opens EvaluateActivity, which lists both appraisals.
        find(root(teacher), "2条评价").performClick();
        EvaluateActivity evaluate = open(EvaluateActivity.class, next(teacher, EvaluateActivity.class));
        find(root(evaluate), "话题拓展思路清晰。");
        find(root(evaluate), "老师很耐心，发音纠正很到位。");
        // The teacher screen has its own booking button with the same id, which also refuses to
        // book with no slot chosen.
        teacher.findViewById(R.id.tv_selection_make_an_appointment).performClick();
        toast("请选择时间段");
    }

    @Test
    public void cardsAreSplitIntoTheirThreeLists() {
        CardActivity cards = open(CardActivity.class, new Intent());
        find(cards.findViewById(R.id.mrv_card_in_use), "口语20课时");
        find(cards.findViewById(R.id.mrv_card_have_been_exhausted), "写作10课时");
        find(cards.findViewById(R.id.mrv_card_expired), "写作体验2课时");
        // Each visible card row gives three texts, so dividing by 3 counts rows: exactly one
        // expired card, with 3 to 5 texts all giving 1.
        assertEquals(1, texts(cards.findViewById(R.id.mrv_card_expired)).size() / 3);
    }
}
