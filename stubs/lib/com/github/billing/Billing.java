// Stand-in for a payment SDK (the app's real payment service can't be had): every payment is
// answered unpaid, so nothing is ever bought for real. Only test code may make it answer paid, by
// setting the private field "paid" through reflection.
package com.github.billing;

public final class Billing {
    private static boolean paid;

    /** Told how a payment ended. */
    public interface Result {
        void onResult(boolean paid, String msg);
    }

    private Billing() {
    }

    /** Asks for payment of an order; the answer comes at once. */
    public static void pay(String orderNo, String amount, Result result) {
        result.onResult(paid, paid ? "支付成功" : "支付未完成,订单待付款");
    }
}
