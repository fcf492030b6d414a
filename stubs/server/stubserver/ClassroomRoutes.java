// The stand-in server's classroom and English-corner area: 约课 courses and their packages,
// teachers and their weekly slots, public classes, bookings, cards, appraisals and the English
// corner, seeded from classroom.json and kept in memory.
package stubserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves the classroom endpoints from an in-memory Seed that register loads, routing each path to
 * a handler that builds LinkedHashMap replies so keys keep their insertion order. Users apply for
 * packages (a record only), hold cards that carry lesson counts, book one-to-one teacher slots
 * that use up card lessons, book weekly public classes, and then cancel or appraise those
 * bookings. All times are epoch seconds from now(), and ended() splits bookings into upcoming or
 * live versus finished. Most handlers are synchronized on this instance, so changes to bookings,
 * cards, applications and nextAppId never interleave. An unknown id makes the lookup helpers throw
 * ApiError.
 */
public class ClassroomRoutes implements StubServer.Area {

    /**
     * A course as seeded; every id in teacher_ids must name a seeded teacher, or teachersOf throws
     * and detail fails.
     */
    static class Course {
        int class_id;
        String title, zhiayao, image_url, kaike_time, course_introduction, purchase_information;
        int fenzhong, pitch_number;
        List<Integer> teacher_ids;
    }

    /**
     * A package belongs to one course; pack matches it by the pair (class_id, taocan_class_id),
     * while application keys use taocan_class_id alone.
     */
    static class Package {
        int taocan_class_id, class_id;
        String title, zhiayao, original_price, actual_amount;
    }

    static class Teacher {
        int teacher_id;
        String teacher_name, head_portrait, teacher_shanchang, miaoshu, teacher_introduction;
        /** Open slot labels per weekday, "1" (Monday) .. "7" (Sunday). */
        Map<String, List<String>> slots;
    }

    /**
     * week is a weekday in weekDay's numbering (1 Monday to 7 Sunday), and start is an "HH:mm"
     * time of day that nextStart repeats every week.
     */
    static class PublicClass {
        int class_id, teacher_id, fenzhong, week;
        String title, zhiayao, image_url, course_introduction, start, teachers_name, teachers_avavar;
    }

    /**
     * total_number minus yishiyong is the number of lessons left; expire is compared as a string
     * against "yyyy-MM-dd" dates.
     */
    static class Card {
        String user_id, title, expire;
        int class_id, total_number, yishiyong;
    }

    /**
     * type 1 is a one-to-one booking made by book, and type 2 is a public-class booking made by
     * bookPublic; is_stauts becomes 3 once the booking is appraised.
     */
    static class Booking {
        int app_id, type, class_id, teacher_id, fenzhong, is_stauts;
        String user_id, title, playback_url, add_time;
        /** In the seed: minutes from now to the start. */
        int offset_minutes;
        /**
         * The start in epoch seconds; register sets it for seeded bookings, and book or bookPublic
         * set it for new ones.
         */
        long yuyue_time;
    }

    static class Appraisal {
        int teacher_id;
        String nickname, photo, content, add_time;
    }

    static class Seed {
        List<String> slot_labels;
        List<Course> courses;
        List<Package> packages;
        List<Teacher> teachers;
        List<PublicClass> public_classes;
        List<Card> cards;
        List<Booking> bookings;
        List<Appraisal> appraisals;
        List<Map<String, Object>> english_corner;
        Map<String, String> user;
    }

    /**
     * Null until register runs, so a handler must not be called before registration.
     */
    private Seed db;
    private String base;
    /**
     * Ids for new bookings count up from here and change only inside synchronized handlers; the
     * seeded app_id values are never checked against this counter.
     */
    private int nextAppId = 1000;
    /**
     * Keys are user + "/" + taocan_class_id, so each user can apply for each package once.
     */
    private final Set<String> applications = new HashSet<>();
    /**
     * Written by the GetAddTencentUser route under a lock on this instance.
     */
    private final Set<String> tencentUsers = new HashSet<>();

