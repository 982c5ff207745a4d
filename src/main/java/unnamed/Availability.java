/*
 * Declares one check that tells whether an implementer is ready.
 */
package unnamed;

public interface Availability {
    boolean isReady();
}
