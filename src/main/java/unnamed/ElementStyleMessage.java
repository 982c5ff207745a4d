package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ElementStyleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ElementStyleMessage defaultInstance = new ElementStyleMessage();
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public boolean A;
    public boolean B;
    public boolean D;
    public boolean E;
    public boolean G;
    public boolean H;
    public int I;
    public boolean J;
    public int K;
    public int L;
    public int M;
    public int c;
    public int d;
    public StyleInfo e;
    public StyleInfo f;
    public CommandProto g;
    public CommandProto h;
    public CommandProto i;
    public CommandProto j;
    public CommandProto k;
    public boolean l;
    public boolean m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean w;
    public boolean y;
    public boolean z;
    private byte memoizedIsInitialized = 2;
    public boolean n = true;
    public Internal.ProtobufList t = emptyProtobufList();
    public Internal.ProtobufList u = emptyProtobufList();
    public Internal.ProtobufList v = emptyProtobufList();
    public Internal.ProtobufList x = emptyProtobufList();
    public Internal.ProtobufList C = emptyProtobufList();
    public String F = "";

    private ElementStyleMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"c", "d", "e", "f", "g", "h", "i", "l", "w", "n", "x", ElementChild.class, "o", "t", "v", LabeledElementMessage.class, "p", "G", "y", "u", TitledEntryMessage.class, "z", "B", "E", "A", "C", ElementAttribute.class, "s", "D", "F", "r", "m", "H", "I", "J", "q", "K", StyleEnumValidators.range12, "M", StyleEnumValidators.range11, "L", StyleEnumValidators.range13, "j", "k"};
                return newMessageInfo(defaultInstance, "\u0004#\u0000\u0002\u0001(#\u0000\u0005\t\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1007\u0007\u0007\u1007\u0010\b\u1007\t\n\u001b\u000b\u1007\n\r\u001a\u000f\u041b\u0010\u1007\f\u0011\u1007\u0019\u0012\u1007\u0012\u0013\u001b\u0014\u1007\u0013\u0015\u1007\u0015\u0016\u1007\u0017\u0017\u1007\u0014\u0018\u041b\u0019\u1007\u000f\u001a\u1007\u0016\u001c\u1008\u0018\u001e\u1007\u000e\u001f\u1007\b \u1007\u001c!\u100b\u001d\"\u1007\u001e#\u1007\r$\u180c\u001f%\u180c!&\u180c '\u1409\u0005(\u1409\u0006", objArr);
            case 3:
                return new ElementStyleMessage();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ElementStyleMessage.class, defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtendableElement.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 220721894, WireFormat.FieldType.MESSAGE, ElementStyleMessage.class);
    }
}
