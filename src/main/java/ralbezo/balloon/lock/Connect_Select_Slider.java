/*
 * Lets the user pick one of four slider styles and shows ads while the screen is open. onCreate
 * configures the AdConfig ad SDK, then uses stored preferences to choose between the Google Mobile
 * Ads path (AdMobAdLoading) and the AdConfig/Main path (AirpushAdLoading). It then ticks the
 * slider saved under CONNECT_CHK_Slide. Tapping a slider writes five preference keys and closes
 * the screen. The AdConfig error callbacks fall back to AdMobAdLoading, and onDestroy destroys the
 * banners and empties the app cache directory.
 */
package ralbezo.balloon.lock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eqny.ochl240962.AdConfig;
import com.eqny.ochl240962.AdListener;
import com.eqny.ochl240962.Main;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.List;

public class Connect_Select_Slider extends Activity implements AdListener{

	
	
	private InterstitialAd interstitial;
	
	private Main main;
	
	/**
	 * Returns true when at least one activity answers an implicit intent with this action,
	 * counting only activities that accept the default category.
	 */
	public static boolean isIntentAvailable(Context context, String action) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(action);
        List<ResolveInfo> list =
                packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
	
	/**
	 * Default shared preferences, the same file as ad_pref; holds the slider choice read here and
	 * written by the click handlers.
	 */
	SharedPreferences sharedPrefs;
	
	ImageView slider1,slider2,slider3,slider4,slider5,slider6,slider7,slider8,slider9;
	
	TextView txtNavText;
	
	SharedPreferences ad_pref;
	/**
	 * Ad settings from preferences; each is compared with equalsIgnoreCase, and when a key is
	 * absent the defaults "AM", "AM", "IN" and "N" are used.
	 */
	String ad_1,ad_2,ad_type,auto_mode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The AdConfig settings, including this activity as its listener, are applied before Main
		// is created.
		AdConfig.setAppId(RalbeZo_const.APP_ID);
	    AdConfig.setApiKey(RalbeZo_const.API_KEY);
	    AdConfig.setAdListener(this);
	    AdConfig.setCachingEnabled(true);
	    AdConfig.setPlacementId(0);
	    AdConfig.setTestMode(false);
	    // Must come before AdMobAdLoading, which looks up the adView container in this layout;
	    // without a layout the lookup finds nothing and the resulting exception is swallowed, so
	    // no banner appears.
	    setContentView(R.layout.connect_select_slider);
	    
	    //	For start Airpush SDK
		main = new Main(this);
		
		ad_pref=PreferenceManager.getDefaultSharedPreferences(this);
		ad_1 = ad_pref.getString("AD_1", "AM");
		ad_2 = ad_pref.getString("AD_2", "AM");
		auto_mode = ad_pref.getString("AUTO_MODE", "N");
		ad_type=ad_pref.getString("AD_TYPE", "IN");
				
		// When isActive_adMob is false, neither ad path runs.
		if(RalbeZo_const.isActive_adMob){
			
			if(auto_mode.equalsIgnoreCase("N")){
				
				// Only "AM" picks Google ads; any other AD_1 value goes to the AdConfig path.
				if(ad_1.equalsIgnoreCase("AM")){
					AdMobAdLoading();
				}else{
					AirpushAdLoading();
				}
				
			}else{
				
				int app_launch_count = ad_pref.getInt("APP_LAUNCH_COUNT", 0);
				// In auto mode, the launch count picks the network: a count of 3 gives Google ads,
				// while 1, 10 or 20 all end up on the AdConfig path.
				if(app_launch_count > 1 && app_launch_count <= 5){
					AdMobAdLoading();
				}else if(app_launch_count > 5 && app_launch_count <= 13){
					AirpushAdLoading();	
				}else{
					AirpushAdLoading();
				}
			}	
			
		}
		
		viewTypeface(R.id.txt_navigation);
		
		sharedPrefs=PreferenceManager.getDefaultSharedPreferences(Connect_Select_Slider.this);
	
		txtNavText=(TextView)findViewById(R.id.txtNavText);
		
		slider1=(ImageView)findViewById(R.id.slider1);
		
		slider2=(ImageView)findViewById(R.id.slider2);
		slider3=(ImageView)findViewById(R.id.slider3);
		slider4=(ImageView)findViewById(R.id.slider4);
		
		// Holds 1 to 4 for the chosen slider; 0 when nothing has been chosen, and 0 or any other
		// value leaves all four unticked.
		int slide=sharedPrefs.getInt("CONNECT_CHK_Slide",0);
		
		if(slide==1)
		{
			slider1.setImageResource(R.drawable.chek);
			slider2.setImageResource(R.drawable.unchek);
			slider3.setImageResource(R.drawable.unchek);
			slider4.setImageResource(R.drawable.unchek);
		}

