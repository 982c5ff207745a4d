/*
 * Accepts commands asynchronously, but execute only forwards to prepare, which throws
 * NullPointerException unless a subclass overrides it.
 */
package unnamed;

import java.util.Map;

public class CueRequestHandler implements CommandResolver2 {
    public final AdHost host;

    public CueRequestHandler(AdHost host) { this.host = host; }

    @Override
    public void prepare(CommandProto cp) { throw null; }

    @Override
    public final boolean isAsync() { return true; }

    @Override
    public final void execute(CommandProto cp, Map map) { prepare(cp); }
}
