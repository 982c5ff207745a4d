package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtensionHostListHolder extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ExtensionHostListHolder defaultInstance = new ExtensionHostListHolder();
  public ExtensionContainer b;
  public int c;
  public long e;
  public ExtensionContainer f;
  private int h;
  private byte memoizedIsInitialized = 2;
  public ProtobufList d = emptyProtobufList();
  public ByteString g = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(ExtensionHostListHolder.class, defaultInstance);
  }

  private ExtensionHostListHolder() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
              "h",
              "b",
              "c",
              "d",
              ExtensionContainer.class,
              "e",
              "f",
              "g",
          };
          java.lang.String info =
              "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\u0001\u0003\u0001\u1409\0\u0002\u1004\u0001\u0003\u041b\u0004\u1002\u0002\u0005\u1409\u0003\u0007\u100a\u0005";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new ExtensionHostListHolder();
      case 4:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }

  }
