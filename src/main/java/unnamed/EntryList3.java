package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class EntryList3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EntryList3 DEFAULT_INSTANCE;

  private EntryList3() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 2 message info, 3 new instance, 4 builder,
    // 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {
            "b",
            EntryWrapper.class,
          };
          String info =
              "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EntryList3();
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default:
        return null;
    }
  }

  public ProtobufList b = emptyProtobufList();
  static {
    EntryList3 defaultInstance = new EntryList3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        EntryList3.class, defaultInstance);
  }
}
