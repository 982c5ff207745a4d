/*
 * Maps the integers 0 through 9 to ten enum constants and back under protobuf's EnumLite contract;
 * getNumber and toString expose the stored number, and forNumber reverses the mapping. No constant
 * stands for unknown values.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum LogEventSource implements Internal.EnumLite {
   AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN(0),
   AUTOMATED_LOG_EVENT_SOURCE_NOT_AUTOMATED(1),
   AUTOMATED_LOG_EVENT_SOURCE_PAGE_SYSTEM(2),
   AUTOMATED_LOG_EVENT_SOURCE_WEB_SCREEN_MANAGER(3),
   AUTOMATED_LOG_EVENT_SOURCE_WEB_COMMAND_HANDLER(4),
   AUTOMATED_LOG_EVENT_SOURCE_WEB_APP_INIT(5),
   AUTOMATED_LOG_EVENT_SOURCE_MWEB_LOAD_INITIAL_RESPONSE(6),
   AUTOMATED_LOG_EVENT_SOURCE_WEB_VISIBILITY_MONITOR(7),
   AUTOMATED_LOG_EVENT_SOURCE_ELEMENTS(8),
   AUTOMATED_LOG_EVENT_SOURCE_WEB_CREATE_SCREEN_CHUNK_PROCESSOR(9);

   /**
    * Public and final, so callers can read it directly; for every constant it equals getNumber().
    */
   public final int number;

   private LogEventSource(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   @Override
   public final String toString() {
      // Yields the decimal number, so AUTOMATED_LOG_EVENT_SOURCE_ELEMENTS prints "8" rather than
      // its name.
      return Integer.toString(this.number);
   }

   public static LogEventSource forNumber(int value) {
      switch(value) {
      case 0:
         return AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
      case 1:
         return AUTOMATED_LOG_EVENT_SOURCE_NOT_AUTOMATED;
      case 2:
         return AUTOMATED_LOG_EVENT_SOURCE_PAGE_SYSTEM;
      case 3:
         return AUTOMATED_LOG_EVENT_SOURCE_WEB_SCREEN_MANAGER;
      case 4:
         return AUTOMATED_LOG_EVENT_SOURCE_WEB_COMMAND_HANDLER;
      case 5:
         return AUTOMATED_LOG_EVENT_SOURCE_WEB_APP_INIT;
      case 6:
         return AUTOMATED_LOG_EVENT_SOURCE_MWEB_LOAD_INITIAL_RESPONSE;
      case 7:
         return AUTOMATED_LOG_EVENT_SOURCE_WEB_VISIBILITY_MONITOR;
      case 8:
         return AUTOMATED_LOG_EVENT_SOURCE_ELEMENTS;
      case 9:
         return AUTOMATED_LOG_EVENT_SOURCE_WEB_CREATE_SCREEN_CHUNK_PROCESSOR;
      default:
         // Any value outside 0 to 9, such as 10 or -1, yields null, so callers must check the
         // result.
         return null;
      }
   }
}
