package unnamed;

import com.google.protos.youtube.elements.IntersectionPropertiesOuterClass$IntersectionObserver;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class IntersectionObserverMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final IntersectionObserverMessage DEFAULT_INSTANCE = new IntersectionObserverMessage();

    private IntersectionObserverMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()) {
            case 3:
                return new IntersectionObserverMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                var protobufData = new Object[]{
                        "c", "d"
                };
                var info = "\u0004\u0001\0\u0001\u03e7\u03e7\u0001\0\0\u0001\u03e7\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, protobufData);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 0:
                return memoizedIsInitialized;
            case 1:
                boolean bool = arg1 != null;
                this.memoizedIsInitialized = (byte) (bool ? 1 : 0);
                return null;
            default:
                break;
        }
        return null;
    }

    static{
        GeneratedMessageLite.registerDefaultInstance(IntersectionObserverMessage.class, DEFAULT_INSTANCE);
        intersectionObserverExtension = GeneratedMessageLite.newSingularGeneratedExtension(IntersectionPropertiesOuterClass$IntersectionObserver.getDefaultInstance(), DEFAULT_INSTANCE,
                DEFAULT_INSTANCE, null, 424548931, FieldType.MESSAGE, IntersectionObserverMessage.class);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by the message info and must not change
    public int c;
    public ObserverProperties d;
    public static final GeneratedMessageLite.GeneratedExtension intersectionObserverExtension;
}
