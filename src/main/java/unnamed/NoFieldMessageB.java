package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class NoFieldMessageB extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final NoFieldMessageB DEFAULT_INSTANCE = new NoFieldMessageB();

  static {
    GeneratedMessageLite.registerDefaultInstance(
        NoFieldMessageB.class, DEFAULT_INSTANCE);
  }

  private NoFieldMessageB() {
    ByteString mutableData = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
      }
      case 3: {
        return new NoFieldMessageB();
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
}
