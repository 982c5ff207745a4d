/*
 * Acts as a Guava FutureCallback whose onSuccess and onFailure both pick their body from caseId,
 * using three untyped fields whose roles depend on the case. The constructors place their
 * parameters into context, owner and argument in different orders, so a caller must pick the
 * constructor whose order matches the casts of the case it names. For most cases the failure path
 * still does the case's work with a fallback in place of the missing result: cases 0 and 1 apply
 * the stored title or account either way, case 2 uses empty metadata, case 3 uses an empty list,
 * case 4 schedules the same task, case 5 reports an error message, and case 6 passes a null
 * response. A wrong pairing of constructor and case shows up only as a ClassCastException when the
 * future completes.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;
import android.webkit.WebView;

import com.google.research.xeno.effect.AssetDownloader$DownloadCallback;


import java.util.List;
import javax.inject.Provider;

public final class SwitchingCallback2 implements FutureCallback {
    /**
     * Fixed at construction; the same value drives both onSuccess and onFailure.
     */
    private final int caseId;
    /**
     * Along with owner and argument, this is cast to a case-specific type inside each branch.
     */
    final Object context;
    final Object owner;
    final Object argument;

    @Override
    public void onFailure(Throwable th) {
        switch (this.caseId) {
            case 0:
                // The failure itself is ignored. The title from argument is written to the editor
                // held in context and the editor is then notified, exactly as in onSuccess case 0.
                String str = ((PlaylistEntity) this.argument).text;
                EntityEditor clientStream = (EntityEditor) this.context;
                ((PlaybackManager) this.owner).updateTitle(clientStream, str);
                PlaybackManager.notifyUpdated(clientStream);
                return;
            case 1:
                AccountEntry accountEntry = (AccountEntry) this.argument;
                EntityEditor clientStream2 = (EntityEditor) this.context;
                ((PlaybackManager) this.owner).putAccount(clientStream2, accountEntry);
                PlaybackManager.notifyUpdated(clientStream2);
                return;
            case 2:
                ((SmartDownloadTriggerController) this.owner).processEntities((TriggerContext) this.context, (EntityBatch) this.argument, EmptyMap.emptyMetadata);
                return;
            case 3:
                // Syncs the playlist with an empty item list instead of the fetched one. An
                // AdditionException is logged with the playlist id from owner and is not rethrown.
                try {
                    ((PlaylistSyncTask2) this.context).syncPlaylist((ActionItem) this.argument, ImmutableList.of());
                    return;
                } catch (AdditionException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PlaylistSyncTask2.LOGGER.atWarning().with(LogTags.TAG, "Offline")).withCause(e)).withInjectedLogSite("com/google/android/apps/youtube/music/offline/sync/implementation/MusicPlaylistSyncTask$1", "onFailure", 255, "MusicPlaylistSyncTask.java")).log("Couldn't refresh playlist through orchestration: %s", ((PlaylistSyncPlaylistConfig) this.owner).playlistId);
                    return;
                }
            case 4:
                // Logs the throwable and then submits the same download id as onSuccess does, so
                // the follow-up task is scheduled on both outcomes.
                AppLogger.logError(th, "%s: Download Future failed", "DownloaderImp");
                String str2 = ((DownloadKey) this.owner).id;
                ((BackgroundTaskScheduler) ((BackgroundTaskScheduler) this.argument).delegate).submitStringTaskChained(str2);
                return;
            case 5:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) RemoteAssetLogTag.logger.atWarning()).withCause(th)).withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/innertube/DataPushRemoteAssetConfig$DataPushAssetDownloader$1", "onFailure", 152, "DataPushRemoteAssetConfig.java")).log("DataPush download failed %s.", this.argument);
                ((AssetDownloader$DownloadCallback) this.context).onCompletion(null, th.getMessage());
                return;
            case 6:
                SharedHelpers.logDebugWithCause(MdxDirector.logger.atWarning().with(LogTags.TAG, "MDX.player.director"), "Failed to get ad player response", "com/google/android/libraries/youtube/mdx/player/MdxDirector$2", "onFailure", '\u05c5', "MdxDirector.java", th);
                ((MdxDirector) this.context).handleAdResponse((AdState2) this.argument, null, (RemoteVideoAd) this.owner);
                return;
            default:
                // Loads the URL in argument directly on the manager's WebView, and does nothing
                // when that WebView is null.
                WebView webView = ((WebViewManager) this.context).webView;
                if (webView != null) {
                    webView.loadUrl((String) this.argument);
                    return;
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.caseId) {
            case 0:
                EntityEditor clientStream = (EntityEditor) obj;
                String str = ((PlaylistEntity) this.argument).text;
                EntityEditor clientStream2 = (EntityEditor) this.context;
                ((PlaybackManager) this.owner).updateTitle(clientStream2, str);
                PlaybackManager.notifyUpdated(clientStream2);
                return;
            case 1:
                EntityEditor clientStream3 = (EntityEditor) obj;
                AccountEntry accountEntry = (AccountEntry) this.argument;
                EntityEditor clientStream4 = (EntityEditor) this.context;
                ((PlaybackManager) this.owner).putAccount(clientStream4, accountEntry);
                PlaybackManager.notifyUpdated(clientStream4);
                return;
            case 2:
                // Turns the result list into an ImmutableEntryMap with a collector built from two
                // SwitchFunction6 instances (cases 5 and 6), then processes the batch with that
                // map.
                ImmutableEntryMap immutableMap = (ImmutableEntryMap) ((List) obj).stream().collect(InteractionLoggingScreen.collector(new SwitchFunction6(5), new SwitchFunction6(6)));
                ((SmartDownloadTriggerController) this.owner).processEntities((TriggerContext) this.context, (EntityBatch) this.argument, immutableMap);
                return;
            case 3:
                ImmutableList immutableList = (ImmutableList) obj;
                try {
                    ((PlaylistSyncTask2) this.context).syncPlaylist((ActionItem) this.argument, immutableList);
                    return;
                } catch (AdditionException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) PlaylistSyncTask2.LOGGER.atWarning().with(LogTags.TAG, "Offline")).withCause(e)).withInjectedLogSite("com/google/android/apps/youtube/music/offline/sync/implementation/MusicPlaylistSyncTask$1", "onSuccess", 244, "MusicPlaylistSyncTask.java")).log("Couldn't refresh playlist through orchestration: %s", ((PlaylistSyncPlaylistConfig) this.owner).playlistId);
                    return;
                }
            case 4:
                Void voidR = (Void) obj;
                String str2 = ((DownloadKey) this.owner).id;
                ((BackgroundTaskScheduler) ((BackgroundTaskScheduler) this.argument).delegate).submitStringTaskChained(str2);
                return;
            case 5:
                ((AssetDownloader$DownloadCallback) this.context).onCompletion(((Uri) this.owner).getPath(), null);
                return;
            case 6:
                ((MdxDirector) this.context).handleAdResponse((AdState2) this.argument, (PlayerResponse) obj, (RemoteVideoAd) this.owner);
                return;
            default:
                WebViewManager webViewManager = (WebViewManager) this.context;
                Provider provider3 = webViewManager.webViewProviderSource;
                ((NavigationHandler) provider3.get()).handleNavigation((NavigationEvent) obj, webViewManager.pageIdSource, (ProfileHandle) this.owner);
                webViewManager.loadUrl((String) this.argument);
                return;
        }
    }

    /**
     * The request goes to context, the key to owner and the scheduler to argument, which matches
     * the casts used in case 4.
     */
    public SwitchingCallback2(BackgroundTaskScheduler backgroundTaskScheduler, AutoDownloadRequest autoDownloadRequest, DownloadKey downloadKey, int i) {
        this.caseId = i;
        this.context = autoDownloadRequest;
        this.owner = downloadKey;
        this.argument = backgroundTaskScheduler;
    }

    /**
     * The first object becomes owner, the second context and the third argument. Cases 0 and 1
     * therefore expect (PlaybackManager, EntityEditor, entity), as SwitchingConsumer5 case 4
     * supplies.
     */
    public SwitchingCallback2(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.context = obj2;
        this.argument = obj3;
        this.owner = obj;
    }

    /**
     * The manager goes to context, the profile handle to owner and the URL to argument, which is
     * the layout the default branch reads.
     */
    public SwitchingCallback2(WebViewManager webViewManager, ProfileHandle profileHandle, String str, int i) {
        this.caseId = i;
        this.owner = profileHandle;
        this.argument = str;
        this.context = webViewManager;
    }

    /**
     * The download callback goes to context, the Uri to owner and the label to argument; case 5
     * reads the Uri path on success and logs the label on failure.
     */
    public SwitchingCallback2(AssetDownloader$DownloadCallback assetDownloader$DownloadCallback, Uri uri, String str, int i) {
        this.caseId = i;
        this.context = assetDownloader$DownloadCallback;
        this.owner = uri;
        this.argument = str;
    }

    /**
     * Takes the same kinds of objects as the three-object constructor but stores them differently:
     * the first goes to context, the second to argument and the third to owner.
     */
    public SwitchingCallback2(Object obj, Object obj2, Object obj3, int i, byte[] bs) {
        this.caseId = i;
        this.argument = obj2;
        this.owner = obj3;
        this.context = obj;
    }
}
