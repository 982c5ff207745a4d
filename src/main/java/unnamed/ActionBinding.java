package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class ActionBinding extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionBinding defaultInstance = new ActionBinding();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public ActionMessage d;
    public CommandAction e;
    public RangeSpec f;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public CommandProto l;
    public boolean m;
    public int n;
    private MapFieldLite p = MapFieldLite.emptyMapField();
    private byte memoizedIsInitialized = 2;
    public ByteString g = ByteString.EMPTY;
    public Internal.ProtobufList o = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionBinding.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 221293762, WireFormat.FieldType.MESSAGE, ActionBinding.class);
    }

    private ActionBinding() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z = obj == null;
                this.memoizedIsInitialized = z ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                MapEntryLite aibeVar = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.UINT32, 0);
                Object[] objArr = {"c", "d", "e", "i", "k", "l", "p", aibeVar, "g", "n", BindingType.verifier, "f", "m", "o", TimingRecord2.class, "h", "j"};
                return newMessageInfo(defaultInstance, "\u0001\r\u0000\u0001\u0001\u0010\r\u0001\u0001\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1007\u0005\u0005\u1007\b\u0007\u1409\n\b2\n\u100a\u0003\u000b\u180c\r\f\u1409\u0002\r\u1007\u000b\u000e\u001b\u000f\u1007\u0004\u0010\u1007\u0006", objArr);
            case 3:
                return new ActionBinding();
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
