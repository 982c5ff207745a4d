/*
 * Connects effect entries to a text editor controller by forwarding each entry it receives,
 * unchanged, to handleEffectEntry. It also holds the effects presenter, scheduler and media
 * component wrapper, plus a view field that is set after construction.
 */
package unnamed;

import android.view.View;

public final class OverlayBinder implements EffectEntryListener {
    public final TextEditorController presenter;
    public final ShortsVideoEffectsPresenter manager;
    public final TaskScheduler scheduler;
    public final MediaComponentWrapper factory;
    public View view;

    public OverlayBinder(TextEditorController presenter, ShortsVideoEffectsPresenter manager, TaskScheduler scheduler, MediaComponentWrapper factory) {
        this.presenter = presenter;
        this.factory = factory;
        this.manager = manager;
        this.scheduler = scheduler;
    }

    @Override
    public final void onEffectEntry(EffectsSource effectEntry) {
        this.presenter.handleEffectEntry(effectEntry);
    }
}
