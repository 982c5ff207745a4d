/*
 * Runnable that picks one of five actions by caseId and runs it against target. Each case casts
 * target to the type that branch expects.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.geo.LocationSearchView;

public final class AssetCallback implements Runnable {
    public final Object target;
    /**
     * Selects the branch in run. Values 0 to 3 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    private final int caseId;

    public AssetCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target whose type does not match its case fails with ClassCastException when run, not
        // at construction.
        switch(this.caseId) {
            case 0:
                EffectsProvider effectsProvider = (EffectsProvider) this.target;
                SessionHolder2 listener = effectsProvider.overlayListener;
                // The overlay listener may be absent, and then case 0 does nothing.
                if (listener != null) {
                    listener.update();
                }
                return;
            case 1:
                XenoAssetCallbacks xenoAssetCallbacks = (XenoAssetCallbacks) this.target;
                xenoAssetCallbacks.stateStore.update();
                return;
            case 2:
                EffectSelectionController effectSelectionController = (EffectSelectionController) this.target;
                effectSelectionController.experimentFlags.update();
                return;
            case 3:
                LocationSearchView locationSearchView = (LocationSearchView) this.target;
                // Case 3 asks for the soft keyboard on the search field of the location view.
                UiUtil.showSoftInput2(locationSearchView.searchInput);
                return;
            default:
                Object callback = this.target;
                ((CustomThumbnailCreationPeer) callback).onPickImageRequested();
                return;
        }
    }
}
