/*
 * Paged-list callback: both outcomes echo the pagetype of the request.
 */
package net.jaltemex.simplestudiomanager.https;

public interface ListCallBack<T> {
    void onResponse(T result, String pagetype);

    void onFailure(String message, String pagetype);
}
