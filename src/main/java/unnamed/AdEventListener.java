/*
 * Callback with a single hook for the end of an ad.
 */
package unnamed;

public interface AdEventListener {
    void onAdEnded();
}
