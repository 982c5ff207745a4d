package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigBundle2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ConfigBundle2 DEFAULT_INSTANCE = new ConfigBundle2(0);
  public int b;
  public PlaybackModeProto c;
  public FormatCatalog d;

  private ConfigBundle2() {
  }

  public ConfigBundle2(int i) {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new ConfigBundle2(0);
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            "d",
        };
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009"
                + "\u0001";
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

  static { GeneratedMessageLite.registerDefaultInstance(ConfigBundle2.class, DEFAULT_INSTANCE); }
}
