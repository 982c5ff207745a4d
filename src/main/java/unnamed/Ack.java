package unnamed;

public final class Ack extends aior implements aipw {
  public static final Ack DEFAULT_INSTANCE = new Ack(0);

  private Ack() {
  }

  public Ack(int i) {
  }

  @Override
  protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 3: {
        return new Ack(0);
      }
      case 2: {
        Object[] values = null;
        String info =
            "\u0001\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, values);
      }
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(Ack.class);
      }
    }
    return null;
  }

  static { aior.registerDefaultInstance(Ack.class, DEFAULT_INSTANCE); }
}
