/*
 * Single-method callback that takes a value of type T and returns nothing.
 */
package net.jaltemex.simplestudiomanager.ui;

public interface Action<T> {
    void call(T obj);
}
