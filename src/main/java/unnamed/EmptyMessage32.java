package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage32 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final EmptyMessage32 DEFAULT_INSTANCE = new EmptyMessage32(0);

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke code, Object arg0, Object arg1) {
    // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
    switch (code.ordinal()) {
      case 0: return (byte) 1;
      default:
        break;
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      case 3:
        return new EmptyMessage32(0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage32.class, DEFAULT_INSTANCE);
  }

  private EmptyMessage32() {
  }

  public EmptyMessage32(int unused) {
  }
}
