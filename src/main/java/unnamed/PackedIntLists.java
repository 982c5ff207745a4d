package unnamed;

public final class PackedIntLists extends aior implements aipw {
  public static final PackedIntLists DEFAULT_INSTANCE = new PackedIntLists();
  static {
    aior.registerDefaultInstance(PackedIntLists.class, DEFAULT_INSTANCE);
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
  public aioz b;
  public aioz c;
  public aioz d;
  public aioz e;
  public aioz f;
  public aioz g;
  public aioz h;
  public aioz i;
  public aioz j;
  public aioz k;
  public aioz l;
  public aioz m;
  public aioz n;

  public aioz o;
  public aioz p;

  // Dispatch on the ordinal: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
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
        return new aioj(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return aior.getParserForClass(PackedIntLists.class);

      default:
        return null;
    }
  }

}
