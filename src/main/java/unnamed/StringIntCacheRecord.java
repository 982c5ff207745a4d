package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntCacheRecord
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new StringIntCacheRecord();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    "c",
                    "d",
                    "e",
                    ValueEntry.class,
                    "f",
                    "g",
                    "h",
                    EnumValidators.VALIDATOR_4,
                    "i"
                };
                String info =
                    "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u001b"
                        + "\u0004\u1007\u0002\u0005\u100a\u0003\u0006\u180c\u0004\u0007\u1004\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public static final StringIntCacheRecord DEFAULT_INSTANCE;

    static {
        StringIntCacheRecord guard = new StringIntCacheRecord();

        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(StringIntCacheRecord.class, guard);
    }

    private StringIntCacheRecord() {
        c = "";
        e = emptyProtobufList();
        g = ByteString.EMPTY;
    }
    public int h;
    public boolean f;
    public String c;
    public Internal.ProtobufList e;
    public int d;
    public ByteString g;
    public int b;
    public int i;
}
