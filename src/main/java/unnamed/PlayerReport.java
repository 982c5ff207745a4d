package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerReport extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PlayerReport DEFAULT_INSTANCE = new PlayerReport();
  public int b;
  public int c;
  public Internal.ProtobufList d = emptyProtobufList();
  public PlaybackCountersMessage e;
  public FlagSet3 f;

  private PlayerReport() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new PlayerReport();
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            "d",
            StreamState.class,
            "e",
            "f",
        };
        String info =
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b"
                + "\u0003\u1009\u0001\u0004\u1009\u0002";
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

  static { GeneratedMessageLite.registerDefaultInstance(PlayerReport.class, DEFAULT_INSTANCE); }
}
