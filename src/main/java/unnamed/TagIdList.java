package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.IntList;

public final class TagIdList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TagIdList defaultInstance;
    public static final GeneratedExtension intListExtension;
    public static final Internal.ListAdapter.Converter converter = new EnumLookup(13);
    public IntList d = emptyIntList();
    
    static {
        TagIdList tagIdList = new TagIdList();
        defaultInstance = tagIdList;
        registerDefaultInstance(TagIdList.class, tagIdList);
        intListExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, tagIdList, tagIdList, null, 1014, FieldType.MESSAGE, TagIdList.class);
    }
    
    private TagIdList() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new TagIdList();
        }
        Object[] objArr = {"d"};
        return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", objArr);
    }
    
}
