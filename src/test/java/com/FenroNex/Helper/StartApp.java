/*
 * Opens the screen the package manager lists as the launcher, built with its launch intent, then
 * prints the screen's class name followed by the class and text of each shown TextView, indented.
 * print walks the view tree depth first from the window's decor view. Nothing is asserted; the
 * output is the result.
 */
package com.FenroNex.Helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/* The start, run when asked: the launcher screen, resumed once the config has loaded, and its texts */
public class StartApp extends ServedConfig {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // The second resume runs onResume work such as the banner again, and the idle lets posted
        // work finish before printing.
        screen.pause().resume();
        waitFor(() -> true);
        System.out.println(screen.get().getLocalClassName());
        print(screen.get().getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown skips TextViews that are hidden themselves or sit under a hidden parent.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
