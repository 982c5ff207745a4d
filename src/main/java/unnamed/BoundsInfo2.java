package unnamed;

public final class BoundsInfo2 extends aior implements aipw {
   public static final BoundsInfo2 DEFAULT_INSTANCE = new BoundsInfo2(0);
     public int b;
     public int c;

    private BoundsInfo2() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 2:
         Object[] objects = new Object[]{"b", "c", CommandDefaults.BOUNDS_VERIFIER};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new BoundsInfo2(0);
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return aior.getParserForClass(BoundsInfo2.class);
      default:
         return null;
      }
   }

    public BoundsInfo2(int i) {}

     static {
      aior.registerDefaultInstance(BoundsInfo2.class, DEFAULT_INSTANCE);
   }
}
