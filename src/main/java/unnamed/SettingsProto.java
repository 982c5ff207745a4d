package unnamed;

public final class SettingsProto extends aior implements aipw {
  public static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();

  // Field names are looked up by newMessageInfo.
  public aipt b;
  public aipt c;
  public aipt d;
  public aipt e;
  public aipt f;
  public aipt g;

  static {
    aior.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
  }

  private SettingsProto() {
    aipt emptyMap = aipt.a_2;

    this.b = emptyMap;
    this.c = emptyMap;
    this.d = emptyMap;
    this.e = emptyMap;
    this.f = emptyMap;
    this.g = emptyMap;
  }

  @Override
  protected final Object dynamicMethod(aioq method, Object param1, Object param2) {
    Object object = null;

    switch(method.ordinal())
    {
    case 2:
      object = newMessageInfo(
              SettingsProto.DEFAULT_INSTANCE,
              "\u0004\u0006\0\0\u0001\u0006\u0006\u0006\0\0\u00012\u00022\u00032\u00042\u00052\u00062",
              new Object[] {
                      "b",
                      new aibe(aird.STRING, "", aird.INT32, 0),
                      "c",
                      new aibe(aird.INT32, 0, aird.INT32, 0),
                      "d",
                      new aibe(aird.STRING, "", aird.INT32, 0),
                      "e",
                      new aibe(aird.STRING, "", aird.INT32, 0),
                      "f",
                      new aibe(aird.STRING, "", aird.INT32, 0),
                      "g",
                      new aibe(aird.STRING, "", aird.INT32, 0)
              });
      break;
    case 3:
      object = new SettingsProto();
      break;
    case 4:
      object = new aioj(SettingsProto.DEFAULT_INSTANCE);
      break;
    case 5:
      object = SettingsProto.DEFAULT_INSTANCE;
      break;
    case 6:
      object = aior.getParserForClass(SettingsProto.class);
      break;
    }

    return object;
  }
}
