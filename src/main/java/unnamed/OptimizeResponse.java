/*
 * Carries the outcome of an optimize call as a protobuf-lite message. It holds a status, a nested
 * OptimizeStats, a list of blob file names to remove, and latency, start-time and byte-count
 * numbers. Callers create it through newBuilder, which reaches the builder branch of dynamicMethod
 * via the shared default instance. They read the status through getStatus, which never returns
 * null. The static block registers that default instance with the runtime.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class OptimizeResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int BLOB_FILE_NAMES_TO_REMOVE_FIELD_NUMBER = 3;
   public static final int GET_VM_LATENCY_MS_FIELD_NUMBER = 4;
   public static final int OPTIMIZE_STATS_FIELD_NUMBER = 2;
   private static volatile Parser PARSER = null;
   public static final int RESPONSE_BYTES_FIELD_NUMBER = 6;
   public static final int STATUS_FIELD_NUMBER = 1;
   public static final int VM_BINDER_TRANSACTION_LATENCY_START_TIME_MS_FIELD_NUMBER = 5;
   public static final OptimizeResponse DEFAULT_INSTANCE = new OptimizeResponse();
   public int bitField0_;
   public StatusProto status_;
   public OptimizeStats optimizeStats_;
   public ProtobufList blobFileNamesToRemove_;
   public int getVmLatencyMs_;
   private long vmBinderTransactionLatencyStartTimeMs_;
   public int responseBytes_;

   private OptimizeResponse() {
      // Only the repeated field needs an explicit start value; the message fields stay null and
      // the numbers stay 0 until set.
      this.blobFileNamesToRemove_ = emptyProtobufList();
   }

   public static GeneratedMessageLite.Builder newBuilder() {
      // newBuilderForType asks dynamicMethod for its builder case, so each call returns a new
      // builder that starts from DEFAULT_INSTANCE.
      return DEFAULT_INSTANCE.newBuilderForType();
   }

   public final StatusProto getStatus() {
      StatusProto status;
      // An unset status reads as the shared default. For example, a response built with no status
      // returns StatusProto.DEFAULT_INSTANCE here, not null.
      if (this.status_ == null) {
         status = StatusProto.DEFAULT_INSTANCE;
      } else {
         status = this.status_;
      }

      return status;
   }

   // Generated-message operations: initialization flag, message info, new instance, builder, default instance.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoked, Object arg0, Object arg1) {
       int methodToInvoke = invoked.ordinal() + 1;
      switch (methodToInvoke - 1) {
         case 0:
            return (byte) 1;
         case 6:
             return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         case 1:
         default:
            throw null;
         case 2:
            // The order follows field numbers 1 to 6; the nested messages and the string list are
            // named here just like the scalar fields.
            Object[] objects = new Object[]{"bitField0_", "status_", "optimizeStats_", "blobFileNamesToRemove_", "getVmLatencyMs_", "vmBinderTransactionLatencyStartTimeMs_", "responseBytes_"};
            String info = "";
            OptimizeResponse defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new OptimizeResponse();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(OptimizeResponse.class, DEFAULT_INSTANCE);
   }
}
