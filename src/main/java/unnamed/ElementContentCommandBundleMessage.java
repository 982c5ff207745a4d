package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ElementContentCommandBundleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ElementContentCommandBundleMessage DEFAULT_INSTANCE;
  private int b;
  private ElementContent c;
  private ElementContent d;
  private ElementContent e;
  private CommandProto f;
  private CommandProto g;
  private ExtensionHostMessage h;
  private byte memoizedIsInitialized;

  static {
    DEFAULT_INSTANCE = new ElementContentCommandBundleMessage();
    GeneratedMessageLite.registerDefaultInstance(ElementContentCommandBundleMessage.class, DEFAULT_INSTANCE);
  }

  private ElementContentCommandBundleMessage() {
    this.memoizedIsInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2: {
        Object[] objects = {"b", "c", "h", "d", "f", "g", "e"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0002\u0011\u0006\u0000\u0000\u0006\u0002\u1409\u0002\u0004\u1409\f\u0005\u1409\u0003\b\u1409\u0007\t\u1409\b\u0011\u1409\u0004", objects);
      }
      case 3:
        return new ElementContentCommandBundleMessage();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
