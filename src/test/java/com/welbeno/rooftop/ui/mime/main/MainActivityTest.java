package com.welbeno.rooftop.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.lhzydw.bxmhb.R;
import com.welbeno.rooftop.dao.DatabaseManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Room answers off the main thread only. */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private static <T> T offMain(Callable<T> call) throws Exception {
        return BACKGROUND.submit(call).get();
    }

    /** Starts MainActivity and waits until its tabs are built. */
    private MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 page = activity.findViewById(R.id.main_page);
        for (long end = System.currentTimeMillis() + 20000; page.getAdapter() == null; Thread.sleep(10)) {
            assertTrue("no tabs", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private Map<String, Integer> storedByTitle() throws Exception {
        return offMain(() -> {
            Map<String, Integer> counts = new HashMap<>();
            try (Cursor cursor = DatabaseManager.getInstance(app).query("SELECT vtbType, COUNT(*) FROM ComicEntity GROUP BY vtbType", null)) {
                while (cursor.moveToNext()) {
                    counts.put(cursor.getString(0), cursor.getInt(1));
                }
            }
            return counts;
        });
    }

    @Before
    public void emptyDatabase() throws Exception {
        offMain(() -> {
            DatabaseManager.getInstance(app).clearAllTables();
            return null;
        });
    }

    @Test
    public void firstStartSeedsComicsOnceThenBuildsTabs() throws Exception {
        MainActivity activity = start();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertEquals(4, ((ViewPager2) activity.findViewById(R.id.main_page)).getAdapter().getItemCount());
        Map<String, Integer> expected = new HashMap<>();
        for (int title : new int[]{R.string.title_01, R.string.title_02, R.string.title_03, R.string.title_04, R.string.title_05, R.string.title_06}) {
            expected.put(app.getString(title), 100);
        }
        assertEquals(expected, storedByTitle());

        start();
        assertEquals(expected, storedByTitle());
    }

    @Test
    public void radioButtonsAndPagesFollowEachOther() throws Exception {
        MainActivity activity = start();
        ViewPager2 page = activity.findViewById(R.id.main_page);
        assertFalse(page.isUserInputEnabled());
        ((RadioButton) activity.findViewById(R.id.rb_three)).setChecked(true);
        assertEquals(2, page.getCurrentItem());
        page.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_two)).isChecked());
        assertFalse(((RadioButton) activity.findViewById(R.id.rb_three)).isChecked());
    }
}
