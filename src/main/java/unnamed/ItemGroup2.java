package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemGroup2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final ItemGroup2 defaultInstance = new ItemGroup2();
  public ExtensionContainer b;
  public ContentProto c;
  public ContentProto d;
  public GroupContentProto e;
  public GroupMetadataProto g;
  private int h;
  private byte memoizedIsInitialized = 2;
  public ByteString f = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(ItemGroup2.class, defaultInstance);
  }

  private ItemGroup2() {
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
              "e",
              "f",
              "g",
          };
          java.lang.String info =
              "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1009\u0003\u0006\u100a\u0005\u0007\u1009\u0006";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new ItemGroup2();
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
