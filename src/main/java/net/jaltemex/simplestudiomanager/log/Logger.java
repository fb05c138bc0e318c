package net.jaltemex.simplestudiomanager.log;

/**
 * Static entry to the app's log printer (tag "Logger"); the Printer methods do the work.
 */
public final class Logger {

    private static final Printer printer = new LoggerPrinter();

    private Logger() {
    }

    public static void i(String message, Object... args) {
        printer.i(message, args);
    }

    public static void json(String json) {
        printer.json(json);
    }
}
