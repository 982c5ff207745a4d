/*
 * Scope that opens a "SPAWN" span on its parent's clock. Closing it ends only that span; the
 * parent is kept but not ended.
 */
package unnamed;

public final class SpawnTrace implements TraceScope {
    public final Span2 spawnTimer;
    public final Span2 parent;

    public SpawnTrace(Span2 parent) {
        Clock5 clock = parent.clock;
        this.spawnTimer = new Span2("SPAWN", clock, 256);
        this.parent = parent;
    }

    @Override
    public final void close() {
        Span2 spawnTimer = this.spawnTimer;
        spawnTimer.end();
    }
}
