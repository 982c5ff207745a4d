package unnamed;

public final class ProfileRecord extends aior implements aipw {
  public static final ProfileRecord DEFAULT_INSTANCE = new ProfileRecord(0);
  public int b;
  public Dimensions c;
  public DimensionSet d;

  private ProfileRecord() {
  }

  public ProfileRecord(int i) {
  }

  @Override
  protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 3: {
        return new ProfileRecord(0);
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            "d",
        };
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009"
                + "\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, values);
      }
      case 4: {
        return new aioj(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return aior.getParserForClass(ProfileRecord.class);
      }
    }
    return null;
  }

  static { aior.registerDefaultInstance(ProfileRecord.class, DEFAULT_INSTANCE); }
}
