package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedValue3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TaggedValue3 DEFAULT_INSTANCE = new TaggedValue3();
  public Object d;
  public int c;
  public int b;
  public ResultWrapper e;

  private TaggedValue3() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new TaggedValue3();
      }
      case 2: {
        Object[] values = new Object[] {
            "d",
            "c",
            "b",
            "e",
            RangePair.class,
            TagList.class,
            MetricEntry.class,
        };
        String info =
            "\u0001\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002<\u0000"
                + "\u0003<\u0000\u0004<\u0000";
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

  static { GeneratedMessageLite.registerDefaultInstance(TaggedValue3.class, DEFAULT_INSTANCE); }
}
