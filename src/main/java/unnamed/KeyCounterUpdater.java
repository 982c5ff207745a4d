/*
 * Function that returns a copy of a SettingsMessage7 with three entries written for this key: the
 * initial value, the incremented count and a true flag.
 */
package unnamed;
import com.google.common.base.Function;

public final class KeyCounterUpdater implements Function {
	public final String key;
	public final int initialValue;
	public final int delta;

	public KeyCounterUpdater(String identity, int initialValue, int increment) {
		this.key = identity;
		this.initialValue = initialValue;
		this.delta = increment;
	}

	@Override
	public final Object apply(Object obj) {
		SettingsMessage7 data = (SettingsMessage7) obj;
		StitchedSegmentsBuilder builder = (StitchedSegmentsBuilder) data.toBuilder();
		String key = this.key;
		builder.putIntMapEntry(key, this.initialValue);
		key.getClass();
		// The count is read from the input's e map, not the builder. So a stored 3 with delta 1
		// becomes 4, and an absent key starts from 0. A sum past Integer.MAX_VALUE wraps to a
		// negative value.
		Integer existing = (Integer) data.e.get(key);
		builder.putIntTableEntry(key, (existing != null ? existing : 0) + this.delta);
		builder.putBoolMapEntry(key, true);
		return (SettingsMessage7) builder.build();
	}
}
