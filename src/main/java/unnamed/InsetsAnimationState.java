package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsetsAnimationState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private InsetsAnimationState() {}

    public static final InsetsAnimationState DEFAULT_INSTANCE;

    static {
        InsetsAnimationState genericMessage = new InsetsAnimationState();
        DEFAULT_INSTANCE = genericMessage;
        GeneratedMessageLite.registerDefaultInstance(InsetsAnimationState.class, genericMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u001e\u0001\u0001\u0001p\u001e\u0000\u0003\u0004\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0006\u1009\u0006\u0007\u1009\u0007\b\u1000\n\t\u1009\u0004\n\u1009\u0005\u000b\u001b\f\u1009\u000b\r\u1009\f\u000e\u1009\b\u000f\u041b\u0010\u041b\u0011\u180c\r\u0012\u1007\t\u0013\u1001\u0003\u0014\u1007\u000ee<\u0000f\u043c\u0000g<\u0000h<\u0000i<\u0000j<\u0000k\u043c\u0000l<\u0000m<\u0000n<\u0000o<\u0000p<\u0000",
                        new Object[] {
                            "d",
                            "c",
                            "flags",
                            "timestamp",
                            "f",
                            "count",
                            "rectA",
                            "rectB",
                            "o",
                            "startBounds",
                            "endBounds",
                            "children",
                            ItemGroup.class,
                            "extra",
                            "sizes",
                            "m",
                            "t",
                            Cell.class,
                            "types",
                            StatusMessage.class,
                            "s",
                            EnumVerifiers.VERIFIER,
                            "n",
                            "h",
                            "v",
                            AspectRatio.class,
                            AssetReference.class,
                            MediaItemMetadata.class,
                            BorderStyleMessage.class,
                            ResourceRef.class,
                            ShapeRef.class,
                            Annotation.class,
                            StatusRecord2.class,
                            ProgressWrapper.class,
                            ProtoTextElementData.class,
                            IndexRange.class,
                            ColorEntry.class
                        });
            case 3:
                return new InsetsAnimationState();
            case 4:
                return new SamplingInfoBuilder((byte[]) null, (byte[]) null, (char[]) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    private byte memoizedIsInitialized = 2;
    // Field names below are resolved by name through the message schema.
    public int flags;
    public Object d;
    public long timestamp;
    public int count;
    public float h;
    public com.google.protobuf.Duration startBounds;
    public com.google.protobuf.Duration endBounds;
    public DimensionPair rectA;
    public SizeF rectB;
    public RectF4 m;
    public boolean n;
    public double o;
    public FloatListMessage extra;
    public Point3 sizes;
    public int s;
    public boolean v;
    public int c = 0;
    public String f = "";
    public ProtobufList children = emptyProtobufList();
    public ProtobufList t = emptyProtobufList();
    public ProtobufList types = emptyProtobufList();

    public final void ensureTypesMutable() {
        ProtobufList protobuflist = this.types;
        if (!protobuflist.isModifiable()) {
            this.types = GeneratedMessageLite.mutableCopy(protobuflist);
        }
    }

    public final void ensureChildrenMutable() {
        ProtobufList protobuflist = this.children;
        if (!protobuflist.isModifiable()) {
            this.children = GeneratedMessageLite.mutableCopy(protobuflist);
        }
    }
}
