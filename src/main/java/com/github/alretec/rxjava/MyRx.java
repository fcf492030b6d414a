/*
 * Runs a MyFlowableSubscriber's own producer on an io thread and delivers its items to that same
 * subscriber on the Android main thread. It hands back the Subscription the subscriber stored so
 * callers can cancel it later, singly or as a set.
 */
package com.github.alretec.rxjava;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;

import org.reactivestreams.Subscription;

public class MyRx {
    /**
     * Uses the DROP strategy, so items emitted faster than observeOn requests them are discarded
     * rather than buffered. The returned value is whatever onSubscribe stored by the time
     * subscribe returned.
     */
    public static <T> Subscription start(final MyFlowableSubscriber<T> subscriber) {
        Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<T> e) throws Exception {
                subscriber.subscribe(e);
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscriber.getSubscription();
    }

    /**
     * Null is ignored, and an exception from cancel is printed, not thrown.
     */
    public static void cancelSubscription(Subscription s) {
        if (s != null) {
            try {
                s.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each element goes through the single-item overload, so nulls and failures do not stop the
     * loop.
     */
    public static void cancelSubscription(Set<Subscription> subscriptions) {
        for (Subscription s : subscriptions) {
            cancelSubscription(s);
        }
    }
}
