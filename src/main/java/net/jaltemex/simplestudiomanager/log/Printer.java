/*
 * Declares a printer that is set up through init with a tag, which returns the same Settings type
 * that getSettings exposes. Its level methods take a message plus extra args, one e overload also
 * takes a Throwable, and json, xml and clear cover the remaining output.
 */
package net.jaltemex.simplestudiomanager.log;

public interface Printer {

    Settings init(String tag);

    Settings getSettings();

    void v(String message, Object... args);

    void d(String message, Object... args);

    void i(String message, Object... args);

    void w(String message, Object... args);

    void e(String message, Object... args);

    void e(Throwable throwable, String message, Object... args);

    void wtf(String message, Object... args);

    void json(String json);

    void xml(String xml);

    void clear();

    /**
     * 设置当前线程的标签。
     *
     * @param tag 标签。
     * @return Printer 实例。
     */
    Printer t(String tag, int methodCount);
}
