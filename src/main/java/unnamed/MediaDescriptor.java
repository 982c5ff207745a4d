package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaDescriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaDescriptor DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private MediaDescriptor() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0001\u0000\ue18f\u174a\ufe5d\uf556\u0007\u000b\u0000\u0000\n\ue18f\u174a\u043c\u0000\ufbb1\u1aa2<\u0000\ue67d\u1e18\u043c\u0000\ue62e\u1e20\u043c\u0000\ue5be\u2871\u043c\u0000\ue63d\u2a15\u043c\u0000\ue162\u2a82\u043c\u0000\uedf4\u2e99\u043c\u0000\uec93\u6009\u043c\u0000\ueffb\ub0e7\u043c\u0000\ufe5d\uf556\u0007\u043c\u0000", new java.lang.Object[]{"c", "b", NoFieldMessageA.class, EmptyMessage24.class, MediaDescriptorEntry.class, MediaDescriptorRef.class, MediaDescriptorLink.class, StatusMessage.class, MediaDescriptorItem.class, MediaDescriptorSpec.class, MediaDescriptorRecord.class, MediaDescriptorValue.class, CacheRequest2.class});
            case 3:
                return new MediaDescriptor();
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

    static {
        MediaDescriptor mediaDescriptor = new MediaDescriptor();
        DEFAULT_INSTANCE = mediaDescriptor;
        GeneratedMessageLite.registerDefaultInstance(MediaDescriptor.class, mediaDescriptor);
    }
}
