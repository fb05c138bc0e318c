/*
 * Turns each log call into one or more lines for the configured LogTool. Each level method, and
 * json and xml after pretty-printing, goes through the synchronized log method. log picks the tag
 * and caller-frame count, formats the message, appends any stack trace and caller frames, and
 * splits the text by line. t sets a tag and frame count for the next call on the calling thread
 * only.
 */
package net.jaltemex.simplestudiomanager.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Printer that formats messages, pretty-prints json and xml, optionally adds caller frames, and
 * hands each line to the settings' LogTool.
 */
final class LoggerPrinter implements Printer {

    private static final int JSON_INDENT = 2;

    private String tag = "Logger";
    private Settings settings = new Settings();
    /**
     * Per thread, so an override from t on one thread never changes another thread's tag; log
     * removes both after reading them.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final ThreadLocal<Integer> localMethodCount = new ThreadLocal<>();

    @Override
    public Settings init(String tag) {
        // Also swaps in fresh Settings, dropping the frame count, level and backend set before;
        // the returned object is for chained setup.
        this.tag = tag;
        this.settings = new Settings();
        return settings;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public Printer t(String tag, int methodCount) {
        localTag.set(tag);
        localMethodCount.set(methodCount);
        return this;
    }

    @Override
    public void v(String message, Object... args) {
        log(Log.VERBOSE, null, message, args);
    }

    @Override
    public void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, null, message, args);
    }

    @Override
    public void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        log(Log.ASSERT, null, message, args);
    }

    @Override
    public void json(String json) {
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                // The indented text goes through d with no args, so a % inside the JSON is not
                // read as a format sign.
                d(new JSONObject(trimmed).toString(JSON_INDENT));
            } else if (trimmed.startsWith("[")) {
                d(new JSONArray(trimmed).toString(JSON_INDENT));
            } else {
                e("Invalid Json: %s", json);
            }
        } catch (JSONException ex) {
            e(ex, "Invalid Json: %s", json);
        }
    }

    @Override
    public void xml(String xml) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter out = new StringWriter();
            // The identity transform rewrites the input with indentation; any failure, including
            // malformed XML, is logged as an error with the raw text.
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            d(out.toString());
        } catch (Exception ex) {
            e(ex, "Invalid Xml: %s", xml);
        }
    }

    @Override
    public void clear() {
        settings.reset();
    }

    private synchronized void log(int priority, Throwable throwable, String message, Object... args) {
        // Reads and clears the one-shot overrides before the level check, so an override is used
        // up even when logging is off.
        String tag = localTag.get() != null ? localTag.get() : this.tag;
        Integer count = localMethodCount.get();
        int methodCount = count != null ? count : settings.getMethodCount();
        localTag.remove();
        localMethodCount.remove();
        if (settings.getLogLevel() == LogLevel.NONE) return;

        // format runs only with args, so a message like "50%" without args is logged as written.
        StringBuilder text = new StringBuilder(args.length == 0 ? message : String.format(message, args));
        if (throwable != null) {
            text.append('\n').append(Log.getStackTraceString(throwable));
        }
        if (methodCount > 0) {
            StackTraceElement[] trace = new Throwable().getStackTrace();
            int first = 0;
            // Skips the printer's and Logger's own frames so the first frame shown is the caller:
            // with methodCount 2, the two frames below Logger each get an "at" line.
            while (first < trace.length && (trace[first].getClassName().equals(LoggerPrinter.class.getName())
                    || trace[first].getClassName().equals(Logger.class.getName()))) {
                first++;
            }
            for (int i = first; i < trace.length && i < first + methodCount; i++) {
                text.append("\n    at ").append(trace[i]);
            }
        }
        LogTool logTool = settings.getLogTool();
        // Each line becomes its own LogTool call at the same level and tag; split drops trailing
        // empty lines.
        for (String line : text.toString().split("\n")) {
            switch (priority) {
                case Log.VERBOSE: logTool.v(tag, line); break;
                case Log.DEBUG: logTool.d(tag, line); break;
                case Log.INFO: logTool.i(tag, line); break;
                case Log.WARN: logTool.w(tag, line); break;
                case Log.ERROR: logTool.e(tag, line); break;
                // ASSERT, and any other value, goes to wtf.
                default: logTool.wtf(tag, line); break;
            }
        }
    }
}