    @Override
    public void register(StubServer server) {
        db = server.seed("classroom.json", Seed.class);
        base = server.url();
        // Read once, so every seeded booking is placed against the same moment.
        long now = now();
        for (Booking b : db.bookings) {
            // Rounds now down to a whole minute and adds the offset; for example, now 1000 and
            // offset 30 give 960 + 1800 = 2760, which is 30 minutes after the rounded time.
            b.yuyue_time = now / 60 * 60 + b.offset_minutes * 60L;
            // The seeded booking time is set one day (86400 seconds) before the start.
            b.add_time = format(b.yuyue_time - 86400, "yyyy-MM-dd HH:mm");
        }
        server.route("api/MQOnLineClass/GetYueKeList", p -> list(p));
        server.route("api/MQOnLineClass/GetYueKeDetail", p -> detail(course(p.integer("class_id"))));
        server.route("api/MQOnLineClass/GetTaoCanList", p -> packages(p));
        server.route("api/MQOnLineClass/GetTaoCanDetail", p -> packageDetail(p));
        server.route("api/MQOnLineClass/GetApplyFor", p -> apply(p));
        server.route("api/MQOnLineClass/GetYuYueTime", p -> yuYueTime());
        server.route("api/MQOnLineClass/GetTeacherTimeV1", p -> week(teacher(p.integer("teacher_id"))));
        server.route("api/MQOnLineClass/GetTeacherDetailV1", p -> teacherDetail(p));
        server.route("api/MQOnLineClass/PostMakeAppointment", p -> book(p));
        server.route("api/MQOnLineClass/GetAppraiseList", p -> appraisals(p));
        server.route("api/MQOnLineClass/GetPublicClassListV1", p -> publicClasses(p));
        server.route("api/MQOnLineClass/GetMakeAppointmentPublicClassV1", p -> bookPublic(p));
        server.route("api/MQOnLineClass/GetEnglishCorner", p -> StubServer.page(db.english_corner, p));
        server.route("api/MQLib/GetDateTime", p -> one("dt", StubServer.now()));
        server.route("api/MQUserBase/GetMyCollection", p -> cards(p.require("user_id")));
        server.route("api/MQUserBase/GetMyMakeAppointment", p -> myBookings(p));
        server.route("api/MQUserBase/GetCancelMakeAppointment", p -> cancel(p));
        server.route("api/MQUserBase/GetAddAppraise", p -> appraise(p));
        // Records the user id and replies with a null payload.
        server.route("api/MQUserBase/GetAddTencentUser", p -> {
            synchronized (this) {
                tencentUsers.add(p.require("user_id"));
            }
            return null;
        });
    }

    /**
     * Epoch seconds, the unit of yuyue_time and of every time comparison in this class.
     */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Uses the default time zone, the same zone that parse uses, so the two round-trip.
     */
    static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /**
     * Callers go on to put more keys into the returned map, as week does with status, so it must
     * be a mutable map that keeps order.
     */
    static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * A linear scan of the seed; an unknown id throws rather than returning null, so callers never
     * need a null check.
     */
    Course course(int id) throws StubServer.ApiError {
        for (Course c : db.courses) {
            if (c.class_id == id) {
                return c;
            }
        }
        throw new StubServer.ApiError("课程不存在");
    }

    Teacher teacher(int id) throws StubServer.ApiError {
        for (Teacher t : db.teachers) {
            if (t.teacher_id == id) {
                return t;
            }
        }
        throw new StubServer.ApiError("老师不存在");
    }

    /**
     * Both ids must match, so a package id given together with another course's id is not found.
     */
    Package pack(int classId, int id) throws StubServer.ApiError {
        for (Package p : db.packages) {
            if (p.taocan_class_id == id && p.class_id == classId) {
                return p;
            }
        }
        throw new StubServer.ApiError("套餐不存在");
    }

