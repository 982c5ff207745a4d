package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message with a repeated list of OptionItem, a flag and a nested message.
 */
public final class OptionGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private OptionGroup() { c = emptyProtobufList(); }
  public boolean d;
  public com.google.protobuf.Timestamp e;
  public Internal.ProtobufList c;  // OptionItem entries
  public int b;

  public static final OptionGroup DEFAULT_INSTANCE;
  static {
    OptionGroup defaultInstance = new OptionGroup();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(OptionGroup.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3: return new OptionGroup();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        Object[] objects = {
          "b",
          "c",
          OptionItem.class,
          "d",
          "e",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\u0001\0\u0001\u001b\u0003\u1007\u0001\u0004\u1009\u0002", objects);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
