/*
 * Holds three process-wide static Bitmap slots, each starting as null.
 */
package ralbezo.balloon.lock;

import android.graphics.Bitmap;

public class CommanUtil 
{
	public static Bitmap bitImage = null;
	public static Bitmap mainBitmap=null;
	public static Bitmap mainBg = null;
}
