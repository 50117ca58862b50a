/*
 * Tests the hub Connect_Main_Setting: the lock screen toggle, the rows that open each settings
 * screen, and the previews that onResume reads back after a picker closes. shownRes, also used by
 * Connect_Main_ActivityTest, returns the resource id that an ImageView's drawable was created
 * from, read through Robolectric's shadow.
 */
package ralbezo.balloon.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Connect_Main_SettingTest {
	SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	static int shownRes(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void toggleStoresLockScreenBothWaysAndShowsIt() {
		Connect_Main_Setting hub = Robolectric.buildActivity(Connect_Main_Setting.class).setup().get();
		ImageView enable = hub.findViewById(R.id.Enable_on_off);
		// Nothing stored counts as 0, so the toggle starts unchecked. Each click flips the stored
		// value and the background together.
		assertEquals(R.drawable.unchek, shadowOf(enable.getBackground()).getCreatedFromResId());

		hub.findViewById(R.id.rel_lock_screen).performClick();
		assertEquals(1, prefs.getInt("CONNECT_CHK_ENABLE", -1));
		assertEquals(R.drawable.chek, shadowOf(enable.getBackground()).getCreatedFromResId());

		hub.findViewById(R.id.rel_lock_screen).performClick();
		assertEquals(0, prefs.getInt("CONNECT_CHK_ENABLE", -1));
		assertEquals(R.drawable.unchek, shadowOf(enable.getBackground()).getCreatedFromResId());
	}

	@Test
	public void eachRowStartsItsScreen() {
		Connect_Main_Setting hub = Robolectric.buildActivity(Connect_Main_Setting.class).setup().get();
		int[] rows = { R.id.rel_Select_Balloon, R.id.rel_set_slider, R.id.rel_set_date,
				R.id.txt_select_name, R.id.img_set_name };
		Class<?>[] screens = { Connect_Balloon_Activity.class, Connect_Select_Slider.class,
				Connect_Set_Date_Time.class, Connect_Set_Name.class, Connect_Set_Name.class };
		// Both the name label and the name icon open Connect_Set_Name. getNextStartedActivity
		// removes each intent it returns, so every pass checks the start made by its own click.
		for (int i = 0; i < rows.length; i++) {
			hub.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void previewsShowTheChoiceWhenThePickerClosesBackToTheHub() {
		ActivityController<Connect_Main_Setting> hub = Robolectric
				.buildActivity(Connect_Main_Setting.class).setup();
		// Before any choice, the slider preview is slider_1, the default that onResume reads.
		assertEquals(R.drawable.slider_1, shownRes(hub.get().findViewById(R.id.img_slider)));

		hub.get().findViewById(R.id.rel_Select_Balloon).performClick();
		Intent open = shadowOf(hub.get()).getNextStartedActivity();
		// The picker is built from the hub's own intent while the hub is paused. resume() runs
		// onResume again, the only place the previews are read, so the tapped choice shows only
		// after it.
		hub.pause();
		Robolectric.buildActivity(Connect_Balloon_Activity.class, open).setup().get()
				.findViewById(R.id.imgView_Balloon4).performClick();
		hub.resume();
		assertEquals(R.drawable.balloon4, shownRes(hub.get().findViewById(R.id.img_Balloon)));

		hub.get().findViewById(R.id.rel_set_slider).performClick();
		open = shadowOf(hub.get()).getNextStartedActivity();
		hub.pause();
		Robolectric.buildActivity(Connect_Select_Slider.class, open).setup().get()
				.findViewById(R.id.slider3).performClick();
		hub.resume();
		assertEquals(R.drawable.slider_3, shownRes(hub.get().findViewById(R.id.img_slider)));
	}
}
