package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RangeInfo defaultInstance;
    public int b;
    public int c;
    public int d;
    public int e;

    static {
        defaultInstance = new RangeInfo(0);
        GeneratedMessageLite.registerDefaultInstance(RangeInfo.class, defaultInstance);
    }

    private RangeInfo() {
    }

    public static RangeInfo getDefaultInstance() {
        return RangeInfo.defaultInstance;
    }

    public static RangeInfo parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) {
        return (RangeInfo) GeneratedMessageLite.parseFrom(RangeInfo.defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object o) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(RangeInfo.defaultInstance, "", new Object[]{"b", "c", ProtoFieldKeys.rangeInfoFieldInfo, "d", "e"});
            }
            case 3: {
                return new RangeInfo(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RangeInfo.defaultInstance) {};
            }
            case 5: {
                return RangeInfo.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }

    public RangeInfo(int marker) {
    }
}
