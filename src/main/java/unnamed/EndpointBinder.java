/*
 * Builds a registry of view-holder factories keyed by model class, held in a pooled view recycler
 * and exposed through get(). The constructor stores ten dependencies and then calls bindClass.
 * bindClass registers nine model types, each paired with one dependency, the shared host view and
 * a case number. MusicFormRadio alone uses ViewFactory, which also receives this binder.
 */
package unnamed;

import android.view.View;

public final class EndpointBinder implements ComponentRegistry {
    public final ItemAdapter handlers = new PooledViewRecycler();
    private final ContextOrProvider navigator;
    private final ContextOrProvider router;
    private final PresenterDependencies2 playlistEditor;
    private final AdLayoutBuilder commandRouter;
    private final PresenterDependencies2 dialogController;
    private final ServiceHelper overlayController;
    private final WebLoginHelper feedController;
    private final ServiceHelper shareController;
    private final AdLayoutBuilder signInController;
    private final View hostView;

    public EndpointBinder(ContextOrProvider navigator, ContextOrProvider router, PresenterDependencies2 playlistEditor,
            AdLayoutBuilder commandRouter, PresenterDependencies2 dialogController, ServiceHelper overlayController,
            WebLoginHelper feedController, ServiceHelper shareController, AdLayoutBuilder signInController, View hostView) {
        this.navigator = navigator;
        this.router = router;
        this.playlistEditor = playlistEditor;
        this.commandRouter = commandRouter;
        this.dialogController = dialogController;
        this.overlayController = overlayController;
        this.feedController = feedController;
        this.shareController = shareController;
        this.signInController = signInController;
        this.hostView = hostView;
        // Must run after every field is assigned, because bindClass reads all of them. Its
        // argument is ignored.
        bindClass(null);
    }

    @Override
    public final void bindClass(Class clazz) {
        View hostView = this.hostView;
        ItemAdapter handlers = this.handlers;
        // The integer given to each ViewHolderFactory2 selects its case and must match the
        // dependency passed beside it. Values 2 through 9 are each used once.
        handlers.registerType(DownloadSettings.class, new ViewHolderFactory2(navigator, hostView, 2));
        handlers.registerType(PlaybackPanel.class, new ViewHolderFactory2(router, hostView, 5));
        handlers.registerType(TrackMetadata.class, new ViewHolderFactory2(playlistEditor, hostView, 9));
        handlers.registerType(MusicFormRadio.class, new ViewFactory(commandRouter, this, hostView, 0));
        handlers.registerType(MusicFormBooleanChoice.class, new ViewHolderFactory2(dialogController, hostView, 7));
        handlers.registerType(MusicFormSlotProto.class, new ViewHolderFactory2(overlayController, hostView, 4));
        handlers.registerType(ThumbnailRecord.class, new ViewHolderFactory2(feedController, hostView, 8));
        handlers.registerType(MusicFormField.class, new ViewHolderFactory2(shareController, hostView, 6));
        handlers.registerType(ShelfRecord.class, new ViewHolderFactory2(signInController, hostView, 3));
    }

    @Override
    public final Object get() {
        // Returns the same adapter on every call, so all callers share one registry.
        return this.handlers;
    }
}
