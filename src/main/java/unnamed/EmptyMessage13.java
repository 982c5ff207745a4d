package unnamed;

public final class EmptyMessage13 extends LiteMessage implements LiteMessageOrBuilder {
  public static final EmptyMessage13 DEFAULT_INSTANCE;

  static {
    EmptyMessage13 instance = new EmptyMessage13();
    DEFAULT_INSTANCE = instance;
    LiteMessage.registerDefaultInstance(EmptyMessage13.class, instance);
  }

  private EmptyMessage13() {
  }

  public EmptyMessage13(int i) {
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(LiteMethod method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2: return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
      case 3: return new EmptyMessage13();
      case 4: return new LiteBuilder(DEFAULT_INSTANCE);
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }
}
