/*
 * Adapts a failure to one of many targets, chosen by an integer kind fixed at construction. The
 * kind also fixes the runtime type the target must have, and each branch casts it. Kinds 0 to 19
 * have their own handlers, and any other kind treats the target as an UploadRequest. accept
 * converts its value and hands it to onFailure, where the real work happens: logging, wrapping the
 * error for a response callback, showing it in the UI, or resetting state.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class CallbackAdapter2
        implements FutureCallback2 {
    /**
     * Selects the branch in both methods; a target whose type does not match that branch throws
     * ClassCastException when onFailure runs.
     */
    private final int kind;
    public final Object target;

    public CallbackAdapter2(Object t, int k) {
        this.kind = k;
        this.target = t;
    }

    // Every variant reports the received value as a failure.
    @Override
    public final void accept(Object value) {
        // Every branch casts the value to Throwable, so a value that is not a Throwable throws
        // ClassCastException before onFailure runs.
        int kind = this.kind;
        switch (kind) {
            default: {
                this.onFailure((Throwable)value);
                break;
            }
            case 19: {
                this.onFailure((Throwable)value);
                break;
            }
            case 18: {
                this.onFailure((Throwable)value);
                break;
            }
            case 17: {
                this.onFailure((Throwable)value);
                break;
            }
            case 16: {
                this.onFailure((Throwable)value);
                break;
            }
            case 15: {
                this.onFailure((Throwable)value);
                break;
            }
            case 14: {
                this.onFailure((Throwable)value);
                break;
            }
            case 13: {
                this.onFailure((Throwable)value);
                break;
            }
            case 12: {
                this.onFailure((Throwable)value);
                break;
            }
            case 11: {
                this.onFailure((Throwable)value);
                break;
            }
            case 10: {
                this.onFailure((Throwable)value);
                break;
            }
            case 9: {
                this.onFailure((Throwable)value);
                break;
            }
            case 8: {
                this.onFailure((Throwable)value);
                break;
            }
            case 7: {
                this.onFailure((Throwable)value);
                break;
            }
            case 6: {
                this.onFailure((Throwable)value);
                break;
            }
            case 5: {
                this.onFailure((Throwable)value);
                break;
            }
            case 4: {
                this.onFailure((Throwable)value);
                break;
            }
            case 3: {
                this.onFailure((Throwable)value);
                break;
            }
            case 2: {
                this.onFailure((Throwable)value);
                break;
            }
            case 1: {
                this.onFailure((Throwable)value);
                break;
            }
            case 0: {
                this.onFailure((Throwable)value);
            }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        int kind = this.kind;
        switch (kind) {
            default: {
                // Any kind outside 0 to 19 lands here. The request is marked finished before the
                // failure is reported, and a Throwable that is not an Exception, such as an Error,
                // is wrapped in a new Exception so the request always receives an Exception.
                UploadRequest uploadRequest = (UploadRequest)this.target;
                uploadRequest.onFinished();
                if (error instanceof Exception) {
                    uploadRequest.onFailure((Exception)error);
                    break;
                }
                uploadRequest.onFailure(new Exception(error));
                break;
            }
            case 19: {
                // Kinds 18 and 19 both send the channel status first; 19 then shows a toast with a
                // message derived from the error, while 18 passes the raw error to showError.
                ChannelCreationHelper channelCreationHelper = (ChannelCreationHelper)this.target;
                channelCreationHelper.sendChannelStatus();
                ElementLogger2 elementLogger2 = channelCreationHelper.channelRepository;
                elementLogger2.showToast(elementLogger2.getErrorMessage(error));
                break;
            }
            case 18: {
                ChannelCreationHelper channelCreationHelper = (ChannelCreationHelper)this.target;
                channelCreationHelper.sendChannelStatus();
                channelCreationHelper.channelRepository.showError(error);
                break;
            }
            // Kinds 16 and 17 forward the error unchanged to the target's onError.
            case 17: {
                ((ErrorEmitter)this.target).onError(error);
                break;
            }
            case 16: {
                ((ErrorEmitter)this.target).onError(error);
                break;
            }
            case 15: {
                // Kind 15 converts the error through AndroidUtils.toWrappedException, whereas
                // kinds 1, 6 and 7 wrap it directly in a new ChunkError.
                ChunkError chunkError = AndroidUtils.toWrappedException(error);
                ((ResponseCallback)this.target).onErrorResponse(chunkError);
                break;
            }
            // Kinds 8 to 14 all delegate to MusicUtils.failWith with the target as the callback.
            case 14: {
                MusicUtils.failWith((Callback9)this.target, error);
                break;
            }
            case 13: {
                MusicUtils.failWith((Callback9)this.target, error);
                break;
            }
            case 12: {
                MusicUtils.failWith((Callback9)this.target, error);
                break;
            }
            case 11: {
                MusicUtils.failWith((Callback9)this.target, error);
                break;
            }
            case 10: {
                MusicUtils.failWith((Callback9)this.target, error);
                break;
            }
            case 9: {
                MusicUtils.failWith((Callback9)this.target, error);
                break;
            }
            case 8: {
                MusicUtils.failWith((Callback9)this.target, error);
                break;
            }
            case 7: {
                GoogleLogger logger2 = SideloadedBrowsePageHandler.logger;
                // Kind 7 reports the error as a ChunkError response without logging it.
                ChunkError chunkError = new ChunkError(error);
                ((ResponseCallback)this.target).onErrorResponse(chunkError);
                break;
            }
            case 6: {
                // Kind 6 logs at severe level with the error as cause, then reports the same error
                // to the response callback.
                SharedHelpers.logDebugWithCause(SideloadedSearchService.logger.atSevere(), "Unable to query for sideloaded content", "com/google/android/apps/youtube/music/sideloaded/search/SideloadedSearchService", "sendContinuationRequest", '\u0080', "SideloadedSearchService.java", error);
                ChunkError chunkError = new ChunkError(error);
                ((ResponseCallback)this.target).onErrorResponse(chunkError);
                break;
            }
            case 5: {
                // Kind 5 only logs and records an event on the exporter's event logger; the error
                // reaches no callback.
                SharedHelpers.logDebugWithCause(SideloadedPlaylistExporter.logger.atSevere().with(LogTags.TAG, "PlaylistEx"), "Something went wrong during export", "com/google/android/apps/youtube/music/sideloaded/playlistwriter/SideloadedPlaylistExporter", "exportFullBackup", '\u00b2', "SideloadedPlaylistExporter.java", error);
                ((SideloadedPlaylistExporter)this.target).eventLogger.logEvent(8, 3);
                break;
            }
            case 4: {
                // Kind 4 logs a warning, then deactivates the playback store and resets the event
                // log held by the settings peer.
                SharedHelpers.logDebugWithCause(OfflineSettingsFragmentCompatPeer.LOG.atWarning(), "failed to reset orchestration controller.", "com/google/android/apps/youtube/music/settings/fragment/OfflineSettingsFragmentCompatPeer", "onPreferenceTreeClick", '\u01c8', "OfflineSettingsFragmentCompatPeer.java", error);
                OfflineSettingsFragmentCompatPeer peer = (OfflineSettingsFragmentCompatPeer)this.target;
                peer.playbackStore.setActive(false);
                peer.eventLog.reset();
                break;
            }
            case 3: {
                // Kind 3 logs the failed fetch and sets the impression count back to 0, so
                // counting starts over.
                SharedHelpers.logDebugWithCause(BatteryRestrictionsMonitor.logger.atWarning().with(LogTags.TAG, "BatteryRestrictions"), "Battery is restricted but we failed to fetch the number of impressions. Show and reset the count.", "com/google/android/apps/youtube/music/settings/battery/BatteryRestrictionsMonitor", "maybeShowBatteryRestrictionsWarning", 'X', "BatteryRestrictionsMonitor.java", error);
                ((BatteryRestrictionsMonitor)this.target).setImpressionCount(0);
                break;
            }
            case 2: {
                // Kind 2 turns the error into user-visible text through the fragment's error
                // formatter and shows it in a snackbar built from a fresh builder.
                EditableListFragment fragment = (EditableListFragment)this.target;
                SnackbarPresenter snackbarPresenter = fragment.snackbarPresenter;
                SnackbarBuilder builder = SnackbarPresenter.newBuilder();
                String message = fragment.errorFormatter.format(error);
                ((CollectionItem)builder).setTextValue(message);
                snackbarPresenter.show(builder.build5());
                break;
            }
            case 1: {
                int defaultValue = MusicConstants.DEFAULT_VALUE;
                ChunkError chunkError = new ChunkError(error);
                ((ResponseCallback)this.target).onErrorResponse(chunkError);
                break;
            }
            case 0: {
                // Kind 0 ignores the error and navigates with the author command of the holder's
                // current item, falling back to the default instance when it is null. It therefore
                // depends on bind having set item.
                PlaylistItemHolder holder = (PlaylistItemHolder)this.target;
                CommandProto command = holder.item.author;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                holder.navigator.route(command, null);
            }
        }
    }
}
