/*
 * Checks that each of four screens, once built and destroyed under Robolectric, deletes the app
 * cache directory together with a nested folder and files placed there beforehand.
 */
package ralbezo.balloon.lock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TrimCacheTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void eachScreenDeletesTheCacheWithItsNestedFilesWhenDestroyed() throws IOException {
		Class<?>[] screens = { Connect_Balloon_Activity.class, Connect_Select_Slider.class,
				Connect_Set_Date_Time.class, Connect_Set_Name.class };
		for (Class<?> screen : screens) {
			File cache = app.getCacheDir();
			File nested = new File(cache, "images/thumbs");
			// mkdirs returns true only when it creates the folder, so this also fails if the
			// previous screen left it behind.
			assertTrue(nested.mkdirs());
			assertTrue(new File(nested, "a.png").createNewFile());
			assertTrue(new File(cache, "b.tmp").createNewFile());

			Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().destroy();
			// The screen's class name becomes the failure message, naming which screen kept the
			// cache.
			assertFalse(screen.getName(), cache.exists());
		}
	}
}
