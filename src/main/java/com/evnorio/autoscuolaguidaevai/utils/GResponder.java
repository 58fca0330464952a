package com.evnorio.autoscuolaguidaevai.utils;

/**
 * Single-method callback that the adapters and controllers hand a value to, usually the item a
 * row was clicked for.
 */
public interface GResponder<T> {
    void onResponse(T t);
}
