/*
 * Turns one input item into an offline request through createOfflineRequest on the handler's
 * DownloadEnvironment, in one of two modes chosen by caseId. Mode 0 maps a RequestAnimator using
 * OFFLINE_NOW settings and a given set of ids. Any other caseId maps a SessionRequestHolder using
 * auto offline settings, the add request's format and hash, and a store lookup. The four Object
 * fields hold different types depending on which constructor filled them.
 */
package unnamed;


import java.util.Set;
import java.util.function.Function;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class OfflineVideoAction implements Function {
    // Selects which of the two mapping behaviours this instance performs.
    private final int caseId;
    public final UpdatePlaylistActionHandler handler;
    public final Object requestData;
    public final Object payload;
    public final Object playlist;
    public final Object options;

    /**
     * This constructor must be paired with a non-zero i, because that branch casts requestData to
     * CacheRequest, payload to AddPlaylistRequest, playlist to DefaultOfflinePlaylistsStore and
     * options to OfflineSettings; a mismatch throws ClassCastException.
     */
    public OfflineVideoAction(UpdatePlaylistActionHandler handler, CacheRequest playlistId, AddPlaylistRequest request, DefaultOfflinePlaylistsStore playlist, OfflineSettings fileFormatVersion, int i) {
        this.caseId = i;
        this.handler = handler;
        this.requestData = playlistId;
        this.payload = request;
        this.playlist = playlist;
        this.options = fileFormatVersion;
    }

    /**
     * This constructor goes with i == 0, whose branch casts playlist to CacheRequest, requestData
     * to FormatType, payload to Set and options to byte[].
     */
    public OfflineVideoAction(UpdatePlaylistActionHandler handler, CacheRequest playlistId, FormatType request, Set playlist, byte[] fileFormatVersion, int i) {
        this.caseId = i;
        this.handler = handler;
        this.playlist = playlistId;
        this.requestData = request;
        this.payload = playlist;
        this.options = fileFormatVersion;
    }

    @Override
    public final Function andThen(Function function) {
        return this.caseId != 0 ? Function.super.andThen(function) : Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        if (this.caseId == 0) {
            RequestAnimator videoInfo = (RequestAnimator) obj;
            TransferCondition reason = TransferCondition.AUTO_OFFLINE;
            OfflineRequestSource playlistKey = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_MANUAL_OFFLINE;
            String videoCacheRequest = videoInfo.getUrl();
            // The flag passed on is whether the item's url is in the stored set; for example, a
            // url absent from the set passes false.
            boolean isOfflineDeletion = ((Set) this.payload).contains(videoCacheRequest);
            // The settings are built fresh with only offlineMode set, and bit 4 marks it present.
            // Trigger AUTO_OFFLINE and source MANUAL_OFFLINE are fixed in this mode.
            GeneratedMessageLite.Builder builder = OfflineSettings.DEFAULT_INSTANCE.newBuilderForType();
            OfflineModeType mode = OfflineModeType.OFFLINE_NOW;
            BuilderAccess.copyOnWrite(builder);
            OfflineSettings offlineSettings = (OfflineSettings) BuilderAccess.instance(builder);
            offlineSettings.offlineMode = mode.number;
            offlineSettings.bitField0 |= 4;
            return this.handler.playlistManager.createOfflineRequest(videoInfo, (CacheRequest) this.playlist, (FormatType) this.requestData, reason, playlistKey, isOfflineDeletion, (byte[]) this.options, (OfflineSettings) builder.build());
        }
        // The session is read twice, once for the video and once for the account id, each time
        // with the same default-instance fallback, so a holder with no session still yields a
        // request built from defaults.
        SessionRequest sessionRequest = ((SessionRequestHolder) obj).session;
        if (sessionRequest == null) {
            sessionRequest = SessionRequest.DEFAULT_INSTANCE;
        }
        AddPlaylistRequest request = (AddPlaylistRequest) this.payload;
        RequestAnimator videoInfo2 = RequestAnimator.fromSession(sessionRequest);
        FormatType formatType = FormatType.forNumber(request.formatType);
        if (formatType == null) {
            formatType = FormatType.UNKNOWN_FORMAT_TYPE;
        }
        // Unlike formatType, an unknown transferCondition number is not replaced and reaches
        // createOfflineRequest as null.
        TransferCondition reason2 = TransferCondition.forNumber(request.transferCondition);
        OfflineRequestSource playlistKey2 = OfflineRequestSource.OFFLINE_REQUEST_SOURCE_AUTO_OFFLINE;
        SessionRequest sessionRequest1 = ((SessionRequestHolder) obj).session;
        if (sessionRequest1 == null) {
            sessionRequest1 = SessionRequest.DEFAULT_INSTANCE;
        }
        // Here the flag comes from OfflineUtils.isOffline on the stored playlists and the
        // session's account id, not from a set of ids as in mode 0.
        boolean isOffline = OfflineUtils.isOffline((DefaultOfflinePlaylistsStore) this.playlist, sessionRequest1.accountId);
        byte[] hash = request.hash.G();
        GeneratedMessageLite.Builder builder = OfflineSettings.DEFAULT_INSTANCE.newBuilderForType();
        OfflineModeType mode = OfflineModeType.OFFLINE_MODE_TYPE_AUTO_OFFLINE;
        BuilderAccess.copyOnWrite(builder);
        OfflineSettings offlineSettings = (OfflineSettings) BuilderAccess.instance(builder);
        offlineSettings.offlineMode = mode.number;
        offlineSettings.bitField0 |= 4;
        // modeExtra is copied from the options given at construction, or the default instance when
        // unset, and bit 8 marks it present alongside offlineMode's bit 4.
        OfflineModeExtra modeExtra = ((OfflineSettings) this.options).modeExtra;
        if (modeExtra == null) {
            modeExtra = OfflineModeExtra.DEFAULT_INSTANCE;
        }
        BuilderAccess.copyOnWrite(builder);
        OfflineSettings offlineSettings2 = (OfflineSettings) BuilderAccess.instance(builder);
        offlineSettings2.modeExtra = modeExtra;
        offlineSettings2.bitField0 |= 8;
        return this.handler.playlistManager.createOfflineRequest(videoInfo2, (CacheRequest) this.requestData, formatType, reason2, playlistKey2, isOffline, hash, (OfflineSettings) builder.build());
    }

    public final Function compose(Function function) {
        return this.caseId != 0 ? Function.super.compose(function) : Function.super.compose(function);
    }
}
