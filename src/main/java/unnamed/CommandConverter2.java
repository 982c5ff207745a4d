/*
 * Declares conversions of a command, either as a CommandProto or a wrapped message, optionally at
 * an argument index, each finishing through a Completable.
 */
package unnamed;
import io.reactivex.Completable;


public interface CommandConverter2 extends EventDispatcher4 {

  Completable convert(CommandProto command, CommandContext commandContext);

  Completable convertAt(CommandProto command,
      CommandContext commandContext, int argumentIndex);

  Completable convertMessageAt(UpbMessageWrapper command,
      CommandContext commandContext, int argumentIndex);
}
