/*
 * Contract for objects that can report a duration as a long value.
 */
package unnamed;

public interface Identifiable {
    long getDuration();
}
