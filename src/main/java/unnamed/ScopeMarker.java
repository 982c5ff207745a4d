/*
 * A TraceScope subtype that declares no members of its own.
 */
package unnamed;

public interface ScopeMarker extends TraceScope {
}
