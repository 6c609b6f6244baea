/*
 * Launches the app's entry screen under Robolectric and checks its texts and buttons, what
 * agreeing or refusing stores and starts, and its entry in the shared activity stack. It also
 * checks how SPUtils keeps each value type. The helpers read state from the platform: the
 * application's queue of started intents, the "settings" preferences and, by reflection, the
 * stack's private list.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.igame.mfsflymn.R;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import demo.common.SPUtils;
import demo.utils.ActiivtyStack;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the manifest's launcher activity, as Android's launcher would. */
    private ActivityController<PrivacyActivity> launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // buildActivity creates PrivacyActivity whatever the intent names, so this assertion is
        // the only check that the manifest's launcher entry points at it.
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, intent).setup();
    }

    private Intent nextStarted() {
        // Each call removes and returns the oldest started intent, or null when none is queued, so
        // a second call sees the next start.
        return shadowOf(app).getNextStartedActivity();
    }

    private Map<String, ?> stored() {
        return app.getSharedPreferences("settings", Context.MODE_PRIVATE).getAll();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> liveActivities() throws Exception {
        // The field is read by its name, so renaming activityStack breaks this helper; Stack is a
        // List, which makes the cast hold.
        Field field = ActiivtyStack.class.getDeclaredField("activityStack");
        field.setAccessible(true);
        return (List<Object>) field.get(ActiivtyStack.getScreenManager());
    }

    @Test
    public void startShowsAgreementAndButtonsAndKeepsTheStack() throws Exception {
        ActivityController<PrivacyActivity> controller = launch();
        PrivacyActivity activity = controller.get();

        TextView privacy = activity.findViewById(R.id.privacy);
        assertTrue(privacy.getText().toString().startsWith("隐私协议"));
        assertTrue(privacy.getParent() instanceof ScrollView);
        assertEquals("同意", ((Button) activity.findViewById(R.id.agree)).getText().toString());
        assertEquals("不同意", ((Button) activity.findViewById(R.id.refuse)).getText().toString());
        // Null means a first launch, with nothing stored, stays on this screen.
        assertNull(nextStarted());
        assertTrue(liveActivities().contains(activity));

        // onDestroy must both pop the activity from the stack and leave the static
        // PrivacyActivity.activity null.
        controller.destroy();
        assertFalse(liveActivities().contains(activity));
        assertNull(PrivacyActivity.activity);
    }

    @Test
    public void agreeStoresAgreementAndOpensMain() {
        PrivacyActivity activity = launch().get();

        activity.findViewById(R.id.agree).performClick();

        // Boolean true shows SPUtils took its putBoolean branch.
        assertEquals(true, stored().get("agree"));
        Intent started = nextStarted();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Building the forwarded intent proves MainActivity starts and stays open, and agreeing
        // does not finish this screen.
        assertFalse(Robolectric.buildActivity(MainActivity.class, started).setup().get().isFinishing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refuseFinishesAndStoresNothing() {
        PrivacyActivity activity = launch().get();

        activity.findViewById(R.id.refuse).performClick();

        assertTrue(activity.isFinishing());
        // Refusing only finishes: no key is written and no screen is started.
        assertFalse(SPUtils.contains(app, "agree"));
        assertNull(nextStarted());
    }

    @Test
    public void launchAfterAgreeingForwardsToMain() {
        // A String is stored, not a Boolean, yet forwarding is expected, so the launch check must
        // not read this key as a boolean.
        SPUtils.put(app, "agree", "yes");

        PrivacyActivity activity = launch().get();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Forwarding still shows the agreement layout and does not finish this screen.
        assertTrue(((TextView) activity.findViewById(R.id.privacy)).getText().toString().startsWith("隐私协议"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void spUtilsKeepsEachTypeAndTellsWhatIsStored() {
        SPUtils.put(app, "b", true);
        SPUtils.put(app, "i", 7);
        SPUtils.put(app, "l", 7L);
        SPUtils.put(app, "f", 1.5f);
        // A Double has no typed setter, so it is kept as the text "2.5".
        SPUtils.put(app, "s", 2.5d);

        Map<String, ?> stored = stored();
        assertEquals(Boolean.TRUE, stored.get("b"));
        assertEquals(Integer.valueOf(7), stored.get("i"));
        assertEquals(Long.valueOf(7L), stored.get("l"));
        assertEquals(Float.valueOf(1.5f), stored.get("f"));
        assertEquals("2.5", stored.get("s"));
        assertTrue(SPUtils.contains(app, "b"));
        assertFalse(SPUtils.contains(app, "never"));
    }
}
