package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryBundle extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private EntryBundle() {
    c = "";
  }

  public static final EntryBundle DEFAULT_INSTANCE;

  static {
    EntryBundle refToDefaultInstance = new EntryBundle();
    registerDefaultInstance(EntryBundle.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  // Field names are read by the message schema below.
  public int b;
  public EntryDetails d;
  public ChoiceMap e;
  private byte memoizedIsInitialized = 2;
  public String c;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: // memoized initialization state
        return memoizedIsInitialized;
      case 1: // set memoized initialization state
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "b",
                "c",
                "d",
                "e",
              };
          String info =
              "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1008\0"
              + "\u0002\u1409\u0001\u0003\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new EntryBundle();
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
