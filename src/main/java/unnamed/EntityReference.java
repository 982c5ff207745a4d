package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EntityReference extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityReference defaultInstance;

    static {
        EntityReference instance = new EntityReference();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(EntityReference.class, instance);
    }

    public int b;
    public InnertubeContext$InnerTubeContext c;
    private byte memoizedInitialized;
    public String d;
    public ByteString e;

    private EntityReference() {
        this.memoizedInitialized = 2;
        this.d = "";
        this.e = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals: 0/1 get/set memoized initialization, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EntityReference.defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001\u0003\u100A\u0002", new Object[]{"b", "c", "d", "e"});
            }
            case 3: {
                return new EntityReference();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EntityReference.defaultInstance) {};
            }
            case 5: {
                return EntityReference.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
