/*
 * Contract for player control buttons: each implementation returns a button spec, or null to hide
 * it.
 */
package unnamed;

public interface ControlButtonProvider {
    TaggedValue4 getButtonSpec();
}
