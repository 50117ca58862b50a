/*
 * Tests the name settings screen: the name and size dialogs store only on their OK buttons, the
 * enable toggle flips CONNECT_CHK_ENABLE_NAME, font and colour are stored, and back starts the
 * hub. open() clicks a row and returns the dialog that click showed, taken as the latest one
 * Robolectric recorded.
 */
package ralbezo.balloon.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Connect_Set_NameTest {
	SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	Connect_Set_Name screen = Robolectric.buildActivity(Connect_Set_Name.class).setup().get();

	Dialog open(int row) {
		screen.findViewById(row).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void nameIsStoredOnOkAndNotOnCancel() {
		Dialog dialog = open(R.id.rel_set_name);
		((EditText) dialog.findViewById(R.id.txt_edit_name)).setText("Anna");
		// Text typed and then cancelled leaves the key absent and closes the dialog. The same text
		// with OK is stored.
		dialog.findViewById(R.id.btn_txt_cancel).performClick();
		assertFalse(prefs.contains("CONNECT_SET_NAME"));
		assertFalse(dialog.isShowing());

		dialog = open(R.id.rel_set_name);
		((EditText) dialog.findViewById(R.id.txt_edit_name)).setText("Anna");
		dialog.findViewById(R.id.btn_txt_ok).performClick();
		assertEquals("Anna", prefs.getString("CONNECT_SET_NAME", null));
	}

	@Test
	public void sizeDialogStartsAtThirtyFiveAndStoresTheBar() {
		Dialog dialog = open(R.id.rel_set_name_font_size);
		TextView label = dialog.findViewById(R.id.txt_name_size);
		// 35 is also the size the lock screen uses when no size is stored.
		assertEquals("Text Size :: 35", label.getText().toString());

		((SeekBar) dialog.findViewById(R.id.seek_name_size)).setProgress(50);
		// Moving the bar updates the label at once, before OK. OK then stores the bar's 50 as a
		// float, which the lock screen reads with getFloat.
		assertEquals("Text Size :: 50", label.getText().toString());
		dialog.findViewById(R.id.btn_txt_size_ok).performClick();
		assertEquals(50f, prefs.getFloat("CONNECT_SET_NAME_SIZE", 0), 0);
	}

	@Test
	public void enableToggleTurnsTheNameOffAndOn() {
		ImageView enable = screen.findViewById(R.id.Enable_on_off);
		// The first click from nothing stored gives 0, so the name starts enabled.
		screen.findViewById(R.id.rel_set_name_enable).performClick();
		assertEquals(0, prefs.getInt("CONNECT_CHK_ENABLE_NAME", -1));
		assertEquals(R.drawable.unchek, shadowOf(enable.getBackground()).getCreatedFromResId());

		screen.findViewById(R.id.rel_set_name_enable).performClick();
		assertEquals(1, prefs.getInt("CONNECT_CHK_ENABLE_NAME", -1));
		assertEquals(R.drawable.chek, shadowOf(enable.getBackground()).getCreatedFromResId());
	}

	@Test
	public void fontAndColourAreStored() {
		open(R.id.rel_set_name_font).findViewById(R.id.font11).performClick();
		assertEquals("f11.otf", prefs.getString("CONNECT_SET_NAME_FONT", null));

		// The colour row reuses the date screen's helper. OK stores Color.BLUE under the name's
		// own key.
		Connect_Set_Date_TimeTest.pickColour(screen, R.id.rel_set_name_color,
				DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.BLUE, prefs.getInt("CONNECT_SET_NAME_COLOR", 0));
	}

	@Test
	public void backReturnsToTheHub() {
		screen.onBackPressed();
		Intent back = shadowOf(screen).getNextStartedActivity();
		// Unlike the date screen's test, no intent flags are checked here.
		assertEquals(Connect_Main_Setting.class.getName(), back.getComponent().getClassName());
	}
}
