/*
 * Builds the LiveChatReplayRequestMessage for "live_chat/get_live_chat_replay" from the inherited
 * continuation string and the optional replayParams. LiveChatReplayHandler creates these requests
 * and sends them through ReplayResponseParserFactory.
 */
package unnamed;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class GetLiveChatReplayRequest extends InnerTubeRequest {
    /**
     * Optional: when null, sessionSettings and its bit 8 are left out and sessionId holds only 4
     * from this method.
     */
    public IntLongPair replayParams;

    public GetLiveChatReplayRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("live_chat/get_live_chat_replay", downloadCoordinator, identity, 1, true, null, null);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = LiveChatReplayRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        String str = this.continuation;
        BuilderAccess.copyOnWrite(createBuilder);
        LiveChatReplayRequestMessage request = (LiveChatReplayRequestMessage) BuilderAccess.instance(createBuilder);
        // The constructor leaves continuation unset, so it must be non-null before buildRequest or
        // this throws NullPointerException.
        str.getClass();
        request.sessionId |= 4;
        request.sessionToken = str;
        IntLongPair intLongPair = this.replayParams;
        if (intLongPair != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            LiveChatReplayRequestMessage request2 = (LiveChatReplayRequestMessage) BuilderAccess.instance(createBuilder);
            request2.sessionSettings = intLongPair;
            request2.sessionId |= 8;
        }
        return createBuilder;
    }

    @Override
    protected final void validate() {
    }
}
