package com.quarevo.user;

import static com.quarevo.user.AppTestBase.PHONE;
import static com.quarevo.user.AppTestBase.click;
import static com.quarevo.user.AppTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.backend.BackendServer;
import com.quarevo.user.bean.MTime;
import com.quarevo.user.view.activity.ChooseServiceTimeActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.adapter.OrderServiceTimeAdapter;
import com.quarevo.user.view.fragment.MyFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Steps shared by the package and sale job tests (meal orders, gifts, flash sale, annual package, beans). */
final class MealAndSaleSupport {

    private MealAndSaleSupport() {
    }

    /** Taps the bottom bar's "my" item and returns the My tab once the user's info is shown. */
    static MyFragment myTab(MainActivity main) {
        click(main.findViewById(R.id.my));
        MyFragment my = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = (MyFragment) f;
        }
        MyFragment tab = my;
        assertTrue("the My tab", tab != null);
        waitFor("the user's info", () -> tab.binding.basicInfoView.getVisibility() == View.VISIBLE);
        return tab;
    }

    /** The list page of this type whose argument key holds value, among a pager's fragments. */
    static <F extends Fragment> F page(FragmentManager fm, Class<F> type, String key, int value) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (key == null || f.requireArguments().getInt(key) == value)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " with " + key + "=" + value);
    }

    /** The item view at a list position, once the list holds it. */
    static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        AppTestBase.advance(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " laid out", holder != null);
        return holder.itemView;
    }

    /** The first row showing this text, once the list shows one. */
    static View rowWith(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor("a row with " + text, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (AppTestBase.texts(row(list, i)).contains(text)) {
                    found[0] = row(list, i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the shown view whose text is exactly text: in the open dialogs first, else under root. */
    static void tap(View root, String text) {
        View v = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; v == null && i >= 0; i--) {
            if (dialogs.get(i).isShowing()) v = find(dialogs.get(i).getWindow().getDecorView(), text);
        }
        if (v == null) v = find(root, text);
        assertTrue("no shown view says " + text, v != null);
        click(v);
    }

    private static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    static void waitToast(String text) {
        try {
            waitFor("the toast " + text, () -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the last toast said " + toast());
        }
    }

    /**
     * The time chooser the caller opened for a result: tomorrow's first free slot is picked and
     * confirmed, and the chosen time handed back to the caller; returns that time.
     */
    static String chooseTime(Activity caller) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChooseServiceTimeActivity.class.getName(), intent.getComponent().getClassName());
        ChooseServiceTimeActivity chooser = Robolectric.buildActivity(ChooseServiceTimeActivity.class, intent).setup().get();
        OrderServiceTimeAdapter slots = (OrderServiceTimeAdapter) chooser.binding.timeRv.getAdapter();
        waitFor("today's slots", () -> slots.getItemCount() > 0);
        MTime today = slots.getItem(0);
        click(row(chooser.binding.dateRv, 1));
        waitFor("tomorrow's slots", () -> slots.getItemCount() > 0 && slots.getItem(0) != today);
        int free = 0;
        while (slots.getItem(free).getStatus() != 0) free++;
        click(row(chooser.binding.timeRv, free));
        click(chooser.binding.updateConfirm);
        waitFor("the chosen time", chooser::isFinishing);
        Intent result = shadowOf(chooser).getResultIntent();
        shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, result);
        return result.getStringExtra(ChooseServiceTimeActivity.EXTRA_TIME);
    }

    /** Asks the stand-in, as the test user, for a user-api path (with its query); the raw answer. */
    static String ask(BackendServer backend, String pathAndQuery) {
        return ask(backend, pathAndQuery, null);
    }

    /** As ask, with a JSON body posted (another buyer's request, say); the raw answer. */
    static String ask(BackendServer backend, String pathAndQuery, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/user-api/user/api/" + pathAndQuery).openConnection();
            c.setRequestProperty("token", backend.login(PHONE));
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
