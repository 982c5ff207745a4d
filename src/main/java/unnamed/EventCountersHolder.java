package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventCountersHolder extends GeneratedMessageLite
  implements MessageLiteOrBuilder {

  private byte initState = 2;
  private int b;
  private EventCounters c;
  public static final EventCountersHolder DEFAULT_INSTANCE;

  private EventCountersHolder() {}

  @Override
  protected final Object dynamicMethod(
    GeneratedMessageLite.MethodToInvoke method,
    Object arg1,
    Object arg2
  ) {
    switch (method.ordinal()) {
      case 0: {
        return this.initState;
      }
      case 1: {
        this.initState = (byte) (arg1 == null ? 0 : 1);
        return null;
      }
      case 2: {
        // Field names are resolved reflectively by the protobuf runtime.
        final Object info[] = new Object[] {
          "b",
          "c",
        };
        final String version = (
          "\u0001\u0001\u0000\u0001\ue5a5\u334e\ue5a5\u334e\u0001\u0000\u0000" +
          "\u0001\ue5a5\u334e\u1409\u0000"
        );
        return (
          newMessageInfo(DEFAULT_INSTANCE, version, info)
        );
      }
      case 3: {
        return new EventCountersHolder();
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
      default: {
        return null;
      }
    }
  }

  static {
    DEFAULT_INSTANCE = new EventCountersHolder();
    GeneratedMessageLite.registerDefaultInstance(
      EventCountersHolder.class,
      DEFAULT_INSTANCE
    );
  }
}
