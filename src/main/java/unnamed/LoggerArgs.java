/*
 * Immutable value pair of an optional command message and an optional screen visual-element id,
 * which LoggingCallback reads when logging. equals and hashCode compare both Optionals by value;
 * the no-argument constructor always throws.
 */
package unnamed;

import java.util.Optional;

public final class LoggerArgs {
   public final Optional command;
   public final Optional screenVe;

   @Override
   public final boolean equals(Object o2) {
      boolean isEqual = true;
      if (o2 != this) {
         if (o2 instanceof LoggerArgs) {
            LoggerArgs other = (LoggerArgs)o2;
            if (this.screenVe.equals(other.screenVe) && this.command.equals(other.command)) {
               return isEqual;
            }
         }

         isEqual = false;
      }

      return isEqual;
   }

   @Override
   public final int hashCode() {
      // Mixes screenVe, then command, with the multiplier 1000003, consistent with equals.
      return (this.screenVe.hashCode() ^ 1000003) * 1000003 ^ this.command.hashCode();
   }

   @Override
   public final String toString() {
      Optional currentCommand = this.command;
      return "LoggerArgs{screenVe=" + this.screenVe + ", command=" + currentCommand + "}";
   }

   public LoggerArgs(Optional screenVe, Optional command) {
      this.screenVe = screenVe;
      this.command = command;
   }

   public LoggerArgs() {
      throw null;
   }
}
