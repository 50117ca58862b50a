/*
 * Checks that tapping a balloon in Connect_Balloon_Activity stores the keys that the lock screen
 * and the hub read, shows a toast and closes the picker.
 */
package ralbezo.balloon.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Connect_Balloon_ActivityTest {
	SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	@Test
	public void balloonTapStoresItsThreeKeysAndCloses() {
		Connect_Balloon_Activity screen = Robolectric.buildActivity(Connect_Balloon_Activity.class)
				.setup().get();
		screen.findViewById(R.id.imgView_Balloon7).performClick();

		// Balloon 7 stores index 6, because Connect_Main_Activity reads CONNECT_BALLOON as a
		// zero-based index into its balloons array. The -1 defaults make a missing key fail.
		assertEquals(6, prefs.getInt("CONNECT_BALLOON", -1));
		assertEquals(R.drawable.balloon7, prefs.getInt("CONNECT_CHK_SAMPLE", -1));
		assertEquals(1, prefs.getInt("CONNECT_CHK_BALLOON", -1));
		assertEquals("Balloon set successfully...", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}
}
