// The home and visa area of the stand-in server: news, the visa catalogue and messages, on a store
// seeded from home.json; visa collections go to MyRoutes' store and visa orders to OrderRoutes'.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class HomeRoutes implements StubServer.Area {
    static class Seed {
        List<String> banners;
        List<Map<String, String>> zixun_types;
        List<ZiXun> zixun;
        List<Country> countries;
        List<Visa> visas;
        Map<String, List<Map<String, String>>> cailiao;
        List<String> liucheng;
        Map<String, String> common;
    }

    static class ZiXun {
        int zixun_id;
        String type, title, img_url, laiyuan, add_time, content;
    }

    static class Country {
        int countrie_region_id;
        String title, img_url, content, zhengce, shuoming;
    }

    static class Visa {
        int visa_id, countrie_region_id, label_type, applications, price;
        String title, content, img_url, for_how_long, ci;
        List<String> cailiao_type;
    }

    /** The last started server's store, for tests to look into. */
    public static HomeRoutes last;

    private Seed seed;
    public final List<Map<String, String>> messages = new ArrayList<>();
    /** Per visa order id: its travel date and applicants. */
    public final Map<Integer, Map<String, Object>> visaOrders = new LinkedHashMap<>();

    @Override
    public void register(StubServer server) {
        last = this;
        seed = server.seed("home.json", Seed.class);
        server.route("api/MQLib/GetHomePage", p -> {
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("banner_list", seed.banners);
            home.put("toutiao_list", newest(seed.zixun.stream()).limit(5).map(this::row).collect(Collectors.toList()));
            home.put("zixun_type_list", seed.zixun_types);
            return home;
        });
        server.route("api/MQLib/GetZiXunType", p -> seed.zixun_types);
        server.route("api/MQLib/GetZiXunList", p -> {
            String type = p.require("type");
            String search = p.opt("search_term", "");
            return StubServer.page(newest(seed.zixun.stream().filter(z -> z.type.equals(type) && z.title.contains(search)))
                    .map(this::row).collect(Collectors.toList()), p);
        });
        server.route("api/MQLib/GetZiXunDetail", p -> zixun(p.integer("zixun_id")));
        server.route("api/MQVisa/GetNewQianZhengDaiBan", this::daiBan);
        server.route("api/MQVisa/GetQianZhengGuoJia", p -> {
            Country c = country(p.integer("countrie_region_id"));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("title", c.title);
            page.put("img_url", c.img_url);
            page.put("zhengce", c.zhengce);
            page.put("shuoming", c.shuoming);
            page.put("visa_list", seed.visas.stream().filter(v -> v.countrie_region_id == c.countrie_region_id).collect(Collectors.toList()));
            return page;
        });
        server.route("api/MQVisa/GetQianZhengDetail", p -> {
            Visa v = visa(p.integer("visa_id"));
            Map<String, Object> d = new LinkedHashMap<>(seed.common);
            d.put("visa_id", v.visa_id);
            d.put("title", v.title);
            d.put("price", v.price);
            d.put("for_how_long", v.for_how_long);
            d.put("ci", v.ci);
            d.put("cailiao_type", v.cailiao_type);
            d.put("liucheng", seed.liucheng);
            d.put("is_collect", MyRoutes.collected(server, p.require("user_id"), "1", "" + v.visa_id) ? 1 : 0);
            return d;
        });
        server.route("api/MQVisa/GetQianZhengCaiLiao", p -> {
            Visa v = visa(p.integer("visa_id"));
            int type = p.integer("type");
            if (type < 1 || type > v.cailiao_type.size()) {
                throw new StubServer.ApiError("没有这类申请人");
            }
            return seed.cailiao.get(String.valueOf(type));
        });
        server.route("api/MQUserBase/GetCollect", p -> {
            if (!"1".equals(p.require("type"))) {
                throw new StubServer.ApiError("类型错误");
            }
            Visa v = visa(p.integer("id"));
            boolean now = MyRoutes.collect(server, p.require("user_id"), "1", "" + v.visa_id, v.title, v.img_url, v.for_how_long);
            Map<String, Object> obj = new LinkedHashMap<>();
            obj.put("is_collect", now ? 1 : 0);
            return new StubServer.Reply(obj, now ? "收藏成功" : "取消收藏");
        });
        server.route("api/MQUserBase/GetAddLiuYan", p -> {
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : new String[]{"user_id", "type", "name", "phone", "content"}) {
                if (p.require(k).trim().isEmpty()) {
                    throw new StubServer.ApiError("请填写" + k);
                }
                m.put(k, p.require(k));
            }
            m.put("email", p.opt("email", ""));
            m.put("add_time", StubServer.now());
            messages.add(m);
            return new StubServer.Reply(null, "留言成功");
        });
        server.route("api/MQUserBase/PostCommitQianZheng", this::commit);
    }

    private java.util.stream.Stream<ZiXun> newest(java.util.stream.Stream<ZiXun> s) {
        return s.sorted(Comparator.comparing((ZiXun z) -> z.add_time).reversed());
    }

    /** An article as the lists show it: without its content. */
    private Map<String, Object> row(ZiXun z) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("zixun_id", z.zixun_id);
        m.put("title", z.title);
        m.put("img_url", z.img_url);
        m.put("laiyuan", z.laiyuan);
        m.put("add_time", z.add_time);
        return m;
    }

    private ZiXun zixun(int id) throws StubServer.ApiError {
        for (ZiXun z : seed.zixun) {
            if (z.zixun_id == id) {
                return z;
            }
        }
        throw new StubServer.ApiError("资讯不存在");
    }

    private Country country(int id) throws StubServer.ApiError {
        for (Country c : seed.countries) {
            if (c.countrie_region_id == id) {
                return c;
            }
        }
        throw new StubServer.ApiError("国家不存在");
    }

    private Visa visa(int id) throws StubServer.ApiError {
        for (Visa v : seed.visas) {
            if (v.visa_id == id) {
                return v;
            }
        }
        throw new StubServer.ApiError("签证不存在");
    }

    /** Type 2: the visa products; type 1: a row per country, with its cheapest visa's price and time. */
    private Object daiBan(StubServer.Params p) throws StubServer.ApiError {
        String type = p.require("type");
        int countrie = p.integer("countrie_id");
        int min = p.integer("min_price");
        int max = p.integer("max_price");
        boolean jiaji = p.integer("is_jiaji") == 1;
        String search = p.require("search_term");
        List<Visa> rows = new ArrayList<>();
        if ("2".equals(type)) {
            rows.addAll(seed.visas);
        } else if ("1".equals(type)) {
            for (Country c : seed.countries) {
                List<Visa> its = seed.visas.stream().filter(v -> v.countrie_region_id == c.countrie_region_id)
                        .sorted(Comparator.comparingInt(v -> v.price)).collect(Collectors.toList());
                if (!its.isEmpty()) {
                    Visa row = new Visa();
                    row.countrie_region_id = c.countrie_region_id;
                    row.title = c.title;
                    row.content = c.content;
                    row.img_url = c.img_url;
                    row.price = its.get(0).price;
                    row.for_how_long = its.get(0).for_how_long;
                    row.applications = its.stream().mapToInt(v -> v.applications).sum();
                    row.label_type = its.stream().anyMatch(v -> v.label_type == 1) ? 1 : 0;
                    rows.add(row);
                }
            }
        } else {
            throw new StubServer.ApiError("类型错误");
        }
        return StubServer.page(rows.stream().filter(v -> (v.title.contains(search) || v.content.contains(search))
                && (countrie == 0 || v.countrie_region_id == countrie) && (min == 0 || v.price >= min)
                && (max == 0 || v.price <= max) && (!jiaji || v.label_type == 1)).collect(Collectors.toList()), p);
    }

    static class Applicants {
        List<Map<String, String>> body;
    }

    private Object commit(StubServer.Params p) throws StubServer.ApiError {
        Visa v = visa(p.integer("visa_id"));
        Applicants a = p.body(Applicants.class);
        if (a == null || a.body == null || a.body.isEmpty()) {
            throw new StubServer.ApiError("请添加申请人");
        }
        for (Map<String, String> one : a.body) {
            if (one.get("name") == null || one.get("name").trim().isEmpty()) {
                throw new StubServer.ApiError("请填写申请人姓名");
            }
        }
        OrderRoutes.Order o = new OrderRoutes.Order();
        o.type = 1;
        o.title = v.title;
        o.img_url = v.img_url;
        o.price = v.price;
        o.total = v.price * a.body.size();
        o.name = p.require("name");
        o.phone = p.require("phone");
        o.email = p.opt("email", "");
        o.kuaidi = p.opt("kuaidi", "");
        o.address = p.opt("address", "");
        OrderRoutes.add(p.require("user_id"), o);
        Map<String, Object> more = new LinkedHashMap<>();
        more.put("chuxing_time", p.require("chuxing_time"));
        more.put("applicants", a.body);
        visaOrders.put(o.order_id, more);
        return new StubServer.Reply(o, "订单已提交");
    }
}
