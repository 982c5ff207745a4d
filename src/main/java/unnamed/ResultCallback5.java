/*
 * A single callback whose behaviour is chosen by the integer case from the constructor; each case
 * casts its input to the type that case expects. Cases 0 and 1 take a LibraryPrefsStore and start
 * an update of its stored settings with SettingsMutator variants 3 and 2. They attach
 * ErrorCallback3 variants 12 and 10 to the resulting future. Case 9 logs a warning when handed
 * TRUE.
 */
package unnamed;

import java.time.Duration;
import com.google.common.flogger.GoogleLogger;

public final class ResultCallback5 implements Callback10 {
    private final int caseId;

    public ResultCallback5(int i) {
        this.caseId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // accept returns before the update finishes and the future is not handed back, so
                // the ErrorCallback3 attached here is the only observer added to it.
                FutureCallbacks.addCallback(((Clock3) ((LibraryPrefsStore) obj).store.get()).update(new SettingsMutator(3))
                        , new ErrorCallback3(12));
                return;
            // Same as case 0, with mutator variant 2 and error callback variant 10.
            case 1:
                FutureCallbacks.addCallback(((Clock3) ((LibraryPrefsStore) obj).store.get()).update(new SettingsMutator(2))
                        , new ErrorCallback3(10));
                return;
            case 2: {
                ResultMessage message = (ResultMessage) obj;
                return;
            }
            case 3: {
                StatusMessage message = (StatusMessage) obj;
                return;
            }
            case 4: {
                ResponseMessage message = (ResponseMessage) obj;
                return;
            }
            case 5: {
                TimingMessage message = (TimingMessage) obj;
                Duration timeout = NetworkUtils.timeout;
                return;
            }
            case 6: {
                ResultMessage message = (ResultMessage) obj;
                return;
            }
            case 7: {
                StatusMessage message = (StatusMessage) obj;
                return;
            }
            case 8: {
                ResponseMessage message = (ResponseMessage) obj;
                return;
            }
            case 9: {
                Boolean bool = (Boolean) obj;
                GoogleLogger logger = SideloadedPlaylistExporterManager.logger;
                // Boolean.TRUE.equals treats a null input like false, so null neither logs nor
                // throws.
                if (Boolean.TRUE.equals(bool)) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) SideloadedPlaylistExporterManager.logger.atWarning().with
                            (LogTags.TAG, "SideloadPlaylistExport"))
                            .withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/playlistwriter/SideloadedPlaylistExporterManager"
                            , "schedulePeriodicTask", 95, "SideloadedPlaylistExporterManager.java")).log("Failed to do first backup.");
                }
                return;
            }
            case 10: {
                Void voidR = (Void) obj;
                return;
            }
            case 11: {
                Void voidR = (Void) obj;
                return;
            }
            case 12: {
                Void voidR = (Void) obj;
                return;
            }
            case 13: {
                Void voidR = (Void) obj;
                return;
            }
            case 14: {
                Void voidR = (Void) obj;
                return;
            }
            case 15: {
                Void voidR = (Void) obj;
                return;
            }
            case 16: {
                Void voidR = (Void) obj;
                return;
            }
            case 17: {
                Void voidR = (Void) obj;
                return;
            }
            case 18: {
                Void voidR = (Void) obj;
                return;
            }
            case 19: {
                Void voidR = (Void) obj;
                return;
            }
            default: {
                Void voidR = (Void) obj;
                return;
            }
        }
    }
}
