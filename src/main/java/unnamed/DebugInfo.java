/*
 * Defines a lite protobuf message with one string field, executedQuery_, whose presence is tracked
 * in bitField0_. A default instance is built once at class load and registered with the runtime.
 * dynamicMethod then serves the runtime's requests for a parser, a builder, fresh instances and
 * the field table, and it builds each of them from that default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DebugInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DebugInfo DEFAULT_INSTANCE;
    public static final int EXECUTED_QUERY_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private int bitField0_;
    private String executedQuery_ = "";

    static {
        // Registering here, during class initialization, lets the runtime look up the default by
        // class before any parse or builder request arrives.
        DebugInfo debugInfo = new DebugInfo();
        DEFAULT_INSTANCE = debugInfo;
        GeneratedMessageLite.registerDefaultInstance(DebugInfo.class, debugInfo);
    }

    private DebugInfo() {
    }

    // Generated-message operations selected by index: initialization flag, message info, new instance, builder, default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
        // Ordinal 6 gives i = 7 and a new parser on each call. Every other branch tests i2, which
        // is simply the ordinal again.
        int i = invoked.ordinal() + 1;
        if (i == 7) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"bitField0_", "executedQuery_"};
            DebugInfo debugInfo = DEFAULT_INSTANCE;
            return newMessageInfo(debugInfo, "", objArr);
        } else if (i2 == 3) {
            return new DebugInfo();
        } else {
            if (i2 == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
    }
}
