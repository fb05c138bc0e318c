package net.jaltemex.simplestudiomanager.order;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the order tests: reading a screen's texts, finding views, picking in the app's popups. */
final class OrderScreens {
    private OrderScreens() {}

    /** Every text shown under root, one per line. */
    static String texts(View root) {
        StringBuilder b = new StringBuilder();
        if (root.isShown() && root instanceof TextView) b.append(((TextView) root).getText()).append('\n');
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) b.append(texts(((ViewGroup) root).getChildAt(i)));
        return b.toString();
    }

    /** The first view under root (depth first) that matches. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Predicate<View> p) {
        if (p.test(root)) return (T) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        return null;
    }

    /** The view showing exactly this text. */
    static TextView text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The content of the popup window shown last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps a row of the list in the popup shown last (SinglePopupWindow). */
    static void pick(int position) {
        ListView list = find(popup(), v -> v instanceof ListView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * ButterKnife's click guard is static and re-armed by a post to the main looper; a test that
     * ends right after such a click leaves it shut for the next test (the looper is reset between
     * tests), so each test opens it first.
     */
    static void armClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