		else if(slide==2)
		{
			slider1.setImageResource(R.drawable.unchek);
			slider2.setImageResource(R.drawable.chek);
			slider3.setImageResource(R.drawable.unchek);
			slider4.setImageResource(R.drawable.unchek);
		}
		else if(slide==3)
		{
			slider1.setImageResource(R.drawable.unchek);
			slider2.setImageResource(R.drawable.unchek);
			slider3.setImageResource(R.drawable.chek);
			slider4.setImageResource(R.drawable.unchek);
		}
		else if(slide==4)
		{
			slider1.setImageResource(R.drawable.unchek);
			slider2.setImageResource(R.drawable.unchek);
			slider3.setImageResource(R.drawable.unchek);
			slider4.setImageResource(R.drawable.chek);
		}
		
		else
		{
			slider1.setImageResource(R.drawable.unchek);
			slider2.setImageResource(R.drawable.unchek);
			slider3.setImageResource(R.drawable.unchek);
			slider4.setImageResource(R.drawable.unchek);
		}
		
		
		slider1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				slider1.setImageResource(R.drawable.chek);
				slider2.setImageResource(R.drawable.unchek);
				slider3.setImageResource(R.drawable.unchek);
				slider4.setImageResource(R.drawable.unchek);
				
				
				// Stores drawable resource ids, not indices, for the slider, thumb and display
				// images; commit writes synchronously, so the values are saved before finish
				// closes the screen.
				SharedPreferences.Editor edit = sharedPrefs.edit();
		        edit.putInt("CONNECT_CHK_SLIDER" ,R.drawable.slide_1);
		        edit.putInt("CONNECT_CHK_Slide",1);
		        edit.putInt("CONNECT_CHK_THUMB",R.drawable.thumb1);
		        edit.putInt("CONNECT_CHK_DISPLAY_SLIDER",R.drawable.slider_1);
		        // Every handler writes 1 here, whichever slider was tapped.
		        edit.putInt("CONNECT_CHK_DISPLAY_SLIDE",1);
		        edit.commit();
		        Toast.makeText(getApplicationContext(), "Slider set successfully...", Toast.LENGTH_SHORT).show();
		        
