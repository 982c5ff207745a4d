/*
 * Declares conversion of a plain object or a wrapped message in a command context.
 */
package unnamed;
import io.reactivex.Completable;

public interface ElementConverter extends ElementSpecProvider {

  Completable convertObject(Object value, CommandContext commandContext);

  Completable convertMessage(UpbMessageWrapper wrapper, CommandContext commandContext);
}
