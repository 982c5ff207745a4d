/*
 * Hands out request numbers, either from its own counter starting at 1 or from
 * GlobalRequestCounterWrapper. One provider per key and mode is shared through the static
 * INSTANCES map.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.platypus.GlobalRequestCounterWrapper;

import java.util.LinkedHashMap;

public final class PlaybackRequestNumberProvider implements IdSource {
	public static final LinkedHashMap INSTANCES;
	static {
		int zero = MediaUtil.ZERO;
		INSTANCES = new LruCache4(4, 4);
	}

	private final boolean useGlobalCounter;
	private int requestNumber;
	private boolean handedOff;

	public PlaybackRequestNumberProvider(boolean enabled) {
		this.requestNumber = 1;
		this.handedOff = true;
		this.useGlobalCounter = enabled;
	}

	public static PlaybackRequestNumberProvider getInstance(String key, boolean useGlobal) {
		PlaybackRequestNumberProvider requestNumberProvider;
		synchronized (PlaybackRequestNumberProvider.class) {
			// Example: key abc in global mode is cached under abc:true. The class lock guards the
			// map, because LinkedHashMap is not thread-safe.
			String string = key + ":" + useGlobal;
			requestNumberProvider = (PlaybackRequestNumberProvider) INSTANCES
					.computeIfAbsent(string, new ClientInfoFunction(useGlobal, 0));
		}
		return requestNumberProvider;
	}

	@Override
	public final int nextRequestNumber() {
		int arg2;
		synchronized (this) {
			if (useGlobalCounter)
				arg2 = (int) GlobalRequestCounterWrapper.a();
			else {
				arg2 = requestNumber;
				requestNumber = arg2 + 1;
			}
			// Between handOff and setRequestNumber the provider still returns numbers but logs a
			// warning.
			if (!handedOff) {
				Logger6.logWarning(LogCategory.NET, "PlaybackRequestNumberProvider used " +
						"after handoff. May cause request number collision.");
			}
			return arg2;
		}
	}

	public final int handOff() {
		int arg0;
		synchronized (this) {
			handedOff = false;
			if (useGlobalCounter)
				arg0 = (int) GlobalRequestCounterWrapper.a();
			else {
				arg0 = requestNumber;
				requestNumber = arg0 + 1;
			}
			return arg0;
		}
	}

	/**
	 * In global mode only the flag is restored, since no counter is kept here. Example: if handOff
	 * returned 3, setRequestNumber(10) makes the next call return 10.
	 */
	public final void setRequestNumber(int arg2) {
		synchronized (this) {
			handedOff = true;
			if (!useGlobalCounter) {
				requestNumber = arg2;
			}
		}
	}
}
