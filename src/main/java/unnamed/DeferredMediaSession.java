/*
 * Adapts a SessionSource to CueSource: bounds and name are read through from the current source,
 * the timeline is the public item field set by callers, and the mode is built on each call by the
 * factory. Clock and range are always null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredMediaSession implements CueSource {
    private SessionSource source;
    private Function0 factory;
    public PlayerResponse item;
    private final EmptySessionSource emptySource = new EmptySessionSource();

    public DeferredMediaSession(SessionSource source, Function0 factory) {
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final long getMinMillis() {
        return source.getMinMillis();
    }

    @Override
    public final long getMaxMillis() {
        return source.getMaxMillis();
    }

    @Override
    public final PlayerResponse getTimeline() {
        return item;
    }

    @Override
    public final SegmentTimeline getClock() {
        return null;
    }

    @Override
    public final String getName() {
        return source.getName();
    }

    /**
     * After this, bounds and name come from the empty source and getMode returns null, since the
     * factory is gone.
     */
    public final void reset() {
        source = emptySource;
        factory = null;
    }

    @Override
    public final CueRangeManager getMode() {
        Function0 fn = factory;
        if (fn != null) {
            return (CueRangeManager) fn.invoke();
        }
        return null;
    }

    @Override
    public final PlaybackRange getRange() {
        return null;
    }
}
