package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class MetadataItemList extends GeneratedMessageLite implements ItemListOrBuilder {
    public static final MetadataItemList DEFAULT_INSTANCE = new MetadataItemList();

    // Field names are looked up by name through the message info in dynamicMethod.
    public int b;
    public int l;
    public boolean j;
    public ExtensionContainer h;
    public Vector3 i;
    public String c = "";
    public ProtobufList d = emptyProtobufList();
    public ProtobufList e = emptyProtobufList();
    public ProtobufList f = emptyProtobufList();
    public ProtobufList g = emptyProtobufList();
    public ProtobufList k = emptyProtobufList();
    public ProtobufList m = emptyProtobufList();
    public ProtobufList n = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    public final void ensureScheduleEventsMutable() {
        ProtobufList protobufList = this.e;
        if (!protobufList.isModifiable()) {
            this.e = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureTagEntriesMutable() {
        ProtobufList protobufList = this.n;
        if (!protobufList.isModifiable()) {
            this.n = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureSpansMutable() {
        ProtobufList protobufList = this.m;
        if (!protobufList.isModifiable()) {
            this.m = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureItemEntriesMutable() {
        ProtobufList protobufList = this.d;
        if (!protobufList.isModifiable()) {
            this.d = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public final void ensureMarkersMutable() {
        ProtobufList protobufList = this.f;
        if (!protobufList.isModifiable()) {
            this.f = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    static {
        registerDefaultInstance(MetadataItemList.class, DEFAULT_INSTANCE);
    }

    private MetadataItemList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        byte initialized = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg1 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                Object[] objects = new Object[20];
                objects[0] = "b";
                objects[initialized] = "d";
                objects[2] = ItemEntry.class;
                objects[3] = "h";
                objects[4] = "g";
                objects[5] = ScreenPlaceholder.class;
                objects[6] = "i";
                objects[7] = "c";
                objects[8] = "j";
                objects[9] = "e";
                objects[10] = ScheduleEvent.class;
                objects[11] = "k";
                objects[12] = ScaleOptions.class;
                objects[13] = "f";
                objects[14] = Marker.class;
                objects[15] = "l";
                objects[16] = "m";
                objects[17] = SpanEntry.class;
                objects[18] = "n";
                objects[19] = TagEntry.class;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001\u000f\f\u0000\u0007\u0006\u0001\u041b\u0003\u1009\u0001\u0005\u041b\u0006\u1009\u0002\u0007\u1008\u0000\b\u1007\u0003\t\u041b\n\u001b\f\u041b\r\u1004\u0004\u000e\u041b\u000f\u041b", objects);
            case 3:
                return new MetadataItemList();
            case 4:
                return new ItemListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
