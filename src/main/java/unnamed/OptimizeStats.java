/*
 * Records the figures of one optimize run as a protobuf-lite message. These are overall and
 * per-stage latencies, document and namespace counts, storage sizes, the times since earlier runs,
 * an index restoration mode, and two nested PersistToDiskStats messages for before and after. The
 * restoration mode is an int checked by a verifier named in dynamicMethod's field layout. The
 * runtime builds instances and builders through dynamicMethod, and the static block registers the
 * default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OptimizeStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int AFTER_OPTIMIZE_PERSIST_STATS_FIELD_NUMBER = 15;
   public static final int BEFORE_OPTIMIZE_PERSIST_STATS_FIELD_NUMBER = 14;
   public static final int DOCUMENT_STORE_OPTIMIZE_LATENCY_MS_FIELD_NUMBER = 2;
   public static final int INDEX_RESTORATION_LATENCY_MS_FIELD_NUMBER = 3;
   public static final int INDEX_RESTORATION_MODE_FIELD_NUMBER = 10;
   public static final int LATENCY_MS_FIELD_NUMBER = 1;
   public static final int NUM_DELETED_DOCUMENTS_FIELD_NUMBER = 5;
   public static final int NUM_DELETED_NAMESPACES_FIELD_NUMBER = 12;
   public static final int NUM_EXPIRED_DOCUMENTS_FIELD_NUMBER = 6;
   public static final int NUM_ORIGINAL_DOCUMENTS_FIELD_NUMBER = 4;
   public static final int NUM_ORIGINAL_NAMESPACES_FIELD_NUMBER = 11;
   private static volatile Parser PARSER = null;
   public static final int STORAGE_SIZE_AFTER_FIELD_NUMBER = 8;
   public static final int STORAGE_SIZE_BEFORE_FIELD_NUMBER = 7;
   public static final int TIME_SINCE_LAST_OPTIMIZE_MS_FIELD_NUMBER = 9;
   public static final int TIME_SINCE_LAST_SUCCESSFUL_OPTIMIZE_MS_FIELD_NUMBER = 13;
   public static final OptimizeStats DEFAULT_INSTANCE = new OptimizeStats(0);
   private int bitField0_;
   public int latencyMs_;
   public int documentStoreOptimizeLatencyMs_;
   public int indexRestorationLatencyMs_;
   public int numOriginalDocuments_;
   public int numDeletedDocuments_;
   public int numExpiredDocuments_;
   /**
    * Sizes and the time-since fields are long while the rest are int, so a size above
    * 2,147,483,647 still fits.
    */
   public long storageSizeBefore_;
   public long storageSizeAfter_;
   public long timeSinceLastOptimizeMs_;
   /**
    * Stored as the raw enum number and paired with INDEX_RESTORATION_MODE_VERIFIER in the field
    * layout.
    */
   public int indexRestorationMode_;
   public int numOriginalNamespaces_;
   public int numDeletedNamespaces_;
   private long timeSinceLastSuccessfulOptimizeMs_;
   /**
    * Both nested stats stay null until set, and nothing here replaces null with a default, so
    * direct reads can see null.
    */
   private PersistToDiskStats beforeOptimizePersistStats_;
   private PersistToDiskStats afterOptimizePersistStats_;

   private OptimizeStats() {
   }

   /**
    * The int argument is ignored. Like the private constructor, this leaves every field at 0 or
    * null; DEFAULT_INSTANCE and the new-instance case both use it.
    */
   public OptimizeStats(int i) {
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
            // The order runs through field numbers 1 to 15. The verifier object sits directly
            // after indexRestorationMode_ (field 10) and does not count as a field, so keep the
            // two adjacent when editing this array.
            Object[] objects = new Object[]{"bitField0_", "latencyMs_", "documentStoreOptimizeLatencyMs_", "indexRestorationLatencyMs_", "numOriginalDocuments_", "numDeletedDocuments_", "numExpiredDocuments_", "storageSizeBefore_", "storageSizeAfter_", "timeSinceLastOptimizeMs_", "indexRestorationMode_", EnumValidator.INDEX_RESTORATION_MODE_VERIFIER, "numOriginalNamespaces_", "numDeletedNamespaces_", "timeSinceLastSuccessfulOptimizeMs_", "beforeOptimizePersistStats_", "afterOptimizePersistStats_"};
            String info = "";
            OptimizeStats defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, info, objects);
         case 3:
            return new OptimizeStats(0);
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // Registration happens after DEFAULT_INSTANCE is built, because it is declared above this
      // block.
      GeneratedMessageLite.registerDefaultInstance(OptimizeStats.class, DEFAULT_INSTANCE);
   }
}
