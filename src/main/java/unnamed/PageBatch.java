package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PageBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PageBatch DEFAULT_INSTANCE = new PageBatch();
  public int b;
  public long e;
  public PageBatchDetails f;
  public boolean j;
  public long k;
  public ProtobufList c;
  public ProtobufList d;
  public ProtobufList g;
  public ProtobufList h;
  public ProtobufList i;

  static {
    GeneratedMessageLite.registerDefaultInstance(PageBatch.class, DEFAULT_INSTANCE);
  }

  private PageBatch() {
    this.c = emptyProtobufList();
    this.d = emptyProtobufList();
    this.g = emptyProtobufList();
    this.h = emptyProtobufList();
    this.i = emptyProtobufList();
  }

  public final void ensurePagesMutable() {
    ProtobufList list = this.d;
    if (list.isModifiable()) {
      return;
    }
    this.d = GeneratedMessageLite.mutableCopy(list);
  }

  public final void ensureEventsMutable() {
    ProtobufList list = this.c;
    if (list.isModifiable()) {
      return;
    }
    this.c = GeneratedMessageLite.mutableCopy(list);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      Object[] objArr = {
        "b", "c",
        PageEvent2.class, "d", PageDetail.class, "e", "f", "g", NamedValue5.class, "h", NamedValue5.class, "i", NamedValue5.class, "j", "k"
      };
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\u0012\t\u0000\u0005\u0000\u0001\u001b\u0002\u001b\u0003\u1002\u0000\r\u1009\n\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u1007\u000b\u0012\u1002\f", objArr);
    } else {
      if (ordinal == 3) {
        return new PageBatch();
      }
      if (ordinal != 4) {
        if (ordinal != 5) {
          return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return DEFAULT_INSTANCE;
      }
      obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }
    return obj;
  }
}
