package unnamed;

public final class RecordMessage extends aior implements aipw {
   public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
     public int b;
     public int d;
     public int e;
     public String c;

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", EnumVerifiers.RECORD_VERIFIER};
         String info = "\u0001\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0006\u180c\u0004";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new RecordMessage();
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return aior.getParserForClass(RecordMessage.class);
      default:
         return null;
      }
   }
   
    private RecordMessage() {
       this.c = "";
       emptyIntList();
    }
   
     static {
      aior.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
   }
}
