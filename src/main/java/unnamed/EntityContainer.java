package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EntityContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityContainer defaultInstance = new EntityContainer();

    public static final GeneratedMessageLite.GeneratedExtension entityExtension;

    public int bitField0;

    public Object action;

    public int status;

    public LikeEndpoint likeEndpoint;

    public int actionCase = 0;

    private byte memoizedIsInitialized;

    public Internal.ProtobufList entityList;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntityContainer.class, defaultInstance);
        entityExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        CommandProto.DEFAULT_INSTANCE,
                        defaultInstance,
                        defaultInstance,
                        /* enumTypeMap= */ null,
                        63158558,
                        WireFormat.FieldType.MESSAGE,
                        EntityContainer.class);
    }

    private EntityContainer() {
        this.memoizedIsInitialized = 2;
        this.entityList = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        // 0/1: read/write memoized initialization, 2: message info, 3: new instance,
        // 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                Object[] objects = new Object[] {
                        "action",
                        "actionCase",
                        "bitField0",
                        "status",
                        FieldTypes.entryType,
                        "likeEndpoint",
                        "entityList",
                        CommandProto.class
                };

                String info = "\u0001\u0006\u0001\u0001\u0001\b\u0006\0\u0001\u0001\u0001\u180c\0\u0002\u1009\u0001\u0003\u041b\u0006;\0\u0007;\0\b;\0";

                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new EntityContainer();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
