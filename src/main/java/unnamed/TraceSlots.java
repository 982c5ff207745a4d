/*
 * Three volatile TraceHolder references that any thread can read or replace.
 */
package unnamed;

public final class TraceSlots {
    public volatile TraceHolder slotA;
    public volatile TraceHolder slotB;
    public volatile TraceHolder slotC;

    public final void reset() {
    }
}
