/*
 * Tests which ad loader each settings screen calls when it opens, as chosen by the AD_1, AD_2,
 * AUTO_MODE, APP_LAUNCH_COUNT and AD_TYPE preferences, and the calls to AdMob after Airpush
 * errors. Each probe records a loader's name in the static list and then runs the real loader.
 * open() clears the list, builds a screen and returns the order of the calls.
 */
package ralbezo.balloon.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which ad network each screen asks on open, and the fall back to AdMob when Airpush has none.
 * Each probe is its screen with the two loaders noted as they are called.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadingTest {
	/**
	 * Static, because Robolectric creates the probes, so the test can reach what they record only
	 * through a shared field.
	 */
	static List<String> calls = new ArrayList<>();
	SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/**
	 * Calling super after recording keeps the real loading. A loader that calls the other one on
	 * this object is recorded too.
	 */
	public static class BalloonProbe extends Connect_Balloon_Activity {
		public void AdMobAdLoading() { calls.add("AdMob"); super.AdMobAdLoading(); }
		public void AirpushAdLoading() { calls.add("Airpush"); super.AirpushAdLoading(); }
	}

	public static class SliderProbe extends Connect_Select_Slider {
		public void AdMobAdLoading() { calls.add("AdMob"); super.AdMobAdLoading(); }
		public void AirpushAdLoading() { calls.add("Airpush"); super.AirpushAdLoading(); }
	}

	public static class DateProbe extends Connect_Set_Date_Time {
		public void AdMobAdLoading() { calls.add("AdMob"); super.AdMobAdLoading(); }
		public void AirpushAdLoading() { calls.add("Airpush"); super.AirpushAdLoading(); }
	}

	public static class NameProbe extends Connect_Set_Name {
		public void AdMobAdLoading() { calls.add("AdMob"); super.AdMobAdLoading(); }
		public void AirpushAdLoading() { calls.add("Airpush"); super.AirpushAdLoading(); }
	}

	/** The loaders that the screen called on open. */
	List<String> open(Class<? extends Activity> probe) {
		calls.clear();
		Robolectric.buildActivity(probe).setup();
		// Returns a copy, so the next open() clearing the list leaves this result intact.
		return new ArrayList<>(calls);
	}

	static List<String> list(String... calls) {
		return Arrays.asList(calls);
	}

	@After
	public void adMobBackOn() {
		// Preferences start empty in each test, but this static flag does not reset, so it is
		// turned back on after noAdIsAskedWhenAdMobIsOff.
		RalbeZo_const.isActive_adMob = true;
	}

	@Test
	public void airpushWithNoAdFallsBackToAnAdMobBannerInAdView() {
		// With Airpush set for both slots, each screen is expected to end setup with a single
		// AdView in its adView layout.
		prefs.edit().putString("AD_1", "AP").putString("AD_2", "AP").commit();
		Activity[] screens = { Robolectric.buildActivity(Connect_Set_Date_Time.class).setup().get(),
				Robolectric.buildActivity(Connect_Set_Name.class).setup().get() };
		for (Activity screen : screens) {
			RelativeLayout adView = screen.findViewById(R.id.adView);
			assertEquals(1, adView.getChildCount());
			assertTrue(adView.getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void manualModeAsksAd1OnSliderAndDateAndAd2OnBalloonAndName() {
		// AD_1 governs the slider and date screens, AD_2 the balloon and name screens. "am" gives
		// AdMob alone, and "AP" gives Airpush first.
		prefs.edit().putString("AD_1", "AP").putString("AD_2", "am").commit();
		assertEquals(list("AdMob"), open(BalloonProbe.class));
		assertEquals(list("Airpush", "AdMob", "AdMob"), open(SliderProbe.class));
		assertEquals(list("Airpush", "AdMob"), open(DateProbe.class));
		assertEquals(list("AdMob"), open(NameProbe.class));
	}

	@Test
	public void autoModeGivesAdMobToLaunchesTwoToThirteenOnBalloonAndName() {
		// Counts 2 and 13 sit just inside the AdMob range and 1 and 14 just outside it. Only the
		// first recorded loader is checked, whatever follows it.
		int[] counts = { 1, 2, 13, 14 };
		String[] first = { "Airpush", "AdMob", "AdMob", "Airpush" };
		for (int i = 0; i < counts.length; i++) {
			prefs.edit().putString("AUTO_MODE", "Y").putInt("APP_LAUNCH_COUNT", counts[i]).commit();
			assertEquals(first[i], open(BalloonProbe.class).get(0));
			assertEquals(first[i], open(NameProbe.class).get(0));
		}
	}

	@Test
	public void autoModeGivesAdMobToLaunchesTwoToFiveOnSliderAndDate() {
		// Here the AdMob range ends at 5, so count 13 tells these screens apart from balloon and
		// name. AUTO_MODE is lower-case "y" here and "Y" in the test above.
		int[] counts = { 1, 2, 5, 6, 13, 14 };
		String[] first = { "Airpush", "AdMob", "AdMob", "Airpush", "Airpush", "Airpush" };
		for (int i = 0; i < counts.length; i++) {
			prefs.edit().putString("AUTO_MODE", "y").putInt("APP_LAUNCH_COUNT", counts[i]).commit();
			assertEquals(first[i], open(SliderProbe.class).get(0));
			assertEquals(first[i], open(DateProbe.class).get(0));
		}
	}

	@Test
	public void balloonAirpushRequestsOnlyTheKnownAdTypes() {
		// AD_TYPE "vd" leads from Airpush on to AdMob, while the unrecognised "XX" leaves Airpush
		// as the only call.
		prefs.edit().putString("AD_2", "AP").putString("AD_TYPE", "vd").commit();
		assertEquals(list("Airpush", "AdMob"), open(BalloonProbe.class));
		prefs.edit().putString("AD_TYPE", "XX").commit();
		assertEquals(list("Airpush"), open(BalloonProbe.class));
	}

	@Test
	public void airpushErrorsFallBackToAdMob() {
		Class<?>[] probes = { BalloonProbe.class, SliderProbe.class, DateProbe.class, NameProbe.class };
		for (Class<?> probe : probes) {
			com.eqny.ochl240962.AdListener screen = (com.eqny.ochl240962.AdListener) Robolectric
					.buildActivity(probe.asSubclass(Activity.class)).setup().get();
			// Cleared after setup so only the two callbacks are counted. Each callback is expected
			// to bring exactly one AdMob call.
			calls.clear();
			screen.onAdError("error");
			screen.onIntegrationError("error");
			assertEquals(list("AdMob", "AdMob"), calls);
		}
	}

	@Test
	public void noAdIsAskedWhenAdMobIsOff() {
		// With the flag off, not even Airpush is asked.
		RalbeZo_const.isActive_adMob = false;
		assertEquals(list(), open(BalloonProbe.class));
		assertEquals(list(), open(NameProbe.class));
	}
}
