package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RangeProto defaultInstance = new RangeProto(0);
   public int b;
   public int c;

   static {
      GeneratedMessageLite.registerDefaultInstance(RangeProto.class, defaultInstance);
   }

   private RangeProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
         break;
      case 2:
         Object[] fieldNames = {"b", "c"};
         result = newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1004\u0001", fieldNames);
         break;
      case 3:
         result = new RangeProto(0);
         break;
      case 4:
         result = new GeneratedMessageLite.Builder(defaultInstance) {};
         break;
      case 5:
         result = defaultInstance;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }

      return result;
   }

	public RangeProto(int unused) {
	}
}
