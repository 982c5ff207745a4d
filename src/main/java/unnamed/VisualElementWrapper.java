/*
 * Wraps a visual element message together with the ClientData it came from, if any, and exposes
 * both through ElementInfo. The constructors build the message from a raw payload, a byte array, a
 * VeType, an existing message or a ClientData. The ClientData paths and create() share
 * buildVisualElementBuilder, which turns the data's extras into message fields. create() can first
 * swap the data's target for a fixed TimingInfo and then stamps the absolute client sequence
 * number into count, so the wrapper holds the modified data, not the original.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;

public final class VisualElementWrapper implements ElementInfo {
    public final NestedSettingsMessage visualElement;
    /**
     * Null for the VeType and byte[] constructors and when the ClientData constructor gets null;
     * getLoggingData returns it as is.
     */
    private final ClientData clientData;

    public VisualElementWrapper(ByteString payload, ClientData clientData) {
        Builder newBuilder = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(newBuilder);
        NestedSettingsMessage nestedSettingsMessage = (NestedSettingsMessage) BuilderAccess.instance(newBuilder);
        // Throws NullPointerException for a null payload before anything is set; only presence bit
        // 1 and payload are filled.
        payload.getClass();
        nestedSettingsMessage.position |= 1;
        nestedSettingsMessage.payload = payload;
        this.visualElement = (NestedSettingsMessage) newBuilder.build();
        this.clientData = clientData;
    }

    public VisualElementWrapper(NestedSettingsMessage nestedSettingsMessage, ClientData clientData) {
        // Stores the given message and data as they are, with no null check.
        this.visualElement = nestedSettingsMessage;
        this.clientData = clientData;
    }

    public VisualElementWrapper(VeType veType) {
        this(buildVeMessage(veType), (ClientData) null);
    }

    public VisualElementWrapper(byte[] bytes) {
        this(parseBytes(bytes), (ClientData) null);
    }

    private static ByteString parseBytes(byte[] bytes) {
        try {
            // if (false) keeps the checked catch legal Java; the copy never throws that exception,
            // so the AssertionError is not reached. A null array throws NullPointerException at
            // bytes.length.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            return ByteString.copyFrom(bytes, 0, bytes.length);
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
        }
    }

    /**
     * The built message carries only the VeType number as length, with bit 2 set.
     */
    private static NestedSettingsMessage buildVeMessage(VeType veType) {
        Builder newBuilder = NestedSettingsMessage.DEFAULT_INSTANCE.newBuilderForType();
        int i = veType.veType;
        BuilderAccess.copyOnWrite(newBuilder);
        NestedSettingsMessage nestedSettingsMessage = (NestedSettingsMessage) BuilderAccess.instance(newBuilder);
        nestedSettingsMessage.position |= 2;
        nestedSettingsMessage.length = i;
        return (NestedSettingsMessage) newBuilder.build();
    }

    public VisualElementWrapper(ClientData clientData) {
        // Null data yields the shared DEFAULT_INSTANCE and no ClientData, not an exception.
        if (clientData == null) {
            this.visualElement = NestedSettingsMessage.DEFAULT_INSTANCE;
            this.clientData = null;
            return;
        }
        this.visualElement = (NestedSettingsMessage) buildVisualElementBuilder(clientData).build();
        this.clientData = clientData;
    }

    public static VisualElementWrapper create(ClientData clientData, int csn, boolean clearServerFloodingStatus) {
        // When set, a copy of clientData with target replaced by a TimingInfo of value 12 is used
        // and kept, leaving the caller's message untouched; a null clientData throws here or in
        // buildVisualElementBuilder.
        if (clearServerFloodingStatus) {
            ExtendableBuilder builder = (ExtendableBuilder) clientData.toBuilder();
            Builder newBuilder = TimingInfo.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(newBuilder);
            TimingInfo timingInfo = (TimingInfo) BuilderAccess.instance(newBuilder);
            timingInfo.position |= 1;
            timingInfo.value = 12;
            BuilderAccess.copyOnWrite(builder);
            ClientData clientData2 = (ClientData) BuilderAccess.instance(builder);
            TimingInfo timingInfo2 = (TimingInfo) newBuilder.build();
            timingInfo2.getClass();
            clientData2.target = timingInfo2;
            clientData2.bitField0 |= 2;
            clientData = (ClientData) builder.build();
        }
        Builder buildVisualElementBuilder = buildVisualElementBuilder(clientData);
        // The sign is dropped, so -42 and 42 both store count 42; Integer.MIN_VALUE stays negative
        // because Math.abs cannot negate it. This count replaces any endIndex that
        // buildVisualElementBuilder put in count.
        int abs = Math.abs(csn);
        BuilderAccess.copyOnWrite(buildVisualElementBuilder);
        NestedSettingsMessage nestedSettingsMessage = (NestedSettingsMessage) BuilderAccess.instance(buildVisualElementBuilder);
        NestedSettingsMessage nestedSettingsMessage2 = NestedSettingsMessage.DEFAULT_INSTANCE;
        nestedSettingsMessage.position |= 8;
        nestedSettingsMessage.count = abs;
        return new VisualElementWrapper((NestedSettingsMessage) buildVisualElementBuilder.build(), clientData);
    }

    /**
     * Two layouts: with extras bit 1, route fields map onto message fields and the ClientData
     * unknownFields go into a child message; otherwise those unknownFields become the top-level
     * payload.
     */
    private static Builder buildVisualElementBuilder(ClientData clientData) {
        NestedSettingsMessage defaultInstance = NestedSettingsMessage.DEFAULT_INSTANCE;
        Builder createBuilder = defaultInstance.newBuilderForType();
        RouteRequest routeRequest = clientData.extras;
        // A missing extras message is read as RouteRequest.DEFAULT_INSTANCE here and at each later
        // read.
        if (routeRequest == null) {
            routeRequest = RouteRequest.DEFAULT_INSTANCE;
        }
        // For routeId 5 (bits 1 and 4): length is startIndex, the child holds the payload and
        // cachedSize is serializedSize; count and timestamp stay unset because bits 2 and 8 are
        // clear.
        if ((routeRequest.routeId & 1) != 0) {
            RouteRequest routeRequest2 = clientData.extras;
            if (routeRequest2 == null) {
                routeRequest2 = RouteRequest.DEFAULT_INSTANCE;
            }
            int i = routeRequest2.startIndex;
            BuilderAccess.copyOnWrite(createBuilder);
            NestedSettingsMessage nestedSettingsMessage = (NestedSettingsMessage) BuilderAccess.instance(createBuilder);
            nestedSettingsMessage.position |= 2;
            nestedSettingsMessage.length = i;
            Builder createBuilder2 = defaultInstance.newBuilderForType();
            ByteString byteBlob = clientData.unknownFields;
            BuilderAccess.copyOnWrite(createBuilder2);
            NestedSettingsMessage nestedSettingsMessage2 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder2);
            // A null unknownFields throws NullPointerException in either branch.
            byteBlob.getClass();
            nestedSettingsMessage2.position |= 1;
            nestedSettingsMessage2.payload = byteBlob;
            BuilderAccess.copyOnWrite(createBuilder);
            NestedSettingsMessage nestedSettingsMessage3 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder);
            NestedSettingsMessage nestedSettingsMessage4 = (NestedSettingsMessage) createBuilder2.build();
            nestedSettingsMessage4.getClass();
            nestedSettingsMessage3.child = nestedSettingsMessage4;
            nestedSettingsMessage3.position |= 16;
            RouteRequest routeRequest3 = clientData.extras;
            if (routeRequest3 == null) {
                routeRequest3 = RouteRequest.DEFAULT_INSTANCE;
            }
            // Bit 2 gates copying endIndex into count (bit 8).
            if ((routeRequest3.routeId & 2) != 0) {
                RouteRequest routeRequest4 = clientData.extras;
                if (routeRequest4 == null) {
                    routeRequest4 = RouteRequest.DEFAULT_INSTANCE;
                }
                int i2 = routeRequest4.endIndex;
                BuilderAccess.copyOnWrite(createBuilder);
                NestedSettingsMessage nestedSettingsMessage5 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder);
                nestedSettingsMessage5.position |= 8;
                nestedSettingsMessage5.count = i2;
            }
            RouteRequest routeRequest5 = clientData.extras;
            if (routeRequest5 == null) {
                routeRequest5 = RouteRequest.DEFAULT_INSTANCE;
            }
            int i3 = routeRequest5.routeId;
            // Bits 4 and 8 are both tested on the single routeId value read into i3.
            if ((i3 & 4) != 0) {
                int i4 = routeRequest5.serializedSize;
                BuilderAccess.copyOnWrite(createBuilder);
                NestedSettingsMessage nestedSettingsMessage6 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder);
                nestedSettingsMessage6.position |= 4;
                nestedSettingsMessage6.cachedSize = i4;
            }
            if ((i3 & 8) != 0) {
                RouteRequest routeRequest6 = clientData.extras;
                if (routeRequest6 == null) {
                    routeRequest6 = RouteRequest.DEFAULT_INSTANCE;
                }
                RouteOptions routeOptions = routeRequest6.options;
                if (routeOptions == null) {
                    routeOptions = RouteOptions.DEFAULT_INSTANCE;
                }
                BuilderAccess.copyOnWrite(createBuilder);
                NestedSettingsMessage nestedSettingsMessage7 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder);
                routeOptions.getClass();
                // A missing options message is stored as RouteOptions.DEFAULT_INSTANCE, so bit 64
                // always comes with a non-null value.
                nestedSettingsMessage7.timestamp = routeOptions;
                nestedSettingsMessage7.position |= 64;
            }
        } else {
            ByteString byteBlob2 = clientData.unknownFields;
            BuilderAccess.copyOnWrite(createBuilder);
            NestedSettingsMessage nestedSettingsMessage8 = (NestedSettingsMessage) BuilderAccess.instance(createBuilder);
            byteBlob2.getClass();
            nestedSettingsMessage8.position |= 1;
            nestedSettingsMessage8.payload = byteBlob2;
        }
        return createBuilder;
    }

    @Override
    public final ClientData getLoggingData() {
        return this.clientData;
    }

    @Override
    public final NestedSettingsMessage getVisualElement() {
        return this.visualElement;
    }

    public final String toString() {
        // Only the message is shown; clientData is left out of the text.
        String simpleName = getClass().getSimpleName();
        NestedSettingsMessage nestedSettingsMessage = this.visualElement;
        return simpleName + ": " + nestedSettingsMessage;
    }
}
