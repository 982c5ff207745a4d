/*
 * Builds the DislikeRequestMessage for "like/dislike" from the item, actionToken and
 * pendingCommand inherited from AbstractLikeRequest. The item is required and the token and
 * command are optional, with each written field setting its own bit in bitField0.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Optional;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LikeDislikeRequest extends AbstractLikeRequest {
    public LikeDislikeRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("like/dislike", downloadCoordinator, identity);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = DislikeRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        LikeEndpoint likeEndpoint = this.item;
        BuilderAccess.copyOnWrite(createBuilder);
        DislikeRequestMessage request = (DislikeRequestMessage) BuilderAccess.instance(createBuilder);
        // A null item throws NullPointerException here, before any field of the request is
        // written.
        likeEndpoint.getClass();
        request.item = likeEndpoint;
        request.bitField0 |= 2;
        // Null and empty tokens are both skipped, leaving actionToken and bit 4 unset.
        if (!TextUtils.isEmpty(this.actionToken)) {
            String str = this.actionToken;
            BuilderAccess.copyOnWrite(createBuilder);
            DislikeRequestMessage request2 = (DislikeRequestMessage) BuilderAccess.instance(createBuilder);
            str.getClass();
            request2.bitField0 |= 4;
            request2.actionToken = str;
        }
        // pendingCommand must be a non-null Optional; when it is empty, bit 16 stays clear. With
        // the item, token and command all set, bitField0 holds 2|4|16 = 22.
        Optional optional = this.pendingCommand;
        SwitchConsumer11 switchConsumer11 = new SwitchConsumer11(createBuilder, 16);
        if (optional.isPresent()) {
            CommandMessage command = (CommandMessage) optional.get();
            // The command is written through the builder held in the SwitchConsumer11's payload,
            // not through createBuilder directly.
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) switchConsumer11.payload;
            BuilderAccess.copyOnWrite(builder);
            DislikeRequestMessage request3 = (DislikeRequestMessage) BuilderAccess.instance(builder);
            request3.pendingCommand = command;
            request3.bitField0 |= 16;
        }
        return createBuilder;
    }
}
