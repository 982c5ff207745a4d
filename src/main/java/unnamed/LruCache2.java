/*
 * Serves as a least-recently-used store from keys to CueManager values. LinkedHashMap calls
 * removeEldestEntry after each insertion, and a true result drops the eldest entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that evicts the eldest entry past maxSize, clearing its cues first.
final class LruCache2 extends LinkedHashMap {
	final int maxSize;

	public LruCache2(int initialCapacity, int maxSize) {
		// The true flag selects access order, so a get moves an entry to the young end.
		super(initialCapacity, 0.75f, true);
		this.maxSize = maxSize;
	}

	@Override
	protected final boolean removeEldestEntry(Map.Entry eldest) {
		boolean shouldRemove = false;
		if (size() > maxSize) {
			shouldRemove = true;
		}
		// A null value is still evicted; only non-null values have their caption cues removed
		// first.
		if (shouldRemove && eldest != null && eldest.getValue() != null) {
			CueManager cues = (CueManager) eldest.getValue();
			cues.removeCuesOfClass(CaptionCue.class);
			shouldRemove = true;
		}
		return shouldRemove;
	}
}
