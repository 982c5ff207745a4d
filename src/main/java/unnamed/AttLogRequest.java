/*
 * Builds a log request for the "att/log" endpoint carrying an event name and payload. The name
 * goes into label with bit 2 and the payload into the value of oneof case 4. validate requires
 * both strings to be non-empty.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class AttLogRequest extends InnerTubeRequest {
    public String eventName = "";
    public String eventPayload = "";

    public AttLogRequest(DownloadCoordinator registry, Identity identity, String identityToken, boolean z, byte[] key) {
        // Unlike the ad-break requests, this passes false for the fifth super argument and
        // forwards identityToken and z.
        super("att/log", registry, identity, 1, false, identityToken, z);
        // The key bytes are passed to onResponseBytes during construction, after super has run.
        onResponseBytes(key);
    }

    @Override
    protected final void validate() {
        // Either string empty throws IllegalArgumentException; both default to empty, so the
        // caller must set both.
        Preconditions.checkArgument(!(eventName.isEmpty() || eventPayload.isEmpty()));
    }

    @Override
    public final GeneratedMessageLite.Builder buildRequest() {
        GeneratedMessageLite.Builder builder = AttLogRequestMessage.DEFAULT_INSTANCE.newBuilderForType();

        String name = eventName;
        BuilderAccess.copyOnWrite(builder);
        AttLogRequestMessage instance = (AttLogRequestMessage) BuilderAccess.instance(builder);
        name.getClass();
        instance.bitField0 |= 2;
        instance.label = name;

        // The payload is stored in oneof case 4
        String payload = eventPayload;
        BuilderAccess.copyOnWrite(builder);
        AttLogRequestMessage instance2 = (AttLogRequestMessage) BuilderAccess.instance(builder);
        payload.getClass();
        instance2.status = 4;
        instance2.value = payload;

        return builder;
    }
}
