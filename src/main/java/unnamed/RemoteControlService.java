/*
 * Remote-control service that keeps its executor, dispatcher and settings and builds one state
 * request from StateProto's default instance, the converter, and fixed merge and response mappers;
 * the static block sets its log tag prefix.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RemoteControlService extends RequestFactory7
{
    public static final int INITIAL_STATE = 0;
    public final Executor executor;
    public final ResultSource3 dispatcher;
    public final ServiceSettings settings;
    public final ProtoRequest stateHolder;

    static
    {
        LogUtil2.prefixTag("MDx/RemoteControlService");
    }

    public RemoteControlService(final ProtoConverter converter, final DownloadCoordinator ioExecutor, final RequestQueue requestQueue, final Executor executor, final ResultSource3 dispatcher, final ServiceSettings settings)
    {
        super(ioExecutor, requestQueue);

        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is set.
        converter.getClass();
        ioExecutor.getClass();
        requestQueue.getClass();
        executor.getClass();
        dispatcher.getClass();
        settings.getClass();

        this.executor = executor;
        this.dispatcher = dispatcher;
        this.settings = settings;
        stateHolder = createRequest(StateProto.DEFAULT_INSTANCE, converter, new MergeFunction(8), new ResponseMapper(6));
    }
}
