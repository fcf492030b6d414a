package com.github.alretec;

import io.reactivex.disposables.Disposable;

/**
 * Holds one bus subscription so that it can be stopped.
 */
public class MyDisposable {
    private final Disposable disposable;

    public MyDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public void dispose() {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
