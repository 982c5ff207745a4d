/*
 * Handles a view click by first logging a generic-click interaction for the stored visual element.
 * It then does one of two things, chosen by the flag fixed at construction: it runs the completion
 * runnable on an executor obtained from a provider, or it dispatches a music offline-settings
 * endpoint through the command router.
 */
package unnamed;

import android.view.View;
import javax.inject.Provider;

public final class ActionClickListener2 implements View.OnClickListener {
    public final ContentSizerFactory bindings;
    public final VisualElementWrapper interactionLogData;
    public final boolean usesCallback;
    public final Runnable onComplete;

    public ActionClickListener2(ContentSizerFactory bindings,
                                VisualElementWrapper interactionLogData,
                                boolean usesCallback,
                                Runnable onComplete) {
        this.bindings = bindings;
        this.interactionLogData = interactionLogData;
        this.usesCallback = usesCallback;
        this.onComplete = onComplete;
    }

    @Override
    public final void onClick(View v) {
        // Logging runs before either branch, so the click is recorded even when the provider
        // yields no executor or the dispatch path is taken.
        Object loggerProvider = this.bindings.loggerProvider;
        ((LayersInteractionLoggerProvider) loggerProvider)
                .getLayersInteractionLogger()
                .onEvent(
                        InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK,
                        interactionLogData,
                        null);

        if (usesCallback) {
            Provider optionalProvider =
                    (Provider) ((ProviderHolder) bindings.providerHolder)
                            .provider;

            // The provider may return null, and then onComplete is not run and nothing else
            // happens.
            Executor2 executor = (Executor2) optionalProvider.get();
            if (executor != null) {
                executor.execute(onComplete);
            }
        } else {
            CommandRouter2 commandRouter =
                    (CommandRouter2) bindings.commandRouter;

            commandRouter.dispatch(
                    MusicVideoUtils.createMusicSettingsOfflineEndpoint());
        }
    }
}
