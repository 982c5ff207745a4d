package unnamed;
import com.google.protobuf.WireFormat.FieldType;

import app.landadex.extension.music.patches.AndroidAutoPatch;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;

public final class GridPage extends GeneratedMessageLite implements MessageLiteOrBuilder, AndroidAutoPatch.GridRenderer {
    public static final GridPage DEFAULT_INSTANCE;
    public int c;
    public ItemListProto d;
    public ItemListProto e;
    public ItemListProto f;
    public Internal.ProtobufList j = emptyProtobufList();
    public String i = "";
    public Dimensions3 g;
    public ByteString r = ByteString.EMPTY;
    public DetailPayload m;
    public int v;
    public boolean w;
    public Internal.ProtobufList k = emptyProtobufList();
    public Internal.ProtobufList l = emptyProtobufList();
    public Internal.ProtobufList s = emptyProtobufList();
    public Internal.ProtobufList y = emptyProtobufList();
    public ShareWrapperProto q;
    public ShareValueProto p;
    public boolean t;
    public int n;
    public DetailPayload u;
    public ShareImageProto o;
    public Internal.ProtobufList x = emptyProtobufList();
    public Internal.ProtobufList h = emptyProtobufList();
    private ItemListProto z;
    private ItemListProto B;
    private CommandProto A;
    private CommandProto C;
    private byte memoizedIsInitialized;
    public static final GeneratedExtension EXTENSION;

    static {
        DEFAULT_INSTANCE = new GridPage();
        GeneratedMessageLite.registerDefaultInstance(GridPage.class, DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 91303872, FieldType.MESSAGE, GridPage.class);
    }

    private GridPage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    public final void ensureItemsMutable() {
        Internal.ProtobufList items = this.j;
        if (!items.isModifiable()) {
            this.j = GeneratedMessageLite.mutableCopy(items);
        }
    }

    @Override // ProtoMessage
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object o2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                break;
            case 2:
                Object[] objects1 = {"c", "d", "j", PageProto.class, "r", "z", "A", "B", "C", "o", "n", "l", PageRefProto.class, "g", "s", ShareLinkProto.class, "k", ShareBundleProto.class, "e", "p", "q", "t", "u", "v", RangeCheck.RANGE_6, "h", DetailPayload.class, "w", "m", "x", ItemListProto.class, "i", "y", ShareLayoutDetails.class, "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001a\u0000\u0001\u0001 \u001a\u0000\u0007\u0013\u0001\u1409\u0000\u0002\u041b\u0006\u100a\u0010\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\u000b\u1409\f\f\u1004\u000b\r\u041b\u000e\u1409\u0004\u000f\u041b\u0010\u041b\u0011\u1409\u0002\u0012\u1409\r\u0013\u1009\u000e\u0014\u1007\u0011\u0016\u1409\u0013\u0017\u180c\u0014\u0018\u041b\u0019\u1007\u0015\u001a\u1409\n\u001b\u041b\u001c\u1008\u0005\u001d\u041b \u1409\u0003", objects1);
            case 3:
                return new GridPage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }

    @Override
    public final Iterable patch_getItems() {
        return LibraryGridPresenter.collectItems(this);
    }

    @Override
    public final Iterable patch_getPaginationCommands() {
        return LibraryGridPresenter.collectTags(this);
    }
}
