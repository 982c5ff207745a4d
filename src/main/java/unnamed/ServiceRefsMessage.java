package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ServiceRefsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int b;
  public ItemListLite c;
  public ValueRecord d;
  public KeyedMessage e;
  public OptionsHolder f;
  public EmptyFlags g;
  public TwoFieldRecord h;
  public PairHolder i;
  public BareMessage j;
  public ClusterConfig k;
  public ProtoBundle l;
  private byte isInitialized = 2;

  private ServiceRefsMessage() {
  }

  public static final ServiceRefsMessage defaultInstance = new ServiceRefsMessage();

  static {
    registerDefaultInstance(ServiceRefsMessage.class, defaultInstance);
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
            "\u0001\n\0\u0001\ue7ec\u1886\ue675\u5339\n\0\0\n\ue7ec\u1886\u1409\u0002\ufd42\u18b3\u1409\u0001\uf2b9\u1a87\u1409\u0004\uf3e7\u1ba6\u1409\u0003\ue592\u1be6\u1409\u0006\uf8a7\u1c42\u1409\u0005\ufbbc\u1f4f\u1409\0\uf36b\u38a8\u1409\b\ued56\u51e4\u1409\t\ue675\u5339\u1409\u0007",
            new Object[] { "b", "e", "d", "g", "f", "i", "h", "c", "k", "l", "j" });
        break;
      case 3:
        result = new ServiceRefsMessage();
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
