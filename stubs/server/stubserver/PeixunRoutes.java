// The English-training (英语培训) endpoints of the stand-in server: online video and audio
// courseware (lists, recommendations, categories, detail), the courses and teachers behind them,
// collections, trial bookings and course orders, on an in-memory store seeded from peixun.json.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class PeixunRoutes implements StubServer.Area {

    static class Courseware {
        String courseware_id, title, attachment, image_url, video_link, audio_link, time_length, add_time, type_name;
        int type, type_id, is_recommend;
        String content, kecheng_id;
        List<Courseware> xiangguan_list;
    }

    static class Course {
        String kecheng_id, title, image_url, price, original_price, address, banji, keshi, shangke_time, duixiang,
                mubiao, tese, youxiaoqi;
        List<String> labels, yuyue_list, teacher_ids;
    }

    static class Teacher {
        String teacher_id, name, avatar, bg_image, age, fangxiang, jiguan, jieshao, kecheng_title, kecheng_image, kecheng_flag;
        List<String> shouke_list;
    }

    static class Seed {
        List<Courseware> courseware;
        List<Course> courses;
        List<Teacher> teachers;
    }

    /** An English-training order (order type "2"), kept here until the order store takes it over. */
    public static class Order {
        public String order_id, order_no, user_id, courseware_id, title, img_url, price, old_price, flag, phone, total, create_time;
        public int type = 2, status = 1, number;
    }

    /** The instance the last started server registered, for tests to read what it holds. */
    public static PeixunRoutes last;
    private Seed seed;
    /** "user_id/courseware_id" of every collected course and every booked trial. */
    public final Set<String> collections = new HashSet<>();
    public final Set<String> bookings = new HashSet<>();
    public final List<Order> orders = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        last = this;
        seed = server.seed("peixun.json", Seed.class);
        server.route("api/MQOnLineClass/GetOnlineStudyList", p -> {
            int type = p.integer("type");
            List<Courseware> list = filter(p, c -> c.type == type);
            list.sort(Comparator.comparingInt((Courseware c) -> c.type_id)
                    .thenComparing((Courseware c) -> c.add_time, Comparator.reverseOrder()));
            return StubServer.page(list, p);
        });
        server.route("api/MQOnLineClass/GetOnlineRecommendationList", p -> {
            int type = p.integer("type");
            return StubServer.page(newest(filter(p, c -> c.type == type && c.is_recommend == 1)), p);
        });
        server.route("api/MQOnLineClass/GetOnlineLearningRecommend_v1", p -> {
            int type = p.integer("type");
            int typeid = p.integer("typeid");
            return StubServer.page(newest(filter(p, c -> c.type == type && c.type_id == typeid)), p);
        });
        server.route("api/MQOnLineClass/GetOnlineStudyDetail", p -> {
            Courseware c = courseware(p.require("courseware_id"));
            Courseware detail = copy(c);
            detail.content = c.content;
            detail.xiangguan_list = new ArrayList<>();
            for (Courseware o : seed.courseware) {
                if (o != c && o.type == c.type && o.type_id == c.type_id && detail.xiangguan_list.size() < 10) {
                    detail.xiangguan_list.add(copy(o));
                }
            }
            return detail;
        });
        server.route("api/MQOnLineClass/GetKeChengDetail", p -> {
            Courseware c = courseware(p.require("courseware_id"));
            Course k = course(c);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("courseware_id", c.courseware_id);
            for (String f : new String[]{"title", "image_url", "price", "original_price", "address", "labels", "banji", "keshi",
                    "shangke_time", "duixiang", "mubiao", "tese", "youxiaoqi", "yuyue_list"}) {
                try {
                    m.put(f, Course.class.getDeclaredField(f).get(k));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            m.put("is_collect", collections.contains(p.require("user_id") + "/" + c.courseware_id) ? 1 : 0);
            List<Map<String, String>> teachers = new ArrayList<>();
            for (String id : k.teacher_ids) {
                Teacher t = teacher(id);
                Map<String, String> row = new LinkedHashMap<>();
                row.put("teacher_id", t.teacher_id);
                row.put("name", t.name);
                row.put("avatar", t.avatar);
                teachers.add(row);
            }
            m.put("teacher_list", teachers);
            return m;
        });
        server.route("api/MQOnLineClass/GetPeiXunTeacherDetail", p -> teacher(p.require("teacher_id")));
        server.route("api/MQUserBase/GetAddCollection", p -> {
            String user = p.require("user_id");
            if (!"2".equals(p.require("type"))) {
                throw new StubServer.ApiError("不支持的收藏类型");
            }
            String key = user + "/" + courseware(p.require("object_id")).courseware_id;
            boolean added = collections.add(key);
            if (!added) {
                collections.remove(key);
            }
            Map<String, Integer> m = new LinkedHashMap<>();
            m.put("is_collect", added ? 1 : 0);
            return new StubServer.Reply(m, added ? "收藏成功" : "取消收藏");
        });
        server.route("api/MQUserBase/GetYuYueShiTing", p -> {
            String key = p.require("user_id") + "/" + courseware(p.require("courseware_id")).courseware_id;
            if (!bookings.add(key)) {
                throw new StubServer.ApiError("您已预约过该课程的试听");
            }
            return new StubServer.Reply(null, "预约成功");
        });
        server.route("api/MQUserBase/GetAddPeiXunOrder", p -> {
            String user = p.require("user_id");
            Courseware c = courseware(p.require("courseware_id"));
            int number = p.integer("number");
            String phone = p.require("phone");
            if (number < 1) {
                throw new StubServer.ApiError("购买数量至少为1");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.ApiError("手机号格式不正确");
            }
            Course k = course(c);
            Order o = new Order();
            o.order_id = String.valueOf(2000 + orders.size() + 1);
            o.order_no = "PX" + System.currentTimeMillis() + o.order_id;
            o.user_id = user;
            o.courseware_id = c.courseware_id;
            o.title = k.title;
            o.img_url = k.image_url;
            o.price = k.price;
            o.old_price = k.original_price;
            o.flag = k.labels.isEmpty() ? "" : k.labels.get(0);
            o.number = number;
            o.phone = phone;
            o.total = new java.math.BigDecimal(k.price).multiply(java.math.BigDecimal.valueOf(number)).toPlainString();
            o.create_time = StubServer.now();
            orders.add(o);
            return new StubServer.Reply(o, "下单成功");
        });
    }

    private List<Courseware> filter(StubServer.Params p, Predicate<Courseware> rule) {
        String term = p.opt("search_term", "");
        List<Courseware> list = new ArrayList<>();
        for (Courseware c : seed.courseware) {
            if (rule.test(c) && c.title.contains(term)) {
                list.add(copy(c));
            }
        }
        return list;
    }

    private static List<Courseware> newest(List<Courseware> list) {
        list.sort(Comparator.comparing((Courseware c) -> c.add_time, Comparator.reverseOrder()));
        return list;
    }

    /** A list row: the courseware without its long text. */
    private static Courseware copy(Courseware c) {
        Courseware r = new Courseware();
        r.courseware_id = c.courseware_id;
        r.title = c.title;
        r.attachment = c.attachment;
        r.image_url = c.image_url;
        r.video_link = c.video_link;
        r.audio_link = c.audio_link;
        r.time_length = c.time_length;
        r.add_time = c.add_time;
        r.type = c.type;
        r.type_id = c.type_id;
        r.type_name = c.type_name;
        r.is_recommend = c.is_recommend;
        return r;
    }

    private Courseware courseware(String id) throws StubServer.ApiError {
        for (Courseware c : seed.courseware) {
            if (c.courseware_id.equals(id)) {
                return c;
            }
        }
        throw new StubServer.ApiError("课程不存在");
    }

    private Course course(Courseware c) throws StubServer.ApiError {
        for (Course k : seed.courses) {
            if (k.kecheng_id.equals(c.kecheng_id)) {
                return k;
            }
        }
        throw new StubServer.ApiError("课程不存在");
    }

    private Teacher teacher(String id) throws StubServer.ApiError {
        for (Teacher t : seed.teachers) {
            if (t.teacher_id.equals(id)) {
                return t;
            }
        }
        throw new StubServer.ApiError("老师不存在");
    }
}
