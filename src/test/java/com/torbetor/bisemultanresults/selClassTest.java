/*
 * Robolectric tests for the class picker, plus helpers that resultScreensTest reuses. open builds
 * a new picker, clicks one button and starts the activity that the click asked for, as the app
 * does. BUTTONS, LABELS and SCREENS are parallel arrays, so index 0 pairs nineBtn, the label 9th
 * and nineResult.
 */
package com.torbetor.bisemultanresults;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class selClassTest {
    static final int[] BUTTONS = {R.id.nineBtn, R.id.tenBtn, R.id.elevenBtn, R.id.twelveBtn};
    static final String[] LABELS = {"9th", "10th", "11th", "12th"};
    static final Class<?>[] SCREENS = {nineResult.class, tenResult.class, elevenResult.class, twelveResult.class};

    /** Starts the activity that an intent names. */
    static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must be explicit; a null
        // component throws NullPointerException. asSubclass throws ClassCastException for a class
        // that is not an activity, and the intent is passed on so the activity sees its extras.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Starts the screen that the class picker's button opens, as the app does. */
    static Activity open(int button) throws Exception {
        // A new picker on every call keeps one screen's state out of the next.
        selClass picker = Robolectric.buildActivity(selClass.class).setup().get();
        picker.findViewById(button).performClick();
        // If the click started nothing, this gives null and start fails with NullPointerException.
        return start(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void launcherOpensClassPicker() throws Exception {
        // The manifest's launcher entry is used, so this also checks that it names the picker.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torbetor.bisemultanresults");
        Activity start = start(launch);
        assertEquals(selClass.class, start.getClass());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, start.getRequestedOrientation());
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(LABELS[i], ((Button) start.findViewById(BUTTONS[i])).getText().toString());
        }
        System.out.println("Started " + start.getClass().getName() + " from the launcher entry");
    }

    @Test
    public void eachButtonOpensItsResultScreen() throws Exception {
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(SCREENS[i], open(BUTTONS[i]).getClass());
        }
    }
}
