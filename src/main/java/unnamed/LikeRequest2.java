/*
 * Builds the LikeRequestMessage for "like/like" the same way the dislike and remove-like requests
 * do: the item is always written, the action token only when non-empty, and the pending command
 * only when present. Each field gets its own bit in bitField0.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LikeRequest2 extends AbstractLikeRequest {
    public LikeRequest2(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("like/like", downloadCoordinator, identity);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = LikeRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        LikeEndpoint likeEndpoint = this.item;
        BuilderAccess.copyOnWrite(createBuilder);
        LikeRequestMessage request = (LikeRequestMessage) BuilderAccess.instance(createBuilder);
        // A null item throws NullPointerException before the request changes.
        likeEndpoint.getClass();
        request.item = likeEndpoint;
        request.bitField0 |= 2;
        // TextUtils.isEmpty treats null and "" alike, so either leaves bit 4 clear.
        if (!TextUtils.isEmpty(this.actionToken)) {
            String str = this.actionToken;
            BuilderAccess.copyOnWrite(createBuilder);
            LikeRequestMessage request2 = (LikeRequestMessage) BuilderAccess.instance(createBuilder);
            str.getClass();
            request2.bitField0 |= 4;
            request2.actionToken = str;
        }
        // Must be a non-null Optional; with only the item and a command present, bitField0 is 2|16
        // = 18.
        Optional optional = this.pendingCommand;
        SwitchConsumer11 switchConsumer11 = new SwitchConsumer11(createBuilder, 17);
        if (optional.isPresent()) {
            CommandMessage command = (CommandMessage) optional.get();
            // The write goes through the builder held by the SwitchConsumer11 above, which is
            // built whether or not a command is present.
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) switchConsumer11.payload;
            BuilderAccess.copyOnWrite(builder);
            LikeRequestMessage request3 = (LikeRequestMessage) BuilderAccess.instance(builder);
            request3.pendingCommand = command;
            request3.bitField0 |= 16;
        }
        return createBuilder;
    }
}
