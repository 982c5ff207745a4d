package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CheckedProto2EmptyMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CheckedProto2EmptyMessage2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    static {
        final CheckedProto2EmptyMessage2 obj = new CheckedProto2EmptyMessage2();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(CheckedProto2EmptyMessage2.class, obj);
    }

    private CheckedProto2EmptyMessage2() {
        memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object obj, final Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b;
                if (obj == null) b = 0;
                else b = 1;
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new CheckedProto2EmptyMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
