package com.github.alretec;

import io.reactivex.functions.Action;

/**
 * The completion callback of a bus subscription.
 */
public interface MyAction extends Action {
}
