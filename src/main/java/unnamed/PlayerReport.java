package unnamed;

public final class PlayerReport extends aior implements aipw {
  public static final PlayerReport DEFAULT_INSTANCE = new PlayerReport();
  public int b;
  public int c;
  public aipi d = emptyProtobufList();
  public PlaybackCounters e;
  public FlagSet3 f;

  private PlayerReport() {
  }

  @Override
  protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 3: {
        return new PlayerReport();
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            "d",
            StreamState.class,
            "e",
            "f",
        };
        String info =
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u001b"
                + "\u0003\u1009\u0001\u0004\u1009\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, values);
      }
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(PlayerReport.class);
      }
    }
    return null;
  }

  static { aior.registerDefaultInstance(PlayerReport.class, DEFAULT_INSTANCE); }
}