    PublicClass publicClass(int id) throws StubServer.ApiError {
        for (PublicClass c : db.public_classes) {
            if (c.class_id == id) {
                return c;
            }
        }
        throw new StubServer.ApiError("公开课不存在");
    }

    /** A course is the user's once the user applied for one of its packages or holds a card of it. */
    boolean owns(String user, int classId) {
        for (Package p : db.packages) {
            // Same key format as apply writes.
            if (p.class_id == classId && applications.contains(user + "/" + p.taocan_class_id)) {
                return true;
            }
        }
        for (Card c : db.cards) {
            if (c.class_id == classId && c.user_id.equals(user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no search_term the term is "", which every title contains, so all courses are listed;
     * status is 1 for a course the user owns.
     */
    synchronized Object list(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        String term = p.opt("search_term", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Course c : db.courses) {
            if (c.title.contains(term)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("class_id", c.class_id);
                m.put("title", c.title);
                m.put("zhiayao", c.zhiayao);
                m.put("image_url", c.image_url);
                m.put("fenzhong", c.fenzhong);
                m.put("pitch_number", c.pitch_number);
                m.put("kaike_time", c.kaike_time);
                m.put("status", owns(user, c.class_id) ? 1 : 0);
                out.add(m);
            }
        }
        return StubServer.page(out, p);
    }

    /**
     * Keeps the order of teacher_ids, and throws on the first missing teacher.
     */
    List<Map<String, Object>> teachersOf(Course c) throws StubServer.ApiError {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : c.teacher_ids) {
            Teacher t = teacher(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("teacher_id", t.teacher_id);
            m.put("teacher_name", t.teacher_name);
            m.put("head_portrait", t.head_portrait);
            m.put("teacher_shanchang", t.teacher_shanchang);
            out.add(m);
        }
        return out;
    }

    synchronized Object detail(Course c) throws StubServer.ApiError {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("class_id", c.class_id);
        m.put("title", c.title);
        m.put("zhiayao", c.zhiayao);
        m.put("image_url", c.image_url);
        m.put("fenzhong", c.fenzhong);
        m.put("pitch_number", c.pitch_number);
        m.put("course_introduction", c.course_introduction);
        m.put("purchase_information", c.purchase_information);
        m.put("teacher_list", teachersOf(c));
        return m;
    }

    synchronized Object packages(StubServer.Params p) throws StubServer.ApiError {
        // Going through course makes an unknown class_id an error rather than an empty page.
        int classId = course(p.integer("class_id")).class_id;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Package k : db.packages) {
            if (k.class_id == classId) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("class_id", k.class_id);
                m.put("taocan_class_id", k.taocan_class_id);
                m.put("title", k.title);
                m.put("zhiayao", k.zhiayao);
                out.add(m);
            }
        }
        return StubServer.page(out, p);
    }

    synchronized Object packageDetail(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        Course c = course(p.integer("class_id"));
        Package k = pack(c.class_id, p.integer("taocan_class_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("class_id", c.class_id);
        m.put("taocan_class_id", k.taocan_class_id);
        m.put("title", k.title);
        m.put("zhiayao", k.zhiayao);
        m.put("image_url", c.image_url);
        m.put("original_price", k.original_price);
        m.put("actual_amount", k.actual_amount);
        m.put("course_introduction", c.course_introduction);
        m.put("purchase_information", c.purchase_information);
        // 1 once this user has applied for this package, whatever the course.
        m.put("is_shenqing", applications.contains(user + "/" + k.taocan_class_id) ? 1 : 0);
        m.put("teacher_list", teachersOf(c));
        return m;
    }

    /** Records the application; staff follow it up by phone, so it gives no lessons by itself. */
    synchronized Object apply(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        Package k = pack(course(p.integer("class_id")).class_id, p.integer("taocan_class_id"));
        // Only the trimmed length is checked: fewer than 11 characters is rejected.
        if (p.require("phone").trim().length() < 11) {
            throw new StubServer.ApiError("请输入正确的手机号");
        }
        // Set.add returns false for a key that is already present, which turns a second
        // application into an error.
        if (!applications.add(user + "/" + k.taocan_class_id)) {
            throw new StubServer.ApiError("已申请过该套餐");
        }
        return new StubServer.Reply(null, "申请成功");
    }

    /**
     * A one-element list whose single entry holds every slot label, in seed order.
     */
    Object yuYueTime() {
        List<Map<String, Object>> labels = new ArrayList<>();
        for (String label : db.slot_labels) {
            labels.add(one("class_time", label));
        }
        return Collections.singletonList(one("time_list", labels));
    }

    /**
     * Calendar numbers Sunday 1 to Saturday 7; subtracting 1 gives Sunday 0, which is mapped to 7.
     * For example, Monday (2) becomes 1 and Sunday (1) becomes 7.
     */
    static int weekDay(Calendar c) {
        int d = c.get(Calendar.DAY_OF_WEEK) - 1;
        return d == 0 ? 7 : d;
    }

    /**
     * Only one-to-one bookings block a slot, and only when the start matches exactly.
     */
    boolean taken(int teacherId, long start) {
        for (Booking b : db.bookings) {
            if (b.type == 1 && b.teacher_id == teacherId && b.yuyue_time == start) {
                return true;
            }
        }
        return false;
    }

    /**
     * A parse failure becomes ApiError that quotes the text.
     */
    static long parse(String text, String pattern) throws StubServer.ApiError {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime() / 1000;
        } catch (ParseException e) {
            throw new StubServer.ApiError("时间格式错误: " + text);
        }
    }

    /** The teacher's next seven days from today; a slot is 1 once booked or past. */
    synchronized List<Map<String, Object>> week(Teacher t) throws StubServer.ApiError {
        List<Map<String, Object>> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
            List<Map<String, Object>> slots = new ArrayList<>();
            // Slots are keyed by the weekday as a string; a day with no entry yields an empty slot
            // list rather than an error.
            List<String> open = t.slots.get(String.valueOf(weekDay(day)));
            for (String label : open == null ? Collections.<String>emptyList() : open) {
                // Joins the local date and the label; for example, "2024-05-06" and "09:00" parse
                // with "yyyy-MM-dd HH:mm" to that local minute.
                long start = parse(date + " " + label, "yyyy-MM-dd HH:mm");
                Map<String, Object> s = one("class_time", label);
                // A slot whose start is now or earlier counts as unavailable, just like a booked
                // one.
                s.put("status", start <= now() || taken(t.teacher_id, start) ? 1 : 0);
                slots.add(s);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("time", date + " 00:00:00");
            m.put("week_day", weekDay(day));
            m.put("time_list", slots);
            days.add(m);
            // Advancing the same Calendar moves to the next day across month and year ends.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    int appraiseCount(int teacherId) {
        int n = 0;
        for (Appraisal a : db.appraisals) {
            if (a.teacher_id == teacherId) {
                n++;
            }
        }
        return n;
    }

    synchronized Object teacherDetail(StubServer.Params p) throws StubServer.ApiError {
        Teacher t = teacher(p.integer("teacher_id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("head_portrait", t.head_portrait);
        m.put("teacher_name", t.teacher_name);
        m.put("miaoshu", t.miaoshu);
        m.put("teacher_shanchang", t.teacher_shanchang);
        m.put("teacher_introduction", t.teacher_introduction);
        m.put("appraise_count", appraiseCount(t.teacher_id));
        m.put("time_list", week(t));
        return m;
    }

    /**
     * Returns the first of the user's unexpired cards for the course that covers every requested
     * lesson; for example, total 10 with 8 used has 2 left and is skipped for 3 lessons.
     */
    Card activeCard(String user, int classId, int lessons) {
        String today = format(now(), "yyyy-MM-dd");
        for (Card c : db.cards) {
            if (c.user_id.equals(user) && c.class_id == classId && c.expire.compareTo(today) >= 0
                    && c.total_number - c.yishiyong >= lessons) {
                return c;
            }
        }
        return null;
    }

    /**
     * Body shape read by p.body: a list of "yyyy-MM-dd HH:mm" start strings.
     */
    static class TimeBody {
        List<String> body;
    }

    /**
     * Checks every requested time and the card before changing anything, so a rejected request
     * books nothing and uses no lessons.
     */
    synchronized Object book(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        Course c = course(p.integer("class_id"));
        Teacher t = teacher(p.integer("teacher_id"));
        List<String> times = p.<TimeBody>body(TimeBody.class).body;
        if (times == null || times.isEmpty()) {
            throw new StubServer.ApiError("请选择时间段");
        }
        List<Long> starts = new ArrayList<>();
        for (String time : times) {
            long start = parse(time, "yyyy-MM-dd HH:mm");
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(start * 1000);
            List<String> open = t.slots.get(String.valueOf(weekDay(cal)));
            // The start, formatted back to "HH:mm", must equal one of that weekday's labels
            // exactly; for example, 09:30 does not match a 09:00 slot.
            if (open == null || !open.contains(format(start, "HH:mm"))) {
                throw new StubServer.ApiError("老师该时间不上课: " + time);
            }
            // starts.contains rejects the same time given twice in one request, which taken cannot
            // catch because those bookings are not stored yet.
            if (start <= now() || taken(t.teacher_id, start) || starts.contains(start)) {
                throw new StubServer.ApiError("时间已被预约: " + time);
            }
            starts.add(start);
        }
        // One card must cover all the lessons; lessons are not split across cards.
        Card card = activeCard(user, c.class_id, starts.size());
        if (card == null) {
            throw new StubServer.ApiError("课次不足");
        }
        for (long start : starts) {
            Booking b = new Booking();
            b.app_id = nextAppId++;
            b.type = 1;
            b.user_id = user;
            b.class_id = c.class_id;
            b.teacher_id = t.teacher_id;
            b.title = c.title;
            b.fenzhong = c.fenzhong;
            b.yuyue_time = start;
            b.add_time = StubServer.now();
            db.bookings.add(b);
        }
        // Uses one lesson per booked slot on the card chosen above.
        card.yishiyong += starts.size();
        return new StubServer.Reply(null, "预约成功");
    }

    synchronized Object appraisals(StubServer.Params p) throws StubServer.ApiError {
        int teacherId = teacher(p.integer("teacher_id")).teacher_id;
        List<Appraisal> out = new ArrayList<>();
        for (Appraisal a : db.appraisals) {
            if (a.teacher_id == teacherId) {
                // Inserting at the front reverses seed order, so the appraisals added last come
                // first.
                out.add(0, a);
            }
        }
        return StubServer.page(out, p);
    }

    /**
     * Only bookings that have not ended count, so a user can book the same public class again
     * after a session ends.
     */
    boolean bookedPublic(String user, int classId) {
        for (Booking b : db.bookings) {
            if (b.type == 2 && b.class_id == classId && b.user_id.equals(user) && !ended(b)) {
                return true;
            }
        }
        return false;
    }

    /** The next start of a weekly class, in epoch seconds: a start less than a minute away is past. */
    static long nextStart(PublicClass c) throws StubServer.ApiError {
        Calendar cal = Calendar.getInstance();
        // Parsing "HH:mm" yields a time on 1 January 1970 in the local zone; only its hour and
        // minute are used below.
        long time = parse(c.start, "HH:mm") * 1000;
        Calendar t = Calendar.getInstance();
        t.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Days until the class's weekday; for example, a Monday class (1) seen on a Wednesday (3)
        // gives (1 - 3 + 7) % 7 = 5, and the same weekday gives 0.
        int days = (c.week - weekDay(cal) + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, days);
        // A start already past, or less than 60 seconds away, moves on by one week.
        if (cal.getTimeInMillis() / 1000 < now() + 60) {
            cal.add(Calendar.DAY_OF_MONTH, 7);
        }
        return cal.getTimeInMillis() / 1000;
    }

    synchronized Object publicClasses(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        String term = p.opt("search_term", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (PublicClass c : db.public_classes) {
            if (c.title.contains(term)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("class_id", c.class_id);
                m.put("title", c.title);
                m.put("zhiayao", c.zhiayao);
                m.put("image_url", c.image_url);
                m.put("course_introduction", c.course_introduction);
                m.put("fenzhong", c.fenzhong);
                m.put("status", bookedPublic(user, c.class_id) ? 1 : 0);
                // The next start in epoch seconds, recomputed on each call, so the value moves on
                // by a week once a session begins.
                m.put("kaike_time", nextStart(c));
                m.put("teachers_name", c.teachers_name);
                m.put("teachers_avavar", c.teachers_avavar);
                m.put("is_jieshu", 0);
                m.put("week", c.week);
                m.put("dt", StubServer.now());
                out.add(m);
            }
        }
        return StubServer.page(out, p);
    }

    synchronized Object bookPublic(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        PublicClass c = publicClass(p.integer("class_id"));
        if (bookedPublic(user, c.class_id)) {
            throw new StubServer.ApiError("已预约");
        }
        Booking b = new Booking();
        b.app_id = nextAppId++;
        b.type = 2;
        b.user_id = user;
        b.class_id = c.class_id;
        b.teacher_id = c.teacher_id;
        b.title = c.title;
        b.fenzhong = c.fenzhong;
        // The booking takes the next start, so bookedPublic keeps blocking a second booking until
        // that session ends.
        b.yuyue_time = nextStart(c);
        b.add_time = StubServer.now();
        db.bookings.add(b);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("yuyue_time", format(b.yuyue_time, "yyyy-MM-dd HH:mm"));
        // The end is the start plus fenzhong minutes, the same span that ended() uses.
        m.put("end_time", format(b.yuyue_time + b.fenzhong * 60L, "yyyy-MM-dd HH:mm"));
        m.put("weekday", String.valueOf(c.week));
        return new StubServer.Reply(m, "预约成功");
    }

    synchronized Object cards(String user) {
        String today = format(now(), "yyyy-MM-dd");
        List<Map<String, Object>> inUse = new ArrayList<>(), usedUp = new ArrayList<>(), expired = new ArrayList<>();
        for (Card c : db.cards) {
            if (!c.user_id.equals(user)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", c.title);
            m.put("total_number", c.total_number);
            m.put("yishiyong", c.yishiyong);
            m.put("time", "有效期至" + c.expire);
            // Expiry is checked first, so an expired card with lessons left still gets status 3;
            // an unexpired card with none left gets 2.
            if (c.expire.compareTo(today) < 0) {
                m.put("status", 3);
                expired.add(m);
            } else if (c.total_number - c.yishiyong <= 0) {
                m.put("status", 2);
                usedUp.add(m);
            } else {
                m.put("status", 1);
                inUse.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("shiyongzhong", inUse);
        m.put("yishiyong", usedUp);
        m.put("yiguoqi", expired);
        return m;
    }

    /**
     * A booking ends once its start plus fenzhong minutes has been reached; for example, a start
     * of 6000 with 45 minutes ends at 8700.
     */
    static boolean ended(Booking b) {
        return now() >= b.yuyue_time + b.fenzhong * 60L;
    }

    synchronized Object myBookings(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        // Type "2" asks for finished bookings; any other value asks for upcoming and live ones.
        final boolean finished = "2".equals(p.require("type"));
        List<Booking> mine = new ArrayList<>();
        for (Booking b : db.bookings) {
            if (b.user_id.equals(user) && ended(b) == finished) {
                mine.add(b);
            }
        }
        Collections.sort(mine, new Comparator<Booking>() {
            @Override
            public int compare(Booking a, Booking b) {
                // Finished bookings come newest first, and others come soonest first; paging
                // happens after this sort.
                return finished ? Long.compare(b.yuyue_time, a.yuyue_time) : Long.compare(a.yuyue_time, b.yuyue_time);
            }
        });
        List<Map<String, Object>> out = new ArrayList<>();
        long now = now();
        for (Booking b : StubServer.page(mine, p)) {
            // A booking whose teacher_id is not seeded makes the whole request fail.
            Teacher t = teacher(b.teacher_id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("app_id", b.app_id);
            m.put("type", b.type);
            m.put("title", b.title);
            m.put("teacher_name", t.teacher_name);
            m.put("teacher_avavar", t.head_portrait);
            m.put("yuyue_time", b.yuyue_time);
            m.put("add_time", b.add_time);
            // 1 only between the start and the end.
            m.put("live_status", now >= b.yuyue_time && !ended(b) ? 1 : 0);
            m.put("yuyue_status", 0);
            m.put("is_stauts", b.is_stauts);
            m.put("playback_url", b.playback_url == null ? "" : b.playback_url);
            m.put("live_company_id", "1001");
            m.put("live_class_id", String.valueOf(b.app_id));
            m.put("live_user_id", user);
            // Built from the user and the booking id; for example, user "u1" and app_id 1000 give
            // "tku1x1000".
            m.put("live_paddword", "tk" + user + "x" + b.app_id);
            out.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", base + "live/");
        m.put("list", out);
        return m;
    }

    /**
     * The search is limited to the user's own bookings, so another user's app_id reads as not
     * found.
     */
    Booking booking(String user, StubServer.Params p) throws StubServer.ApiError {
        int id = p.integer("app_id");
        for (Booking b : db.bookings) {
            if (b.app_id == id && b.user_id.equals(user)) {
                return b;
            }
        }
        throw new StubServer.ApiError("预约不存在");
    }

    synchronized Object cancel(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        Booking b = booking(user, p);
        // A booking can be cancelled only before its start.
        if (now() >= b.yuyue_time) {
            throw new StubServer.ApiError("课程已开始，不能取消");
        }
        db.bookings.remove(b);
        // A cancelled one-to-one booking returns one lesson to the first of the user's cards for
        // that course with a used count above zero; public bookings used no lesson, so none is
        // returned.
        if (b.type == 1) {
            for (Card c : db.cards) {
                if (c.user_id.equals(user) && c.class_id == b.class_id && c.yishiyong > 0) {
                    c.yishiyong--;
                    break;
                }
            }
        }
        return new StubServer.Reply(null, "取消成功");
    }

    synchronized Object appraise(StubServer.Params p) throws StubServer.ApiError {
        String user = p.require("user_id");
        Booking b = booking(user, p);
        // Checks run in order: non-empty content, then the class has ended, then it has not
        // already been appraised.
        String content = p.require("content").trim();
        if (content.isEmpty()) {
            throw new StubServer.ApiError("请输入评价内容");
        }
        if (!ended(b)) {
            throw new StubServer.ApiError("课程结束后才能评价");
        }
        if (b.is_stauts == 3) {
            throw new StubServer.ApiError("已评价");
        }
        Appraisal a = new Appraisal();
        a.teacher_id = b.teacher_id;
        // The author shown comes from the seeded user profile, not from the requesting user_id.
        a.nickname = db.user.get("nickname");
        a.photo = db.user.get("photo");
        a.content = content;
        a.add_time = StubServer.now();
        db.appraisals.add(a);
        // Marks the booking so a second appraisal is refused.
        b.is_stauts = 3;
        return new StubServer.Reply(null, "评价成功");
    }
}
