package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledItemProto extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final TitledItemProto defaultInstance = new TitledItemProto();
  public int b;
  public ExtensionContainer c;
  public ExtensionContainer d;
  private ContentProto e;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(TitledItemProto.class, defaultInstance);
  }

  private TitledItemProto() {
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
              "b",
              "c",
              "d",
              "e",
          };
          java.lang.String info =
              "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new TitledItemProto();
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
