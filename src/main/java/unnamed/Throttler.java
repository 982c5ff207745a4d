/*
 * Contract shared by the throttlers: a numeric limit plus a boolean exhaustion check.
 */
package unnamed;

interface Throttler {
    int getLimit();

    boolean isExhausted();
}
