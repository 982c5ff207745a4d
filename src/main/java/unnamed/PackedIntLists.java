package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PackedIntLists extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PackedIntLists DEFAULT_INSTANCE = new PackedIntLists();
  static {
    GeneratedMessageLite.registerDefaultInstance(PackedIntLists.class, DEFAULT_INSTANCE);
  }

  private PackedIntLists() {
    this.b = emptyIntList();
    this.c = emptyIntList();
    this.d = emptyIntList();
    this.e = emptyIntList();
    this.f = emptyIntList();
    this.g = emptyIntList();
    this.h = emptyIntList();
    this.i = emptyIntList();
    this.j = emptyIntList();
    this.k = emptyIntList();
    this.l = emptyIntList();
    this.m = emptyIntList();
    this.n = emptyIntList();
    this.o = emptyIntList();
    this.p = emptyIntList();
  }
  public Internal.IntList b;
  public Internal.IntList c;
  public Internal.IntList d;
  public Internal.IntList e;
  public Internal.IntList f;
  public Internal.IntList g;
  public Internal.IntList h;
  public Internal.IntList i;
  public Internal.IntList j;
  public Internal.IntList k;
  public Internal.IntList l;
  public Internal.IntList m;
  public Internal.IntList n;

  public Internal.IntList o;
  public Internal.IntList p;

  // Dispatch on the ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p"};
        final String info = "\u0004\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u000f\u0000\u0001\u0016\u0002\u0016\u0003"
                + "\u0016\u0004\u0016\u0005\u0016\u0006\u0016\u0007\u0016\b\u0016\t\u0016\n\u0016\u000b\u0016\f\u0016"
                + "\r\u0016\u000e\u0016\u000f\u0016";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new unnamed.PackedIntLists();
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
