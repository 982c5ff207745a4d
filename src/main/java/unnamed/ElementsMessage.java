package unnamed;

import com.google.protos.youtube.api.innertube.ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ElementsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ElementsMessage DEFAULT_INSTANCE;
  public int b;
  public int d;
  public int e;
  public int f;
  public int g;
  public boolean c;
  public boolean h;
  public IconSpec l;
  public String i;
  public String j;
  public DecorationSpec n;
  public CreationSettings k;
  public ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata m;

  static {
    DEFAULT_INSTANCE = new ElementsMessage();
    GeneratedMessageLite.registerDefaultInstance(ElementsMessage.class, DEFAULT_INSTANCE);
  }

  private ElementsMessage() {
    this.i = "";
    this.j = "";
    emptyProtobufList();
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // The requested operation is identified by its ordinal.
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = {"b", "c", "d", "e", "f", "g", EnumVerifiers.ELEMENTS_VERIFIER, "h", "i", "j", "k", "n", "l", "m"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\u001b\f\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u180c\u0004\u0006\u1007\u0005\u0011\u1008\u0010\u0012\u1008\u0011\u0015\u1009\u0012\u0017\u1009\u0017\u001a\u1009\u0014\u001b\u1009\u0015", objects);
      }
      case 3:
        return new ElementsMessage();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
