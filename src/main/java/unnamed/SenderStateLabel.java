package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class SenderStateLabel extends aior implements aipw {
   public static final SenderStateLabel DEFAULT_INSTANCE = new SenderStateLabel();
   public static final aiop SENDER_STATE_EXTENSION;
     private int d;
     public String c = "";

    private SenderStateLabel() {}

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 2:
         Object[] objects = new Object[]{"d", "c"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new SenderStateLabel();
      case 4:
         return new aioj(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return aior.getParserForClass(SenderStateLabel.class);
      default:
         return null;
      }
   }
   
     static {
      aior.registerDefaultInstance(SenderStateLabel.class, DEFAULT_INSTANCE);
      SENDER_STATE_EXTENSION = aior.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 525000105, aird.MESSAGE, SenderStateLabel.class);
   }
}
