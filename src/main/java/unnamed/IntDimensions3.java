package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntDimensions3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final IntDimensions3 DEFAULT_INSTANCE = new IntDimensions3(0);
  public int b;
  public int c;
  public int d;
  public int e;
  public int f;

  private IntDimensions3() {
  }

  public IntDimensions3(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new IntDimensions3(0);
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            "d",
            "e",
            "f",
        };
        String info =
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004"
                + "\u0001\u0003\u1004\u0002\u0004\u1004\u0003";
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

  static { GeneratedMessageLite.registerDefaultInstance(IntDimensions3.class, DEFAULT_INSTANCE); }
}
