package unnamed;

import android.text.TextUtils;

import java.util.Optional;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Body for "like/removelike". Presence bits are 2 for the item, 4 for the action token and 16 for
 * the pending command.
 */
public final class RemoveLikeRequest extends AbstractLikeRequest {
    public RemoveLikeRequest(DownloadCoordinator downloadCoordinator, Identity identity) {
        super("like/removelike", downloadCoordinator, identity);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = RemoveLikeRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        LikeEndpoint likeEndpoint = this.item;
        BuilderAccess.copyOnWrite(createBuilder);
        RemoveLikeRequestMessage request = (RemoveLikeRequestMessage) BuilderAccess.instance(createBuilder);
        // A null item throws NullPointerException here.
        likeEndpoint.getClass();
        request.item = likeEndpoint;
        request.bitField0 |= 2;
        // Null and "" are both skipped, so the body carries no token at all rather than an empty
        // one.
        if (!TextUtils.isEmpty(this.actionToken)) {
            String str = this.actionToken;
            BuilderAccess.copyOnWrite(createBuilder);
            RemoveLikeRequestMessage request2 = (RemoveLikeRequestMessage) BuilderAccess.instance(createBuilder);
            str.getClass();
            request2.bitField0 |= 4;
            request2.actionToken = str;
        }
        Optional optional = this.pendingCommand;
        SwitchConsumer11 switchConsumer11 = new SwitchConsumer11(createBuilder, 18);
        // An absent Optional leaves the command field and bit 16 unset.
        if (optional.isPresent()) {
            CommandMessage command = (CommandMessage) optional.get();
            GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) switchConsumer11.payload;
            BuilderAccess.copyOnWrite(builder);
            RemoveLikeRequestMessage request3 = (RemoveLikeRequestMessage) BuilderAccess.instance(builder);
            request3.pendingCommand = command;
            request3.bitField0 |= 16;
        }
        return createBuilder;
    }
}
