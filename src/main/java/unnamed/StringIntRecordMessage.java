package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StringIntRecordMessage DEFAULT_INSTANCE = new StringIntRecordMessage();
     public int b;
     public int d;
     public int e;
     public String c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", "e", EnumVerifiers.RECORD_VERIFIER};
         String info = "\u0001\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0006\u180c\u0004";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new StringIntRecordMessage();
      case 4:
         return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }
   
    private StringIntRecordMessage() {
       this.c = "";
       emptyIntList();
    }
   
     static {
      GeneratedMessageLite.registerDefaultInstance(StringIntRecordMessage.class, DEFAULT_INSTANCE);
   }
}
