/*
 * Declares six logging methods, from v through wtf, each taking a tag and the text to write.
 */
package net.jaltemex.simplestudiomanager.log;

public interface LogTool {

    void v(String tag, String text);

    void d(String tag, String text);

    void i(String tag, String text);

    void w(String tag, String text);

    void e(String tag, String text);

    void wtf(String tag, String text);
}
