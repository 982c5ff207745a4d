/*
 * One end of a CueInterval, holding its type, a position that CueRange moves in place, and the
 * owning interval's priority and id, which are read through it.
 */
package unnamed;

public final class CueEndpoint {
    final CueInterval interval;
    public final CueEndpointType type;
    public long position;

    public CueEndpoint(final CueInterval interval, final CueEndpointType type, final long position) {
        this.interval = interval;
        this.type = type;
        this.position = position;
    }

    final int getPriority() {
        return interval.priority;
    }

    final String getId() {
        return interval.id;
    }

    @Override
    public final String toString() {
        return type.name() + "@" + position;
    }
}
