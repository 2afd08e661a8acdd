package de.lanlavo.DeutschA1.SprechenHoeren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.lanlavo.DeutschA1.SprechenHoeren.UI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in Robolectric as the launcher does and prints what each screen shows. Not a test:
 * the README's start command runs it (mvn test -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static void show(String screen, View view) {
        if (view instanceof TextView) {
            System.out.println(screen + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        splash.create().start().resume();
        show("splash", splash.get().findViewById(android.R.id.content));
        // attaching the window lets the host run its frames, and with them the splash to its end
        splash.visible();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(MainActivity.class), next).setup().get();
        System.out.println("action bar: " + main.getSupportActionBar().getTitle());
        show("chapters", main.findViewById(android.R.id.content));
    }
}
