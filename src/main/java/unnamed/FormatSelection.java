/*
 * Defines a protobuf-lite message that pairs an int, a nested format-id message and a string. The
 * static block builds and registers one default instance. getDefaultInstance returns that
 * instance, parseFrom decodes bytes starting from it, and dynamicMethod hands the runtime the
 * schema, fresh instances, builders and a parser tied to it.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;

public final class FormatSelection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatSelection defaultInstance;
    public FormatIdOuterClass$FormatId c;
    public int b;
    public String d;

    static {
        defaultInstance = new FormatSelection();
        GeneratedMessageLite.registerDefaultInstance(FormatSelection.class, defaultInstance);
    }

    private FormatSelection() {
        // The string field starts empty rather than null. The nested message c stays null until it
        // is set.
        this.d = "";
    }

    public static FormatSelection getDefaultInstance() {
        return FormatSelection.defaultInstance;
    }

    public static FormatSelection parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the buffer does not hold a valid encoding of
        // this message.
        return (FormatSelection) GeneratedMessageLite.parseFrom(FormatSelection.defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object o) {
        switch (method.ordinal()) {
            // No field is checked, so the message reports itself initialized at once.
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(FormatSelection.defaultInstance, "", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new FormatSelection();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FormatSelection.defaultInstance) {};
            }
            case 5: {
                return FormatSelection.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
