// The stand-in's orders (订单): each user's orders of type 1 (签证代办) and 2 (英语培训), seeded
// from orders.json. Listing, detail, cancel, pay and complete; other areas' routes create orders
// with OrderRoutes.add(userId, order).
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRoutes implements StubServer.Area {

    /** One order, as the app reads it. status: 1 待付款, 2 办理中, 3 已完成, 4 已取消. */
    public static class Order {
        public int order_id;
        public String order_no;
        public int type;
        public int status;
        public String title;
        public String img_url;
        public int price;
        public int old_price;
        public String flag;
        public int total;
        public String name;
        public String phone;
        public String email;
        public String address;
        public String kuaidi;
        public String create_time;
        public String pay_time;
        public String pay_way;
    }

    /** The payment service's answer to GetPayOrder: unpaid, unless a test sets it. */
    public static boolean paymentsSucceed;

    private static final Map<String, List<Order>> ORDERS = new HashMap<>();
    private static int lastId;

    /**
     * Adds a new order of the user (type 1 visa or 2 English training, the other fields as the
     * caller knows them) and returns it: given a new order_id and order_no, status 1 (待付款) unless
     * set, create_time now unless set.
     */
    public static synchronized Order add(String userId, Order order) {
        order.order_id = ++lastId;
        order.order_no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.order_id;
        if (order.status == 0) {
            order.status = 1;
        }
        if (order.create_time == null) {
            order.create_time = StubServer.now();
        }
        ORDERS.computeIfAbsent(userId, k -> new ArrayList<>()).add(order);
        return order;
    }

    /** The user's orders of a type, newest first. */
    public static synchronized List<Order> list(String userId, int type) {
        List<Order> list = new ArrayList<>();
        for (Order order : ORDERS.getOrDefault(userId, new ArrayList<>())) {
            if (order.type == type) {
                list.add(order);
            }
        }
        list.sort((a, b) -> a.create_time.equals(b.create_time) ? b.order_id - a.order_id : b.create_time.compareTo(a.create_time));
        return list;
    }

    private static synchronized Order find(StubServer.Params p) throws StubServer.ApiError {
        int id = p.integer("order_id");
        for (Order order : ORDERS.getOrDefault(p.require("user_id"), new ArrayList<>())) {
            if (order.order_id == id) {
                return order;
            }
        }
        throw new StubServer.ApiError("订单不存在");
    }

    private static synchronized Object change(StubServer.Params p, int from, int to, String refused, String done) throws StubServer.ApiError {
        Order order = find(p);
        if (order.status != from) {
            throw new StubServer.ApiError(refused);
        }
        order.status = to;
        return new StubServer.Reply(null, done);
    }

    @Override
    public void register(StubServer server) {
        synchronized (OrderRoutes.class) {
            ORDERS.clear();
            ORDERS.putAll(server.<Map<String, List<Order>>>seed("orders.json", new TypeToken<Map<String, List<Order>>>() {}.getType()));
            lastId = 0;
            for (List<Order> list : ORDERS.values()) {
                for (Order order : list) {
                    lastId = Math.max(lastId, order.order_id);
                }
            }
            paymentsSucceed = false;
        }
        server.route("api/MQUserBase/GetOrderList", p -> StubServer.page(list(p.require("user_id"), p.integer("type")), p));
        server.route("api/MQUserBase/GetOrderDetail", OrderRoutes::find);
        server.route("api/MQUserBase/GetCancelOrder", p -> change(p, 1, 4, "只有待付款的订单可以取消", "订单已取消"));
        server.route("api/MQUserBase/GetCompleteOrder", p -> change(p, 2, 3, "只有办理中的订单可以完成", "订单已完成"));
        server.route("api/MQUserBase/GetPayOrder", p -> {
            synchronized (OrderRoutes.class) {
                Order order = find(p);
                if (!"1".equals(p.require("pay_type"))) {
                    throw new StubServer.ApiError("不支持的支付方式");
                }
                if (order.status != 1) {
                    throw new StubServer.ApiError("只有待付款的订单可以支付");
                }
                if (!paymentsSucceed) {
                    throw new StubServer.ApiError("支付未完成");
                }
                order.status = 2;
                order.pay_time = StubServer.now();
                order.pay_way = "微信支付";
                return new StubServer.Reply(null, "支付成功");
            }
        });
    }
}
