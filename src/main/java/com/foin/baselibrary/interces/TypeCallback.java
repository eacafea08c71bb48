package com.foin.baselibrary.interces;

/**
 * Hands one value of type T back to the caller, e.g. whether a permission was granted.
 */
public interface TypeCallback<T> {
    void callback(T t);
}
