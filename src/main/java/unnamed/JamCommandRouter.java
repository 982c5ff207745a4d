/*
 * Routes an activity's commands through a local command mapping, but gives JamPlayback the first
 * chance to take each command. route captures this router, serializes the command and offers it.
 * Only when the offer is declined does the command go to local dispatch. Local dispatch uses the
 * injected mapping when SpanUtils.canResolve accepts the command, and otherwise falls back to the
 * mapping of the scoped router unwrapped at construction. Commands that arrive as bytes are parsed
 * back into CommandProto and dispatched with an empty argument map.
 */
package unnamed;

import app.landadex.extension.music.patches.jam.JamPlayback;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class JamCommandRouter
implements CommandRouter2,
JamPlayback.Router {
    /**
     * Set to true on the first local dispatch and never reset. It is volatile so the write is
     * visible to other threads.
     */
    private volatile boolean dispatched = false;
    private final ScopedCommandRouter delegate;
    public final CommandMapping dispatcher;

    /**
     * The router must be a RouterProvider whose router is a ScopedCommandRouter; anything else
     * fails with IllegalStateException.
     */
    public JamCommandRouter(CommandMapping commandMapping, CommandRouter2 commandRouter) {
        if (!(commandRouter instanceof RouterProvider)) {
            throw new IllegalStateException();
        }
        commandRouter = ((RouterProvider)commandRouter).getRouter();
        if (!(commandRouter instanceof ScopedCommandRouter)) {
            throw new IllegalStateException();
        }
        this.delegate = (ScopedCommandRouter)commandRouter;
        this.dispatcher = commandMapping;
    }

    public final void patch_jamLocalDispatch(CommandProto commandProto, Map map) {
        CommandMapping commandMapping;
        if (!this.dispatched) {
            this.dispatched = true;
        }
        if (SpanUtils.canResolve(commandMapping = this.dispatcher, commandProto)) {
            commandMapping.route(commandProto, map);
        } else {
            this.delegate.mapping.route(commandProto, map);
        }
    }

    @Override
    public final void dispatch(CommandProto commandProto) {
        SpanUtils.dispatch(this, commandProto);
    }

    @Override
    public final void dispatchAll(List list) {
        SpanUtils.dispatchAll(this, list);
    }

    @Override
    public final void patch_jamDispatch(Object object, Object object2) {
        this.patch_jamLocalDispatch((CommandProto)object, (Map)object2);
    }

    @Override
    public final void patch_jamWatch(byte[] byArray) {
        CommandProto commandProto = (CommandProto)MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, byArray, ExtensionAccess.generatedRegistry());
        this.patch_jamLocalDispatch(commandProto, Collections.emptyMap());
    }

    @Override
    public final void route(CommandProto commandProto, Map map) {
        JamPlayback.capture(this);
        byte[] byArray = commandProto.toByteArray();
        // A true result means JamPlayback took the command, so local dispatch is skipped.
        if (JamPlayback.offer(this, commandProto, map, byArray)) {
            return;
        }
        this.patch_jamLocalDispatch(commandProto, map);
    }

    @Override
    public final void routeAll(List list, Map map) {
        SpanUtils.routeAll(this, list, map);
    }

    @Override
    public final void routeAllWith(List list, Object object) {
        SpanUtils.routeAllWith(this, list, object);
    }
}
