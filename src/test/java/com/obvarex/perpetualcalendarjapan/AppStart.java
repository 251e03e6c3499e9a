package com.obvarex.perpetualcalendarjapan;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README, "Start the app"): {@code mvn -q test -Dtest=AppStart}. It starts the app as its host
 * does, follows the splash through the permission gate to the main menu and prints what the main menu shows.
 * LaunchJobsTest takes the same path in the normal suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** The three screens of the start. */
    static final class Launch {
        FullscreenActivity splash;
        PermissionActivity gate;
        NavDrawerActivity menu;
    }

    @Test
    public void start() throws Exception {
        Launch launch = launch();
        System.out.println("Splash (FullscreenActivity): "
                + ((TextView) launch.splash.findViewById(R.id.textViewLogo2)).getText());
        System.out.println("Permission gate (PermissionActivity): passed, finished: " + launch.gate.isFinishing());
        System.out.println("Main menu (NavDrawerActivity):");
        for (String line : describe(launch.menu)) {
            System.out.println("  " + line);
        }
    }

    /**
     * Installs and launches the app: the permissions its manifest asks for are granted as Android grants normal ones
     * at install, the launcher activity starts from the package's launch intent, and each screen starts the next.
     */
    static Launch launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        shadowOf(app).grantPermissions(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // A new process holds no profile yet.
        NavDrawerActivity.userName = "";
        Launch launch = new Launch();
        launch.splash = (FullscreenActivity) start(pm.getLaunchIntentForPackage(app.getPackageName()));
        // The splash's timer thread opens the gate after about three seconds.
        launch.gate = (PermissionActivity) start(next());
        launch.menu = (NavDrawerActivity) start(next());
        return launch;
    }

    /** Starts the activity that the intent names, with that intent. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The next activity started, waited for up to 10 s. */
    static Intent next() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        for (int i = 0; i < 500 && intent == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("an activity was started", intent);
        return intent;
    }

    /** The open dialog, the visible texts and buttons, the drawer's header and items. */
    static List<String> describe(NavDrawerActivity menu) {
        List<String> lines = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            lines.add("dialog: " + text(dialog.findViewById(androidx.appcompat.R.id.alertTitle)) + " "
                    + text(dialog.findViewById(android.R.id.message)) + " [" + text(dialog.findViewById(android.R.id.button1)) + "]");
        }
        walk(menu.findViewById(R.id.drawer_layout), lines);
        NavigationView drawer = menu.findViewById(R.id.nav_view);
        View header = drawer.getHeaderView(0);
        lines.add("drawer header: " + text(header.findViewById(R.id.headTextView)) + " " + text(header.findViewById(R.id.headTextView1)));
        Menu items = drawer.getMenu();
        StringBuilder sb = new StringBuilder("drawer:");
        for (int i = 0; i < items.size(); i++) {
            sb.append(i == 0 ? " " : " | ").append(items.getItem(i).getTitle());
        }
        lines.add(sb.toString());
        return lines;
    }

    private static void walk(View view, List<String> lines) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof Button) {
            lines.add("[button] " + text(view));
        } else if (view instanceof ImageButton && view.getId() != View.NO_ID) {
            lines.add("[button] " + view.getResources().getResourceEntryName(view.getId()));
        } else if (view instanceof TextView && text(view).length() > 0) {
            lines.add(text(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                walk(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    private static String text(View view) {
        return view == null ? "" : ((TextView) view).getText().toString().replace('\n', ' ');
    }
}
