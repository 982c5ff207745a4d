/*
 * Holds the listener sessions behind one lock and sends RootConfigMessage builders to them. An
 * urgent dispatch skips the sessions and sends a critical event straight away. Otherwise each
 * ready session is resumed and handles the builder, and a critical event is sent if any session
 * asks for one or the caller passed pending.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;

public final class ListenerRegistry {

	public final Object lock = new Object();
	public final Map listeners;
	public final Context context;
	private final Provider metricsProvider;
	public final Provider flagsProvider;
	public final Provider experimentsProvider;
	public boolean hasPendingUpdate;

	public ListenerRegistry(Context context, Provider metricsProvider, Provider flagsProvider, Provider experimentsProvider) {
		this.context = context;
		this.metricsProvider = metricsProvider;
		this.flagsProvider = flagsProvider;
		this.experimentsProvider = experimentsProvider;
		listeners = new HashMap();
	}

	public final void sendUpdate(EventTrigger trigger) {
		Builder builder = RootConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
		if (trigger != null) {
			BuilderAccess.copyOnWrite(builder);
			RootConfigMessage message = (RootConfigMessage) BuilderAccess.instance(builder);
			int value = trigger.number;
			message.flags = value;
			message.b |= 0x1;
		}
		dispatch(builder, false, false);
	}

	public final void dispatch(Builder builder, boolean urgent, boolean pending) {
		if (urgent) {
			((FcmTokenStore) metricsProvider.get()).sendCriticalEvent((RootConfigMessage) builder.build(), true);
		} else {
			synchronized (lock) {
				for (PlayerLogSession obj : (Collection<PlayerLogSession>) listeners.values()) {
					if (obj.isReady()) {
						obj.onResume();
						// The non-short-circuit | calls handleRequest on every ready session even
						// after one has returned true.
						pending = pending | obj.handleRequest(context, builder);
					}
				}
			}

			// The message is built after all sessions have handled the builder, so their changes
			// are included, and it is sent outside the lock.
			if (pending) {
				((FcmTokenStore) metricsProvider.get()).sendCriticalEvent((RootConfigMessage) builder.build(), false);
			}
		}
	}
}
