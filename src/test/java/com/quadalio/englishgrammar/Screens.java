package com.quadalio.englishgrammar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

// What the tests share: opening a screen as Android does and reading what it started.
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs the whole start (create, start, resume, visible), so the returned screen
        // has its views laid out and can take clicks.
        return Robolectric.buildActivity(screen).setup().get();
    }

    // The intent the screen started last, or null
    static Intent started(Activity from) {
        // Reading removes the intent, so a second call gives the one started before it, or null.
        return shadowOf(from).getNextStartedActivity();
    }

    static String startedClass(Activity from) {
        Intent intent = started(from);
        // A class in the app's package has a short name with a leading dot, so ".Modals" gives
        // "Modals". The result is null when nothing was started or the intent names no component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getShortClassName().replaceFirst("^\\.", "");
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Draws the frames that move a drawer, as the renderer would
    static void settle(DrawerLayout drawer) {
        // 20 frames of 50 ms give 1 s of clock time. Each computeScroll moves the drawer to where
        // that time puts it.
        for (int frame = 0; frame < 20; frame++) {
            idle(50);
            drawer.computeScroll();
        }
    }

    // A device with a browser but no store app: unresolved intents fail as they do on Android
    static void browserOnly() {
        // With this on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        packages.addIntentFilterForActivity(browser, filter);
    }
}
