/*
 * Starts the app's launcher screen under Robolectric, walks the screens it opens on its own, and
 * prints each screen's visible texts. launch builds each next activity from the intent the
 * previous screen started, and waitForNext gives every screen up to ten half-second idles of the
 * main looper to start one. The walk stops at the first screen that starts none, and that screen's
 * dialog is printed too if it is showing.
 */
package com.elvora.xiandaojiashangjia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvora.xiandaojiashangjia.myActivity.welcome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import java.time.Duration;

/**
 * Not part of the test suite (its name matches no test pattern): `mvn -q test -Dtest=LaunchApp`
 * starts the launcher activity under Robolectric, follows the screens it opens by itself and prints
 * each screen with the texts it shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Activity screen = Robolectric.buildActivity(welcome.class).setup().get();
        print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        Intent next;
        while ((next = waitForNext(screen)) != null) {
            // The next screen is built from the started intent, so it receives the same extras.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            print("dialog on " + screen.getClass().getSimpleName(), dialog.getWindow().getDecorView());
    }

    private static Intent waitForNext(Activity screen) {
        // Up to ten tries, each idling the main looper for 500 ms, five seconds of looper time in
        // all; null ends the walk.
        for (int i = 0; i < 10; i++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null)
                return next;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return null;
    }

    private static void print(String title, View root) {
        System.out.println("== screen: " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden parts of
        // a layout are left out.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The shown text comes first. An empty field prints its hint in brackets, and a view
            // with neither prints nothing.
            String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "(" + text.getHint() + ")";
            if (!shown.isEmpty())
                System.out.println("   " + shown.replace('\n', ' '));
        }
        // Buttons and fields are TextViews too, so their labels print. Groups are walked depth
        // first, in child order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
