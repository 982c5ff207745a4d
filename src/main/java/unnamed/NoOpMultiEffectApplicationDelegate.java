/*
 * Implements the selection callbacks without doing any selection work: each method only logs a
 * warning. The four methods that take a callback invoke it immediately after logging. Completion
 * callbacks therefore always run, so a controller using this delegate still finishes its follow-up
 * after each selection, deselection or clear. The selected ids and metadata passed in are never
 * read.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class NoOpMultiEffectApplicationDelegate implements EffectSelectionCallbacks {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/effects/selection/NoOpMultiEffectApplicationDelegate");

    @Override
    public final void applyEffectAsset(EffectSelectionRequest request, List selectedIds,
            Map selectedMetadata, Function0 onComplete) {
        ((GoogleLogger.Api) logger.atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/selection/NoOpMultiEffectApplicationDelegate",
                "applySelection", 23, "NoOpMultiEffectApplicationDelegate.kt"))
                .log("applySelection called on NoOp delegate. Request: %s", request);
        // Invoked synchronously on the caller's thread after logging, so whatever the callback
        // does happens before this method returns.
        onComplete.invoke();
    }

    @Override
    public final void applyEffectAssets(String assetId, List selectedIds,
            Map selectedMetadata, Function0 onComplete) {
        ((GoogleLogger.Api) logger.atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/selection/NoOpMultiEffectApplicationDelegate",
                "applyDeselection", 34, "NoOpMultiEffectApplicationDelegate.kt"))
                .log("applyDeselection called on NoOp delegate. AssetId: %s", assetId);
        // Completes immediately, the same way applyEffectAsset does; the remaining selection
        // passed in is not read.
        onComplete.invoke();
    }

    @Override
    public final void runWhenReady(Function0 onReady) {
        ((GoogleLogger.Api) logger.atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/selection/NoOpMultiEffectApplicationDelegate",
                "clearSelection", 39, "NoOpMultiEffectApplicationDelegate.kt"))
                .log("clearSelection called on NoOp delegate.");
        // The callback runs at once, so the controller's clear follow-up is not delayed.
        onReady.invoke();
    }

    @Override
    public final void applyEffectsForKey(String entityKey, List selectedIds,
            Map selectedMetadata, Function0 onComplete) {
        ((GoogleLogger.Api) logger.atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/selection/NoOpMultiEffectApplicationDelegate",
                "clearSelection", 51, "NoOpMultiEffectApplicationDelegate.kt"))
                .log("clearSelection (with entityKey) called on NoOp delegate. EntityKey: %s", entityKey);
        // The entity key is only logged; the remaining ids and metadata are ignored.
        onComplete.invoke();
    }

    /**
     * No callback is involved, so only the warning is emitted and the sink is not kept.
     */
    @Override
    public final void setSelectionSink(EffectSelectionController2 selectionSink) {
        ((GoogleLogger.Api) logger.atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/selection/NoOpMultiEffectApplicationDelegate",
                "onViewCreated", 10, "NoOpMultiEffectApplicationDelegate.kt"))
                .log("onViewCreated called on NoOp delegate.");
    }

    /**
     * Logs only, because this class holds no state to release.
     */
    @Override
    public final void reset() {
        ((GoogleLogger.Api) logger.atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/selection/NoOpMultiEffectApplicationDelegate",
                "onDestroy", 14, "NoOpMultiEffectApplicationDelegate.kt"))
                .log("onDestroy called on NoOp delegate.");
    }
}
