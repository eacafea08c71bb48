package com.quarevo.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarevo.user.constant.Constant;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Helpers for the browsing tests (location and places, home feed, catalogue, search, service detail). */
final class BrowsingSupport {
    private BrowsingSupport() {
    }

    /**
     * Starts a test as in a new process: the tests of a run share the app's statics, so the
     * location and give counts that earlier tests left in Constant are forgotten, and the event
     * bus that their screens are still registered with is replaced by a new one.
     */
    static void freshProcess() {
        Constant.latitude = 0;
        Constant.longitude = 0;
        Constant.city = null;
        Constant.poiname = null;
        Constant.giveCount = 0;
        Constant.maxGiveCount = null;
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The item view at a list position, scrolled into view the way a user scrolls to it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestBase.advance(100);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in a list of " + list.getAdapter().getItemCount(), holder);
        return holder.itemView;
    }

    /** Taps the item at a list position. */
    static void tapRow(RecyclerView list, int position) {
        AppTestBase.click(row(list, position));
    }

    /** The shown fragment of a type inside an activity. */
    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /** A child fragment of a type inside a fragment. */
    static <T> T fragment(Fragment parent, Class<T> type) {
        return fragment(parent.getChildFragmentManager(), type);
    }

    private static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " among " + manager.getFragments());
    }

    /** The intent of the activity the app asked to start last, without starting it. */
    static Intent started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void handBack(Activity caller, Intent request, Activity finished) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
