package net.jaltemex.simplestudiomanager.log;

/**
 * 日志等级。
 */
public enum LogLevel {
    /**
     * 全部日志。
     */
    FULL,

    /**
     * 无日志。
     */
    NONE
}
