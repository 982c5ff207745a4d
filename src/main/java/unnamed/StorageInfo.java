package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StorageInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StorageInfo DEFAULT_INSTANCE = new StorageInfo();

  public int b;

  public OneOfTypedMessage d;

  public String c;

  public ByteString e;

  private StorageInfo() {
    this.c = "";
    this.e = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 0: return (byte) 1;
        case 3: // new instance
          return new StorageInfo();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"b", "c", "d", "e"};
          String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u100a\u0002";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(StorageInfo.class, DEFAULT_INSTANCE);
  }
}
