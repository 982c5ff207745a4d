/*
 * Protobuf-lite message for paging: a long page token and an int cap on results to take from the
 * page. The constructor sets that cap, so DEFAULT_INSTANCE and each instance dynamicMethod creates
 * for the runtime start with it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NextPageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public long nextPageToken_;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 1;
    public int maxResultsToRetrieveFromPage_;
    public static final int MAX_RESULTS_TO_RETRIEVE_FROM_PAGE_FIELD_NUMBER = 2;
    public static final NextPageInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private NextPageInfo() {
        // Until a value is set or parsed, the cap reads Integer.MAX_VALUE, 2147483647, instead of
        // 0, while the token starts at 0.
        this.maxResultsToRetrieveFromPage_ = Integer.MAX_VALUE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int method = invoked.ordinal() + 1;
        if (method == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        Object result;
        switch (method) {
            case 1:
                result = (byte) 1;
                break;
            case 3:
                // Field 1, the token, then field 2, the cap, after bitField0_; no verifier or
                // class entries are needed.
                Object[] objects = {
                        "bitField0_",
                        "nextPageToken_",
                        "maxResultsToRetrieveFromPage_"
                };
                result = newMessageInfo(DEFAULT_INSTANCE, "", objects);
                break;
            case 4:
                result = new NextPageInfo();
                break;
            case 5:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 6:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        return result;
    }

    static {
        // Built with the no-arg constructor, so the registered default also carries the
        // Integer.MAX_VALUE cap.
        NextPageInfo defaultInstance = new NextPageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NextPageInfo.class, defaultInstance);
    }
}
