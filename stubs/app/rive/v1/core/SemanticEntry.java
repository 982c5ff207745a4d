// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

/** One state machine's semantics state in a SemanticRegistry. */
public final class SemanticEntry {
    public Object state;
    public Object focusFlag;
    public Object result;
    public long updatedAt;
}
