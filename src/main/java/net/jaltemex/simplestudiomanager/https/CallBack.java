/*
 * Single-result callback: delivers either a parsed result or a failure message.
 */
package net.jaltemex.simplestudiomanager.https;

public interface CallBack<T> {
    void onResponse(T result);
    void onFailure(String message);
}
