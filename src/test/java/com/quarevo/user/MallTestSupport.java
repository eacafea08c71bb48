package com.quarevo.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarevo.user.view.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Finders and taps shared by the mall tests. */
final class MallTestSupport {
    private MallTestSupport() {
    }

    /** Taps a bottom tab of the main screen (R.id.mall, R.id.my). */
    static void tab(MainActivity main, int id) {
        AppTestBase.click(main.findViewById(id));
    }

    /** The first fragment of that class in the screen, nested ones included, once it is there. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        AppTestBase.waitFor(type.getSimpleName(), () -> find(activity.getSupportFragmentManager(), type) != null);
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static boolean shows(View root, String text) {
        return AppTestBase.texts(root).contains(text);
    }

    /** Waits until the view shows the text. */
    static void waitShown(View root, String text) {
        AppTestBase.waitFor("\"" + text + "\" in " + AppTestBase.texts(root), () -> shows(root, text));
    }

    /** Taps the text the way a finger does: the nearest view around it that takes taps. */
    static void tap(View root, String text) {
        TextView label = label(root, text);
        assertNotNull("no \"" + text + "\" in " + AppTestBase.texts(root), label);
        View target = label;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        AppTestBase.click(target);
    }

    private static TextView label(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = label(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (a direct child of the list) that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row \"" + text + "\" in " + AppTestBase.texts(list));
    }

    /** The next screen the app starts, once it has asked for one. */
    static <T extends Activity> T started(Class<T> type) {
        AppTestBase.waitFor(type.getSimpleName(),
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTestBase.nextStarted(type);
    }

    /** Waits for a toast with the text in this test (later toasts may cover it). */
    static void waitToast(String text) {
        AppTestBase.waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Where the first text shows before the second one (both must show). */
    static boolean before(View root, String first, String second) {
        List<String> texts = AppTestBase.texts(root);
        return texts.contains(first) && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second);
    }
}
