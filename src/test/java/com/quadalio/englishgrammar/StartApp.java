package com.quadalio.englishgrammar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as Android does (the manifest's Application, then the MAIN/LAUNCHER activity) and prints its screen.
// Run it with the README's start command; its name keeps it out of the test run.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no MAIN/LAUNCHER activity, and the next line
        // then fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Screen: " + screen.getSimpleName());
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // Only rows the list has laid out are children, so only the topics that fit on the screen
        // are printed.
        ViewGroup topics = (RecyclerView) activity.findViewById(R.id.home_recyclerview);
        for (int i = 0; i < topics.getChildCount(); i++) {
            // Each row is taken to be a TextView. Any other row view fails the cast.
            System.out.println("  " + ((TextView) topics.getChildAt(i)).getText());
        }
    }
}
