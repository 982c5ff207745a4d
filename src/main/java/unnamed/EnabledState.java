package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnabledState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EnabledState DEFAULT_INSTANCE;

  public boolean b;
  private int c;

  private EnabledState() {
  }

  public EnabledState(final int i) {
  }

  @Override
  protected final Object dynamicMethod(
      final GeneratedMessageLite.MethodToInvoke unusedMethodToInvoke, final Object arg0, final Object arg1
  ) {
    final Object dynamicMethod;
    switch (unusedMethodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2: dynamicMethod =
          GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1007\u0001",
              new Object[]{"c", "b"}
          );
          break;
      case 3: dynamicMethod = new EnabledState(0); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final EnabledState instance = new EnabledState(0);
    GeneratedMessageLite.registerDefaultInstance(EnabledState.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
