/*
 * Base presenter whose protected hooks, all empty here, are driven by the fragment's lifecycle and
 * its view lifecycle through ViewLifecycleObserver. Registration can be deferred at construction
 * and then happens on the first audio event.
 */
package unnamed;

import android.view.View;
import androidx.fragment.app.Fragment;

public class LifecycleAwarePresenter implements AudioEventListener, CreationEditorPlugin {
    /**
     * True while an observer is registered; ViewLifecycleObserver.onDestroy resets it so a later
     * call can register again.
     */
    public boolean attached;
    private final Fragment fragment;

    public LifecycleAwarePresenter(Fragment fragment, boolean deferObserverRegistration) {
        this.fragment = fragment;
        if (!deferObserverRegistration) {
            registerLifecycleObserver();
        }
    }

    public final void registerLifecycleObserver() {
        // Guards against adding a second observer, which would deliver every hook twice.
        if (!this.attached) {
            Fragment fragment = this.fragment;
            fragment.getLifecycle().addObserver(new ViewLifecycleObserver(this, fragment));
            this.attached = true;
        }
    }

    protected void onDestroy() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    protected void onCreate() {
    }

    protected void onFragmentDestroy() {
    }

    protected void onPause() {
    }

    @Override
    public void onEvent(AudioEvent audioEvent) {
        registerLifecycleObserver();
    }

    protected void onResume() {
    }

    protected void onViewReady(View view) {
    }

    @Override
    public final void onFlush() {
    }

}
