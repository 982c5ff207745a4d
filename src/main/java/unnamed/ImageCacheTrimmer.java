/*
 * Memory callback that calls evictAll on ImageResourceFetcher.a when memory runs low.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.google.android.libraries.multiplatform.elements.image.fetcher.ImageResourceFetcher;

public final class ImageCacheTrimmer implements ComponentCallbacks2 {
	@Override
	public final void onConfigurationChanged(Configuration configuration) {
	}

	@Override
	public final void onLowMemory() {
		ImageResourceFetcher.a.evictAll();
	}

	@Override
	public final void onTrimMemory(int level) {
		// RUNNING_LOW and every higher level, such as UI_HIDDEN or COMPLETE, evict;
		// RUNNING_MODERATE does not.
		if(level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
			ImageResourceFetcher.a.evictAll();
		}
	}
}
