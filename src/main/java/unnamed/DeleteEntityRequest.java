/*
 * Request for the music/delete_privately_owned_entity path that carries a single entity id.
 * validate rejects a null or empty entityId through checkArgument, and buildRequest copies the id
 * into a new DeleteEntityMessage.
 */
package unnamed;

import android.text.TextUtils;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DeleteEntityRequest extends InnerTubeRequest {

    public String entityId;

    public DeleteEntityRequest(DownloadCoordinator coordinator, Identity account) {
        super("music/delete_privately_owned_entity", coordinator, account, 1, false, null, null);
    }

    @Override
    protected final void validate() {
        CommonUtils.checkArgument(!TextUtils.isEmpty(this.entityId));
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = DeleteEntityMessage.DEFAULT.newBuilderForType();
        String entityId = this.entityId;
        BuilderAccess.copyOnWrite(builder);
        DeleteEntityMessage deleteEntityRequest = (DeleteEntityMessage) BuilderAccess.instance(builder);
        entityId.getClass();
        // Bit 0x02 of bitField0 is set together with entityId. A null id has already thrown one
        // line above.
        deleteEntityRequest.bitField0 |= 0x02;
        deleteEntityRequest.entityId = entityId;
        return builder;
    }
}
