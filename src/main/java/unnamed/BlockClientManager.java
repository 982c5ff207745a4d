/*
 * Registers and unregisters BaseClient objects with a RemoteBlockClient store taken from a
 * Container, and keeps a local set that mirrors those changes. Requests are protobuf lite
 * messages. buildRequest puts a client's h() string in ValueEnvelope.key and a serialized
 * KeyRequest in its payload. buildKeyRequest sets KeyRequest.id and, when present, its name.
 * Adding goes through sendRequest and removing through invoke. The constructors differ in how the
 * store is obtained and in whether other managers' keys are sent to it on creation.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class BlockClientManager implements KeyProvider {
    /**
     * In the constructors that take only a Container, or a Container and a list, this is a
     * concurrent set backed by a ConcurrentHashMap. A client is recorded only after its store
     * request returns without throwing.
     */
    private final Set clients;
    private final RemoteBlockClient store;

    public BlockClientManager(Container container) {
        clients = Collections.newSetFromMap(new ConcurrentHashMap());
        store = (RemoteBlockClient) container.a(new AltBlockClientCreator(1));
    }

    public BlockClientManager(Container container, KeyProvider keyProvider) {

        clients = Preconditions.newSet();
        AltBlockClientCreator altBlockClientCreator = new AltBlockClientCreator(1);
        // Wraps the provider's string in a KeyValue and passes it with the creator to the
        // container's c method. The provider must be a StringHolder, or the cast throws
        // ClassCastException.
        GeneratedMessageLite.Builder createBuilder = KeyValue.DEFAULT_INSTANCE.newBuilderForType();
        String string = ((StringHolder) keyProvider).value;
        BuilderAccess.copyOnWrite(createBuilder);
        KeyValue keyValue = (KeyValue) BuilderAccess.instance(createBuilder);
        keyValue.bits |= 1;
        keyValue.value = string;
        this.store = (RemoteBlockClient) container.c(altBlockClientCreator, (KeyValue) createBuilder.build());
    }

    public BlockClientManager(Container container, List list) {
        this(container);
        // The list must be a ManagedList of BlockClientManager objects. For each one, its key
        // alone goes into a ValueEnvelope with no payload and is invoked on this store with code
        // 4. An empty list sends nothing.
        Iterator iterator = ((ManagedList) list).listIterator(0);
        while (iterator.hasNext()) {
            BlockClientManager blockClientManager = (BlockClientManager) iterator.next();
            GeneratedMessageLite.Builder createBuilder = ValueEnvelope.DEFAULT_INSTANCE.newBuilderForType();
            String key = blockClientManager.getKey();
            BuilderAccess.copyOnWrite(createBuilder);
            ValueEnvelope valueEnvelope = (ValueEnvelope) BuilderAccess.instance(createBuilder);
            // Throws NullPointerException on a null key before any envelope field is written.
            key.getClass();
            valueEnvelope.b |= 2;
            valueEnvelope.key = key;
            ValueEnvelope valueEnvelope2 = (ValueEnvelope) createBuilder.build();
            RemoteBlockClient remoteBlockClient = this.store;
            remoteBlockClient.checkInstance();
            BlockResponse defaultResponse = BlockResponse.DEFAULT_INSTANCE;
            remoteBlockClient.invoke(4, valueEnvelope2, BlockResponse.DEFAULT_INSTANCE.getParserForType());
        }
    }

    @Override
    public final String getKey() {
        // The returned string is exactly the store's h() value, passed through a KeyValue. A null
        // h() throws NullPointerException at the getClass check.
        GeneratedMessageLite.Builder createBuilder = KeyValue.DEFAULT_INSTANCE.newBuilderForType();
        String clientName = this.store.h();
        BuilderAccess.copyOnWrite(createBuilder);
        KeyValue keyValue = (KeyValue) BuilderAccess.instance(createBuilder);
        clientName.getClass();
        keyValue.bits |= 1;
        keyValue.value = clientName;
        return ((KeyValue) createBuilder.build()).value;
    }

    /**
     * The request carries no name, and the client is added to the set only after sendRequest
     * returns.
     */
    public final void addClient(BaseClient baseClient) {
        ValueEnvelope buildRequest = BlockClientManager.buildRequest(baseClient, Optional.empty());
        RemoteBlockClient remoteBlockClient = this.store;
        remoteBlockClient.sendRequest(buildRequest);
        this.clients.add(baseClient);
    }

    /**
     * Same as addClient, but str becomes the KeyRequest name inside the payload.
     */
    public final void addClientWithKey(BaseClient baseClient, String str) {
        ValueEnvelope buildRequest = BlockClientManager.buildRequest(baseClient, Optional.of(str));
        RemoteBlockClient remoteBlockClient = this.store;
        remoteBlockClient.sendRequest(buildRequest);
        this.clients.add(baseClient);
    }

    /**
     * Builds the same envelope that addClient sends, then invokes the store with a fixed code
     * after checkInstance. The client leaves the local set only if invoke returns normally.
     */
    public final void removeClient(BaseClient baseClient) {
        ValueEnvelope buildRequest = BlockClientManager.buildRequest(baseClient, Optional.empty());
        RemoteBlockClient remoteBlockClient = this.store;
        remoteBlockClient.checkInstance();
        BlockResponse defaultResponse = BlockResponse.DEFAULT_INSTANCE;
        remoteBlockClient.invoke(-61831536, buildRequest, BlockResponse.DEFAULT_INSTANCE.getParserForType());
        this.clients.remove(baseClient);
    }

    /**
     * Serializes a KeyRequest with id i and an optional name, then passes the bytes, the store's
     * field a and the constant 1 to the native call. The store must also be a BaseClient. A
     * present optional must hold a String, or the cast in buildKeyRequest throws.
     */
    public final byte[] getKeyedSignal(int i, Optional optional) {
        byte[] byteArray = BlockClientManager.buildKeyRequest(i, optional).toByteArray();
        BaseClient baseClient = (BaseClient) this.store;
        return baseClient.nativeGetKeyedSignal(baseClient.a, byteArray, 1);
    }

    /**
     * Worked example: a client whose h() is "x" and a() is 7, with name "n", gives key "x" (bit 2)
     * and a payload holding KeyRequest{id=7, name="n"} (bit 1), so b ends as 3.
     */
    static final ValueEnvelope buildRequest(BaseClient baseClient, Optional optional) {
        GeneratedMessageLite.Builder createBuilder = ValueEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        String h = baseClient.h();
        // copyOnWrite comes before every direct field write, in the protobuf lite builder style.
        BuilderAccess.copyOnWrite(createBuilder);
        ValueEnvelope valueEnvelope = (ValueEnvelope) BuilderAccess.instance(createBuilder);
        h.getClass();
        valueEnvelope.b |= 2;
        valueEnvelope.key = h;
        ByteString byteString = BlockClientManager.buildKeyRequest(baseClient.a(), optional).toByteString();
        BuilderAccess.copyOnWrite(createBuilder);
        ValueEnvelope valueEnvelope2 = (ValueEnvelope) BuilderAccess.instance(createBuilder);
        valueEnvelope2.b |= 1;
        valueEnvelope2.payload = byteString;
        return (ValueEnvelope) createBuilder.build();
    }

    /**
     * id is set every time, so bits is at least 1. It becomes 3 only when a name is present.
     */
    private static final KeyRequest buildKeyRequest(int i, Optional optional) {
        GeneratedMessageLite.Builder createBuilder = KeyRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        KeyRequest keyRequest = (KeyRequest) BuilderAccess.instance(createBuilder);
        keyRequest.bits |= 1;
        keyRequest.id = i;
        if (optional.isPresent()) {
            Object obj = optional.get();
            BuilderAccess.copyOnWrite(createBuilder);
            KeyRequest keyRequest2 = (KeyRequest) BuilderAccess.instance(createBuilder);
            keyRequest2.bits |= 2;
            keyRequest2.name = (String) obj;
        }
        return (KeyRequest) createBuilder.build();
    }
}
