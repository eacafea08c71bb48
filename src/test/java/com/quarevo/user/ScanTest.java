/*
 * Hands the scanner an album image and checks two outcomes: a readable QR code opens
 * CaptureResultActivity with the decoded text, and an image without a code opens nothing and
 * leaves the scanner open. scanAlbumImage starts the app, taps the home tab's scan button, answers
 * the album pick with the given bitmap saved as a PNG, and returns the scanner for the caller to
 * wait on. Native graphics mode gives bitmaps real pixels, so encoding and decoding work.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.quarevo.user.view.activity.CaptureActivity;
import com.quarevo.user.view.activity.CaptureResultActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.fragment.HomeFragment;
import com.quarevo.zxing.util.CodeUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** A code in a picked album image, decoded by the scanner that the home tab opens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest extends AppTestBase {
    /** Opens the scanner from the home tab and hands it an album image. */
    private CaptureActivity scanAlbumImage(Bitmap image) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = startApp();
        // The home fragment is found by type among the main activity's fragments; get() throws if
        // none is attached.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        click(home.binding.sweepView);
        CaptureActivity capture = nextStarted(CaptureActivity.class);
        click(capture.binding.openAlbum);
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        // The album tap must start an ACTION_PICK for result.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Drains the same pick intent from the application's queue, so later checks see only what
        // the scan opens.
        shadowOf(app).getNextStartedActivity();

        File file = new File(app.getCacheDir(), "album.png");
        try (OutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick with the file's URI, as a gallery would.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return capture;
    }

    @Test
    public void plainTextCodeShowsOnTheResultScreen() throws Exception {
        // Text with non-ASCII characters must come back unchanged.
        scanAlbumImage(CodeUtils.createQRCode("轻洁到家 hello", 400, null, 0f, Color.BLACK));
        // The result screen starts after decoding, so the test polls until it is queued.
        waitFor("the result screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CaptureResultActivity result = nextStarted(CaptureResultActivity.class);
        assertEquals("轻洁到家 hello", result.binding.sweepResult.getText().toString());
    }

    @Test
    public void imageWithoutCodeOpensNothing() throws Exception {
        // A plain white 200×200 bitmap holds no code.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        CaptureActivity capture = scanAlbumImage(blank);
        // The real sleep gives any background decoding time to end, and advance then runs what it
        // posted; by then nothing may have started.
        Thread.sleep(1500);
        advance(1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // A failed decode leaves the scanner open.
        assertFalse(capture.isFinishing());
    }
}
