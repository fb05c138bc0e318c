/*
 * Upload listener: byte-progress events, plus onCallBack, through which FileRequest hands over the
 * server's parsed Entity or an error Entity.
 */
package net.jaltemex.simplestudiomanager.https;

import net.jaltemex.simplestudiomanager.model.entity.Entity;

public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes);

    void onStart(long mark, long totalBytes);

    void onFinish(long length, long totalBytes);

    /**
     * 用于返回服务器数据
     */
    void onCallBack(Entity status);
}
