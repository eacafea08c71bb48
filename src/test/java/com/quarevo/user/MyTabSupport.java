package com.quarevo.user;

import static com.quarevo.user.AppTestBase.click;
import static com.quarevo.user.AppTestBase.nextStarted;
import static com.quarevo.user.AppTestBase.texts;
import static com.quarevo.user.AppTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.fragment.MyFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Steps that the My tab's job tests share: the My tab's grid, list rows, the picture selector. */
final class MyTabSupport {
    private MyTabSupport() {
    }

    /** Taps the bottom bar's "my" item and returns the My tab. */
    static MyFragment myTab(MainActivity main) {
        click(main.binding.bottomNavi.findViewById(R.id.my));
        return fragment(main, MyFragment.class);
    }

    /** The screen's first fragment of this type. */
    static <T> T fragment(FragmentActivity activity, Class<T> type) {
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the My tab's grid item with this label and returns the screen it opens. */
    static <T extends Activity> T option(MainActivity main, String label, Class<T> type) {
        click(row(myTab(main).binding.moreOptionRv, label));
        return nextStarted(type);
    }

    /** The list row showing a text that contains the given one (scrolls the list to it). */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        int[] next = {0};
        waitFor("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                for (String t : texts(list.getChildAt(i))) {
                    if (t.contains(text)) {
                        found[0] = list.getChildAt(i);
                        return true;
                    }
                }
            }
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) list.scrollToPosition(next[0]++ % count);
            return false;
        });
        return found[0];
    }

    /** The list's child at this index, once laid out. */
    static View child(RecyclerView list, int index) {
        waitFor("row " + index, () -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    /** The view with this id inside the list row showing the text. */
    static View inRow(RecyclerView list, String text, int id) {
        return row(list, text).findViewById(id);
    }

    /** The text view under root that shows exactly this text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Lets the app read the album and use the camera, as a user who allowed it once.
     */
    static void grantAlbum() throws ReflectiveOperationException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The app opened the picture selector (an outside library); the user picks these many images
     * in it, which it hands back to the app's result listener.
     */
    static void pickImages(int count) throws IOException {
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), opened.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            }
            LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
            media.setRealPath(file.getPath());
            picked.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        AppTestBase.advance(100);
    }
}
