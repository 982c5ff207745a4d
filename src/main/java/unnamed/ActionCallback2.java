/*
 * Callback contract with one notification for start and one for stop.
 */
package unnamed;

interface ActionCallback2 {
    void onStart();

    void onStop();
}
