package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelText2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LabelText2 defaultInstance;
   // Field names are resolved by name from the message info below.
   public int b;
   public String c;
   
   static {
      defaultInstance = new LabelText2();
      registerDefaultInstance(LabelText2.class, LabelText2.defaultInstance);
   }
   
   private LabelText2() {
      super();
      this.c = "";
      this.emptyProtobufList();
   }
   
   @Override
   protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         default: {
            result = null;
            return result;
         }
         case 2: {
            result = newMessageInfo(LabelText2.defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"b", "c"});
            return result;
         }
         case 3: {
            result = new LabelText2();
            return result;
         }
         case 4: {
            result = new GeneratedMessageLite.Builder(LabelText2.defaultInstance) {};
            return result;
         }
         case 5: {
            result = LabelText2.defaultInstance;
            return result;
         }
         case 6: {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(LabelText2.defaultInstance);
            return result;
         }
      }
   }
}
