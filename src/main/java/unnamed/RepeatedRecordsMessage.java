package unnamed;

public final class RepeatedRecordsMessage extends aior implements aipw {
   public static final RepeatedRecordsMessage DEFAULT_INSTANCE = new RepeatedRecordsMessage();
   public static final aiop RECORDS_EXTENSION;
     public int d;
     private int e;
     public aipi c;

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
       switch(method.ordinal()) {
       case 2:
          Object[] objects = new Object[]{"e", "c", RecordMessage.class, "d"};
          String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1004\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
       case 3:
          return new RepeatedRecordsMessage();
       case 4:
          return new aioj(DEFAULT_INSTANCE);
       case 5:
          return DEFAULT_INSTANCE;
       case 6:
          return aior.getParserForClass(RepeatedRecordsMessage.class);
       default:
          return null;
       }
    }
   
    private RepeatedRecordsMessage() {
       this.c = emptyProtobufList();
    }
   
     static {
      aior.registerDefaultInstance(RepeatedRecordsMessage.class, DEFAULT_INSTANCE);
      RECORDS_EXTENSION = aior.newSingularGeneratedExtension(ElementsStyle.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 188490103, aird.MESSAGE, RepeatedRecordsMessage.class);
   }
}
