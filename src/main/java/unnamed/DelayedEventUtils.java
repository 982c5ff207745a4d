/*
 * Static helpers over a DelayedEventHandle: a capability bit test, routing of legacy enqueue
 * calls, and lookup of the first timing entry.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class DelayedEventUtils {
	public static final int DEFAULT_TIER;

	static {
		DEFAULT_TIER = 0;
		String tag = DelayedEventHandle.TAG;
	}

	public static boolean isDeferred(DelayedEventHandle handle) {
		// Capabilities 1536 give 1536 & 1024 = 1024, so the result is true. Capabilities 512 give
		// 0, so the result is false.
		return (handle.getCapabilities() & 1024L) != 0;
	}

	@Deprecated
	public static void throwNotImplemented() {
		throw new UnsupportedOperationException("NotImplemented");
	}

	@Deprecated
	public static void throwNotImplementedOnce() {
		throw new UnsupportedOperationException("NotImplemented");
	}

	@Deprecated
	public static void enqueueLegacy(DelayedEventHandle store, DelayedEventTier tier, GeneratedMessageLite.Builder builder, boolean immediate) {
		// immediate takes precedence over tier. Only a tier other than
		// DELAYED_EVENT_TIER_UNSPECIFIED reaches enqueueWithTier.
		if (immediate) {
			store.enqueueAll(builder);
		} else if (tier != DelayedEventTier.DELAYED_EVENT_TIER_UNSPECIFIED) {
			store.enqueueWithTier(tier, builder);
		} else {
			store.enqueueLegacy(builder);
		}
	}

	public static Timeout resolveLegacyItem(DelayedEventHandle store) {
		TimingTable payload = store.getSnapshot();
		// With no snapshot, the result comes from TimingTable.getTier with index 0 and the store's
		// active state.
		if (payload == null) {
			boolean shouldResolve = store.isActive();
			return TimingTable.getTier(0, shouldResolve);
		}

		return payload.getEntry(0);
	}
}
