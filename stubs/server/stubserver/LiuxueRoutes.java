// Routes of study abroad (留学) and study tours (游学): countries, lists filtered and paged on the
// server, details, applications and collections, on an in-memory store seeded from liuxue.json.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiuxueRoutes implements StubServer.Area {

    static class Country {
        String countrie_region_id;
        String title;
    }

    static class LiuXue {
        String liuxue_id, img_url, title, second_title, countrie_region_id, guojia, xuexiao;
        int paiming;
        List<String> zhuanye;
        String param11, param12, param21, param22, param31, param32, param41, param42, content;
        List<String> fengguang;
        int is_collect;
    }

    static class YouXue {
        String youxue_id, img_url, title, content, countrie_region_id, guojia;
        int applications;
        String param11, param12, param21, param22, param31, param32, tese;
        List<String> fengguang;
        int is_collect;
    }

    static class Collect {
        int is_collect;

        Collect(int is_collect) {
            this.is_collect = is_collect;
        }
    }

    public static class Store {
        List<Country> countries = new ArrayList<>();
        List<LiuXue> liuxue = new ArrayList<>();
        List<YouXue> youxue = new ArrayList<>();
        /** Each application as the parameters it was sent with. */
        public List<Map<String, String>> applications = new ArrayList<>();
    }

    /** The store of the server started last (tests read what it holds). */
    public static Store store;

    @Override
    public void register(StubServer server) {
        Store s = server.seed("liuxue.json", Store.class);
        store = s;
        server.route("api/MQLib/GetGuoJia", p -> s.countries);
        server.route("api/MQYouXue/GetYouXueList", p -> {
            String search = p.opt("search_term", "");
            String country = p.opt("countrie_id", "0");
            String renqi = p.opt("renqi", "");
            List<YouXue> list = new ArrayList<>();
            for (YouXue y : s.youxue) {
                if (y.title.contains(search) && (isAll(country) || country.equals(y.countrie_region_id))) {
                    list.add(y);
                }
            }
            if ("人气最高".equals(renqi)) {
                list.sort(Comparator.comparingInt((YouXue y) -> y.applications).reversed());
            } else if ("人气最低".equals(renqi)) {
                list.sort(Comparator.comparingInt((YouXue y) -> y.applications));
            }
            return StubServer.page(list, p);
        });
        server.route("api/MQYouXue/GetYouXueDetail", p -> {
            YouXue y = youxue(s, p.require("youxue_id"));
            y.is_collect = MyRoutes.collected(server, p.require("user_id"), "3", y.youxue_id) ? 1 : 0;
            return y;
        });
        server.route("api/MQYouXue/GetYouXueShenQing", p -> {
            String id = p.opt("youxue_id", "");
            YouXue y = id.isEmpty() ? null : youxue(s, id);
            if (country(s, p.require("countrie_id")) == null) {
                throw new StubServer.ApiError("请选择国家");
            }
            if (p.require("city").isEmpty()) {
                throw new StubServer.ApiError("请选择出发城市");
            }
            apply(s, p, "3", "user_id", "youxue_id", "countrie_id", "city");
            if (y != null) {
                y.applications++;
            }
            return new StubServer.Reply(null, "申请成功");
        });
        server.route("api/MQLiuXue/GetLiuXueList", p -> {
            String search = p.opt("search_term", "");
            String country = p.opt("countrie_id", "0");
            String xuexiao = p.opt("xuexiao", "");
            String zhuanye = p.opt("zhuanye", "");
            int top = rank(p.opt("paiming", ""));
            List<LiuXue> list = new ArrayList<>();
            for (LiuXue l : s.liuxue) {
                if ((l.title.contains(search) || l.second_title.contains(search))
                        && (isAll(country) || country.equals(l.countrie_region_id))
                        && (xuexiao.isEmpty() || xuexiao.equals(l.xuexiao))
                        && (zhuanye.isEmpty() || l.zhuanye.contains(zhuanye))
                        && l.paiming <= top) {
                    list.add(l);
                }
            }
            list.sort(Comparator.comparingInt((LiuXue l) -> l.paiming));
            return StubServer.page(list, p);
        });
        server.route("api/MQLiuXue/GetLiuXueDetail", p -> {
            LiuXue l = liuxue(s, p.require("liuxue_id"));
            l.is_collect = MyRoutes.collected(server, p.require("user_id"), "4", l.liuxue_id) ? 1 : 0;
            return l;
        });
        server.route("api/MQLiuXue/GetLiuXueShenQing", p -> {
            String id = p.opt("liuxue_id", "");
            if (!id.isEmpty()) {
                liuxue(s, id);
            }
            if (p.require("nianji").isEmpty()) {
                throw new StubServer.ApiError("请选择年级");
            }
            if (p.require("zhuanye").isEmpty()) {
                throw new StubServer.ApiError("请选择专业");
            }
            apply(s, p, "4", "user_id", "liuxue_id", "guojia", "xuexiao", "nianji", "zhuanye");
            return new StubServer.Reply(null, "申请成功");
        });
        server.route("api/MQLiuXue/GetCollect", p -> {
            String type = p.require("type");
            String id = p.require("object_id");
            boolean collected;
            if ("3".equals(type)) {
                YouXue y = youxue(s, id);
                collected = MyRoutes.collect(server, p.require("user_id"), type, id, y.title, y.img_url, y.guojia);
            } else if ("4".equals(type)) {
                LiuXue l = liuxue(s, id);
                collected = MyRoutes.collect(server, p.require("user_id"), type, id, l.title, l.img_url, l.guojia + " 排名:" + l.paiming);
            } else {
                throw new StubServer.ApiError("收藏类型错误");
            }
            if (!collected) {
                return new StubServer.Reply(new Collect(0), "取消收藏");
            }
            return new StubServer.Reply(new Collect(1), "收藏成功");
        });
    }

    private static boolean isAll(String country) {
        return country.isEmpty() || "0".equals(country);
    }

    /** "前N" admits ranks up to N; anything else admits every rank. */
    private static int rank(String paiming) throws StubServer.ApiError {
        if (paiming.isEmpty()) {
            return Integer.MAX_VALUE;
        }
        try {
            return Integer.parseInt(paiming.replace("前", "").trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("排名参数错误");
        }
    }

    private static void apply(Store s, StubServer.Params p, String type, String... names) throws StubServer.ApiError {
        String phone = p.require("phone");
        if (phone.trim().length() < 11) {
            throw new StubServer.ApiError("请输入手机号");
        }
        Map<String, String> a = new HashMap<>();
        a.put("type", type);
        a.put("phone", phone);
        a.put("add_time", StubServer.now());
        for (String name : names) {
            a.put(name, p.opt(name, ""));
        }
        s.applications.add(a);
    }

    private static Country country(Store s, String id) {
        for (Country c : s.countries) {
            if (c.countrie_region_id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static YouXue youxue(Store s, String id) throws StubServer.ApiError {
        for (YouXue y : s.youxue) {
            if (y.youxue_id.equals(id)) {
                return y;
            }
        }
        throw new StubServer.ApiError("游学项目不存在");
    }

    private static LiuXue liuxue(Store s, String id) throws StubServer.ApiError {
        for (LiuXue l : s.liuxue) {
            if (l.liuxue_id.equals(id)) {
                return l;
            }
        }
        throw new StubServer.ApiError("学校不存在");
    }
}
