package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RepeatedItemsMessage2 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final RepeatedItemsMessage2 defaultInstance = new RepeatedItemsMessage2();
  public int b;
  public int d;
  public boolean e;
  public int f;
  private MarkerLiteMessage g;
  public Internal.ProtobufList c = emptyProtobufList();

  private RepeatedItemsMessage2() {
    ByteString unusedDefault = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        byte isInitialized = (byte) (arg0 == null ? 0 : 1);
        memoizedIsInitialized = isInitialized;
        return null;
      case 2:
        Object[] objects = new Object[]{
          "b",
          "c",
          OneofPayloadMessage.class,
          "d",
          EnumVerifiers.repeatedItemsDVerifier,
          "g",
          "e",
          "f",
          EnumVerifiers.repeatedItemsFVerifier
        };
        String info =
            "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\u0002\u0001\u041b\u0002\u180c\0\u0003\u1409\u0001\u0004\u1007\u0002\u0005\u180c\u0003";
        return newMessageInfo(defaultInstance, info, objects);
      case 3:
        return new RepeatedItemsMessage2();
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
  private byte memoizedIsInitialized = (byte) 2;
  static {
    GeneratedMessageLite.registerDefaultInstance(RepeatedItemsMessage2.class, defaultInstance);
  }

  public final void ensureItemsMutable() {
    var items = c;
    if (!items.isModifiable()) {
      c = GeneratedMessageLite.mutableCopy(items);
    }
  }
}
