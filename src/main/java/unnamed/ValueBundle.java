package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class ValueBundle
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  public static final Internal.ListAdapter.Converter LIST_ADAPTER;
  public static final ValueBundle DEFAULT_INSTANCE;

  public String d;
  public IntList c;

  private int e;

  private ValueBundle() {
    this.d = "";
    this.c = emptyIntList();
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
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u082C\u0002\u1008\u0000",
              new Object[]{"e", "c", ViewCountVideoTypeVerifier.VERIFIER_13, "d"}
          );
          break;
      case 3: dynamicMethod = new ValueBundle(); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    LIST_ADAPTER = new EnumLookup(10);

    final ValueBundle instance = new ValueBundle();
    GeneratedMessageLite.registerDefaultInstance(ValueBundle.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
