package com.bramevo.transaltor_simba;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import server.StandInServer;

/**
 * The start command (see README): runs the app under Robolectric the way a user starts it (App, then the
 * launcher activity, or the component named by -Dcomponent=keyboard|widget|fully.qualified.Activity),
 * with the stand-in server on 127.0.0.1, and prints what its windows show.
 * Not a test: surefire runs it only when asked for by name (-Dtest=AppLauncher).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        StandInServer.start(0);
        String component = System.getProperty("component", "");
        // "keyboard" builds the input view for an EditText on a plain host activity and prints it
        // at once.
        if (component.equals("keyboard")) {
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            print(KeyboardTest.startIme(new android.widget.EditText(host), new android.view.inputmethod.EditorInfo()).onCreateInputView(), "");
        } else if (component.equals("widget")) {
            // "widget" only starts the service. Whatever it shows appears among the window roots
            // printed below.
            Robolectric.setupService(com.bramevo.transaltor_simba.service.TranslatorHeadService.class);
        } else {
            // An empty property means HomeActivity. Any other value must name an Activity class,
            // or Class.forName or asSubclass throws.
            Class<?> c = component.isEmpty() ? com.bramevo.transaltor_simba.ui.activities.HomeActivity.class : Class.forName(component);
            android.app.Activity shown = Robolectric.buildActivity(c.asSubclass(android.app.Activity.class)).setup().get();
            // what the started screens start in turn opens too (e.g. the tour on first launch)
            for (android.content.Intent next; (next = Shadows.shadowOf(shown).getNextStartedActivity()) != null
                    && next.getComponent() != null; )
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(android.app.Activity.class), next).setup().get();
        }
        // Runs pending main-thread work so every window is in its final state before printing.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // WindowManagerGlobal and its mViews field are hidden platform API reached by reflection.
        // The list holds the root of every open window, dialogs included.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object root : (List<?>) views.get(global)) {
            System.out.println("=== window");
            print((View) root, "");
        }
        StandInServer.stop();
    }

    /** Prints each shown view that carries text, is clickable or shows an image, indented by depth. */
    static void print(View v, String indent) {
        // A hidden view is skipped together with its whole subtree.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        // Entry names are printed only for resource ids at 0x01000000 and above. Ids from
        // View.generateViewId are lower and have no entry name.
        if (!text.isEmpty() || v.isClickable() || v instanceof android.widget.ImageView)
            System.out.println(indent + v.getClass().getSimpleName()
                    + (v.getId() >= 0x01000000 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "")
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
