package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class SearchRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchRequest2 DEFAULT_INSTANCE;
    public String f;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public ProtobufList e;
    public int d;
    private byte memoizedIsInitialized;
    
    private SearchRequest2() {
        this.f = "";
        this.memoizedIsInitialized = 2;
        this.e = GeneratedMessageLite.emptyProtobufList();
    }
    
    static {
        DEFAULT_INSTANCE = new SearchRequest2();
        GeneratedMessageLite.registerDefaultInstance(SearchRequest2.class, SearchRequest2.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(SearchRequest2.DEFAULT_INSTANCE);
            }
            case 5: {
                return SearchRequest2.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SearchRequest2.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new SearchRequest2();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(SearchRequest2.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\b\u0004\u0000\u0001\u0001\u0001\u1409\u0000\u0002\u001b\u0004\u180c\u0002\b\u1008\u0006", new Object[] { "b", "c", "e", SearchFilterMessage.class, "d", SearchEnumVerifiers.VERIFIER, "f" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
