/*
 * Contract for a check that inspects a Composition and reports what it finds as a String.
 */
package unnamed;

public interface SegmentViolationFinder {

    String findViolation(Composition period);
}
