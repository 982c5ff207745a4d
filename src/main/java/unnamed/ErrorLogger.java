/*
 * Runs one of twenty-one fixed behaviours on a result or error object, chosen by the integer
 * passed at construction, so one class can serve as many different callbacks. The RxJava Consumer
 * entry point and the BitmapCallback entry point both end in the same switch. Many ids log the
 * object through SharedHelpers.logErrorFromObject with a fixed message and log-site details. Two
 * ids log through a log site built inline. Ids 14, 15 and 18 write to a preferences store when one
 * is supplied.
 */
package unnamed;
import io.reactivex.functions.Consumer;
import com.google.common.flogger.GoogleLogger;

import java.time.Instant;

public final class ErrorLogger implements BitmapCallback, Consumer {
    /**
     * Fixed for the object's lifetime. Values 0 to 19 pick a numbered case, and any other value,
     * including negatives, falls to the default log message.
     */
    private final int switching_field;

    public ErrorLogger(int i) {
        this.switching_field = i;
    }

    @Override
    public final void accept(Object r) {
        // Delegates so that the Rx path and the BitmapCallback path behave the same for a given
        // id.
        onResult(r);
    }

    @Override
    public final void onResult(Object r) {
        // Each id selects the callback body this shared class stands for.
        switch (this.switching_field) {
            case 0:
                // Pattern for the plain logging cases: the object goes to the helper together with
                // a logger API chosen by severity, a fixed message, and the class, method and file
                // names that form the log site.
                SharedHelpers.logErrorFromObject(MusicWatchController.logger.atSevere(), r, "Failed to get don't play nma videos", "com/google/android/apps/youtube/music/player/watchcontroller/MusicActivityWatchController", "startPlayback", '\u0172', "MusicActivityWatchController.java");
                break;
            case 1:
                Throwable t = (Throwable) r;
                break;
            case 2:
                SharedHelpers.logErrorFromObject(PlaylistDetailLoggers.hashtagLogger.atWarning(), r, "Error fetching proactive hashtag suggestions.", "com/google/android/apps/youtube/music/playlist/PlaylistDetailPageFragment", "requestHashtagSuggestions", '\u01dd', "PlaylistDetailPageFragment.java");
                break;
            case 3:
                Throwable e = (Throwable) r;
                break;
            case 4:
                Throwable error1 = (Throwable) r;
                GoogleLogger logger = SearchResultFragment.LOGGER;
                break;
            case 5:
                SharedHelpers.logErrorFromObject(DataSavingPeer.LOG.atWarning(), r, "Failed to get don't play podcast video setting", "com/google/android/apps/youtube/music/settings/fragment/DataSavingSettingsFragmentPeer", "logDontPlayPodcastVideoSettingClick", '\u012b', "DataSavingSettingsFragmentPeer.java");
                break;
            case 6:
                Throwable t2 = (Throwable) r;
                break;
            case 7:
                SmartDownloadState smartDownloadState = (SmartDownloadState) r;
                break;
            case 8:
                SharedHelpers.logErrorFromObject(PlaybackSettingsPeer.LOG.atSevere(), r, "Failed to create crossfade preferences.", "com/google/android/apps/youtube/music/settings/fragment/PlaybackSettingsFragmentPeer", "setupCrossfadePreferences", '\u0151', "PlaybackSettingsFragmentPeer.java");
                break;
            case 9:
                SharedHelpers.logErrorFromObject(DataSavingSettingsHelper.LOG.atWarning(), r, "Failed to get DataSavingPrefsStore", "com/google/android/apps/youtube/music/settings/utils/DataSavingSettingsHelper", "setupDontPlayNmaVideosPreference", 'C', "DataSavingSettingsHelper.java");
                break;
            case 10:
                SharedHelpers.logErrorFromObject(DataSavingSettingsHelper.LOG.atWarning(), r, "Failed to get don't play nma setting.", "com/google/android/apps/youtube/music/settings/utils/DataSavingSettingsHelper", "setupDontPlayNmaVideosPreference", 'P', "DataSavingSettingsHelper.java");
                break;
            case 11:
                Throwable th3 = (Throwable) r;
                // Unlike the helper cases, this id builds the log site inline and logs only the
                // fixed message text.
                GoogleLogger.Api log = (GoogleLogger.Api) MusicBrowserConsentSettingsUtil.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/settings/utils/MusicBrowserConsentSettingsUtil", "setUpConsentPreference$<anonymous>", 78, "MusicBrowserConsentSettingsUtil.kt");
                log.log("Failed to get MusicBrowserClientsPrefsStore consent state during consent preference setup.");
                break;
            case 12:
                Throwable th32 = (Throwable) r;
                // Same shape as id 11, but with a different method name, log-site number and
                // message, for the update step named in the message.
                GoogleLogger.Api log2 = (GoogleLogger.Api) MusicBrowserConsentSettingsUtil.LOG.atSevere().withInjectedLogSite("com/google/android/apps/youtube/music/settings/utils/MusicBrowserConsentSettingsUtil", "setUpConsentPreference$<anonymous>$<anonymous>", 100, "MusicBrowserConsentSettingsUtil.kt");
                log2.log("Failed to get MusicBrowserClientsPrefsStore during consent preference update.");
                break;
            case 13:
                SharedHelpers.logErrorFromObject(MusicPlaybackPrefsStoreHelper.LOG.atWarning(), r, "Failed to get MusicPlaybackPrefsStore.", "com/google/android/apps/youtube/music/settings/utils/MusicPlaybackPrefsStoreHelper", "addCallback", '\u00bb', "MusicPlaybackPrefsStoreHelper.java");
                break;
            case 14:
                PlaybackPrefsStore store = (PlaybackPrefsStore) r;
                // A null store skips the update silently. Otherwise the store's provider yields
                // the object whose update receives a SettingsMutator built with 4; id 15 below
                // uses 5.
                if (store != null) {
                    ((Clock3) store.storeProvider.get()).update(new SettingsMutator(4));
                    break;
                } else {
                    break;
                }
            case 15:
                PlaybackPrefsStore store2 = (PlaybackPrefsStore) r;
                if (store2 != null) {
                    ((Clock3) store2.storeProvider.get()).update(new SettingsMutator(5));
                    break;
                } else {
                    break;
                }
            case 16:
                SharedHelpers.logErrorFromObject(OfflineSettingsHelper.LOG.atWarning(), r, "Failure to update enableSmartDownloadRecentMusic", "com/google/android/apps/youtube/music/settings/utils/OfflineSettingsHelper", "toggleRecentMusic", '\u0166', "OfflineSettingsHelper.java");
                break;
            case 17:
                // Ids 17 and 19 log the same message and differ only in method name and log-site
                // value, so the log site is what tells them apart.
                SharedHelpers.logErrorFromObject(OfflineSettingsHelper.LOG.atWarning(), r, "Failure to get MusicDownloadsPrefsStore.", "com/google/android/apps/youtube/music/settings/utils/OfflineSettingsHelper", "turnOffSmartDownloads", '\u0157', "OfflineSettingsHelper.java");
                break;
            case 18:
                DownloadsPrefsStore store3 = (DownloadsPrefsStore) r;
                if (store3 != null) {
                    // Taken as seconds since the Unix epoch at the moment the callback runs, so
                    // each call writes a fresh timestamp. A null store writes nothing.
                    long epochSecond = Instant.now().getEpochSecond();
                    ((Clock3) store3.store.get()).update(new LongFieldSetter(epochSecond, 0));
                    break;
                } else {
                    break;
                }
            case 19:
                SharedHelpers.logErrorFromObject(OfflineSettingsHelper.LOG.atWarning(), r, "Failure to get MusicDownloadsPrefsStore.", "com/google/android/apps/youtube/music/settings/utils/OfflineSettingsHelper", "setupRecentMusicPreference", '\u00ae', "OfflineSettingsHelper.java");
                break;
            // Shares its logger, class and method name with id 19 and differs only in message and
            // log-site value.
            default:
                SharedHelpers.logErrorFromObject(OfflineSettingsHelper.LOG.atWarning(), r, "Failure to get enableSmartDownloadRecentMusic.", "com/google/android/apps/youtube/music/settings/utils/OfflineSettingsHelper", "setupRecentMusicPreference", '\u00ce', "OfflineSettingsHelper.java");
                break;
        }
    }
}
