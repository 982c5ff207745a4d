/*
 * Fallback keys handler for when no editor surface is configured. It reports UNKNOWN as its
 * surface, returns an empty list from every read and discards every save, logging a warning for
 * each read or save.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class NoOpSelectedXenoAssetKeysHandler implements SelectedXenoAssetKeysHandler {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/effects/selection/innertube/NoOpSelectedXenoAssetEntityKeysHandlerImpl");

    @Override
    public final EditorSurface getSurfaceType() {
        return EditorSurface.UNKNOWN;
    }

    @Override
    public final ImmutableList getEntityKeys() {
        logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/selection/innertube/NoOpSelectedXenoAssetEntityKeysHandlerImpl", "getEntityKeys", 22, "NoOpSelectedXenoAssetEntityKeysHandlerImpl.java").log("getEntityKeys called on NoOp implementation. Surface type is missing in DI. Returning empty list.");
        // The empty list is immutable, so callers cannot add keys through it.
        return ImmutableList.of();
    }

    @Override
    public final void saveEntityKeys(ImmutableList entityKeys) {
        // The keys are dropped, so a later getEntityKeys still returns an empty list.
        logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/selection/innertube/NoOpSelectedXenoAssetEntityKeysHandlerImpl", "saveEntityKeys", 15, "NoOpSelectedXenoAssetEntityKeysHandlerImpl.java").log("saveEntityKeys called on NoOp implementation. Surface type is missing in DI. Keys will not be saved.");
    }
}
