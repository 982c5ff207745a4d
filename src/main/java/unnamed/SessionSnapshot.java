package unnamed;

public final class SessionSnapshot extends aior implements aipw {
  public static final SessionSnapshot DEFAULT_INSTANCE = new SessionSnapshot(0);
  public int b;
  public Clip c;
  public BufferStatus d;
  public PlayerReport e;
  public int f;

  private SessionSnapshot() {
  }

  public SessionSnapshot(int i) {
  }

  @Override
  protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 3: {
        return new SessionSnapshot(0);
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            "d",
            "e",
            "f",
        };
        String info =
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009"
                + "\u0001\u0003\u1009\u0002\u0004\u1004\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, values);
      }
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(SessionSnapshot.class);
      }
    }
    return null;
  }

  static { aior.registerDefaultInstance(SessionSnapshot.class, DEFAULT_INSTANCE); }
}
