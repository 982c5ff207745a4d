/*
 * Declares the operations of a delayed event store: reading capabilities, creation time and
 * snapshot, managing listeners, clearing, flushing and enqueuing event builders. DelayedEventUtils
 * chooses among enqueueAll, enqueueWithTier and enqueueLegacy, and it tests bit 1024 of
 * getCapabilities.
 */
package unnamed;

import java.util.List;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public interface DelayedEventHandle {
	/**
	 * Shared log tag, computed once by LogUtil2.prefixTag from the short name.
	 */
	String TAG = LogUtil2.prefixTag("DES");

	long getCapabilities();

	long getCreatedTime();

	TimingTable getSnapshot();

	Timeout getItemView();

	@Deprecated
	void setDataProvider(Provider provider);

	@Deprecated
	void failWith(PingConfig batchContext, List pendingBatches, Throwable cause);

	void addListener(AbstractLazyItem item);

	void removeListener(AbstractLazyItem listener);

	void clearAll();

	void flush();

	boolean isActive();

	@Deprecated
	void enqueueLegacy(GeneratedMessageLite.Builder eventData);

	@Deprecated
	void enqueueWithTier(DelayedEventTier deprecatedTier, GeneratedMessageLite.Builder eventData);

	@Deprecated
	void enqueueAll(GeneratedMessageLite.Builder eventData);

	@Deprecated
	void enqueueWithHandler(DelayedEventTier deprecatedTier, GeneratedMessageLite.Builder item, boolean immediate, DelayedEventRequestHandler handler);
}
