/*
 * Reacts to a video status change in one of two ways, chosen by kind. Kind 0 clears the cached
 * details of the video's entry in an OfflineVideoCache. Other kinds first clean up per-video keys
 * when offline settings are enabled for the dispatcher's account. That cleanup removes the master
 * and thumbnail keys and passes an ad key to the preferences handle. The listener then notifies
 * the playback listener if the video is in the source's current id list.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class VideoStatusCallback implements VideoStatusListener {
    final Object target;
    private final int kind;

    public VideoStatusCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStatusChanged(String videoId, DeviceInfo2 device) {
        int kind = this.kind;
        Object target = this.target;
        // kind 0 targets an OfflineVideoCache; any other kind an OfflineEventDispatcher.
        switch (kind) {
            case 0: {
                OfflineVideoCache offlineVideoCache = ((OfflineVideoCache) target);
                OfflineVideoEntry entry = offlineVideoCache.getVideo(videoId);
                // A video unknown to the cache is ignored.
                if (entry != null) {
                    entry.clearDetails();
                }

                return;
            }
            default: {
                OfflineEventDispatcher dispatcher = (OfflineEventDispatcher) target;
                String account = dispatcher.account;
                if (OfflineSettingsUtil.isEnabledFor(dispatcher.offlineSettings, account)) {
                        // keyStore() is fetched again for each of the three keys.
                        KeyStoreHandle masterStore = dispatcher.keyStore();
                        masterStore.removeItem(IndexingUtil.buildMasterKey((String) masterStore.pendingRequests, videoId));
                        KeyStoreHandle adStore = dispatcher.keyStore();
                        Object preferences = adStore.preferences;
                        Object pendingRequests = adStore.pendingRequests;
                        // Joins the store's pendingRequests value and the video id with colons
                        // plus an ":ad" suffix, for example "p:abc:ad"; Locale.US keeps the format
                        // independent of the device locale.
                        String adKey = String.format(Locale.US, "%s:%s:ad", pendingRequests, videoId);
                        ((PreferencesHandle) preferences).sendStartAction(adKey);
                        KeyStoreHandle thumbStore = dispatcher.keyStore();
                        thumbStore.removeItem(IndexingUtil.buildThumbKey((String) thumbStore.pendingRequests, videoId));
                }
                StatusNotifier notifier = dispatcher.statusNotifier;
                TextUtils2.checkNotBlank(videoId);
                List list = ((OfflineVideoSource) notifier.imageFormatter).getVideoIds();
                // Notifies only when the source returns a non-null list containing this video.
                // With device info it forwards the event; otherwise it reports an unknown offline
                // type.
                if (list != null && VideoIdMatcher.containsVideo(videoId, list)) {
                        if (device != null) {
                                ((OfflinePlaybackListener) notifier.state).onOfflineEvent(device);
                        } else {
                                ((OfflinePlaybackListener) notifier.state).onVideoStatusChanged(videoId, OfflineModeType.OFFLINE_TYPE_UNKNOWN);
                        }
                }
                return;
            }
        }
    }

}
