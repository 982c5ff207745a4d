/*
 * Base command handler whose execute just runs prepare. By default prepare does nothing and the
 * handler reports itself as synchronous.
 */
package unnamed;

import java.util.Map;

public class CommandHandler3 implements CommandResolver2 {
    public CommandHandler3() {
    }

    @Override
    public void prepare(CommandProto command) {
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public void execute(final CommandProto command, final Map items) {
        prepare(command);
    }

    public CommandHandler3(int i) {
    }
}
