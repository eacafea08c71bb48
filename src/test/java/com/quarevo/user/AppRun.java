/*
 * Starts the app, waits until the home tab shows more than ten texts, lets another second pass,
 * then prints every visible text and writes the screen as a PNG. Native graphics mode lets the
 * drawing produce real pixels.
 */
package com.quarevo.user;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quarevo.user.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/** Not a test (surefire skips it by name): Start runs it to show the app's first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTestBase {
    @Test
    public void start() throws Exception {
        MainActivity main = startApp();
        waitFor("the home tab's data", () -> texts(main.getWindow().getDecorView()).size() > 10);
        advance(1000);
        // The PNG path comes from the screen.png system property, otherwise target/screen.png.
        print(main, System.getProperty("screen.png", "target/screen.png"));
    }

    static void print(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        // The bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png);
    }
}
