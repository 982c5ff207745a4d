/*
 * Lottie listener that, on either the success or the failure result for one key, removes that key
 * from the shared composition cache and sets the done flag. When the cache is then empty it calls
 * clearCache, so the last listener to finish runs that step.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveOnDoneListener implements LottieListener {
	private final int caseIndex; // 0: failure listener, otherwise: success listener
	public final String key;
	public final AtomicBoolean done;

	public RemoveOnDoneListener(String key, AtomicBoolean done, int caseIndex) {
		this.caseIndex = caseIndex;
		this.key = key;
		this.done = done;
	}

	@Override
	public final void onResult(Object result) {
		int cond = this.caseIndex;
		if (cond != 0) {
			LottieComposition composition = (LottieComposition) result;
			Map compositionCache = CompositionFactory.compositionCache;
			compositionCache.remove(this.key);
			this.done.set(true);
			// Checked after the removal, so only the call that removes the last entry reaches
			// clearCache.
			if (compositionCache.size() == 0) {
				CompositionFactory.clearCache();
			}
		} else {
			// The failure branch does the same cleanup; the throwable itself is not used.
			Throwable throwable = (Throwable) result;
			Map compositionCache = CompositionFactory.compositionCache;
			compositionCache.remove(this.key);
			this.done.set(true);
			if (compositionCache.size() == 0) {
				CompositionFactory.clearCache();
			}
		}
	}
}
