/*
 * Builds the LiveChatRequestMessage for either the live chat or the live interactivity endpoint,
 * with the path chosen once in the constructor. buildRequest copies the continuation string and
 * each enabled flag into the message, each with its own bit in shareId. It then calls every
 * non-null listener in the set. The context and bit 1 come from InnertubeContextMerger variant 1
 * or 5.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class GetLiveChatRequest extends InnerTubeRequest {
    /**
     * May be null or empty; either case skips the notification loop in buildRequest.
     */
    private final Set listeners;
    public boolean includeReplay;
    public boolean includeInteractivity;
    public boolean pollingEnabled;
    /**
     * Shadows the inherited String continuation, which buildRequest reaches as super.continuation;
     * this message goes into shareTarget instead.
     */
    public FlagPairMessage continuation;

    public GetLiveChatRequest(DownloadCoordinator downloadCoordinator, Identity identity, Set set, boolean z) {
        // A true z selects "live_chat/get_live_interactivity", false selects
        // "live_chat/get_live_chat".
        super(true != z ? "live_chat/get_live_chat" : "live_chat/get_live_interactivity", downloadCoordinator, identity, 1, true, null, null);
        this.listeners = set;
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = LiveChatRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        // Null and empty continuation strings are both left out, so shareText and bit 8 stay unset
        // rather than holding an empty value.
        if (!TextUtils.isEmpty(super.continuation)) {
            String str = super.continuation;
            BuilderAccess.copyOnWrite(createBuilder);
            LiveChatRequestMessage request = (LiveChatRequestMessage) BuilderAccess.instance(createBuilder);
            str.getClass();
            request.shareId |= 8;
            request.shareText = str;
        }
        if (this.includeReplay) {
            BuilderAccess.copyOnWrite(createBuilder);
            LiveChatRequestMessage request2 = (LiveChatRequestMessage) BuilderAccess.instance(createBuilder);
            request2.shareId |= 128;
            request2.shareNotify = true;
        }
        if (this.includeInteractivity) {
            BuilderAccess.copyOnWrite(createBuilder);
            LiveChatRequestMessage request3 = (LiveChatRequestMessage) BuilderAccess.instance(createBuilder);
            request3.shareId |= 131072;
            request3.shareSilent = true;
        }
        if (this.pollingEnabled) {
            BuilderAccess.copyOnWrite(createBuilder);
            LiveChatRequestMessage request4 = (LiveChatRequestMessage) BuilderAccess.instance(createBuilder);
            request4.shareId |= 32;
            request4.shareEnabled = true;
        }
        // With every option and the merged context set, shareId becomes 1|4|8|32|128|131072 =
        // 131245.
        FlagPairMessage flagPairMessage = this.continuation;
        if (flagPairMessage != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            LiveChatRequestMessage request5 = (LiveChatRequestMessage) BuilderAccess.instance(createBuilder);
            request5.shareTarget = flagPairMessage;
            request5.shareId |= 4;
        }
        Set set = this.listeners;
        // Listeners run on every call after all fields are written, so building the same request
        // twice notifies them twice.
        if (set != null && !set.isEmpty()) {
            Iterator it = ((EmptySet) set).iterator();
            while (it.hasNext()) {
                UpdateListener2 updateListener2 = (UpdateListener2) it.next();
                if (updateListener2 != null) {
                    updateListener2.onUpdate();
                }
            }
        }
        return createBuilder;
    }

    @Override
    protected final void validate() {
    }
}
