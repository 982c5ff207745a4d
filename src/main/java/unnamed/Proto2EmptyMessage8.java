package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Proto2EmptyMessage8 DEFAULT_INSTANCE = new Proto2EmptyMessage8(0);

  private Proto2EmptyMessage8() {
  }

  public Proto2EmptyMessage8(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new Proto2EmptyMessage8(0);
      }
      case 2: {
        Object[] values = null;
        String info =
            "\u0001\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, values);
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
    }
    return null;
  }

  static { GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage8.class, DEFAULT_INSTANCE); }
}
