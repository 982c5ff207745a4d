package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContainerRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContainerRecord DEFAULT_INSTANCE = new ContainerRecord();
    public int b;
    public ItemLink c;
    public ItemLink d;
    public ItemLink e;
    public LinkTarget f;
    public ReferenceData g;
    public ItemLink h;
    public ItemLink i;
    public ItemLink j;
    public LinkTarget k;
    public ReferenceData l;
    public boolean m;
    public boolean p;
    public ContainerPolicy q;
    private byte memoizedIsInitialized = 2;
    public ByteString n = ByteString.EMPTY;
    public String o = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ContainerRecord.class, DEFAULT_INSTANCE);
    }

    private ContainerRecord() {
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
                    "b", "c", "f", "g", "h", "k", "l", "n",
                    "m", "d", "i", "o", "e", "j", "p", "q"
                };
                String info = "\u0001\u000f\u0000\u0001\u0001\u03e7\u000f\u0000\u0000\u000b\u0001\u1409" +
                    "\u0000\u0002\u1409\u0003\u0003\u1409\u0004\u0004\u1409\u0005\u0005\u1409\b" +
                    "\u0006\u1409\t\b\u100a\r\u000b\u1007\n\f\u1409\u0001\r\u1409\u0006\u0012" +
                    "\u1008\u0011\u0015\u1409\u0002\u0016\u1409\u0007\u0017\u1007\u0013\u03e7\u1409\u0016";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ContainerRecord();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
