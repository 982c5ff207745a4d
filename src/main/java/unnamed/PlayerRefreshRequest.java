/*
 * Describes a call to the player/refresh endpoint and builds its ToggleMessage payload. The client
 * sets deviceId, and callers fill playlistItems or set refreshAll before sending. buildRequest
 * writes the token, the items, an enabled value of true and refreshAll, marking each scalar with
 * its presence bit. The token is always the empty string, so validate requires at least one
 * playlist item.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

public final class PlayerRefreshRequest extends InnerTubeRequest {
    private final String token;
    public Collection playlistItems;
    public boolean refreshAll;

    public PlayerRefreshRequest(DownloadCoordinator downloadCoordinator, Identity Key2, boolean z) {
        super("player/refresh", downloadCoordinator, Key2, 1, z, null, null);
        this.playlistItems = new ArrayList();
        this.token = "";
        this.refreshAll = false;
        // Every refresh request starts in UNCACHED mode.
        setRequestMode(RequestMode.UNCACHED);
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder createBuilder = ToggleMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        ToggleMessage ToggleMessage = (ToggleMessage) BuilderAccess.instance(createBuilder);
        // Bits 2, 4 and 16 of flags mark token, enabled and refreshAll as present.
        ToggleMessage.flags |= 2;
        ToggleMessage.token = this.token;
        Collection collection = this.playlistItems;
        BuilderAccess.copyOnWrite(createBuilder);
        ToggleMessage ToggleMessage2 = (ToggleMessage) BuilderAccess.instance(createBuilder);
        ProtobufList protoList = ToggleMessage2.items;
        if (!protoList.isModifiable()) {
            ToggleMessage2.items = MessageAccess.mutableCopy(protoList);
        }
        MessageAccess.addAll(collection, ToggleMessage2.items);
        BuilderAccess.copyOnWrite(createBuilder);
        ToggleMessage ToggleMessage3 = (ToggleMessage) BuilderAccess.instance(createBuilder);
        ToggleMessage3.flags |= 4;
        ToggleMessage3.enabled = true;
        boolean z = this.refreshAll;
        BuilderAccess.copyOnWrite(createBuilder);
        ToggleMessage ToggleMessage4 = (ToggleMessage) BuilderAccess.instance(createBuilder);
        ToggleMessage4.flags |= 16;
        ToggleMessage4.refreshAll = z;
        return createBuilder;
    }

    @Override
    protected final void validate() {
        // deviceId comes from the client, and a blank value fails before the token and item checks
        // run.
        TextUtils2.checkNotBlank(this.deviceId);
        String str = this.token;
        // With an empty token the request must carry items; a non-empty token only has to be
        // non-blank.
        if (TextUtils.isEmpty(str)) {
            Preconditions.checkState(!this.playlistItems.isEmpty());
        } else {
            TextUtils2.checkNotBlank(str);
        }
    }
}
