/*
 * Checks how the scanner routes a link decoded from a QR code in an album image. A service share
 * link opens ServiceDetailActivity with the id from its query, and any other link opens
 * WebViewActivity with the link loaded. scan() grants camera and media access, opens
 * CaptureActivity from the home tab, answers its album pick with a generated QR image, and returns
 * the activity started after decoding. Native graphics mode gives bitmaps real pixels, which the
 * round trip of encoding and then decoding depends on.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.quarevo.user.view.activity.CaptureActivity;
import com.quarevo.user.view.activity.ServiceDetailActivity;
import com.quarevo.user.view.activity.WebViewActivity;
import com.quarevo.user.view.fragment.HomeFragment;
import com.quarevo.zxing.util.CodeUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Links in a QR code of an album image, picked in the scanner that the home tab opens. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanLinksTest extends AppTestBase {
    /** Scans a QR code of the text from an album image; returns the screen the scan opened. */
    private static <T extends Activity> T scan(String code, Class<T> opens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        click(MyTabSupport.fragment(startApp(), HomeFragment.class).binding.sweepView);
        CaptureActivity capture = nextStarted(CaptureActivity.class);
        click(capture.binding.openAlbum);
        // The album tap starts a pick for result. The application's started queue holds the same
        // intent, and it is drained here so that the later wait sees only what the scan opens.
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, shadowOf(app).getNextStartedActivity().getAction());
        File file = new File(app.getCacheDir(), "code.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A 400-pixel black QR code of the text with no logo, written as a PNG.
            CodeUtils.createQRCode(code, 400, null, 0f, Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file URI as the picked image under the original request.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Polls until the decoded result has started a new activity.
        waitFor("the scan's screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        T opened = nextStarted(opens);
        // The scanner finishes once it has opened the result.
        waitFor("the scanner closed", capture::isFinishing);
        return opened;
    }

    @Test
    public void aServiceShareLinkOpensTheService() throws Exception {
        ServiceDetailActivity detail = scan("https://share.example/#/pages/service/detail?t=1&id=4", ServiceDetailActivity.class);
        // The id comes from the id parameter after the # fragment, here 4.
        assertEquals("4", detail.getIntent().getStringExtra("extra_service_id"));
        waitFor("the service", () -> texts(detail.getWindow().getDecorView()).contains("挂机空调清洗"));
    }

    @Test
    public void anotherLinkOpensInTheWebView() throws Exception {
        String link = "https://share.example/#/pages/seckill/detail?id=3";
        WebViewActivity web = scan(link, WebViewActivity.class);
        // Other links open with the title 扫描结果 and the exact scanned URL.
        assertEquals("扫描结果", web.getIntent().getStringExtra("extra_title"));
        assertEquals(link, shadowOf(web.binding.webView).getLastLoadedUrl());
    }
}
