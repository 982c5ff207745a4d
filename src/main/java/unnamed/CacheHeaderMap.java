package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class CacheHeaderMap
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new CacheHeaderMap();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, CacheHeader.DEFAULT_INSTANCE)
                };
                String info =
                    "\u0001\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public static final CacheHeaderMap DEFAULT_INSTANCE;

    static {
        CacheHeaderMap guard = new CacheHeaderMap();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(CacheHeaderMap.class, guard);
    }

    private CacheHeaderMap() {
    }
    private MapFieldLite b = MapFieldLite.emptyMapField();
}
