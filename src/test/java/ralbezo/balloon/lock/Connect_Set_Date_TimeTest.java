/*
 * Tests the date and time settings screen: the enable toggle, the 12/24-hour spinner, the font
 * dialog, the colour picker's OK and Cancel, and the back key returning to the hub. JUnit makes a
 * new instance per test, so each test gets its own screen from the field, over empty preferences.
 * pickColour is shared with Connect_Set_NameTest.
 */
package ralbezo.balloon.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Connect_Set_Date_TimeTest {
	SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	Connect_Set_Date_Time screen = Robolectric.buildActivity(Connect_Set_Date_Time.class).setup()
			.get();

	/** Opens the AmbilWarna picker from the row and presses one of its buttons. */
	static void pickColour(android.app.Activity screen, int row, int button) {
		screen.findViewById(row).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		picker.getButton(button).performClick();
		// The dialog's button handling is posted to the main looper, so idle() lets it finish
		// before the preferences are read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void enableToggleTurnsTheDateOffAndOnFromNothingStored() {
		ImageView enable = screen.findViewById(R.id.Enable_on_off);
		// With nothing stored, the date counts as enabled, so the first click stores 0 rather than
		// 1.
		assertEquals(R.drawable.chek, shadowOf(enable.getBackground()).getCreatedFromResId());

		screen.findViewById(R.id.rel_set_date_enable).performClick();
		assertEquals(0, prefs.getInt("CONNECT_CHK_ENABLE_DATE", -1));
		assertEquals(R.drawable.unchek, shadowOf(enable.getBackground()).getCreatedFromResId());

		screen.findViewById(R.id.rel_set_date_enable).performClick();
		assertEquals(1, prefs.getInt("CONNECT_CHK_ENABLE_DATE", -1));
		assertEquals(R.drawable.chek, shadowOf(enable.getBackground()).getCreatedFromResId());
	}

	@Test
	public void spinnerStoresTheTimeFormat() {
		Spinner spinner = screen.findViewById(R.id.spinner1);
		assertEquals(2, spinner.getCount());
		// Selection events are posted, so the looper is idled before reading. Position 1 is the
		// value the lock screen treats as 24 hours.
		spinner.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, prefs.getInt("CONNECT_SET_TIME_FORMATE", -1));
	}

	@Test
	public void fontChoiceStoresItsAssetAndCloses() {
		screen.findViewById(R.id.rel_set_date_font).performClick();
		Dialog fonts = ShadowDialog.getLatestDialog();
		fonts.findViewById(R.id.font5).performClick();
		// Tapping a font both stores its asset file name and dismisses the dialog.
		assertEquals("f5.otf", prefs.getString("CONNECT_SET_DATE_FONT", null));
		assertFalse(fonts.isShowing());
	}

	@Test
	public void colourIsStoredOnOkAndNotOnCancel() {
		pickColour(screen, R.id.rel_set_date_color, DialogInterface.BUTTON_NEGATIVE);
		// Cancel stores nothing, so the key stays absent rather than taking any default.
		assertFalse(prefs.contains("CONNECT_SET_DATE_COLOR"));

		pickColour(screen, R.id.rel_set_date_color, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.BLUE, prefs.getInt("CONNECT_SET_DATE_COLOR", 0));
	}

	@Test
	public void backReturnsToTheHub() {
		screen.onBackPressed();
		Intent back = shadowOf(screen).getNextStartedActivity();
		assertEquals(Connect_Main_Setting.class.getName(), back.getComponent().getClassName());
		// Only the CLEAR_TOP bit is checked, so other flags on the intent do not affect the
		// result.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
