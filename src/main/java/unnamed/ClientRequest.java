package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * A browse request as the offline and sideloaded browse handlers build it: the browse id, params
 * and extra value of the page (has-bits 2, 4 and 8 of bitField0) and the raw continuation it goes
 * on from (userAgent, has-bit 16). Extensions carry the rest.
 */
public final class ClientRequest extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final ClientRequest DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;
  public int bitField0;
  public String browseId = "";
  public String params = "";
  public String extra = "";
  public String userAgent = "";

  private ClientRequest() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
        case 3: // new instance
          return new ClientRequest();
        case 4: // new builder
          return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
        case 2: // message info; placeholder field numbers 2 to 5
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004", new Object[] {"bitField0", "browseId", "params", "extra", "userAgent"});
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        case 0: // get memoized initialization state
          return this.memoizedIsInitialized;
        case 1: // set memoized initialization state
          this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
          return null;
        default:
          return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ClientRequest();
    GeneratedMessageLite.registerDefaultInstance(ClientRequest.class, DEFAULT_INSTANCE);
  }
}
