/*
 * Robolectric tests of the pillar database editor, the sixty-pillar string array and the privacy
 * page. open waits for the list's adapter, since the activity fills it after setup. add drives the
 * editor through its public spinner and fields, then presses the add button. The editor test runs
 * one sequence in which each step depends on the rows left by the step before.
 */
package com.obvarex.perpetualcalendarjapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IljuDatabaseActivityTest {

    private static IljuDatabaseActivity open() throws InterruptedException {
        IljuDatabaseActivity activity = Robolectric.buildActivity(IljuDatabaseActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // Polls up to 200 times at 20 ms, about 4 s, running queued main-looper work each time so
        // the posted adapter can arrive.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull("the list was loaded", list.getAdapter());
        return activity;
    }

    private static void add(IljuDatabaseActivity activity, int pillar, String gongmang, String male) {
        activity.iljuNameSpinner.setSelection(pillar);
        activity.sunGongMangField.setText(gongmang);
        activity.iljuContentMaleField.setText(male);
        activity.findViewById(R.id.btNewIlju).performClick();
    }

    @Test
    public void editorAddsListsLooksUpAndDeletes() throws Exception {
        IljuDatabaseActivity activity = open();

        // Removing before any id has been entered shows the input-error toast.
        activity.findViewById(R.id.btRemoveIlju).performClick();
        assertEquals("ID 입력 값 오류.", ShadowToast.getTextOfLatestToast());

        add(activity, 0, "戌亥", "갑자 남자");
        add(activity, 1, "戌亥", "을축 남자");
        ListView list = activity.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("乙丑", activity.listItems.get(1).get("iljuName"));

        // Looking up the second spinner entry fills the id field with 2 and the stored text of
        // that row, so ids follow insertion order.
        activity.iljuNameSpinner.setSelection(1);
        activity.findViewById(R.id.btLookupIlju).performClick();
        assertEquals("2", activity.iljuIdField.getText().toString());
        assertEquals("을축 남자", activity.iljuContentMaleField.getText().toString());

        // Remove acts on the id the lookup left in the field, so only the second row goes and the
        // first row keeps index 0.
        activity.findViewById(R.id.btRemoveIlju).performClick();
        assertEquals("Record Deleted", activity.iljuIdField.getText().toString());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("甲子", activity.listItems.get(0).get("iljuName"));

        // The same lookup after the deletion finds nothing and reports it in the id field.
        activity.iljuNameSpinner.setSelection(1);
        activity.findViewById(R.id.btLookupIlju).performClick();
        assertEquals("No Match Found", activity.iljuIdField.getText().toString());
    }

    @Test
    public void sixtyGabjaHoldsTheSixtyPillarsInOrder() {
        String[] pillars = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.sixty_gabja);
        String stems = "甲乙丙丁戊己庚辛壬癸";
        String branches = "子丑寅卯辰巳午未申酉戌亥";
        assertEquals(60, pillars.length);
        for (int i = 0; i < 60; i++) {
            // Stems repeat every 10 and branches every 12, and 60 is their least common multiple,
            // so index 10 is 甲戌 and index 59 is 癸亥.
            assertEquals("" + stems.charAt(i % 10) + branches.charAt(i % 12), pillars[i]);
        }
    }

    @Test
    public void privacyPolicyOpens() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The page's root under the content frame is a ScrollView whose first child is the text
        // view.
        ScrollView page = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().startsWith("개인정보 처리방침"));
    }
}
