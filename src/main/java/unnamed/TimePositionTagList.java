package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimePositionTagList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TimePositionTagList DEFAULT_INSTANCE = new TimePositionTagList();
  public Internal.ProtobufList c = emptyProtobufList();
  public TimePosition d;
  public int b;

  private TimePositionTagList() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new TimePositionTagList();
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            TaggedValue3.class,
            "d",
        };
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009"
                + "\u0000";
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

  static { GeneratedMessageLite.registerDefaultInstance(TimePositionTagList.class, DEFAULT_INSTANCE); }
}
