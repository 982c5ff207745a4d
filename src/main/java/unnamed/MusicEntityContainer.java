package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicEntityContainer extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final MusicEntityContainer defaultInstance = new MusicEntityContainer();
  public Object c;
  public int b = 0;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(MusicEntityContainer.class, defaultInstance);
  }

  private MusicEntityContainer() {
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
              "c",
              "b",
              AlbumProto.class,
              EntityField2Proto.class,
              EntityField3Proto.class,
              EntityField5Proto.class,
              MusicItemDetails.class,
              EntityField8Proto.class,
              EntityField9Proto.class,
              EntityField10Proto.class,
              EntityField11Proto.class,
              EntityField12Proto.class,
              ItemBadge.class,
              EntityField14Proto.class,
              EntityField15Proto.class,
              EntityField16Proto.class,
              ShareEntityProto.class,
              EntityField18Proto.class,
          };
          java.lang.String info =
              "\u0004\u0010\u0001\0\u0001\u0012\u0010\0\0\u0004\u0001\u043c\0\u0002\u043c\0\u0003<\0\u0005\u043c\0\u0007\u043c\0\b<\0\t<\0\n<\0\u000b<\0\f<\0\r<\0\u000e<\0\u000f<\0\u0010<\0\u0011<\0\u0012<\0";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new MusicEntityContainer();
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
