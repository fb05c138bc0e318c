package net.jaltemex.simplestudiomanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import net.jaltemex.simplestudiomanager.config.RetrofitManager;
import net.jaltemex.studioserver.StudioServer;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

/** Test helpers: the stand-in server behind the app, following started screens, saving a screen as PNG. */
public final class Screens {
    private Screens() {}

    /** Starts the stand-in server on a free port and points every request of the app at it. */
    public static StudioServer server() throws Exception {
        StudioServer server = StudioServer.start(0);
        System.setProperty("studio.server", server.url());
        // ButterKnife ignores clicks until a posted runnable re-enables them; a test that ended before it ran
        // would leave every click of the next test ignored
        clickGuard().setBoolean(null, true);
        RxJavaHooks.setOnIOScheduler(Counted::new);
        return server;
    }

    /** Tasks given to RxJava's io scheduler (the presenters' Retrofit requests) that have not ended. */
    private static final AtomicInteger rxTasks = new AtomicInteger();

    /** The io scheduler, counting its tasks in rxTasks until they end or are cancelled unrun. */
    private static final class Counted extends Scheduler {
        private final Scheduler io;

        Counted(Scheduler io) {
            this.io = io;
        }

        /** A task's state: 0 waiting, 1 started, 2 cancelled unrun. */
        private static void cancel(AtomicInteger task) {
            if (task.compareAndSet(0, 2)) rxTasks.decrementAndGet();
        }

        @Override
        public Worker createWorker() {
            Worker worker = io.createWorker();
            java.util.List<AtomicInteger> tasks = new java.util.concurrent.CopyOnWriteArrayList<>();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return schedule(action, 0, java.util.concurrent.TimeUnit.MILLISECONDS);
                }

                @Override
                public Subscription schedule(Action0 action, long delay, java.util.concurrent.TimeUnit unit) {
                    AtomicInteger task = new AtomicInteger();
                    rxTasks.incrementAndGet();
                    tasks.add(task);
                    Subscription s = worker.schedule(() -> {
                        if (!task.compareAndSet(0, 1)) return;
                        try {
                            action.call();
                        } finally {
                            rxTasks.decrementAndGet();
                        }
                    }, delay, unit);
                    if (s.isUnsubscribed()) cancel(task); // refused by a worker already unsubscribed
                    return Subscriptions.create(() -> {
                        s.unsubscribe();
                        cancel(task);
                    });
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                    for (AtomicInteger task : tasks) cancel(task);
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }
    }

    private static boolean busy(Dispatcher d) {
        return d.runningCallsCount() + d.queuedCallsCount() > 0;
    }

    /** Whether a request of the app's HTTP clients (OkHttpUtils, Retrofit and https/okhttp) is in flight. */
    public static boolean requestsInFlight() {
        return rxTasks.get() > 0 || busy(OkHttpUtils.getInstance().getOkHttpClient().dispatcher())
                || busy(RetrofitManager.okHttpClient(RuntimeEnvironment.getApplication()).dispatcher());
    }

    /** Whether ButterKnife's click guard is open: a click closes it, a post to the clicked view reopens it. */
    public static boolean clicksOpen() {
        try {
            return clickGuard().getBoolean(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** ButterKnife's static click guard, DebouncingOnClickListener.enabled. */
    private static java.lang.reflect.Field clickGuard() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        return enabled;
    }

    /**
     * Waits until the app is quiet: no request in flight, their replies and what else the main looper has due run,
     * and posts delayed by up to 1.5 s run (screens delay their first loads). Running the looper also runs the post
     * that reopens ButterKnife's click guard after a click.
     */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + 1500;
        while (true) {
            if (requestsInFlight()) end = SystemClock.uptimeMillis() + 1500;
            idle(0);
            long next = main.getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) break;
            main.idleFor(Duration.ofMillis(Math.max(0, next - SystemClock.uptimeMillis())));
        }
        if (!clicksOpen()) throw new AssertionError("ButterKnife's click guard stays shut: the clicked view was not attached");
    }

    /** Logs in through the login screen, as a user would; returns once the app opens MainActivity. */
    public static void login(String username) throws Exception {
        net.jaltemex.simplestudiomanager.ui.login.LoginActivity login =
                Robolectric.buildActivity(net.jaltemex.simplestudiomanager.ui.login.LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.et_company_id)).setText("10001");
        ((android.widget.EditText) login.findViewById(R.id.et_username)).setText(username);
        ((android.widget.EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login_submit).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
    }

    /**
     * Runs the main looper for the given time, as the app's delayed posts need, then until the requests in flight
     * have been answered and their replies run.
     */
    public static void idle(long millis) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofMillis(millis));
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (requestsInFlight()) {
            if (System.nanoTime() > deadline) throw new AssertionError("requests still in flight");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            main.idle();
        }
    }

    /**
     * Runs the main looper until the condition holds (replies come from background threads), at most 10 s, then
     * until the app is quiet (settle), so that the next step doesn't race replies still on their way.
     */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
        settle();
    }

    /** Starts the screen the given one started last, with its intent, and waits for the replies it asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        T next = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return next;
    }

    /** Draws the screen for a second: a drawer slides only as it is drawn. */
    public static void slide(Activity activity) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            idle(100);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    public static File save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
