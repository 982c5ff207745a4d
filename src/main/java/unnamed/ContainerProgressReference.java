/*
 * Adapts one OfflineNotificationManager to ContainerProgressListener, and caseIndex chooses which
 * manager method gets each container update. Cases 0 and 1 forward to handleDownloadStarted, and
 * every other index forwards to handleDownloadProgress. The result becomes Unit unless the call
 * suspended. Equality and hashing go through getFunctionDelegate, which builds a new Kotlin
 * function reference to the manager on each call. So two adapters over the same manager and the
 * same target name compare equal, and cases 0 and 1 are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

final class ContainerProgressReference implements ContainerProgressListener, FunctionAdapter {
    /**
     * Selects both the method that is called and the reference that is reported; 0 and 1 behave
     * identically, and any other value takes the default branch.
     */
    private final int caseIndex;
    final OfflineNotificationManager offlineNotificationManager;

    public ContainerProgressReference(OfflineNotificationManager offlineNotificationManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.offlineNotificationManager = offlineNotificationManager;
    }

    @Override
    public final Object handleContainerUpdate(ContainerTracksModel containerTracksModel, MusicContainerDownloadStatusModel status, Continuation continuation) {
        Object result;
        switch (caseIndex) {
            case 0:
            case 1:
                result = offlineNotificationManager.handleDownloadStarted(containerTracksModel, status, continuation);
                // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends as well;
                // any completed value is replaced by Unit, so the manager's own return value never
                // reaches the caller.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                break;
            default:
                result = offlineNotificationManager.handleDownloadProgress(containerTracksModel, status, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                break;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        switch (caseIndex) {
            case 0:
                // An object must implement both interfaces to be compared by delegate; anything
                // else is never equal, even with the same manager.
                if ((obj instanceof ContainerProgressListener) && (obj instanceof FunctionAdapter)) {
                    // Comparing delegates instead of identity makes a newly built adapter equal to
                    // an existing one over the same manager and target name.
                    z = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 1:
                if ((obj instanceof ContainerProgressListener) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            default:
                if ((obj instanceof ContainerProgressListener) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
        }
        return z;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (caseIndex) {
            case 0:
                OfflineNotificationManager offlineNotificationManager = this.offlineNotificationManager;
                // Arity 3 stands for model, status and continuation. FunctionReferenceImpl
                // compares the bound manager, the name and the signature string in equals and
                // hashCode, so these strings decide equality.
                return new FunctionReferenceImpl(3, offlineNotificationManager, OfflineNotificationManager.class, "notifyContainerCompletedOrError", "notifyContainerCompletedOrError(Lcom/google/android/apps/youtube/music/entities/model/MusicContainerTracksModel;Lcom/google/android/apps/youtube/music/offline/models/MusicContainerDownloadStatusModel;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            case 1:
                OfflineNotificationManager offlineNotificationManager2 = this.offlineNotificationManager;
                return new FunctionReferenceImpl(3, offlineNotificationManager2, OfflineNotificationManager.class, "notifyContainerCompletedOrError", "notifyContainerCompletedOrError(Lcom/google/android/apps/youtube/music/entities/model/MusicContainerTracksModel;Lcom/google/android/apps/youtube/music/offline/models/MusicContainerDownloadStatusModel;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            default:
                OfflineNotificationManager offlineNotificationManager3 = this.offlineNotificationManager;
                return new FunctionReferenceImpl(3, offlineNotificationManager3, OfflineNotificationManager.class, "notifyContainerProgress", "notifyContainerProgress(Lcom/google/android/apps/youtube/music/entities/model/MusicContainerTracksModel;Lcom/google/android/apps/youtube/music/offline/models/MusicContainerDownloadStatusModel;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        switch (caseIndex) {
            case 0:
                // A fresh reference is built on each call, so the hash comes from its value-based
                // hashCode and stays consistent with equals.
                hashCode = getFunctionDelegate().hashCode();
                break;
            case 1:
                hashCode = getFunctionDelegate().hashCode();
                break;
            default:
                hashCode = getFunctionDelegate().hashCode();
                break;
        }
        return hashCode;
    }
}
