// Routes of 我的: the users (profile, password, phone and its sms codes), their bank cards, points,
// subordinates, feedback and collections, on an in-memory store seeded from my.json.
// Other areas' collect routes keep their collections here through collect() and collected(), so
// that 我的收藏 lists what their screens collected.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public class MyRoutes implements StubServer.Area {

    static class User {
        String user_id;
        String nickname;
        String mobile;
        String avatar;
        String password;
        String parent_id;
        String add_time;
    }

    static class Bank {
        String user_id;
        String bank_id;
        String name;
        String idcard;
        String bank_code;
        String bank_name;
        String zhihang;
    }

    static class JiFen {
        String user_id;
        String type;
        String title;
        String add_time;
        int jifen;
    }

    static class Collection {
        String user_id;
        String type;
        String id;
        String title;
        String img_url;
        String content;
    }

    static class FanKui {
        String user_id;
        String type;
        String content;
        String phone;
    }

    static class Seed {
        List<User> users = new ArrayList<>();
        List<Bank> banks = new ArrayList<>();
        List<JiFen> jifen = new ArrayList<>();
        List<Collection> collections = new ArrayList<>();
        List<FanKui> fankui = new ArrayList<>();
        String jifen_shuoming;
        String yaoqing_rule;
    }

    private static final Map<StubServer, MyRoutes> AREAS = new WeakHashMap<>();
    private static final Random RANDOM = new Random();

    Seed store;
    final Map<String, String> smsCodes = new HashMap<>();

    @Override
    public void register(StubServer server) {
        store = server.seed("my.json", Seed.class);
        synchronized (AREAS) {
            AREAS.put(server, this);
        }
        server.route("api/MQUserBase/GetUserInfo", p -> user(p));
        server.route("api/MQUserBase/GetUpdateNickName", p -> {
            User user = user(p);
            user.nickname = filled(p, "nickname", "请输入昵称");
            return new StubServer.Reply(null, "修改成功");
        });
        server.route("api/MQUserBase/GetUpdatePassword", p -> {
            User user = user(p);
            if (!user.password.equals(p.require("old_password"))) {
                throw new StubServer.ApiError("原密码错误");
            }
            user.password = filled(p, "new_password", "请输入新密码");
            return new StubServer.Reply(null, "修改成功");
        });
        server.route("api/MQUserBase/GetResetPassword", p -> {
            User user = user(p);
            user.password = filled(p, "password", "请输入新密码");
            return new StubServer.Reply(null, "重置成功");
        });
        server.route("api/MQLib/GetSmsCode", p -> {
            String mobile = mobile(p);
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            smsCodes.put(mobile, code);
            return new StubServer.Reply(null, "验证码已发送:" + code);
        });
        server.route("api/MQUserBase/GetUpdatePhone", p -> {
            User user = user(p);
            String mobile = mobile(p);
            if (!user.password.equals(p.require("password"))) {
                throw new StubServer.ApiError("密码错误");
            }
            if (!p.require("sms_code").equals(smsCodes.get(mobile))) {
                throw new StubServer.ApiError("验证码错误");
            }
            for (User other : store.users) {
                if (other != user && mobile.equals(other.mobile)) {
                    throw new StubServer.ApiError("该手机号已被使用");
                }
            }
            smsCodes.remove(mobile);
            user.mobile = mobile;
            return new StubServer.Reply(null, "修改成功");
        });
        server.route("api/MQUserBase/GetYiJianFanKui", p -> {
            FanKui fanKui = new FanKui();
            fanKui.user_id = user(p).user_id;
            fanKui.type = filled(p, "type", "请选择反馈类型");
            fanKui.content = filled(p, "content", "请输入反馈内容");
            fanKui.phone = mobile(p, "phone");
            store.fankui.add(fanKui);
            return new StubServer.Reply(null, "提交成功");
        });
        server.route("api/MQUserBase/GetMyBank", p -> {
            String userId = user(p).user_id;
            List<Bank> list = new ArrayList<>();
            for (Bank bank : store.banks) {
                if (bank.user_id.equals(userId)) {
                    list.add(bank);
                }
            }
            return list;
        });
        server.route("api/MQUserBase/GetAddBank", p -> {
            Bank bank = new Bank();
            bank.user_id = user(p).user_id;
            bank.name = filled(p, "name", "请输入持卡人");
            bank.idcard = filled(p, "idcard", "请输入身份证号");
            bank.bank_code = filled(p, "bank_code", "请输入银行卡号");
            bank.bank_name = filled(p, "bank_name", "请选择银行");
            bank.zhihang = filled(p, "zhihang", "请输入开户支行");
            if (!bank.bank_code.matches("\\d{12,19}")) {
                throw new StubServer.ApiError("银行卡号格式错误");
            }
            for (Bank other : store.banks) {
                if (other.user_id.equals(bank.user_id) && other.bank_code.equals(bank.bank_code)) {
                    throw new StubServer.ApiError("该银行卡已添加");
                }
            }
            bank.bank_id = String.valueOf(store.banks.size() + 1);
            store.banks.add(bank);
            return new StubServer.Reply(null, "添加成功");
        });
        server.route("api/MQUserBase/GetJiFenMingXi", p -> {
            String userId = user(p).user_id;
            String type = p.require("type");
            List<JiFen> list = new ArrayList<>();
            for (JiFen jiFen : store.jifen) {
                if (jiFen.user_id.equals(userId) && jiFen.type.equals(type)) {
                    list.add(0, jiFen);
                }
            }
            return StubServer.page(list, p);
        });
        server.route("api/MQUserBase/GetJiFenShuoMing", p -> store.jifen_shuoming);
        server.route("api/MQUserBase/GetYaoQing", p -> {
            user(p);
            Map<String, String> rule = new HashMap<>();
            rule.put("activity_rule", store.yaoqing_rule);
            return rule;
        });
        server.route("api/MQUserBase/GetMyXiaJi", p -> {
            String userId = user(p).user_id;
            List<User> list = new ArrayList<>();
            for (User other : store.users) {
                if (userId.equals(other.parent_id)) {
                    list.add(0, other);
                }
            }
            return StubServer.page(list, p);
        });
        server.route("api/MQUserBase/GetMyCollectList", p -> {
            String userId = user(p).user_id;
            List<Collection> list = new ArrayList<>();
            synchronized (store.collections) {
                for (Collection collection : store.collections) {
                    if (collection.user_id.equals(userId)) {
                        list.add(0, collection);
                    }
                }
            }
            return StubServer.page(list, p);
        });
    }

    private User user(StubServer.Params p) throws StubServer.ApiError {
        String userId = p.require("user_id");
        for (User user : store.users) {
            if (user.user_id.equals(userId)) {
                return user;
            }
        }
        throw new StubServer.ApiError("用户不存在");
    }

    private static String filled(StubServer.Params p, String name, String message) throws StubServer.ApiError {
        String value = p.opt(name, "").trim();
        if (value.isEmpty()) {
            throw new StubServer.ApiError(message);
        }
        return value;
    }

    private static String mobile(StubServer.Params p) throws StubServer.ApiError {
        return mobile(p, "mobile");
    }

    private static String mobile(StubServer.Params p, String name) throws StubServer.ApiError {
        String mobile = p.opt(name, "").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.ApiError("请输入正确的手机号");
        }
        return mobile;
    }

    private static MyRoutes of(StubServer server) {
        synchronized (AREAS) {
            return AREAS.get(server);
        }
    }

    /**
     * Collects the object (type "1" visa, "2" English training, "3" 游学, "4" 留学) for the user, or
     * takes it out of the collection when it is in already; true when it is collected afterwards.
     */
    public static boolean collect(StubServer server, String userId, String type, String id,
            String title, String imgUrl, String content) {
        List<Collection> collections = of(server).store.collections;
        synchronized (collections) {
            for (Collection collection : collections) {
                if (collection.user_id.equals(userId) && collection.type.equals(type) && collection.id.equals(id)) {
                    collections.remove(collection);
                    return false;
                }
            }
            Collection collection = new Collection();
            collection.user_id = userId;
            collection.type = type;
            collection.id = id;
            collection.title = title;
            collection.img_url = imgUrl;
            collection.content = content;
            collections.add(collection);
            return true;
        }
    }

    /** The store as JSON, for tests to see what the server holds. */
    public static String state(StubServer server) {
        return StubServer.GSON.toJson(of(server).store);
    }

    /** Whether the user has collected the object. */
    public static boolean collected(StubServer server, String userId, String type, String id) {
        List<Collection> collections = of(server).store.collections;
        synchronized (collections) {
            for (Collection collection : collections) {
                if (collection.user_id.equals(userId) && collection.type.equals(type) && collection.id.equals(id)) {
                    return true;
                }
            }
            return false;
        }
    }
}
