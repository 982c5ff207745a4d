package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingStateWallClockTimeEvent {
    public final String cpn;
    public final long elapsedWallClockMillis;

    public PlayingStateWallClockTimeEvent(String cpn, long elapsedWallClockMillis) {
        this.cpn = cpn;
        this.elapsedWallClockMillis = elapsedWallClockMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PlayingStateWallClockTimeEvent
                && Intrinsics.areEqual(this.cpn, ((PlayingStateWallClockTimeEvent) obj).cpn)
                && this.elapsedWallClockMillis == ((PlayingStateWallClockTimeEvent) obj).elapsedWallClockMillis);
    }

    @Override
    public final int hashCode() {
        return (this.cpn.hashCode() * 31) + SharedHelpers.hashLong(this.elapsedWallClockMillis);
    }

    @Override
    public final String toString() {
        return "PlayingStateWallClockTimeEvent(cpn=" + this.cpn + ", playingStateElapsedWallClockMillis=" + this.elapsedWallClockMillis + ")";
    }
}
