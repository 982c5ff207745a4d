package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MetricEntry DEFAULT_INSTANCE = new MetricEntry(0);
  public int b;
  public int c;

  private MetricEntry() {
  }

  public MetricEntry(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new MetricEntry(0);
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            EnumRangeValidator.SEGMENT_TYPE_VALIDATOR,
        };
        String info =
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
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

  static { GeneratedMessageLite.registerDefaultInstance(MetricEntry.class, DEFAULT_INSTANCE); }
}
