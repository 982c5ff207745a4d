/*
 * Handles each value delivered to this RxJava consumer by choosing a branch from the integer fixed
 * at construction. Only caseId 1 behaves differently: it logs the value as a severe failure while
 * observing playlist sync policies, then stops. Every other value, including the listed cases that
 * only break and the default, falls through to SharedHelpers.propagateThrowable with the same
 * value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class OfflineSyncObserver implements Consumer {
    /**
     * Set once by the constructor and never changed afterwards; it selects the branch in accept.
     */
    private final int caseId;

    @Override
    public void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                break;
            case 1:
                // The value is passed as the failure cause, together with a fixed message and
                // source-location details. The return keeps this case from also reaching
                // propagateThrowable.
                SharedHelpers.logFailure(PlaylistSyncEntityProvider.TAG.atSevere(), obj, "Error observing OfflinePlaylistSyncPolicies",
                        "com/google/android/apps/youtube/music/offline/compat/entityprovider/MusicOfflinePlaylistSyncPolicyEntityProvider",
                        "getObservable", '\u009b', "MusicOfflinePlaylistSyncPolicyEntityProvider.java");
                return;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            default:
                break;
        }
        // Reached for every caseId except 1, because each of the other branches only breaks out of
        // the switch.
        SharedHelpers.propagateThrowable(obj);
    }

    public OfflineSyncObserver(int i) {
        this.caseId = i;
    }
}
