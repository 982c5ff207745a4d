package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CommandCard DEFAULT_INSTANCE;
  private int b;
  private CommandProto c;
  private VisualElement d;
  private VisualElement e;
  private VisualElement f;
  private VisualElement g;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    CommandCard defaultInstance = new CommandCard();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(CommandCard.class, defaultInstance);
  }

  private CommandCard() {
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = a == null ? (byte) 0 : (byte) 1;
        return null;

      case 2: {
        Object[] data = {"b", "c", "d", "e", "f", "g"};

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0005\u0000"
            + "\u0001\u0003\u000b"
            + "\u0005\u0000"
            + "\u0000"
            + "\u0005\u0003\u1409\u0000"
            + "\u0006\u1409\u0002"
            + "\t\u1409\u0005"
            + "\n\u1409\u0006"
            + "\u000b\u1409\u0007",
          data
        );
      }

      case 3:
        return new CommandCard();

      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

      default:
        return null;
    }
  }
}
