/*
 * Event bus singleton with two separate streams. post goes to a publish processor that reaches
 * only subscribers already listening. postReplay goes to a replay processor that also hands every
 * earlier replay post to each new subscriber. getEvent and getEventReplay filter their stream by
 * class, deliver on the Android main thread and wrap the result in MyDisposable, which the dispose
 * overloads end. A postReplay value never reaches getEvent subscribers, and the reverse also
 * holds.
 */
package com.github.alretec;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.processors.ReplayProcessor;

import java.util.Set;

import org.reactivestreams.Subscription;

public class MyRxBus {
    private static MyRxBus myRxBus;
    /**
     * toSerialized lets post be called from several threads at once; only onNext is ever called
     * here, so subscriptions last until disposed.
     */
    private final FlowableProcessor<Object> publishProcessor = PublishProcessor.create().toSerialized();
    /**
     * ReplayProcessor.create is unbounded: it keeps every replay-posted object for the singleton's
     * lifetime, and each new getEventReplay subscriber first receives all stored matches.
     */
    private final FlowableProcessor<Object> replayProcessor=ReplayProcessor.create().toSerialized();

    private MyRxBus() {
    }

    /**
     * Lazy creation with double checking: the class lock is taken only while the instance is still
     * null.
     */
    public static MyRxBus getInstance() {
        if (null == myRxBus) {
            synchronized (MyRxBus.class) {
                if (null == myRxBus) {
                    myRxBus = new MyRxBus();
                }
            }
        }
        return myRxBus;
    }

    public void post(Object object) {
        publishProcessor.onNext(object);
    }

    public void postReplay(Object object) {
        replayProcessor.onNext(object);
    }

    /**
     * ofType passes only instances of the class, subclasses included; posting an Integer reaches a
     * Number subscriber but not a String one.
     */
    private <T> Flowable<T> toFlowable(Class<T> eventTyle) {
        return publishProcessor.ofType(eventTyle);
    }

    public <T> MyDisposable getEvent(Class<T> eventType, MyConsumer<T> onNext) {
        // Callbacks run on the Android main thread whichever thread posted; the stream comes from
        // the singleton, not from this instance.
        return new MyDisposable(MyRxBus.getInstance().toFlowable(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext));
    }

    public <T> MyDisposable getEvent(Class<T> eventType, MyConsumer<T> onNext, MyConsumer<? super Throwable> onError) {
        return new MyDisposable(MyRxBus.getInstance().toFlowable(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError));
    }

    public <T> MyDisposable getEvent(Class<T> eventType, MyConsumer<T> onNext, MyConsumer<? super Throwable> onError, MyAction onComplete) {
        return new MyDisposable(MyRxBus.getInstance().toFlowable(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError, onComplete));
    }

    public <T> MyDisposable getEvent(Class<T> eventType, MyConsumer<T> onNext, MyConsumer<? super Throwable> onError, MyAction onComplete, final MyConsumer<? super Subscription> onSubscribe) {
        return new MyDisposable(MyRxBus.getInstance().toFlowable(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError, onComplete, onSubscribe));
    }

    private <T> Flowable<T> toFlowableReplay(Class<T> eventTyle) {
        return replayProcessor.ofType(eventTyle);
    }

    public <T> MyDisposable getEventReplay(Class<T> eventType, MyConsumer<T> onNext) {
        return new MyDisposable(MyRxBus.getInstance().toFlowableReplay(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext));
    }

    public <T> MyDisposable getEventReplay(Class<T> eventType, MyConsumer<T> onNext, MyConsumer<? super Throwable> onError) {
        return new MyDisposable(MyRxBus.getInstance().toFlowableReplay(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError));
    }

    public <T> MyDisposable getEventReplay(Class<T> eventType, MyConsumer<T> onNext, MyConsumer<? super Throwable> onError, MyAction onComplete) {
        return new MyDisposable(MyRxBus.getInstance().toFlowableReplay(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError, onComplete));
    }

    public <T> MyDisposable getEventReplay(Class<T> eventType, MyConsumer<T> onNext, MyConsumer<? super Throwable> onError, MyAction onComplete, final MyConsumer<? super Subscription> onSubscribe) {
        return new MyDisposable(MyRxBus.getInstance().toFlowableReplay(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError, onComplete, onSubscribe));
    }

    /**
     * Null and already disposed handles are skipped, so repeated calls are harmless.
     */
    public void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void dispose(MyDisposable disposable) {
        disposable.dispose();
    }

    /**
     * Each element is disposed in its own try, so an exception from one is printed and the rest
     * are still disposed.
     */
    public void dispose(Set<MyDisposable> subscriptions) {
        for (MyDisposable disposable : subscriptions) {
            try {
                disposable.dispose();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
