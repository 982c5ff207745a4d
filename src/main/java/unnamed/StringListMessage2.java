package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringListMessage2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static StringListMessage2 defaultInstance = new StringListMessage2();
    public int b;
    public String c = "";
    public String d = "";
    public Internal.ProtobufList e;
    public String f;
    public Internal.ProtobufList g;

    static {
        GeneratedMessageLite.registerDefaultInstance(StringListMessage2.class, defaultInstance);
    }

    private StringListMessage2() {
        this.emptyProtobufList();
        this.e = this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyIntList();
        this.f = "";
        this.emptyProtobufList();
        final ByteString defaultValue = ByteString.EMPTY;
        this.emptyProtobufList();
        this.g = this.emptyProtobufList();
        this.emptyProtobufList();
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(defaultInstance, "\u0004\u0005\0\u0001\u0001\u0015\u0005\0\u0002\0\u0001\u1008\0\u0003\u1008\u0002\u000b\u1008\t\u0012\u001b\u0015\u001c", new Object[] { "b", "c", "d", "f", "e", MetricsMessage2.class, "g" });
            }
            case 3: {
                return new StringListMessage2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5:
            return defaultInstance;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
