package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ClientEventRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientEventRecord DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public InnertubeContext$InnerTubeContext c;
    public int b;
    public ClientEventRecordField5Message e;
    public long d;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    private byte memoizedIsInitialized;
    public ProtobufList f;

    private ClientEventRecord() {
        this.memoizedIsInitialized = 2;
        this.f = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: 
                return this.memoizedIsInitialized;
            case 1: 
                byte b;
                if (arg == null) {
                    b = 0;
                } else {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2: 
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000B\u0000\u0001\u0001\u0010\u000B\u0000\u0001\u0002\u0001\u1409\u0000\u0002\u1002\u0001\u0003\u041B\u0005\u1009\u0002\u0007\u180C\u0005\u000B\u1004\t\f\u1004\n\r\u1004\u000B\u000E\u180C\f\u000F\u1004\r\u0010\u1004\u000E", new Object[] { "b", "c", "d", "f", ClientErrorEvent.class, "e", "g", ClientEventRecordField7Enum.VERIFIER, "h", "i", "j", "k", ClientEventRecordField14Enum.VERIFIER, "l", "m" });
            case 3: 
                return new ClientEventRecord();
            case 4: 
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: 
                return DEFAULT_INSTANCE;
            case 6: 
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ClientEventRecord.DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new ClientEventRecord();
        GeneratedMessageLite.registerDefaultInstance(ClientEventRecord.class, ClientEventRecord.DEFAULT_INSTANCE);
    }
}
