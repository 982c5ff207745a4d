/*
 * Holds two shared ElementsContext instances, created when the interface is initialized: a main
 * one, created after a main-looper Handler is built, and a plain fallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface SingletonHolder {
	ElementsContext mainSingleton = createSingleton();

	static ElementsContext createSingleton() {
		// The handler itself is not kept.
		new Handler(Looper.getMainLooper());
		return new ElementsContext();
	}

	ElementsContext fallbackSingleton = new ElementsContext();
}
