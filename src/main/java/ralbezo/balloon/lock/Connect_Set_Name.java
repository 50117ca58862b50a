/*
 * Runs a settings screen where the user sets a name label's text, size, color and font and turns
 * it on or off, storing each choice in the default SharedPreferences under CONNECT_* keys.
 * onCreate first configures AdConfig with this activity as its listener and, when
 * RalbeZo_const.isActive_adMob is set, picks a banner through AdMobAdLoading or AirpushAdLoading
 * from the stored ad flags. It then wires one click listener per settings row, and each opens a
 * dialog or picker whose OK or selection commits a single preference. The no-ad, error and
 * integration-error callbacks fall back to an AdMob banner, and onDestroy destroys the banners
 * before clearing the app's cache directory.
 */
package ralbezo.balloon.lock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eqny.ochl240962.AdConfig;
import com.eqny.ochl240962.AdListener;
import com.eqny.ochl240962.Main;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Connect_Set_Name extends Activity implements AdListener
{
	/**
	 * Rows that act as buttons; each gets its click listener in onCreate, so none of them may be
	 * used before onCreate has looked them up.
	 */
	RelativeLayout rel_set_name, rel_set_name_color, rel_font_size,

	rel_set_name_font, rel_Enable;

	/**
	 * Same default preferences file as ad_pref; every settings write below goes through it and is
	 * saved with commit.
	 */
	SharedPreferences sharedPrefs;

	/**
	 * Holds the seek bar value between onProgressChanged and the size dialog's OK; it is reset to
	 * the stored size each time that dialog opens.
	 */
	int txt_size = 0;

	/**
	 * Check image whose drawable mirrors CONNECT_CHK_ENABLE_NAME, chek for 1 and unchek otherwise.
	 */
	ImageView Enable;

	TextView txtNavText;

	/**
	 * Built in onCreate before any ad is chosen, so AirpushAdLoading can use it; a call to that
	 * method earlier would hit null.
	 */
	private Main main;
	SharedPreferences ad_pref;

	/**
	 * Read once in onCreate with defaults "AM", "AM", "N" and "IN"; ad_2 and auto_mode pick the
	 * banner below.
	 */
	String ad_1, ad_2,

	auto_mode, ad_type;

	/**
	 * Ids given the title font by the loop in onCreate; each must exist in connect_set_name and be
	 * a TextView, or viewTypeface throws.
	 */
	int[] idss =
	{ R.id.txt_set_name_enable,
			R.id.txt_chk_name_enable,
			R.id.txt_set_name,
			R.id.txt_chk_name,
			R.id.txt_set_name_color,
			R.id.txt_chk_name_color,
			R.id.txt_set_name_font,
			R.id.txt_chk_name_font,
			R.id.txt_set_name_font_size,
			R.id.txt_chk_name_font_size,
			R.id.txt_navigation };

	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		
		 // AdConfig is set up before the layout and before Main is built; passing this as listener
		 // routes the ad callbacks at the end of the class here.
		 AdConfig.setAppId(RalbeZo_const.APP_ID);    
		 AdConfig.setApiKey(RalbeZo_const.API_KEY); 
		 AdConfig.setAdListener(this);
		 AdConfig.setCachingEnabled(true); 
		 AdConfig.setPlacementId(0);

			AdConfig.setTestMode(false);
		 
		
		// Must come before any findViewById, including the adView container that AdMobAdLoading
		// fills.
		setContentView(R.layout.connect_set_name);
		
		main=new Main(Connect_Set_Name.this);

		ad_pref = PreferenceManager.getDefaultSharedPreferences(this);
		ad_1 = ad_pref.getString("AD_1", "AM");
		ad_2 = ad_pref.getString("AD_2", "AM");
		
		auto_mode = ad_pref.getString("AUTO_MODE", "N");
		ad_type = ad_pref.getString("AD_TYPE", "IN");
		
		// With isActive_adMob false no banner is requested at all.
		if(RalbeZo_const.isActive_adMob)
		{
			
			
		// Manual mode: AD_2 equal to "AM" in any letter case gives an AdMob banner; any other
		// stored value goes to AirpushAdLoading.
		if (auto_mode.equalsIgnoreCase("N"))
		{// Not Auto Mode
			if (ad_2.equalsIgnoreCase("AM"))
			{
				

				AdMobAdLoading();
				
			}
			else
			{
				
				AirpushAdLoading();
				
			}
		}
		else
		{// Auto Mode
			
			// Auto mode keys off the stored launch count, which is only read here. Counts 2 to 13
			// inclusive get AdMob; 0, 1 and anything from 14 up go to AirpushAdLoading, so 13
			// gives AdMob and 14 does not.
			int app_launch_count= ad_pref.getInt("APP_LAUNCH_COUNT", 0);

			if(app_launch_count>1 && app_launch_count <=13)
			{
				//AdMob Ad
				
				AdMobAdLoading();

			}
			else
			{

				// Airpush Ad
				
				
				AirpushAdLoading();
				
		}

	}
		
		}
		
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Set Fonts For All
		for (int i = 0; i < idss.length; i++)
		{
			viewTypeface(idss[i]);
		}

		rel_set_name = (RelativeLayout) findViewById(R.id.rel_set_name);

		rel_set_name_color = (RelativeLayout) findViewById(R.id.rel_set_name_color);

		txtNavText = (TextView) findViewById(R.id.txtNavText);

		// Text dialog; a new Dialog is built on every click, so no state carries over from an
		// earlier open.
		rel_set_name.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// The transparent window background lets the shape drawn by the dialog layout show
				// instead of the default frame.
				final Dialog dilog = new Dialog(Connect_Set_Name.this,
						R.style.FullHeightDialog);
				dilog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dilog.setContentView(R.layout.connect_dialog_text);
				TextView Title = (TextView) dilog
						.findViewById(R.id.txt_name_title);

				Typeface face = Typeface.createFromAsset(getAssets(),
						"Kingthings Clarity1.1.ttf");
				Title.setTypeface(face);

				final EditText editName = (EditText) dilog
						.findViewById(R.id.txt_edit_name);

				ImageView btnOk = (ImageView) dilog
						.findViewById(R.id.btn_txt_ok);
				btnOk.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{

						SharedPreferences.Editor editor = sharedPrefs.edit();
						// Stores the text exactly as typed, an empty string included; Cancel
						// leaves the previous value untouched.
						editor.putString("CONNECT_SET_NAME",
								editName.getText().toString());
						editor.commit();

						dilog.cancel();
					}
				});
				ImageView btnCancel = (ImageView) dilog
						.findViewById(R.id.btn_txt_cancel);
				btnCancel.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{

						dilog.cancel();
					}
				});

				dilog.show();
			}
		});

		// /Set Name FontSize
		rel_font_size = (RelativeLayout) findViewById(R.id.rel_set_name_font_size);
		rel_font_size.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final Dialog dilog = new Dialog(Connect_Set_Name.this,
						R.style.FullHeightDialog);
				dilog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dilog.setContentView(R.layout.connect_dialog_text_size);
				TextView Title = (TextView) dilog
						.findViewById(R.id.txt_title_dialog_name);

				Typeface face = Typeface.createFromAsset(getAssets(),
						"Kingthings Clarity1.1.ttf");
				Title.setTypeface(face);

				final TextView txtNameSize = (TextView) dilog
						.findViewById(R.id.txt_name_size);
				SeekBar seek_name_size = (SeekBar) dilog
						.findViewById(R.id.seek_name_size);

				// Falls back to 35 when nothing is stored; the float is cut to an int for the
				// label and the bar, so a stored 35.0 shows as 35.
				final float size = sharedPrefs.getFloat(
						"CONNECT_SET_NAME_SIZE", 35);
				txtNameSize.setText("Text Size :: " + (int) size);
				seek_name_size.setProgress((int) size);
				// Start from the stored size so OK without moving the bar keeps it
				txt_size = (int) size;
				seek_name_size
						.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
						{

							@Override
							public void onStopTrackingTouch(SeekBar seekBar)
							{
							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar)
							{
							}

							@Override
							public void onProgressChanged(SeekBar seekBar,
									int progress, boolean fromUser)
							{

								// ///Text_Size
								txt_size = progress;
								// The label follows the bar live, but nothing is saved until OK.
								txtNameSize.setText("Text Size :: " + txt_size);
							}
						});

				ImageView btnOk = (ImageView) dilog
						.findViewById(R.id.btn_txt_size_ok);
				btnOk.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						// The int in txt_size is widened to float, matching the getFloat read
						// above.
						editor.putFloat("CONNECT_SET_NAME_SIZE", txt_size);
						editor.commit();
						dilog.cancel();
					}
				});
				// Cancel drops the bar movement; the preference keeps its old size.
				ImageView btnCancel = (ImageView) dilog
						.findViewById(R.id.btn_txt_size_cancel);
				btnCancel.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dilog.cancel();
					}
				});

				dilog.show();
			}
		});

		// //ENable Setting
		Enable = (ImageView) findViewById(R.id.Enable_on_off);

		rel_Enable = (RelativeLayout) findViewById(R.id.rel_set_name_enable);

		// A missing key counts as 1, so the name shows as enabled until the user turns it off.
		if (sharedPrefs.getInt("CONNECT_CHK_ENABLE_NAME", 1) == 1)
		{
			Enable.setBackgroundResource(R.drawable.chek);
		}
		else
		{
			Enable.setBackgroundResource(R.drawable.unchek);
		}

		rel_Enable.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View view)
			{

				SharedPreferences.Editor editor = sharedPrefs.edit();

				// Toggles from the stored value rather than from the image: 1 becomes 0, and any
				// other value, not only 0, becomes 1.
				if (sharedPrefs.getInt("CONNECT_CHK_ENABLE_NAME", 1) == 1)
				{
					editor.putInt("CONNECT_CHK_ENABLE_NAME", 0);
					Enable.setBackgroundResource(R.drawable.unchek);
				}
				else
				{
					editor.putInt("CONNECT_CHK_ENABLE_NAME", 1);
					Enable.setBackgroundResource(R.drawable.chek);
				}

				editor.commit();

			}
		});

		// ///Color
		rel_set_name_color.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// Opens the color picker; the color is saved only from its OK callback.
				colorpicker();
			}
		});

		// ////Set Name Font
		rel_set_name_font = (RelativeLayout) findViewById(R.id.rel_set_name_font);
		rel_set_name_font.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Font dialog: each of the eleven previews is drawn in its own asset font, and
				// tapping one stores that asset's file name.
				final Dialog dilog = new Dialog(Connect_Set_Name.this,
						R.style.FullHeightDialog);
				dilog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dilog.setContentView(R.layout.connect_dialog_font);
				TextView Title = (TextView) dilog
						.findViewById(R.id.txt_nav_text);
				Typeface face = Typeface.createFromAsset(getAssets(),
						"Kingthings Clarity1.1.ttf");
				Title.setTypeface(face);

				// The stored CONNECT_SET_NAME_FONT value is this exact asset path, so its case and
				// extension must match the file used for the preview, for example "f1.TTF" against
				// "f5.otf".
				TextView text1 = (TextView) dilog.findViewById(R.id.font1);
				Typeface type1 = Typeface.createFromAsset(getAssets(),
						"f1.TTF");
				text1.setTypeface(type1);

				TextView text2 = (TextView) dilog.findViewById(R.id.font2);
				Typeface type2 = Typeface.createFromAsset(getAssets(),
						"f2.TTF");
				text2.setTypeface(type2);

				TextView text3 = (TextView) dilog.findViewById(R.id.font3);
				Typeface type3 = Typeface.createFromAsset(getAssets(),
						"f3.TTF");
				text3.setTypeface(type3);

				TextView text4 = (TextView) dilog.findViewById(R.id.font4);
				Typeface type4 = Typeface.createFromAsset(getAssets(),
						"f4.TTF");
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
				Typeface type9 = Typeface.createFromAsset(getAssets(),
						"f9.TTF");
				text9.setTypeface(type9);

				TextView text10 = (TextView) dilog.findViewById(R.id.font10);
				Typeface type10 = Typeface.createFromAsset(getAssets(),
						"f10.otf");
				text10.setTypeface(type10);

				TextView text11 = (TextView) dilog.findViewById(R.id.font11);
				Typeface type11 = Typeface.createFromAsset(getAssets(),
						"f11.otf");
				text11.setTypeface(type11);

				text1.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Each font tap saves and closes at once, so one tap per open decides the
						// font.
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f1.TTF");
						editor.commit();
						dilog.cancel();
					}
				});

				text2.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f2.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text3.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f3.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text4.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f4.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text5.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f5.otf");
						editor.commit();
						dilog.cancel();
					}
				});
				text6.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f6.ttf");
						editor.commit();
						dilog.cancel();
					}
				});
				text7.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f7.otf");
						editor.commit();
						dilog.cancel();
					}
				});
				text8.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f8.ttf");
						editor.commit();
						dilog.cancel();
					}
				});
				text9.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f9.TTF");
						editor.commit();
						dilog.cancel();
					}
				});
				text10.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f10.otf");
						editor.commit();
						dilog.cancel();
					}
				});
				text11.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putString("CONNECT_SET_NAME_FONT", "f11.otf");
						editor.commit();
						dilog.cancel();
					}
				});

				// Closes without writing, leaving the stored font as it was.
				ImageView btnCancel = (ImageView) dilog
						.findViewById(R.id.imgCancel);
				btnCancel.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dilog.cancel();
					}
				});

				dilog.show();

			}
		});

	}

	/**
	 * Opens the picker at Color.BLUE rather than at the stored color; onOk saves the packed ARGB
	 * int the picker returns, and onCancel writes nothing.
	 */
	public void colorpicker()
	{
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, android.graphics.Color.BLUE,
				new AmbilWarnaDialog.OnAmbilWarnaListener()
				{
					@Override
					public void onOk(AmbilWarnaDialog dialog, int color)
					{
						SharedPreferences.Editor editor = sharedPrefs.edit();
						editor.putInt("CONNECT_SET_NAME_COLOR", color);
						editor.commit();

					}

					@Override
					public void onCancel(AmbilWarnaDialog dialog)
					{
					}
				});

		dialog.show();
	}

	/**
	 * Loads the title font asset anew on every call; an id missing from the layout makes
	 * findViewById return null and setTypeface throw.
	 */
	public void viewTypeface(int id)
	{
		TextView view = (TextView) findViewById(id);
		Typeface face = Typeface.createFromAsset(getAssets(),
				"Kingthings Clarity1.1.ttf");
		view.setTypeface(face);
	}

	/**
	 * True when the screenLayout size bits equal SCREENLAYOUT_SIZE_XLARGE or SCREENLAYOUT_SIZE_LARGE,
	 * and false for every other size class.
	 */
	public boolean isTablet(Context context)
	{
		// Both flags read the size class of the context passed in, not necessarily this
		// activity's; masking with SCREENLAYOUT_SIZE_MASK drops the other layout bits before
		// comparing.
		boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
		return (xlarge || large);
	}
	
	/**
	 * Each call appends another smart-size AdView to the adView container, so repeated fallbacks
	 * stack banners, and onDestroy destroys every one. Any exception is swallowed, leaving the
	 * screen without that banner.
	 */
	public void AdMobAdLoading() {

		try {

			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(RalbeZo_const.BANNER_AD_PUB_ID);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

		} catch (Exception e) {
		}
	}
	
	// =======================================================================================================
	// To trim cache memory
	// =======================================================================================================
	@Override
	public void onDestroy() {
		// Each banner that AdMobAdLoading added to the adView layout is released.
		RelativeLayout banners = (RelativeLayout) findViewById(R.id.adView);
		// Runs before super.onDestroy, while the view tree can still be reached; every child of
		// the container is cast to AdView.
		for (int i = 0; i < banners.getChildCount(); i++) {
			((AdView) banners.getChildAt(i)).destroy();
		}
		super.onDestroy();

		try {
			// Clears the cache only after the activity is torn down; failures are printed and do
			// not stop destruction.
			trimCache(Connect_Set_Name.this);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	

	@Override
	public void onBackPressed() {
		

		// CLEAR_TOP brings back an existing Connect_Main_Setting on the task, dropping any
		// activities above it, and super then finishes this screen.
		Intent in = new Intent(Connect_Set_Name.this,
				Connect_Main_Setting.class);
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(in);

		super.onBackPressed();
	}
	
	public void AirpushAdLoading() {
		
		// Hands the banner work to Main with this activity as the host.
		main.start360BannerAd(Connect_Set_Name.this);
		
		
	}
	
	// =======================================================================================================
	// Internet Connection Status
	// =======================================================================================================
	public boolean isOnline() {
		// getActiveNetworkInfo is null with no active network, which gives false; a network still
		// connecting already counts as online.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}
	
	// =======================================================================================================
	// To trim cache memory
	// =======================================================================================================
	public static void trimCache(Context context) {
		// Removes the whole cache directory tree; every exception is ignored, so the caller never
		// sees a failure.
		try {
			File dir = context.getCacheDir();
			if (dir != null && dir.isDirectory()) {
				deleteDir(dir);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes depth-first: for a directory it removes each child first and returns false at the
	 * first child that fails, leaving the rest in place. A plain file skips the loop and is
	 * deleted directly. The directory passed in is removed as well, and dir must be non-null, as
	 * trimCache ensures.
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

		// The directory is now empty so delete it
		return dir.delete();
	}
	
	/**
	 * Click, close, cache, loading, loaded, showing and expand events need no action here; only
	 * the failure callbacks react.
	 */
	@Override
	public void onAdClickedListener() {
		
		
	}
	
	@Override
	public void onAdClosed() {
		
	}
	
	@Override
	public void onAdCached(AdConfig.AdType adType) {
		
	}
	
	/**
	 * When the other network has no ad, an AdMob banner is loaded instead.
	 */
	@Override
	public void noAdListener() {

		
		AdMobAdLoading();

	}
	
	@Override
	public void onCloseListener() {
		
	}
	
	@Override
	public void onAdLoadingListener() {
		
	}
	
	@Override
	public void onAdLoadedListener() {
		
	}
	
	@Override
	public void onAdShowing() {
		
	}
	
	@Override
	public void onAdExpandedListner() {
		
	}
	
	@Override
	public void onAdError(String error) {

		
		// An ad error also falls back to AdMob, adding one banner for each error reported.
		AdMobAdLoading();

	}
	
	@Override
	public void onIntegrationError(String error) {
		
		// An integration error gets the same AdMob fallback as a failed ad.
		AdMobAdLoading();
	}

}
