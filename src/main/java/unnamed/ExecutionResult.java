package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExecutionResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ExecutionResult DEFAULT_INSTANCE = new ExecutionResult(0);
     public int b;
     public int c;

    private ExecutionResult() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"b", "c", EnumVerifiers.EXECUTION_RESULT_VERIFIER};
         String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new ExecutionResult(0);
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

    public ExecutionResult(int i) {}

     static {
      GeneratedMessageLite.registerDefaultInstance(ExecutionResult.class, DEFAULT_INSTANCE);
   }
}
