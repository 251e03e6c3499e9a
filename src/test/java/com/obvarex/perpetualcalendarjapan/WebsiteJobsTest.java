/*
 * Drives the lecture list activity in Robolectric the way the drawer launches it, carrying the
 * eight profile extras, then checks its rows, the detail screen and both floating buttons.
 * openList builds the launching intent from KEYS and PROFILE, paired by index, and runs the
 * activity through setup. row reads one bound row and asserts its number and title before
 * returning it for a click. The first test follows a click from the list to a separate detail
 * screen and back to the menu. The second test runs under a wide-screen qualifier and expects the
 * page to load inside the list activity.
 */
package com.obvarex.perpetualcalendarjapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** 정법 lectures: WebsiteListActivity as the drawer item jeong_beob starts it (with the profile extras), and the detail. */
@RunWith(RobolectricTestRunner.class)
public class WebsiteJobsTest {
    /**
     * KEYS and PROFILE are parallel arrays: entry i of KEYS names the extra that carries entry i
     * of PROFILE, so both must keep the same length and order. Index 7 is the colour value that
     * the first test polls for.
     */
    private static final String[] KEYS = {"qNameString", "qDateString", "qTimeString", "qSolarLunarString",
            "qMaleFemaleString", "qYundalString", "qNameHanjaString", "qBlackWhite"};
    private static final String[] PROFILE = {"김정법", "1980년 02월 01일", "12:34", "S", "M", "음력평달", "金正法", "black"};

    private static WebsiteListActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebsiteListActivity.class);
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], PROFILE[i]);
        }
        // setup() takes the activity through create, start, resume and visible, so the
        // RecyclerView has laid out rows by the time row() asks for a view holder.
        return Robolectric.buildActivity(WebsiteListActivity.class, intent).setup().get();
    }

    /** The list row of the given position, after checking what it shows. */
    private static View row(WebsiteListActivity list, int position, String number, String title) {
        RecyclerView rows = list.findViewById(R.id.wibsite_list);
        // The adapter count is fixed at 208, so any change to the lecture list makes every test
        // fail at this check.
        assertEquals(208, rows.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so
        // position must be a row that is visible after setup; 0 and 2 are.
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(number, ((TextView) row.findViewById(R.id.id)).getText().toString());
        assertEquals(title, ((TextView) row.findViewById(R.id.content)).getText().toString());
        return row;
    }

    @Test
    public void lectureOpensInItsOwnScreenAndTheListReturnsToTheMenuWithTheProfile() throws Exception {
        WebsiteListActivity list = openList();
        row(list, 0, "1", "죽음, 들숨과 날숨 사이의 목숨").performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(WebsiteDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail is keyed by the row's shown number as a string ("1" for adapter position 0),
        // not by the adapter position.
        assertEquals("1", open.getStringExtra("item_id"));

        // Robolectric records the started intent without launching it, so the test builds the
        // detail activity from the captured intent itself.
        WebsiteDetailActivity detail = Robolectric.buildActivity(WebsiteDetailActivity.class, open).setup().get();
        assertEquals("죽음, 들숨과 날숨 사이의 목숨",
                ((CollapsingToolbarLayout) detail.findViewById(R.id.toolbar_layout)).getTitle().toString());
        WebView page = detail.findViewById(R.id.wibsite_detail);
        assertEquals("https://blog.example/2023/06/blog-post_17.html", shadowOf(page).getLastLoadedUrl());
        detail.findViewById(R.id.fab).performClick();
        Intent menu = shadowOf(detail).getNextStartedActivity();
        assertEquals(NavDrawerActivity.class.getName(), menu.getComponent().getClassName());
        // The detail's button returns to the menu with no extras, unlike the list's button checked
        // below.
        assertNull(menu.getExtras());
        assertTrue(detail.isFinishing());

        // WebsiteInfoLoader copies the profile on its worker thread; the list's button hands it back to the menu.
        for (int i = 0; i < 500 && !PROFILE[7].equals(WebsiteListActivity.blackWhite); i++) {
            // Polls up to 500 times at 20 ms, about 10 s, for the static blackWhite to hold the
            // profile's colour. If it never arrives, the loop still ends and the extra checks
            // below fail.
            Thread.sleep(20);
        }
        list.findViewById(R.id.fab).performClick();
        menu = shadowOf(list).getNextStartedActivity();
        assertEquals(NavDrawerActivity.class.getName(), menu.getComponent().getClassName());
        for (int i = 0; i < KEYS.length; i++) {
            // The key is passed as the message, so a failure names the extra that differs.
            assertEquals(KEYS[i], PROFILE[i], menu.getStringExtra(KEYS[i]));
        }
        assertTrue(list.isFinishing());
    }

    @Test
    @Config(qualifiers = "w900dp")
    public void onAWideScreenTheLectureOpensBesideTheList() {
        WebsiteListActivity list = openList();
        // With the w900dp qualifier, the list reports two-pane mode.
        assertTrue(list.twoPane);
        row(list, 2, "3", "3년 동안 일이 잘 되었다면 목표를 30% 이내 올려 잡아 가라.").performClick();
        // Runs the work the click posted to the main looper, so the detail content is in place
        // before its WebView is looked up.
        ShadowLooper.idleMainLooper();
        // No activity is started, because in two-pane mode the lecture opens inside the list
        // activity.
        assertNull(shadowOf(list).getNextStartedActivity());
        WebView page = list.findViewById(R.id.wibsite_detail);
        assertEquals("https://blog.example/2023/06/3.html", shadowOf(page).getLastLoadedUrl());
    }
}