		        finish();
			}
		});
		
		
		slider2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				slider1.setImageResource(R.drawable.unchek);
				slider2.setImageResource(R.drawable.chek);
				slider3.setImageResource(R.drawable.unchek);
				slider4.setImageResource(R.drawable.unchek);
				
				SharedPreferences.Editor edit = sharedPrefs.edit();
		        edit.putInt("CONNECT_CHK_SLIDER" ,R.drawable.slide_2);
		        edit.putInt("CONNECT_CHK_Slide",2);
		        edit.putInt("CONNECT_CHK_THUMB",R.drawable.thumb2);
		        edit.putInt("CONNECT_CHK_DISPLAY_SLIDER",R.drawable.slider_2);
		        edit.putInt("CONNECT_CHK_DISPLAY_SLIDE",1);
		        
		        edit.commit();
		        Toast.makeText(getApplicationContext(), "Slider set successfully...", Toast.LENGTH_SHORT).show();
		        finish();
			}
		});
		
		slider3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				slider1.setImageResource(R.drawable.unchek);
				slider2.setImageResource(R.drawable.unchek);
				slider3.setImageResource(R.drawable.chek);
				slider4.setImageResource(R.drawable.unchek);
			
				
				SharedPreferences.Editor edit = sharedPrefs.edit();
		        edit.putInt("CONNECT_CHK_SLIDER" ,R.drawable.slide_3);
		        edit.putInt("CONNECT_CHK_Slide",3);
		        edit.putInt("CONNECT_CHK_THUMB",R.drawable.thumb3);
		        edit.putInt("CONNECT_CHK_DISPLAY_SLIDER",R.drawable.slider_3);
		        edit.putInt("CONNECT_CHK_DISPLAY_SLIDE",1);
		        edit.commit();
		        Toast.makeText(getApplicationContext(), "Slider set successfully...", Toast.LENGTH_SHORT).show();
		        finish();
			}
		});
		
		slider4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				slider1.setImageResource(R.drawable.unchek);
				slider2.setImageResource(R.drawable.unchek);
				slider3.setImageResource(R.drawable.unchek);
				slider4.setImageResource(R.drawable.chek);
			
				SharedPreferences.Editor edit = sharedPrefs.edit();
		        edit.putInt("CONNECT_CHK_SLIDER" ,R.drawable.slide_4);
		        edit.putInt("CONNECT_CHK_Slide",4);
		        edit.putInt("CONNECT_CHK_THUMB",R.drawable.thumb4);
		        edit.putInt("CONNECT_CHK_DISPLAY_SLIDER",R.drawable.slider_4);
		        edit.putInt("CONNECT_CHK_DISPLAY_SLIDE",1);
		        edit.commit();
		        Toast.makeText(getApplicationContext(), "Slider set successfully...", Toast.LENGTH_SHORT).show();
		        finish();
			}
		});
		
		
	}
	
	/**
	 * Loads the font file from assets on each call and applies it to the TextView with the given
	 * id.
	 */
	public void viewTypeface(int id){
		TextView txt = (TextView) findViewById(id);
		Typeface font = Typeface.createFromAsset(getAssets(), "Kingthings Clarity1.1.ttf");
		txt.setTypeface(font);
	}

	public boolean isTablet(Context context) {
	    // Masking screenLayout leaves just the size bits, so either large or xlarge counts as a
	    // tablet.
	    boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	    boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
	    return (xlarge || large);
	}
	
	/**
	 * Each call adds one more smart banner to the adView container, so repeated fallbacks from the
	 * AdConfig callbacks can stack banners. The same AdRequest is reused for the interstitial. Any
	 * exception, such as a missing container, is swallowed.
	 */
	public void AdMobAdLoading(){

		try{
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(RalbeZo_const.BANNER_AD_PUB_ID);
			
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
			layout.addView(adView);			
			
			AdRequest adRequest = new AdRequest.Builder().build();
		
			// Start loading the ad in the background.
			adView.loadAd(adRequest);

			
			// Create the interstitial
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(RalbeZo_const.INTRESTITIAL_AD_PUB_ID);
   
			// Begin loading your interstitial.
			interstitial.loadAd(adRequest);
			
			// The wait toast is shown only when a network is connected or connecting; the ad load
			// itself starts either way.
			if(isOnline() == true){
				Toast.makeText(getApplicationContext(), "Please wait ad loading...", Toast.LENGTH_LONG).show();
			}
			
			// The interstitial is shown the moment it finishes loading, with no user action; load
			// failures are ignored.
			interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {  
				
				@Override
		    	public void onAdLoaded() {
					if (interstitial.isLoaded()) {
				    	interstitial.show();
				    }
				}
				
				@Override
				public void onAdFailedToLoad(int errorCode) {
			    }
			});  
		}catch(Exception e){
			
		}
	}
	
		@Override
		public void onDestroy() {
			// Each banner that AdMobAdLoading added to the adView layout is released.
			RelativeLayout banners = (RelativeLayout) findViewById(R.id.adView);
			for (int i = 0; i < banners.getChildCount(); i++) {
				((AdView) banners.getChildAt(i)).destroy();
			}
			super.onDestroy();
				// Runs after super.onDestroy, and the trimCache exception is only printed, so
				// cache cleanup cannot stop the activity from finishing.
				try {
						trimCache(this);
				} catch (Exception e) {
					e.printStackTrace();
				}
					
		}
		
	/**
	 * Maps the two-letter AD_TYPE code to an AdConfig ad type; with an unknown code no
	 * interstitial starts, but the 360 banner below still does.
	 */
	public void AirpushAdLoading(){
		if(ad_type.equalsIgnoreCase("IN")){
			main.startInterstitialAd(AdConfig.AdType.interstitial);
		}else if(ad_type.equalsIgnoreCase("VD")){
			main.startInterstitialAd(AdConfig.AdType.video);
		} else if( ad_type.equalsIgnoreCase("SW")){
			main.startInterstitialAd(AdConfig.AdType.smartwall);
		} else if( ad_type.equalsIgnoreCase("AW")){
			main.startInterstitialAd(AdConfig.AdType.appwall);
		} else if( ad_type.equalsIgnoreCase("OL")){
			main.startInterstitialAd(AdConfig.AdType.overlay);
		}
		main.start360BannerAd(this);
	}
	
		@Override
		public void onBackPressed() {
			finish();
			super.onBackPressed();
		}
	
	/**
	 * A network that is still connecting counts as online; if there is no active network, the
	 * result is false.
	 */
	public boolean isOnline() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Removes the whole cache directory recursively, including the directory itself; any exception
	 * is ignored.
	 */
	public static void trimCache(Context context) {
		try {
			File dir = context.getCacheDir();
			if (dir != null && dir.isDirectory()) {
				deleteDir(dir);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Depth-first: the children are deleted before their parent, and the first child that fails to
	 * delete makes the whole call return false, leaving the remaining entries in place. A plain
	 * file skips the loop and is deleted directly.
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
	
	@Override
	public void onAdCached(AdConfig.AdType adType) {
		
	}

	@Override
	public void onAdClickedListener() {
		
	}

	@Override
	public void onAdClosed() {
		
	}

	@Override
	public void onAdError(String error) {
		// An AdConfig ad error falls back to loading Google ads.
		AdMobAdLoading();
	}

	@Override
	public void onAdExpandedListner() {
		
	}

	@Override
	public void onAdLoadedListener() {
		
	}

	@Override
	public void onAdLoadingListener() {
		
	}

	@Override
	public void onAdShowing() {
		
	}

	@Override
	public void onCloseListener() {
		
	}

	@Override
	public void onIntegrationError(String error) {
		// Integration errors also fall back to Google ads, adding another banner each time.
		AdMobAdLoading();
	}

	@Override
	public void noAdListener() {
		// When the AdConfig SDK has no ad to serve, Google ads are loaded instead.
		AdMobAdLoading();
	}
		
}
