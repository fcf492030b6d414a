/*
 * Base subscriber for MyRx.start: it supplies the producing side through subscribe(emitter) and
 * consumes items through onNext.
 */
package com.github.alretec.rxjava;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import io.reactivex.annotations.NonNull;

import org.reactivestreams.Subscription;

public abstract class MyFlowableSubscriber<T> implements FlowableSubscriber<T> {

     private Subscription subscription;

    @Override
    public void onSubscribe(@NonNull Subscription subscription) {
        this.subscription = subscription;
        // Requests an unbounded amount, so this subscriber never limits the flow itself.
        this.subscription.request(Long.MAX_VALUE);
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    public Subscription getSubscription(){
        return this.subscription;
    }

    /**
     * Runs inside Flowable.create, on an io thread when started through MyRx.start.
     */
    public abstract void subscribe(@NonNull FlowableEmitter<T> emitter);
}
