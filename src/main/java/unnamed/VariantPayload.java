package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VariantPayload extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final VariantPayload DEFAULT_INSTANCE;

  static {
    VariantPayload instance = new VariantPayload();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(VariantPayload.class, instance);
  }

  public int b;
  public Object c;

  private VariantPayload() {
    this.b = 0;
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objArr = {"c", "b", EmptyMarker3.class};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001;\u0000\u0002<\u0000"
                + "\u0003;\u0000",
            objArr);
      }
      case 3: return new VariantPayload();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }
}
