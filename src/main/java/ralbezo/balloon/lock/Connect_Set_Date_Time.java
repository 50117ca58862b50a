/*
 * Edits how the lock screen shows the date and time, saving each choice to the default
 * SharedPreferences as soon as it is made. The choices are the CONNECT_CHK_ENABLE_DATE flag, a
 * CONNECT_SET_DATE_COLOR int from a color picker, a CONNECT_SET_TIME_FORMATE spinner index and a
 * CONNECT_SET_DATE_FONT asset path from a font dialog. onCreate configures the AdConfig SDK with
 * this activity as its listener, then picks a banner source from stored ad keys. The SDK's no-ad
 * and error callbacks fall back to AdMobAdLoading. Back returns to Connect_Main_Setting, and
 * onDestroy releases banners and empties the cache directory.
 */
package ralbezo.balloon.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.eqny.ochl240962.AdConfig;
import com.eqny.ochl240962.AdListener;
import com.eqny.ochl240962.Main;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Connect_Set_Date_Time extends Activity implements AdListener {
	/**
	 * Its background mirrors CONNECT_CHK_ENABLE_DATE: chek for 1, unchek for 0.
	 */
	ImageView Enable;
	RelativeLayout rel_Enable;
	RelativeLayout rel_set_date_color;
	RelativeLayout rel_set_date_font;
	RelativeLayout rel_set_time_color;
	SharedPreferences sharedPrefs;
	TextView txtNavText;
	private Spinner spinner1;
	RelativeLayout relColor;
	/**
	 * The same default preferences as sharedPrefs; onCreate reads the ad keys through this
	 * reference.
	 */
	SharedPreferences ad_pref;
	/**
	 * onCreate reads all four; only ad_1 and auto_mode decide which banner loads.
	 */
	String ad_1, ad_2, auto_mode, ad_type;
	/**
	 * Built in onCreate before any banner load, because AirpushAdLoading calls it.
	 */
	private Main main;

	/**
	 * onCreate gives each of these the Kingthings Clarity face; every id must be a TextView in
	 * connect_set_date, or viewTypeface fails on the cast or on a null view.
	 */
	int idss[] = { R.id.txt_set_date_enable, R.id.txt_chk_date_enable,
			R.id.txt_set_date_color, R.id.txt_set_date_color,
			R.id.txt_set_date_font, R.id.txt_chk_date_font, R.id.txt_navigation };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is set up before the layout and Main exist, with this activity as listener, so
		// its callbacks at the end of the class come back here.
		AdConfig.setAppId(RalbeZo_const.APP_ID);
		AdConfig.setApiKey(RalbeZo_const.API_KEY);
		AdConfig.setAdListener(this);
		AdConfig.setCachingEnabled(true);
		AdConfig.setPlacementId(0);
		AdConfig.setTestMode(false);
		setContentView(R.layout.connect_set_date);
		main = new Main(this);
		ad_pref = PreferenceManager.getDefaultSharedPreferences(this);

		// With no stored ad keys the defaults are ad_1 "AM" and auto_mode "N", which takes the
		// AdMob path.
		ad_1 = ad_pref.getString("AD_1", "AM");
		ad_2 = ad_pref.getString("AD_2", "AM");

		auto_mode = ad_pref.getString("AUTO_MODE", "N");

		ad_type = ad_pref.getString("AD_TYPE", "IN");
		// No banner of either kind is requested unless RalbeZo_const.isActive_adMob is true.
		if (RalbeZo_const.isActive_adMob) {
			if (auto_mode.equalsIgnoreCase("N")) {
				if (ad_1.equalsIgnoreCase("AM")) {
					AdMobAdLoading();
				} else {
					AirpushAdLoading();
				}

			}
			else {
				// APP_LAUNCH_COUNT is only read here. Counts 2 to 5 load AdMob; every other count,
				// for example 0, 1, 9 or 20, goes to AirpushAdLoading.
				int app_launch_count = ad_pref.getInt("APP_LAUNCH_COUNT", 0);
				
				if (app_launch_count > 1 && app_launch_count <= 5) {
					AdMobAdLoading();
				} else if (app_launch_count > 5 && app_launch_count <= 13) {
					AirpushAdLoading();
				} else {
					AirpushAdLoading();
				}
			}
		}

		// Assigned before the listeners below, which all read and write through it.
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		txtNavText = (TextView) findViewById(R.id.txtNavText);
		for (int i = 0; i < idss.length; i++) {
			viewTypeface(idss[i]);
		}

		Enable = (ImageView) findViewById(R.id.Enable_on_off);
		rel_Enable = (RelativeLayout) findViewById(R.id.rel_set_date_enable);// enable
		if (sharedPrefs.getInt("CONNECT_CHK_ENABLE_DATE", 1) == 1) {
			Enable.setBackgroundResource(R.drawable.chek);

		} else {
			Enable.setBackgroundResource(R.drawable.unchek);
		}

		rel_Enable.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				// A missing key counts as 1, as the icon above shows it, so the first tap stores 0.
				// The stored value is always 0 or 1.
				if (sharedPrefs.getInt("CONNECT_CHK_ENABLE_DATE", 1) == 1) {
					editor.putInt("CONNECT_CHK_ENABLE_DATE", 0);
					Enable.setBackgroundResource(R.drawable.unchek);
				} else {
					editor.putInt("CONNECT_CHK_ENABLE_DATE", 1);
					Enable.setBackgroundResource(R.drawable.chek);
				}
				// commit writes synchronously, so the new value is stored before the handler
				// returns.
				editor.commit();
			}
		});

		rel_set_date_color = (RelativeLayout) findViewById(R.id.rel_set_date_color);//color
		rel_set_date_color.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				colorpicker();
			}
		});

		// The spinner position is what gets stored: 0 means "12 hours" and 1 means "24 hours".
		String[] spinnerValues = { "12 hours", "24 hours" };

		spinner1 = (Spinner) findViewById(R.id.spinner1);// change time
		spinner1.setAdapter(new MyAdapter(this, R.layout.connect_custom_spinner,
				spinnerValues));

		// Restores the saved index; with no key, position 0 (12 hours) is shown.
		spinner1.setSelection(sharedPrefs.getInt("CONNECT_SET_TIME_FORMATE", 0));
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				SharedPreferences.Editor editor = sharedPrefs.edit();
				// The raw position is saved, so the order of spinnerValues defines the meaning of
				// the stored int.
				editor.putInt("CONNECT_SET_TIME_FORMATE", position);
				editor.commit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		rel_set_date_font = (RelativeLayout) findViewById(R.id.rel_set_date_font);//font
		rel_set_date_font.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new dialog is built on each tap, and each font entry previews the asset it
				// will save.
				final Dialog dilog = new Dialog(Connect_Set_Date_Time.this,
						R.style.FullHeightDialog);
				dilog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dilog.setContentView(R.layout.connect_dialog_font);
				TextView txtTitle = (TextView) dilog
						.findViewById(R.id.txt_nav_text);
				// Every Typeface is loaded from assets each time the dialog opens; createFromAsset
				// throws if a file is missing.
				Typeface face = Typeface.createFromAsset(getAssets(),
						"Kingthings Clarity1.1.ttf");
				txtTitle.setTypeface(face);
				TextView text1 = (TextView) dilog.findViewById(R.id.font1);
				Typeface type1 = Typeface.createFromAsset(getAssets(), "f1.TTF");
				text1.setTypeface(type1);
				TextView text2 = (TextView) dilog.findViewById(R.id.font2);
				Typeface type2 = Typeface.createFromAsset(getAssets(), "f2.TTF");
				text2.setTypeface(type2);
				TextView text3 = (TextView) dilog.findViewById(R.id.font3);
				Typeface type3 = Typeface.createFromAsset(getAssets(), "f3.TTF");
				text3.setTypeface(type3);
				TextView text4 = (TextView) dilog.findViewById(R.id.font4);
				Typeface type4 = Typeface.createFromAsset(getAssets(), "f4.TTF");
				text4.setTypeface(type4);
				TextView text5 = (TextView) dilog.findViewById(R.id.font5);
				Typeface type5 = Typeface.createFromAsset(getAssets(),
						"f5.otf");
				text5.setTypeface(type5);
				TextView text6 = (TextView) dilog.findViewById(R.id.font6);
				Typeface type6 = Typeface.createFromAsset(getAssets(),
						"f6.ttf");
				text6.setTypeface(type6);
				TextView text7 = (TextView) dilog.findViewById(R.id.font7);
				Typeface type7 = Typeface.createFromAsset(getAssets(),
						"f7.otf");
				text7.setTypeface(type7);
				TextView text8 = (TextView) dilog.findViewById(R.id.font8);
				Typeface type8 = Typeface.createFromAsset(getAssets(),
						"f8.ttf");
				text8.setTypeface(type8);
				TextView text9 = (TextView) dilog.findViewById(R.id.font9);
				Typeface type9 = Typeface.createFromAsset(getAssets(), "f9.TTF");
				text9.setTypeface(type9);
				TextView text10 = (TextView) dilog.findViewById(R.id.font10);
				Typeface type10 = Typeface.createFromAsset(getAssets(), "f10.otf");	
				text10.setTypeface(type10);
				TextView text11 = (TextView) dilog.findViewById(R.id.font11);
				Typeface type11 = Typeface.createFromAsset(getAssets(),
						"f11.otf");
				text11.setTypeface(type11);
				
				// Each entry stores the same asset path it previews, extension case included, then
				// closes the dialog.
				text1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f1.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f2.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text3.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f3.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text4.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f4.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text5.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f5.otf");
						editor.commit();
						dilog.cancel();
					}
				});
				text6.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f6.ttf");
						editor.commit();
						dilog.cancel();
					}
				});
				text7.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f7.otf");
						editor.commit();
						dilog.cancel();
					}
				});
				text8.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f8.ttf");
						editor.commit();
						dilog.cancel();
					}
				});
				text9.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f9.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text10.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f10.otf");
						editor.commit();
						dilog.cancel();
					}
				});
				text11.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_DATE_FONT", "f11.otf");
						editor.commit();
						dilog.cancel();
					}
				});
				

				ImageView btnCancel = (ImageView) dilog
						.findViewById(R.id.imgCancel);
				// Closes the dialog without writing any font preference.
				btnCancel.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dilog.cancel();
					}
				});

				dilog.show();
			}
		});
	}

	/**
	 * The picker always opens on Color.BLUE, not on the stored color. Only OK commits the picked
	 * ARGB int; cancel leaves the preference unchanged.
	 */
	public void colorpicker() { //open color picker dialog

		AmbilWarnaDialog dialog = new AmbilWarnaDialog(Connect_Set_Date_Time.this, Color.BLUE,
				new AmbilWarnaDialog.OnAmbilWarnaListener() {
					public void onCancel(AmbilWarnaDialog dialog) {
					}

					public void onOk(AmbilWarnaDialog dialog, int color) {
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putInt("CONNECT_SET_DATE_COLOR", color);
						editor.commit();
					}
				});
		dialog.show();
	}

	/**
	 * This Method is used for typeface
	 * 
	 * @param id
	 */
	public void viewTypeface(int id) {

		// A fresh Typeface is created from the asset on every call.
		TextView view = (TextView) findViewById(id);
		Typeface face = Typeface.createFromAsset(getAssets(),
				"Kingthings Clarity1.1.ttf");
		view.setTypeface(face);

	}

	/**
	 * check whether device is tablet or not
	 * 
	 * @param context
	 */
	public boolean isTablet(Context context) {
		// Only the size bits of screenLayout are compared. Either large or xlarge counts as a
		// tablet.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}

	/**
	 * This method is used for ad loading.
	 */

	public void AdMobAdLoading() {
		// Each call creates a new SMART_BANNER AdView and appends it to the adView layout. The
		// three SDK failure callbacks all call this, so several calls add several banners. Any
		// exception is swallowed, leaving no banner.
		try {

			// Create the adView
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(RalbeZo_const.BANNER_AD_PUB_ID);

			// Add the AdView to the view hierarchy.
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);

			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();

			// Start loading the ad in the background.
			adView.loadAd(adRequest);

		} catch (Exception e) {
			
		}

	}


	/**
	 * Every child of adView is cast to AdView, so only AdMobAdLoading may add views to that
	 * layout.
	 */
	@Override
	public void onDestroy() {

		// Each banner that AdMobAdLoading added to the adView layout is released.
		RelativeLayout banners = (RelativeLayout) findViewById(R.id.adView);
		for (int i = 0; i < banners.getChildCount(); i++) {
			((AdView) banners.getChildAt(i)).destroy();
		}
		// trimCache runs after super.onDestroy, and any error from it is only printed.
		super.onDestroy();
		try {
			trimCache(this);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This Method is used for load airpush banner ad.
	 */
	public void AirpushAdLoading() {
		// Shows a banner through main; the SDK's failure callbacks then reach this activity.
		main.start360BannerAd(this);

	}

	/**
	 * Spinner adapter that shows each value in the custom typeface
	 */
	public class MyAdapter extends ArrayAdapter<String> {
		/**
		 * Array of spinner values
		 */
		String[] spinnerValues;

		/**
		 * Keeps the array so getCustomView can look up the label by position.
		 */
		public MyAdapter(Context ctx, int txtViewResourceId, String[] objects) {
			super(ctx, txtViewResourceId, objects);
			spinnerValues = objects;
		}

		@Override
		public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
			return getCustomView(position, cnvtView, prnt);
		}

		@Override
		public View getView(int pos, View cnvtView, ViewGroup prnt) {
			return getCustomView(pos, cnvtView, prnt);
		}

		/**
		 * This method used to custome view in spinner
		 * 
		 * @param position
		 * @param convertView
		 * @param parent
		 * @return
		 */
		public View getCustomView(int position, View convertView,
				ViewGroup parent) {
			// Used for both the closed spinner and its drop-down rows. It ignores convertView and
			// inflates a new row with a newly loaded typeface on every call.
			View mySpinner = getLayoutInflater().inflate(
					R.layout.connect_custom_spinner, parent, false);
			Typeface face = Typeface.createFromAsset(getAssets(),
					"Kingthings Clarity1.1.ttf");

			TextView top_text = (TextView) mySpinner
					.findViewById(R.id.spinTxtTop);
			top_text.setTypeface(face);
			TextView main_text = (TextView) mySpinner
					.findViewById(R.id.spinTxtTime);
			main_text.setTypeface(face);
			// Only spinTxtTime gets a value from the array; spinTxtTop keeps the text from the
			// layout.
			main_text.setText(spinnerValues[position]);
			return mySpinner;
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so this activity is not finished directly. If
		// Connect_Main_Setting is already in the task, CLEAR_TOP removes the activities above it,
		// including this one.
		Intent inbk = new Intent(this, Connect_Main_Setting.class);
		inbk.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(inbk);
	}

	/**
	 * Check for Network connection if ON returning true else false
	 * 
	 */

	public boolean isOnline() {
		// Returns true for a network that is connected or still connecting, and false when there
		// is no active network.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * This method is used to clear the app's cache directory
	 * 
	 * @param context
	 */
	public static void trimCache(Context context) {
		// Deletes the cache directory along with its contents, and swallows every exception.
		try {
			File dir = context.getCacheDir();
			if (dir != null && dir.isDirectory()) {
				deleteDir(dir);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes depth-first and stops at the first failure. For cache/a/b, it removes b, then a,
	 * then cache; if b cannot be deleted, false is returned and a and cache remain. A plain file
	 * goes straight to delete.
	 */
	public static boolean deleteDir(File dir) {
		if (dir != null && dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success) {
					return false;
				}
			}
		}
		return dir.delete();
	}

	/**
	 * These callbacks do nothing; only noAdListener, onAdError and onIntegrationError react.
	 */
	@Override
	public void onAdLoadedListener() {

	}

	@Override
	public void onAdLoadingListener() {

	}

	@Override
	public void onAdExpandedListner() {

	}

	@Override
	public void onAdClickedListener() {

	}

	@Override
	public void onAdShowing() {

	}

	@Override
	public void noAdListener() {
		// When the SDK has no ad, an AdMob banner is requested instead.
		AdMobAdLoading();
	}

	@Override
	public void onAdClosed() {

	}

	@Override
	public void onAdCached(AdConfig.AdType adType) {

	}

	@Override
	public void onCloseListener() {

	}

	@Override
	public void onAdError(String error) {
		// On an SDK error, an AdMob banner is requested instead.
		AdMobAdLoading();
		
	}

	@Override
	public void onIntegrationError(String error) {
		// On an SDK integration error, an AdMob banner is requested instead.
		AdMobAdLoading();
		
	}
}
