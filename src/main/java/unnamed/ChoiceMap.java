package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceMap extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  private ChoiceMap() {
    b = 0;
  }

  public static final ChoiceMap DEFAULT_INSTANCE;

  static {
    ChoiceMap refToDefaultInstance = new ChoiceMap();
    registerDefaultInstance(ChoiceMap.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  // Oneof value and case; names are read by the message schema below.
  public Object c;
  public int b;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "c",
                "b",
                FlagOnly.class,
                NameRecord.class,
              };
          String info =
              "\u0004\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new ChoiceMap();
      case 4: // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }

    return null;
  }
}
