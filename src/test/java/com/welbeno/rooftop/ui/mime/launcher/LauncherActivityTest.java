package com.welbeno.rooftop.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lhzydw.bxmhb.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.h;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.welbeno.rooftop.common.App;
import com.welbeno.rooftop.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the activity that the package's launch intent names, as Android does. */
    private Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void press(Dialog dialog, String word) {
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            TextView view = (TextView) buttons.getChildAt(i);
            if (view.getText().toString().equals(word)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no control " + word);
    }

    private static String shownText(Intent intent) {
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        TextView text = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return page.getTitle() + " " + text.getText();
    }

    @Test
    public void launchIntentStartsAppAndLauncherWithItsLayout() throws Exception {
        Activity launcher = launch();
        assertTrue(app instanceof App);
        assertTrue(launcher instanceof LauncherActivity);
        assertTrue(launcher.findViewById(R.id.container) instanceof ViewGroup);
        assertNotNull(launcher.findViewById(R.id.masker));
    }

    @Test
    public void consentDialogOpensAgreementAndPrivacyPages() throws Exception {
        Activity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog && dialog.isShowing());

        press(dialog, "用户协议");
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertFalse(agreement.hasExtra("channelType"));
        String text = shownText(agreement);
        assertTrue(text, text.contains("用户协议") && text.contains("示例软件工作室") && text.contains("比熊漫画板"));

        press(dialog, "隐私政策");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        text = shownText(privacy);
        assertTrue(text, text.contains("隐私政策") && text.contains("示例软件工作室") && text.contains("比熊漫画板")
                && text.contains(App.CHANNEL) && text.contains(App.PRIVACY_VERSION));
        assertTrue(dialog.isShowing());
        assertFalse(h.a(app));
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        Activity launcher = launch();
        press(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(h.a(app));
    }

    @Test
    public void agreeStoresConsentAndOpensMain() throws Exception {
        Activity launcher = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        press(dialog, "同意");
        assertFalse(dialog.isShowing());
        assertTrue(h.a(app));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void storedConsentGoesStraightToMain() throws Exception {
        h.f(app, true);
        Activity launcher = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void maskerAnswersWhatTheAdSdkSays() throws Exception {
        View masker = launch().findViewById(R.id.masker);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertEquals(com.viterbi.basecore.c.c().t(), shadowOf(masker).getOnTouchListener().onTouch(masker, down));
    }
}
