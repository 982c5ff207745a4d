package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChoiceSection extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ChoiceSection defaultInstance = new ChoiceSection();
  public int b;
  public ExtensionContainer c;
  public boolean d;
  public ContentProto e;
  public TokenHolder f;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ChoiceSection.class, defaultInstance);
  }

  private ChoiceSection() {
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
              "f",
          };
          java.lang.String info =
              "\u0001\u0004\0\u0001\u0002\u0005\u0004\0\0\u0002\u0002\u1409\u0001\u0003\u1007\u0002\u0004\u1409\u0003\u0005\u1009\u0004";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new ChoiceSection();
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
