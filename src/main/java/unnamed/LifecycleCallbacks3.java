/*
 * Callback interface with one method per lifecycle stage: create, start, resume, pause and stop.
 */
package unnamed;

public interface LifecycleCallbacks3 {
    void onCreate();
    void onStart();
    void onResume();
    void onPause();
    void onStop();
}
