/*
 * Tests Connect_Select_Slider. A slider tap must store the keys read by the lock screen and the
 * hub, and reopening the screen must mark the stored choice. isIntentAvailable must report whether
 * any activity handles an action.
 */
package ralbezo.balloon.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Connect_Select_SliderTest {
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@Test
	public void sliderTapStoresItsFiveKeysAndReopensChecked() {
		Connect_Select_Slider screen = Robolectric.buildActivity(Connect_Select_Slider.class)
				.setup().get();
		screen.findViewById(R.id.slider2).performClick();

		// slide_2 and thumb2 become the lock screen's progress drawable and thumb, and slider_2
		// becomes the hub's preview.
		assertEquals(R.drawable.slide_2, prefs.getInt("CONNECT_CHK_SLIDER", -1));
		assertEquals(2, prefs.getInt("CONNECT_CHK_Slide", -1));
		assertEquals(R.drawable.thumb2, prefs.getInt("CONNECT_CHK_THUMB", -1));
		assertEquals(R.drawable.slider_2, prefs.getInt("CONNECT_CHK_DISPLAY_SLIDER", -1));
		assertEquals(1, prefs.getInt("CONNECT_CHK_DISPLAY_SLIDE", -1));
		assertEquals("Slider set successfully...", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());

		screen = Robolectric.buildActivity(Connect_Select_Slider.class).setup().get();
		// A fresh screen reads the stored choice back: only slider2, at index 1, shows the check
		// mark.
		int[] sliders = { R.id.slider1, R.id.slider2, R.id.slider3, R.id.slider4 };
		for (int i = 0; i < sliders.length; i++) {
			ImageView slider = screen.findViewById(sliders[i]);
			assertEquals(i == 1 ? R.drawable.chek : R.drawable.unchek,
					Connect_Main_SettingTest.shownRes(slider));
		}
	}

	@Test
	public void isIntentAvailableTellsWhetherAnActivityHandlesTheAction() {
		// No component handles the action until the filter below is added to Robolectric's package
		// manager, which makes it resolve to Connect_Select_Slider.
		assertFalse(Connect_Select_Slider.isIntentAvailable(app, "ralbezo.balloon.lock.PICK"));

		ComponentName handler = new ComponentName(app, Connect_Select_Slider.class);
		IntentFilter filter = new IntentFilter("ralbezo.balloon.lock.PICK");
		filter.addCategory("android.intent.category.DEFAULT");
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
		assertTrue(Connect_Select_Slider.isIntentAvailable(app, "ralbezo.balloon.lock.PICK"));
	}
}
