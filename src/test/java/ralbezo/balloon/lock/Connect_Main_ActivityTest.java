/*
 * Tests the chain that starts the lock screen, and the lock screen itself. lockScreenStartedBy
 * sends a broadcast, lets the main looper deliver it and names the activity it started, if any.
 * The other tests build Connect_Main_Activity over stored preferences and check what it shows and
 * when the slider unlocks.
 */
package ralbezo.balloon.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class Connect_Main_ActivityTest {
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	String lockScreenStartedBy(String action) {
		app.sendBroadcast(new Intent(action));
		// Robolectric delivers broadcasts through the main looper, so the looper is idled first.
		// getNextStartedActivity removes what it returns, so no start is reported twice.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void screenOffStartsTheLockScreenWhileEnabledAndTheServiceRuns() {
		Connect_Main_Setting hub = Robolectric.buildActivity(Connect_Main_Setting.class).setup().get();
		hub.findViewById(R.id.rel_lock_screen).performClick();
		// startService is only recorded, so the test creates the service from that intent.
		// create() runs onCreate, which registers the receiver, and the click above stored
		// CONNECT_CHK_ENABLE as 1.
		Intent service = shadowOf(hub).getNextStartedService();
		assertEquals(Connect_LockScreen_Service.class.getName(), service.getComponent().getClassName());
		ServiceController<Connect_LockScreen_Service> running = Robolectric
				.buildService(Connect_LockScreen_Service.class, service).create();

		assertEquals(Connect_Main_Activity.class.getName(), lockScreenStartedBy(Intent.ACTION_SCREEN_OFF));
		assertNull(lockScreenStartedBy(Intent.ACTION_SCREEN_ON));

		// Once disabled, screen off opens nothing, although the receiver is still registered.
		hub.findViewById(R.id.rel_lock_screen).performClick();
		assertNull(lockScreenStartedBy(Intent.ACTION_SCREEN_OFF));

		hub.findViewById(R.id.rel_lock_screen).performClick();
		// Enabled again, but destroying the service unregisters the receiver.
		running.destroy();
		assertNull(lockScreenStartedBy(Intent.ACTION_SCREEN_OFF));
	}

	@Test
	public void bootStartsTheLockScreenOnlyWhenEnabled() {
		// No service runs here. With CONNECT_CHK_ENABLE missing, which counts as 0, boot starts
		// nothing.
		assertNull(lockScreenStartedBy(Intent.ACTION_BOOT_COMPLETED));
		prefs.edit().putInt("CONNECT_CHK_ENABLE", 1).commit();
		assertEquals(Connect_Main_Activity.class.getName(), lockScreenStartedBy(Intent.ACTION_BOOT_COMPLETED));
	}

	@Test
	public void showsTheStoredSettings() {
		// Format 1 means HH:mm and an empty AM/PM view. Date enable 0 hides the time too, since
		// both share that flag. Index 2 picks balloon3.
		prefs.edit().putString("CONNECT_SET_NAME", "Anna").putFloat("CONNECT_SET_NAME_SIZE", 50)
				.putInt("CONNECT_SET_TIME_FORMATE", 1).putInt("CONNECT_CHK_ENABLE_DATE", 0)
				.putInt("CONNECT_BALLOON", 2).putInt("CONNECT_CHK_BALLOON", 1)
				.putString("CONNECT_SET_NAME_FONT", "f3.TTF").commit();
		Connect_Main_Activity lock = Robolectric.buildActivity(Connect_Main_Activity.class).setup().get();

		TextView name = lock.findViewById(R.id.txt_screen_name);
		assertEquals("Anna", name.getText().toString());
		// setTextSize takes sp and getTextSize gives px. They agree at the test device's default
		// density and font scale.
		assertEquals(50f, name.getTextSize(), 0.01);
		TextView time = lock.findViewById(R.id.txt_screen_time);
		assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
		assertEquals("", ((TextView) lock.findViewById(R.id.txt_screen_time_AM)).getText().toString());
		assertEquals(View.GONE, time.getVisibility());
		assertEquals(View.GONE, lock.findViewById(R.id.txt_screen_date).getVisibility());

		RelativeLayout main = lock.findViewById(R.id.relative_main);
		// onCreate adds the balloon after inflation, so it is the last child.
		ImageView balloon = (ImageView) main.getChildAt(main.getChildCount() - 1);
		assertEquals(R.drawable.balloon3, Connect_Main_SettingTest.shownRes(balloon));
	}

	@Test
	public void twelveHourTimeWithItsAmPmByDefault() {
		Connect_Main_Activity lock = Robolectric.buildActivity(Connect_Main_Activity.class).setup().get();
		assertTrue(((TextView) lock.findViewById(R.id.txt_screen_time_AM)).getText().toString()
				.matches("AM|PM"));
		// Missing enable keys count as 1, so the date and the name show.
		assertEquals(View.VISIBLE, lock.findViewById(R.id.txt_screen_date).getVisibility());
		assertEquals(View.VISIBLE, lock.findViewById(R.id.txt_screen_name).getVisibility());
	}

	@Test
	public void onlyASlideToTheEndUnlocks() {
		Connect_Main_Activity lock = Robolectric.buildActivity(Connect_Main_Activity.class).setup().get();
		SeekBar slider = lock.findViewById(R.id.slide_to_unlock);
		// setProgress from code never calls onStopTrackingTouch, so the listener is taken from the
		// shadow and called as if a finger lifted.
		SeekBar.OnSeekBarChangeListener touch = shadowOf(slider).getOnSeekBarChangeListener();

		lock.onBackPressed();
		// One step short of the end resets the thumb to 0 and keeps the screen open. Back, pressed
		// above, did not close it either.
		slider.setProgress(slider.getMax() - 1);
		touch.onStopTrackingTouch(slider);
		assertEquals(0, slider.getProgress());
		assertFalse(lock.isFinishing());

		slider.setProgress(slider.getMax());
		touch.onStopTrackingTouch(slider);
		assertTrue(lock.isFinishing());
	}
}
