/*
 * Chooses which stream of a source an event pipeline follows. The kind, fixed at construction,
 * picks one VideoSession or PlayerEventSource event stream to return for the given arg, and
 * several kinds share a stream. Kind 12 instead maps a LevelState to a Boolean, and kinds without
 * a case return quality events.
 */
package unnamed;
import com.google.common.base.Function;

public final class DispatchingFunction2 implements Function {
	private final int kind;

	public DispatchingFunction2(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object arg) {
		switch (kind) {
			case 19:
				return ((VideoSession) arg).adEvents();
			case 2:
			case 18:
				return ((VideoSession) arg).cpnEvents();
			case 16:
				return ((VideoSession) arg).audioEvents();
			case 13:
				return ((VideoSession) arg).errorEvents();
			case 12:
				// Positive level gives true: level 0 gives false, level 1 gives true.
				return Boolean.valueOf(((LevelState) arg).level > 0);
			case 0:
			case 6:
				return ((VideoSession) arg).seekEvents();
			case 1:
			case 5:
				return ((VideoSession) arg).subtitleTrackEvents();
			case 3:
				return ((PlayerEventSource) arg).videoEvents();
			case 4:
				return ((VideoSession) arg).trackListEvents();
			case 7:
				return ((VideoSession) arg).stageEvents();
			case 8:
			case 9:
			case 11:
				return ((VideoSession) arg).timeEvents();
			case 10:
				return ((PlayerEventSource) arg).playbackEvents();
			case 14:
				return ((VideoSession) arg).loadEvents();
			case 15:
				return ((VideoSession) arg).formatEvents();
			case 17:
				return ((VideoSession) arg).visibilityEvents();
			default:
				return ((VideoSession) arg).qualityEvents();
		}
	}
}
