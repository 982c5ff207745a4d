/*
 * Defines a protobuf-lite message of integer offsets and lengths for one match. Exact-match and
 * window ranges are each kept as position and length pairs in both bytes and UTF-16 units, while
 * submatches keep lengths only. Field numbers start at 2. The class declares no getters, and
 * several fields are public for direct reads.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SnippetMatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int EXACT_MATCH_BYTE_LENGTH_FIELD_NUMBER = 3;
    public static final int EXACT_MATCH_BYTE_POSITION_FIELD_NUMBER = 2;
    public static final int EXACT_MATCH_UTF16_LENGTH_FIELD_NUMBER = 7;
    public static final int EXACT_MATCH_UTF16_POSITION_FIELD_NUMBER = 6;
    public static final int SUBMATCH_BYTE_LENGTH_FIELD_NUMBER = 10;
    public static final int SUBMATCH_UTF16_LENGTH_FIELD_NUMBER = 11;
    public static final int WINDOW_BYTE_LENGTH_FIELD_NUMBER = 5;
    public static final int WINDOW_BYTE_POSITION_FIELD_NUMBER = 4;
    public static final int WINDOW_UTF16_LENGTH_FIELD_NUMBER = 9;
    public static final int WINDOW_UTF16_POSITION_FIELD_NUMBER = 8;
    private int bitField0_;
    private int exactMatchByteLength_;
    private int exactMatchBytePosition_;
    public int exactMatchUtf16Length_;
    public int exactMatchUtf16Position_;
    private int submatchByteLength_;
    public int submatchUtf16Length_;
    private int windowByteLength_;
    private int windowBytePosition_;
    public int windowUtf16Length_;
    public int windowUtf16Position_;
    private static volatile Parser PARSER;
    /**
     * Created with the int constructor, which ignores its argument.
     */
    public static final SnippetMatch DEFAULT_INSTANCE = new SnippetMatch(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(SnippetMatch.class, DEFAULT_INSTANCE);
    }

    private SnippetMatch() {
    }

    // Runtime dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        int i = invoked.ordinal() + 1;
        switch (i - 1) {
            case 0:
                // No required fields are checked; returning 1 means initialized.
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "exactMatchBytePosition_", "exactMatchByteLength_", "windowBytePosition_", "windowByteLength_", "exactMatchUtf16Position_", "", "", "", "submatchByteLength_", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // New instances use the same constructor as DEFAULT_INSTANCE.
                return new SnippetMatch(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                throw null;
        }
    }

    /**
     * Empty body, so every instance starts with all offsets and lengths at zero.
     */
    public SnippetMatch(int i) {
    }
}
