/*
 * Chooses and builds the wrapper for a ProtoItem from its elementData extension. Items marked
 * hidden, or whose element bytes ImageFactory2.isRenderNextEnabled accepts, get a
 * LightweightMessageWrapper. Other items get a ProtoMessageWrapper; when such an item lacks
 * elementData but carries a nativeCall extension, the bytes are first fetched through
 * nativeCallSync on a client the container creates, and written back into a rebuilt copy of the
 * item.
 */
package unnamed;

import javax.inject.Provider;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionAccess;

public final class MessageWrapperFactoryImpl implements MessageWrapperFactory {
    /**
     * Supplies the Container that creates native clients; get() is called only on the native-call
     * path.
     */
    private final Provider containerProvider;

    public MessageWrapperFactoryImpl(Provider containerProvider) {
        this.containerProvider = containerProvider;
    }

    @Override
    public final ProtoMessageWrapper wrap(ProtoItem protoItem) {
        ProtoMessageWrapper wrapper;
        int i = ByteConversions.sentinel;
        GeneratedMessageLite.GeneratedExtension contentExtension = ElementDataExtensions.elementData;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(contentExtension);
        ExtensionAccess.verifyExtensionContainingType(protoItem, checkedExtension);
        Object field = ExtensionAccess.getField(protoItem, checkedExtension);
        // An item without elementData yields the extension's default bytes, so the checks below
        // run on those defaults.
        ByteString dataBytes = (ByteString) ((field == null) ? checkedExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension, field));
        byte[] data = ByteConversions.toByteArray(dataBytes);
        DefaultProto details = protoItem.details;
        // A null details message is read through DefaultProto.DEFAULT_INSTANCE.
        if ((details == null ? DefaultProto.DEFAULT_INSTANCE : details).hidden ||
                ImageFactory2.isRenderNextEnabled(CodedInputStream.newInstance(data, 0, data.length))) {
            wrapper = new LightweightMessageWrapper(protoItem);
        } else {
            GeneratedMessageLite.GeneratedExtension contentExtension2 = ExtensionAccess.checkIsLite(contentExtension);
            ExtensionAccess.verifyExtensionContainingType(protoItem, contentExtension2);
            if (!ExtensionAccess.hasField(protoItem, contentExtension2)) {
                // Without inline element data, fetch it through the native client call described by the item.
                GeneratedMessageLite.GeneratedExtension nativeCallExtension = NativeCallExtensions.nativeCall;
                GeneratedMessageLite.GeneratedExtension checkedNativeCall = ExtensionAccess.checkIsLite(nativeCallExtension);
                ExtensionAccess.verifyExtensionContainingType(protoItem, checkedNativeCall);
                if (ExtensionAccess.hasField(protoItem, checkedNativeCall)) {
                    GeneratedMessageLite.GeneratedExtension nativeCallValue = ExtensionAccess.checkIsLite(nativeCallExtension);
                    ExtensionAccess.verifyExtensionContainingType(protoItem, nativeCallValue);
                    Object callField = ExtensionAccess.getField(protoItem, nativeCallValue);
                    RangeBundle rangeBundle = (RangeBundle) (callField == null ? nativeCallValue.getDefaultValue() : ExtensionAccess.fromFieldSetType(nativeCallValue, callField));
                    GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) protoItem.toBuilder();
                    ClientContext context = (Container) containerProvider.get();
                    ClientMethod clientCreatorProvider = rangeBundle.method;
                    // The client id comes from the bundle's method, or from the default
                    // ClientMethod when unset; the cast expects the container to return a
                    // ClientWithId and throws ClassCastException otherwise.
                    BaseClient client = (ClientWithId) context.create(
                            new ClientIdCreator((clientCreatorProvider == null ? ClientMethod.DEFAULT_INSTANCE : clientCreatorProvider).clientId));
                    ClientMethod methodProvider = rangeBundle.method;
                    // The method id is taken from the same ClientMethod or its default, and is
                    // sent with the bundle's bytes to nativeCallSync; the returned array becomes
                    // the new elementData.
                    int methodId = (methodProvider == null ? ClientMethod.DEFAULT_INSTANCE : methodProvider).methodId;
                    byte[] requestData = ByteConversions.toByteArray(rangeBundle.c);
                    byte[] resultData = client.nativeCallSync(client.a, methodId, requestData);
                    ByteString parsedContent = ByteString.EMPTY;
                    int size = resultData.length;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // The whole result array, from index 0 to its length, is copied into a
                        // ByteString.
                        parsedContent = ByteString.copyFrom(resultData, 0, size);
                    } catch (InvalidProtocolBufferException e) {
                        throw new AssertionError(
                                "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                    }
                    // The item is rebuilt with the fetched bytes as elementData; only the builder
                    // copy changes, so the caller's original item stays as it was.
                    builder.setExtension(contentExtension, parsedContent);
                    protoItem = (ProtoItem) builder.build();
                }
            }
            // When elementData was present, or neither extension was set, the item is wrapped as
            // it came in.
            wrapper = new ProtoMessageWrapper(protoItem);
        }
        return wrapper;
    }
}
