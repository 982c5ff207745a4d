package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestEnvelope2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestEnvelope2 DEFAULT_INSTANCE = new RequestEnvelope2();
    public int b;
    public ChoiceMessage f;
    public boolean g;
    public EnvelopeContext h;
    public boolean i;
    public ReferenceData j;
    private EnvelopeLink k;
    private ReferenceData l;
    private ExtensionContainer m;
    private EnvelopeExtra n;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c = emptyProtobufList();
    public ProtobufList d = emptyProtobufList();
    public ByteString e;

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestEnvelope2.class, DEFAULT_INSTANCE);
    }

    private RequestEnvelope2() {
        emptyProtobufList();
        this.e = ByteString.EMPTY;
    }

    public final void ensureItemsMutable() {
        ProtobufList list = this.c;
        if (!list.isModifiable()) {
            this.c = mutableCopy(list);
        }
    }

    public final void ensureTagsMutable() {
        ProtobufList list = this.d;
        if (!list.isModifiable()) {
            this.d = mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {
                    "b", "c", TaggedValue4.class, "e", "f", "d", DetailedRecord.class,
                    "k", "g", "h", "l", "m", "i", "j", "n"
                };
                String info = "\u0001\f\u0000\u0001\u0001\u0018\f\u0000\u0002\u0008\u0001\u041b" +
                    "\u0004\u100a\u0001\u0005\u1409\u0002\u0006\u041b\u0007\u1409\u0003" +
                    "\b\u1007\u0004\n\u1009\b\u000f\u1409\n\u0011\u1409\u000e\u0013\u1007" +
                    "\u0010\u0015\u1409\u0011\u0018\u1409\u0014";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new RequestEnvelope2();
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
