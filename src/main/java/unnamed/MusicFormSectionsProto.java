package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormSectionsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicFormSectionsProto defaultInstance = new MusicFormSectionsProto();

    // Field names are resolved reflectively through the message info.
    private int b;
    private FormItem c;
    private FormItem d;
    private FormGroupBlock e;
    private FormGroupBlock f;
    private MusicFormDetailProto g;

    private byte memoizedIsInitialized = 2;

    private MusicFormSectionsProto() {
        emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormSectionsProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0005\0\u0001\u0002\u000b\u0005\0\0\u0005\u0002\u1409\u0003\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\u0006\u000b\u1409\u0007", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new MusicFormSectionsProto();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
