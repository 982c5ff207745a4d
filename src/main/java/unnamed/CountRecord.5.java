package unnamed;

public final class CountRecord extends aior implements aipw {
   public static final CountRecord DEFAULT_INSTANCE;
   public int b;
   public int c;
   public aipt d;
   public aipt e;

   private CountRecord() {
      aipt emptyMap = aipt.a_2;
      this.d = emptyMap;
      this.e = emptyMap;
   }

   @Override
   protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 2:
         aird keyType = aird.STRING;
         aird valueType = aird.BOOL;
         Boolean defaultBool = false;
         // Map entry for field d: string keys, bool values
         aibe boolEntry = new aibe(keyType, "", valueType, defaultBool);
         valueType = aird.INT64;
         Long defaultLong = 0L;
         // Map entry for field e: string keys, int64 values
         aibe longEntry = new aibe(keyType, "", valueType, defaultLong);
         return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\u0002\0\0\u0001\u1004\0\u00022\u00032", new Object[]{"b", "c", "d", boolEntry, "e", longEntry});
      case 3:
         return new CountRecord();
      case 4:
         return new SamplingInfoBuilder((short[])null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return getParserForClass(CountRecord.class);
      default:
         return result;
      }
   }

   static {
      CountRecord instance = new CountRecord();
      DEFAULT_INSTANCE = instance;
      aior.registerDefaultInstance(CountRecord.class, instance);
   }
}
