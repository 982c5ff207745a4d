package unnamed;

public final class FlagMessage extends aior implements aipw {
  public static final FlagMessage DEFAULT_INSTANCE;
  static {
Class classNumber = FlagMessage.class;
aior.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new FlagMessage());
  }
  private FlagMessage() {
emptyProtobufList();
  }
  @Override
  protected final Object dynamicMethod(aioq method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 2:
    String info = "\u0004\0";
    return newMessageInfo(DEFAULT_INSTANCE, info, null);
  case 3:
    return new FlagMessage();
  case 4:
    return new aioj(DEFAULT_INSTANCE);
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return aior.getParserForClass(FlagMessage.class);
  }
  return null;
}
}
