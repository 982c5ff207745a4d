package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderVariant extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PlaceholderVariant DEFAULT_INSTANCE;

  static {
    PlaceholderVariant instance = new PlaceholderVariant();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(PlaceholderVariant.class, instance);
  }

  public int b;
  public Object c;

  private PlaceholderVariant() {
    this.b = 0;
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objArr = {"c", "b", EmptyPlaceholder2.class};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001;\u0000\u0002<\u0000",
            objArr);
      }
      case 3: return new PlaceholderVariant();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }
}
