package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedContextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedContextMessage defaultInstance;

    static {
        NamedContextMessage instance = new NamedContextMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(NamedContextMessage.class, instance);
    }

    public int b;
    public InnertubeContext$InnerTubeContext c;
    public VariantMessage2 d;
    private byte memoizedInitialized;
    public String e;

    private NamedContextMessage() {
        this.memoizedInitialized = 2;
        this.e = "";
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
                return GeneratedMessageLite.newMessageInfo(NamedContextMessage.defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0003\u1409\u0003\u0005\u1008\u0005", new Object[]{"b", "c", "d", "e"});
            }
            case 3: {
                return new NamedContextMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NamedContextMessage.defaultInstance) {};
            }
            case 5: {
                return NamedContextMessage.defaultInstance;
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
