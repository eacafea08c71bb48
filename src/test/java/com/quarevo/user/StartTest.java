/*
 * Launches the app through AppTestBase and waits until the home tab shows the backend's "日常保洁"
 * menu.
 */
package com.quarevo.user;

import com.quarevo.user.view.activity.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void launcherReachesTheHomeTabWithTheBackendsMenus() {
        MainActivity main = startApp();
        waitFor("the home menus", () -> texts(main.getWindow().getDecorView()).contains("日常保洁"));
    }
}
