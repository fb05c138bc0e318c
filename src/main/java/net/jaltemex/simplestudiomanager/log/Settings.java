/*
 * Holds the printer's options with chainable setters. The defaults are no caller frames, FULL
 * level and a lazily made backend writing to android.util.Log, and reset brings all three back.
 */
package net.jaltemex.simplestudiomanager.log;

import android.util.Log;

/**
 * Printer settings: how many caller frames to show, whether to log at all, and where lines go.
 */
public final class Settings {

    private int methodCount;
    /**
     * LoggerPrinter checks only for NONE, so any other level logs everything.
     */
    private LogLevel logLevel = LogLevel.FULL;
    private LogTool logTool;

    public Settings methodCount(int methodCount) {
        this.methodCount = methodCount;
        return this;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public Settings logTool(LogTool logTool) {
        this.logTool = logTool;
        return this;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    /**
     * The set backend, or one writing to android.util.Log.
     */
    public LogTool getLogTool() {
        // Created once and kept, so later calls return the same object until reset clears it.
        if (logTool == null) {
            logTool = new LogTool() {
                public void v(String tag, String text) { Log.v(tag, text); }
                public void d(String tag, String text) { Log.d(tag, text); }
                public void i(String tag, String text) { Log.i(tag, text); }
                public void w(String tag, String text) { Log.w(tag, text); }
                public void e(String tag, String text) { Log.e(tag, text); }
                public void wtf(String tag, String text) { Log.wtf(tag, text); }
            };
        }
        return logTool;
    }

    public void reset() {
        methodCount = 0;
        logLevel = LogLevel.FULL;
        // Null again, so the next getLogTool builds a fresh android.util.Log backend.
        logTool = null;
    }
}
