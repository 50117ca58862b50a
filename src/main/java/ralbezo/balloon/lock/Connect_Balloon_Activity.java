/*
 * Shows eight balloon images and stores the one the user taps as the selected "connect" balloon in
 * the default SharedPreferences, then closes. Before that, onCreate sets up the AdConfig ad
 * library and creates Main. It then uses stored preference values to choose between a Google
 * Mobile Ads interstitial (AdMobAdLoading) and an ad started through Main (AirpushAdLoading). Any
 * AD_TYPE other than the five handled codes starts no ad on that path. When the AdConfig library
 * reports no ad, an error or an integration error, the activity falls back to AdMobAdLoading.
 * onDestroy recursively deletes the app's cache directory.
 */
package ralbezo.balloon.lock;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eqny.ochl240962.AdConfig;
import com.eqny.ochl240962.AdListener;
import com.eqny.ochl240962.Main;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Connect_Balloon_Activity extends Activity implements AdListener{

	/**
	 * Image view N maps to CONNECT_BALLOON value N-1 and to drawable balloonN in the click
	 * listeners below.
	 */
	ImageView imgView_Balloon1,imgView_Balloon2,imgView_Balloon3,imgView_Balloon4,imgView_Balloon5,imgView_Balloon6,imgView_Balloon7,imgView_Balloon8;
    Context context;
    /**
     * Assigned the same default SharedPreferences as ad_pref; the click listeners write the
     * selection through it.
     */
    SharedPreferences preferences;
    GridView gridView2;
    TextView txtNavText;
    
    /**
     * Replaced by a new InterstitialAd on every AdMobAdLoading call; the load listener reads this
     * field, so it shows the most recent instance.
     */
    private InterstitialAd interstitial;
    
 	/**
 	 * Read once in onCreate. ad_2 and auto_mode pick the ad path, and ad_type picks the ad format
 	 * inside AirpushAdLoading.
 	 */
 	String ad_1, ad_2, auto_mode, ad_type;
 	SharedPreferences ad_pref;
    
    /**
     * Created in onCreate before the ad-loading branch, because AirpushAdLoading calls it
     * directly.
     */
    private Main main;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Airpush ad setup
				AdConfig.setAppId(RalbeZo_const.APP_ID); 
				AdConfig.setApiKey(RalbeZo_const.API_KEY);
				AdConfig.setAdListener(this); // receives the Airpush callbacks
				AdConfig.setCachingEnabled(true);
			
				AdConfig.setPlacementId(0);
			
				AdConfig.setTestMode(false);
				
				// The layout must be set before the findViewById calls below; otherwise they
				// return null and setOnClickListener throws.
				setContentView(R.layout.connect_balloon_activity);
				
						main = new Main(this);
						
				
		// With nothing stored, the defaults are AD_2 "AM", AUTO_MODE "N" and AD_TYPE "IN", which
		// lead to an AdMob interstitial.
		ad_pref = PreferenceManager.getDefaultSharedPreferences(this);
		ad_1 = ad_pref.getString("AD_1", "AM");
		ad_2 = ad_pref.getString("AD_2", "AM");
		auto_mode = ad_pref.getString("AUTO_MODE", "N");
		ad_type = ad_pref.getString("AD_TYPE", "IN"); // IN,VD,SW,AW,OL
		
		/********* Ad Loading Start*******/
						
			if (RalbeZo_const.isActive_adMob) {
						
					// Manual mode: the comparison ignores case, so "n" also selects it, and AD_2
					// alone decides the ad path.
					if (auto_mode.equalsIgnoreCase("N")) {
						
						// Only "AM" in any case picks AdMob; any other stored value, such as "XX",
						// goes to the AdConfig library.
						if (ad_2.equalsIgnoreCase("AM")) // for ad mob and airpush !
						{
							AdMobAdLoading();
						} else {
							AirpushAdLoading();
						}
						
					} else {
						
						   // Auto mode, for any AUTO_MODE other than "N": the stored launch count
						   // decides, defaulting to 0 when absent.
						   int appLaunchNumber = ad_pref.getInt("APP_LAUNCH_COUNT", 0);

							// Counts 2 through 13 inclusive use AdMob. For example, 0, 1 and 14
							// all go to the AdConfig library.
							if( appLaunchNumber >1 && appLaunchNumber<=13 ) {
								
								AdMobAdLoading();
							}
							
							else
							{
								AirpushAdLoading();
							}
							
		             }

						}	
			
		/**********Ad Loading Completed********/
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
        imgView_Balloon1 = (ImageView)findViewById(R.id.imgView_Balloon1);
        imgView_Balloon2 = (ImageView)findViewById(R.id.imgView_Balloon2);
        imgView_Balloon3 = (ImageView)findViewById(R.id.imgView_Balloon3);
        imgView_Balloon4 = (ImageView)findViewById(R.id.imgView_Balloon4);
        imgView_Balloon5 = (ImageView)findViewById(R.id.imgView_Balloon5);
        imgView_Balloon6 = (ImageView)findViewById(R.id.imgView_Balloon6);
        imgView_Balloon7 = (ImageView)findViewById(R.id.imgView_Balloon7);
        imgView_Balloon8 = (ImageView)findViewById(R.id.imgView_Balloon8);
       
		txtNavText = (TextView)findViewById(R.id.txtNavText);
		// createFromAsset throws a RuntimeException if the font file is missing from assets, which
		// would stop onCreate here.
		Typeface type = Typeface.createFromAsset(getAssets(), "Kingthings Clarity1.1.ttf");
		txtNavText.setTypeface(type);
        
        // Each listener writes three ints: CONNECT_BALLOON (index 0–7), CONNECT_CHK_SAMPLE (the
        // drawable resource id for preview) and CONNECT_CHK_BALLOON set to 1 as a flag.
        imgView_Balloon1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("CONNECT_BALLOON",0);
				editor.putInt("CONNECT_CHK_SAMPLE",R.drawable.balloon1);
				editor.putInt("CONNECT_CHK_BALLOON",1);
				// commit() writes synchronously, so the values are stored before finish() closes
				// the screen.
				editor.commit();
				Toast.makeText(getApplicationContext(), "Balloon set successfully...", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
        
        imgView_Balloon2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("CONNECT_BALLOON",1);
				editor.putInt("CONNECT_CHK_SAMPLE",R.drawable.balloon2);
				editor.putInt("CONNECT_CHK_BALLOON",1);
				editor.commit();
				Toast.makeText(getApplicationContext(), "Balloon set successfully...", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
        
        imgView_Balloon3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("CONNECT_BALLOON",2);
				editor.putInt("CONNECT_CHK_SAMPLE",R.drawable.balloon3);
				editor.putInt("CONNECT_CHK_BALLOON",1);
				editor.commit();
				Toast.makeText(getApplicationContext(), "Balloon set successfully...", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
        
        imgView_Balloon4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("CONNECT_BALLOON",3);
				editor.putInt("CONNECT_CHK_SAMPLE",R.drawable.balloon4);
				editor.putInt("CONNECT_CHK_BALLOON",1);
				editor.commit();
				Toast.makeText(getApplicationContext(), "Balloon set successfully...", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
        
        imgView_Balloon5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("CONNECT_BALLOON",4);
				editor.putInt("CONNECT_CHK_SAMPLE",R.drawable.balloon5);
				editor.putInt("CONNECT_CHK_BALLOON",1);
				editor.commit();
				Toast.makeText(getApplicationContext(), "Balloon set successfully...", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
        
        imgView_Balloon6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("CONNECT_BALLOON",5);
				editor.putInt("CONNECT_CHK_SAMPLE",R.drawable.balloon6);
				editor.putInt("CONNECT_CHK_BALLOON",1);
				editor.commit();
				Toast.makeText(getApplicationContext(), "Balloon set successfully...", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
        
        imgView_Balloon7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("CONNECT_BALLOON",6);
				editor.putInt("CONNECT_CHK_SAMPLE",R.drawable.balloon7);
				editor.putInt("CONNECT_CHK_BALLOON",1);
				editor.commit();
				Toast.makeText(getApplicationContext(), "Balloon set successfully...", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
        
        // The last image stores index 7 with balloon8.
        imgView_Balloon8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("CONNECT_BALLOON",7);
				editor.putInt("CONNECT_CHK_SAMPLE",R.drawable.balloon8);
				editor.putInt("CONNECT_CHK_BALLOON",1);
				editor.commit();
				Toast.makeText(getApplicationContext(), "Balloon set successfully...", Toast.LENGTH_SHORT).show();
				finish();
			}
		});
        
	}

	/**
	 * Ad Mob Ad Loading Starts*/
	
	public void AdMobAdLoading() {
		// Any exception while building or loading the request is swallowed, and no ad is shown.
		try {
			// Initiate a generic request to load it with an ad
			AdRequest adRequest = new AdRequest.Builder().build();

			// Create the interstitial.
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(RalbeZo_const.INTRESTITIAL_AD_PUB_ID);
			// Loading starts even when offline; the connectivity check below only controls the
			// toast.
			interstitial.loadAd(adRequest);

			if (isOnline()) {
                Toast.makeText(getApplicationContext(), "Please wait ad loading...", Toast.LENGTH_LONG).show();
            }
			
			interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {

				// A failed AdMob load is ignored, with no retry and no switch to the AdConfig
				// library.
				@Override
				public void onAdFailedToLoad(int errorCode) {
				}

				@Override
				public void onAdLoaded() {
	                // Show the interstitial as soon as it is loaded
	                if (interstitial.isLoaded()) {
	                    // The ad shows as soon as it loads; the isLoaded check guards against
	                    // showing an unloaded ad.
	                    interstitial.show();
	                }
	            }

			});

		} catch (Exception e) {

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		try {
			// trimCache catches its own exceptions, so a failed deletion leaves files in place
			// without a report.
			trimCache(this);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
/**
 * Ad Mob Ad Loading Ends
 */
	
	/**
	 * Airpush Ad Loading Starts*/
	
	public void AirpushAdLoading() {
		
		// Now call the respective method for which type(i.e IN, VD,SW ,AW or OL ) ad is to be shown .
				if (ad_type.equalsIgnoreCase("IN")) // For interstitial ad.
				{
					// Interstitial
					main.startInterstitialAd(AdConfig.AdType.interstitial);
				} else if (ad_type.equalsIgnoreCase("VD")) // For video ad.
				{
					// Video ad
					main.startInterstitialAd(AdConfig.AdType.video);
				} else if (ad_type.equalsIgnoreCase("SW")) // For smartwall ad.
				{
					// Smartwall ad
					main.startInterstitialAd(AdConfig.AdType.smartwall);
				} else if (ad_type.equalsIgnoreCase("AW")) // For Appwall ad.
				{
					// Appwall ad
					main.startInterstitialAd(AdConfig.AdType.appwall);
				} else if (ad_type.equalsIgnoreCase("OL")) // For overlay ad.
				{
					// For displaying in-app overlay ad
					main.startInterstitialAd(AdConfig.AdType.overlay);
				}

	}
	
	/**
	 * Airpush Ad Loading Ends*/
	
	@Override
    public void onBackPressed() {
    	finish();
    	 super.onBackPressed();
          
   }
	
	/**
	 * Check for internet connection
	 */
	
	 public boolean isOnline() {
	      ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		  NetworkInfo netInfo = cm.getActiveNetworkInfo();
		  // getActiveNetworkInfo returns null when there is no active network, giving false. A
		  // connection that is still being set up counts as online.
		  if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	         return true;
	   }
	   return false;
	}
	  
	 /**
		 * Will trim the cache.
		 */
		public static void trimCache(Context context) {
			try {
				File dir = context.getCacheDir();
				// Only an existing directory is passed on, so a null or missing cache directory
				// makes this a no-op.
				if (dir != null && dir.isDirectory()) {
					deleteDir(dir);
				}
			} catch (Exception e) {
			}
		}

		/**
		 * Will delete the trimmed cache.
		 */
		public static boolean deleteDir(File dir) {
			// Recursion is depth-first: children go before their parent. A plain file skips the
			// loop and is deleted directly. For cache/a/b.txt, deleteDir(cache) calls
			// deleteDir(cache/a), which deletes b.txt, then a, and finally the cache directory
			// itself.
			if (dir != null && dir.isDirectory()) {
				String[] children = dir.list();
				for (int i = 0; i < children.length; i++) {
					boolean success = deleteDir(new File(dir, children[i]));
					if (!success) {
						// Stops at the first child that fails to delete, leaving it, any later
						// siblings and every parent in place.
						return false;
					}
				}
			}
			// The directory is now empty so delete it
			return dir.delete();
		}

		/**
		 * Airpush has no ad, fall back to AdMob.
		 */
		@Override
		public void noAdListener() {
			// Each fallback call creates a new AdMob request, even if one was started earlier in
			// onCreate.
			AdMobAdLoading();
			
		}

		/**
		 * This callback and the other empty ones below take no action; only noAdListener,
		 * onAdError and onIntegrationError respond.
		 */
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
			
			// Any reported error also falls back to AdMob, regardless of the mode chosen in
			// onCreate.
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
			
			// In auto mode, this can show an AdMob ad even for launch counts outside 2–13.
			AdMobAdLoading();
			
		}
	
}
