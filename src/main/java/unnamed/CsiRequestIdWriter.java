/*
 * Records a request id as an AccountCredentials entry on the config. The writer's fixed request
 * name goes into field c, the incoming value into field d, and the built message is appended to
 * list T. Each _rid key in CsiUtil.paramWriters has its own instance with the matching name.
 */
package unnamed;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

// Writes request IDs (e.g., GetBrowse_rid) into ClientConfig2 extra credentials
final class CsiRequestIdWriter implements CsiParamWriter {
    private final String requestName;

    public CsiRequestIdWriter(String requestName) {
        this.requestName = requestName;
    }

    @Override
    public final void write(String str, GeneratedMessageLite.Builder builder) {
        GeneratedMessageLite.Builder createBuilder = AccountCredentials.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        AccountCredentials instance = (AccountCredentials) BuilderAccess.instance(createBuilder);
        instance.b |= 1;
        instance.c = this.requestName;
        BuilderAccess.copyOnWrite(createBuilder);
        AccountCredentials instance2 = (AccountCredentials) BuilderAccess.instance(createBuilder);
        instance2.b |= 2;
        instance2.d = str;
        AccountCredentials accountCredentials = (AccountCredentials) createBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 instance3 = (ClientConfig2) BuilderAccess.instance(builder);
        ClientConfig2 clientConfig2 = ClientConfig2.DEFAULT_INSTANCE;
        accountCredentials.getClass();
        ProtobufList protoList = instance3.T;
        // A list that is not modifiable is first replaced by a mutable copy; every call then adds
        // one entry, so writing the same key twice leaves two entries.
        if (!protoList.isModifiable()) {
            instance3.T = MessageAccess.mutableCopy(protoList);
        }
        instance3.T.add(accountCredentials);
    }
}
