package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContextMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Internal.ListAdapter.Converter CONVERTER = new EnumLookup(7);

  public static final ContextMessage3 DEFAULT_INSTANCE;

  private int d;

  private CueRangeSetGroup e;
  private byte memoizedIsInitialized = 2;

  public Internal.IntList c;

  private ContextMessage3() {
    emptyIntList();
    emptyIntList();
    emptyIntList();
    this.c = emptyIntList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatch on the ordinal of the requested operation.
    switch (method.ordinal()) {
        case 3: // new instance
          return new ContextMessage3();
        case 4: // new builder
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        case 2: // message info
          Object[] objects = new Object[]{"d", "e", "c", FieldNameConstantsA.ITEM_LIST};
          String info = "\u0004\u0002\u0000\u0001\u0001\u0005\u0002\u0000\u0001\u0001\u0001\u1409\u0000\u0005\u082c";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case 5: // default instance
          return DEFAULT_INSTANCE;
        case 6: // parser
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        case 0: // get memoized initialization state
          return Byte.valueOf(this.memoizedIsInitialized);
        case 1: // set memoized initialization state
          this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
          return null;
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new ContextMessage3();
    GeneratedMessageLite.registerDefaultInstance(ContextMessage3.class, DEFAULT_INSTANCE);
  }
}
