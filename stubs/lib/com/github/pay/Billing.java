// Stand-in for the payment service the order forms pay through (WeChat pay; no registry serves a
// client and the service can't be reached here). It answers every payment as not paid; only test
// code may switch the answer (the private field, by reflection).
package com.github.pay;

public final class Billing {
    public interface Callback {
        void onResult(boolean paid, String message);
    }

    private static boolean answerPaid;

    private Billing() {
    }

    /** Asks for payment of an order; the answer comes to the callback. */
    public static void pay(String orderId, int amount, Callback callback) {
        callback.onResult(answerPaid, answerPaid ? "支付成功" : "支付未完成");
    }
}
