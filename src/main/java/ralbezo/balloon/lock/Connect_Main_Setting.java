package ralbezo.balloon.lock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The app's start: turns the lock screen on and off, opens the settings screens and shows the
 * chosen balloon and slider.
 */
public class Connect_Main_Setting extends Activity {
	ImageView Enable, img_Balloon, img_slider;
	RelativeLayout rel_lock_screen;
	SharedPreferences sharedPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.connect_setting);
		// The service registers the receiver that starts the lock screen when the screen goes off.
		startService(new Intent(this, Connect_LockScreen_Service.class));
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		Enable = (ImageView) findViewById(R.id.Enable_on_off);
		rel_lock_screen = (RelativeLayout) findViewById(R.id.rel_lock_screen);
		// A missing key counts as 0, as Connect_Set_LockScreen_Receiver reads it.
		if (sharedPrefs.getInt("CONNECT_CHK_ENABLE", 0) == 1) {
			Enable.setBackgroundResource(R.drawable.chek);
		} else {
			Enable.setBackgroundResource(R.drawable.unchek);
		}

		rel_lock_screen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				if (sharedPrefs.getInt("CONNECT_CHK_ENABLE", 0) == 1) {
					editor.putInt("CONNECT_CHK_ENABLE", 0);
					Enable.setBackgroundResource(R.drawable.unchek);
				} else {
					editor.putInt("CONNECT_CHK_ENABLE", 1);
					Enable.setBackgroundResource(R.drawable.chek);
				}
				editor.commit();
			}
		});

		openOnClick(R.id.rel_Select_Balloon, Connect_Balloon_Activity.class);
		openOnClick(R.id.rel_set_slider, Connect_Select_Slider.class);
		openOnClick(R.id.rel_set_date, Connect_Set_Date_Time.class);
		openOnClick(R.id.txt_select_name, Connect_Set_Name.class);
		openOnClick(R.id.img_set_name, Connect_Set_Name.class);

		img_Balloon = (ImageView) findViewById(R.id.img_Balloon);
		img_slider = (ImageView) findViewById(R.id.img_slider);
	}

	/**
	 * The pickers close back to this screen, so the previews are read each time it comes to the
	 * front: no balloon until one is chosen, and the first slider, which the lock screen uses
	 * until one is chosen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		img_Balloon.setImageResource(sharedPrefs.getInt("CONNECT_CHK_SAMPLE", 0));
		img_slider.setImageResource(sharedPrefs.getInt("CONNECT_CHK_DISPLAY_SLIDER",
				R.drawable.slider_1));
	}

	public void openOnClick(int id, final Class<? extends Activity> screen) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Connect_Main_Setting.this, screen));
			}
		});
	}
}
