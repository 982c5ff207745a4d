package unnamed;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerConfigConfigHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PlayerConfigConfigHolder DEFAULT_INSTANCE;
  private int d;
  public PlayerConfig b;
  public MediaFetchColdConfigOuterClass$MediaFetchColdConfig c;

  static {
    PlayerConfigConfigHolder defaultInstance = new PlayerConfigConfigHolder(0);

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PlayerConfigConfigHolder.class, defaultInstance);
  }

  private PlayerConfigConfigHolder() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr = new Object[] {"d", "b", "c"};
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0004\u0002\u0000\u0001\u0002\u0004\u0002\u0000\u0000\u0000\u0002\u1009\u0001\u0004\u1009\u0003",
                objArr);
        break;
      case 3:
        obj = new PlayerConfigConfigHolder(0);
        break;
      case 4:
        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
      default:
        break;
    }
    return obj;
  }

  public PlayerConfigConfigHolder(int unused) {}
}
