package com.github.alretec;

import io.reactivex.functions.Consumer;

/**
 * A Consumer whose work is done in onAccept.
 */
public abstract class MyConsumer<T> implements Consumer<T> {
    @Override
    public final void accept(T t) {
        onAccept(t);
    }

    public abstract void onAccept(T t);
}
