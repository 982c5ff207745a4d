package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Zero-field message.
 */
public final class EmptyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private EmptyMessage() {
    ByteString defaultBytes = ByteString.EMPTY;
  }

  public static final EmptyMessage DEFAULT_INSTANCE;
  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(EmptyMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3: return new EmptyMessage();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
