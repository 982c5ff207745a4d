package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ContainerMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private int b;
  private ItemListMessage c;
  private ItemListMessage d;
  private KindValue e;
  private SimpleMessage f;
  private CommandProto g;
  private ItemListMessage h;
  private CommandProto i;
  private CommandProto j;
  private SimpleMessage k;
  private byte isInitialized = 2;

  private ContainerMessage8() {
    emptyProtobufList();
    ByteString cert = ByteString.EMPTY;
    emptyProtobufList();
  }

  public static final ContainerMessage8 defaultInstance = new ContainerMessage8();

  static {
    registerDefaultInstance(ContainerMessage8.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Object result = null;
    switch (method.ordinal()) {
      case 0:
        result = isInitialized;
        break;
      case 1:
        isInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        break;
      case 2:
        result = newMessageInfo(
            defaultInstance,
            "\u0001\t\0\u0001\u0001\u0016\t\0\0\t\u0001\u1409\0\u0002\u1409\u0001\u0005\u1409\u0002\u000b\u1409\u0006\r\u1409\b\u000e\u1409\t\u0012\u1409\r\u0015\u1409\u0003\u0016\u1409\f",
            new Object[] { "b", "c", "d", "e", "g", "h", "i", "k", "f", "j" });
        break;
      case 3:
        result = new ContainerMessage8();
        break;
      case 4:
        result = new GeneratedMessageLite.Builder(defaultInstance) {};
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        break;
      default:
        break;
    }
    return result;
  }
}
