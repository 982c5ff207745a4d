package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewLayout extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ViewLayout DEFAULT_INSTANCE;

  public int b;
  private int c;

  private ViewLayout() {
  }

  public ViewLayout(final int i) {
  }

  @Override
  protected final Object dynamicMethod(
      final GeneratedMessageLite.MethodToInvoke unusedMethodToInvoke, final Object arg0, final Object arg1
  ) {
    final Object dynamicMethod;
    switch (unusedMethodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2: dynamicMethod = newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180C\u0000",
          new Object[]{"c", "b", ViewCountVideoTypeVerifier.VERIFIER_11}
      ); break;
      case 3: dynamicMethod = new ViewLayout(0); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final ViewLayout instance = new ViewLayout(0);
    GeneratedMessageLite.registerDefaultInstance(ViewLayout.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
