package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PostClickEventLog2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PostClickEventLog2 DEFAULT_INSTANCE = new PostClickEventLog2();
    public Object d;
    public int c;
    public int b;
    public ByteString f;
    public EventPayload e;
    
    private PostClickEventLog2() {
        this.c = 0;
        this.f = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object arg2) {
        // By ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others null
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new PostClickEventLog2();
            }
            case 2: {
                final Object[] objects = {
                    "d", 
                    "c", 
                    "b", 
                    unnamed.ExperimentList.class, 
                    unnamed.AuthInfo.class, 
                    "e", 
                    "f", 
                    unnamed.BuyFlowInfo.class, 
                    EmptyMessage15.class, 
                    unnamed.ShareInfo.class, 
                    unnamed.ScrollInfo.class, 
                    unnamed.PageLoadInfo.class, 
                    unnamed.PostClickEvent2.class, 
                    unnamed.NavigationInfo2.class, 
                    unnamed.MiniPlayerInfo.class, 
                    unnamed.ProgressInfo.class, 
                    unnamed.ClickDetail.class, 
                    unnamed.CookieBannerInfo.class, 
                    unnamed.ViewportInfo.class, 
                    unnamed.CloseInfo.class
                };
                return newMessageInfo(PostClickEventLog2.DEFAULT_INSTANCE, "\u0004\u0011\u0001\u0001\u0001\u0013\u0011\0\0\0\u0001<\0\u0002<\0\u0004\u1009\u0001\u0005\u100a\u0002\u0006<\0\u0007<\0\b<\0\t<\0\n<\0\u000b<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0\u0012<\0\u0013<\0", objects);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PostClickEventLog2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PostClickEventLog2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PostClickEventLog2.class, DEFAULT_INSTANCE);
    }
}
