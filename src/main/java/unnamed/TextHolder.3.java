package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextHolder
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public static final TextHolder DEFAULT_INSTANCE;

  public int b;
  public String c;

  private TextHolder() {
    this.c = "";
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
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
              new Object[]{"b", "c"}
          );
          break;
      case 3: dynamicMethod = new TextHolder(); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final TextHolder instance = new TextHolder();
    GeneratedMessageLite.registerDefaultInstance(TextHolder.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
