/*
 * Starts Connect_Main_Activity when the screen turns off or boot completes, but only while
 * CONNECT_CHK_ENABLE equals 1; a missing key counts as 0 and disables it.
 */
package ralbezo.balloon.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Connect_Set_LockScreen_Receiver extends BroadcastReceiver {
	/**
	 * Shared static state that starts true; SCREEN_OFF sets it false and SCREEN_ON sets it true.
	 */
	public static boolean wasScreenOn = true;

	@Override
	public void onReceive(final Context context, final Intent intent) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		if (prefs.getInt("CONNECT_CHK_ENABLE", 0) == 1) {
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				wasScreenOn = false;
				Intent lockIntent = new Intent(context,
						Connect_Main_Activity.class);
				// NEW_TASK is required because a receiver's context is not an Activity.
				lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(lockIntent);

			} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				wasScreenOn = true;

			} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
				Intent lockIntent = new Intent(context,
						Connect_Main_Activity.class);
				lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(lockIntent);

			}

		}
	}
}
