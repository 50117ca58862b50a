package ralbezo.balloon.lock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The lock screen: shows the time, date, name, balloon and slider chosen in the settings screens.
 * The slider, let go at its end, unlocks.
 */
public class Connect_Main_Activity extends Activity {
	RelativeLayout relative_main;
	TextView txt_screen_time, txt_screen_time_AM, txt_screen_date, txt_screen_name;
	SeekBar slide_to_unlock;
	ImageView balloon;
	SharedPreferences sharedPrefs;

	// CONNECT_BALLOON is the index into this array, as Connect_Balloon_Activity stores it.
	int balloons[] = { R.drawable.balloon1, R.drawable.balloon2, R.drawable.balloon3,
			R.drawable.balloon4, R.drawable.balloon5, R.drawable.balloon6, R.drawable.balloon7,
			R.drawable.balloon8 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// After a boot the receiver starts this screen, which starts the service again.
		startService(new Intent(this, Connect_LockScreen_Service.class));
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		relative_main = (RelativeLayout) findViewById(R.id.relative_main);
		txt_screen_time = (TextView) findViewById(R.id.txt_screen_time);
		txt_screen_time_AM = (TextView) findViewById(R.id.txt_screen_time_AM);
		txt_screen_date = (TextView) findViewById(R.id.txt_screen_date);
		txt_screen_name = (TextView) findViewById(R.id.txt_screen_name);

		balloon = new ImageView(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.BELOW, R.id.txt_screen_name);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		relative_main.addView(balloon, params);

		slide_to_unlock = (SeekBar) findViewById(R.id.slide_to_unlock);
		slide_to_unlock.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Let go at the end, the screen unlocks; short of it, the thumb goes back.
				if (seekBar.getProgress() == seekBar.getMax()) {
					finish();
				} else {
					seekBar.setProgress(0);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		Date now = new Date();
		// CONNECT_SET_TIME_FORMATE is the spinner position: 0 is "12 hours", 1 is "24 hours".
		if (sharedPrefs.getInt("CONNECT_SET_TIME_FORMATE", 0) == 0) {
			txt_screen_time.setText(new SimpleDateFormat("hh:mm").format(now));
			txt_screen_time_AM.setText(new SimpleDateFormat("a").format(now));
		} else {
			txt_screen_time.setText(new SimpleDateFormat("HH:mm").format(now));
			txt_screen_time_AM.setText("");
		}
		txt_screen_date.setText(new SimpleDateFormat("EEEE, d MMMM yyyy").format(now));

		// Missing enable keys count as 1, as the settings screens read them.
		boolean dateShown = sharedPrefs.getInt("CONNECT_CHK_ENABLE_DATE", 1) == 1;
		int dateColor = sharedPrefs.getInt("CONNECT_SET_DATE_COLOR", Color.WHITE);
		String dateFont = sharedPrefs.getString("CONNECT_SET_DATE_FONT", null);
		viewText(txt_screen_time, dateShown, dateColor, dateFont);
		viewText(txt_screen_time_AM, dateShown, dateColor, dateFont);
		viewText(txt_screen_date, dateShown, dateColor, dateFont);

		txt_screen_name.setText(sharedPrefs.getString("CONNECT_SET_NAME", ""));
		txt_screen_name.setTextSize(sharedPrefs.getFloat("CONNECT_SET_NAME_SIZE", 35));
		viewText(txt_screen_name, sharedPrefs.getInt("CONNECT_CHK_ENABLE_NAME", 1) == 1,
				sharedPrefs.getInt("CONNECT_SET_NAME_COLOR", Color.WHITE),
				sharedPrefs.getString("CONNECT_SET_NAME_FONT", null));

		if (sharedPrefs.getInt("CONNECT_CHK_BALLOON", 0) == 1) {
			balloon.setImageResource(balloons[sharedPrefs.getInt("CONNECT_BALLOON", 0)]);
		} else {
			balloon.setImageDrawable(null);
		}

		slide_to_unlock.setProgressDrawable(getResources().getDrawable(
				sharedPrefs.getInt("CONNECT_CHK_SLIDER", R.drawable.slide_1)));
		slide_to_unlock.setThumb(getResources().getDrawable(
				sharedPrefs.getInt("CONNECT_CHK_THUMB", R.drawable.thumb1)));
		slide_to_unlock.setProgress(0);
	}

	/**
	 * Shows or hides the view, in the given colour and, where one is stored, the asset font.
	 */
	public void viewText(TextView view, boolean shown, int color, String font) {
		view.setVisibility(shown ? View.VISIBLE : View.GONE);
		view.setTextColor(color);
		if (font != null) {
			view.setTypeface(Typeface.createFromAsset(getAssets(), font));
		}
	}

	@Override
	public void onBackPressed() {
		// The back key does not unlock: only the slider does.
	}
}
