/*
 * Starts an asynchronous chain for a command. execute reads a paused flag from args and loads the
 * account through the session holder. It transforms the result with FlagAsyncTransform on the
 * direct executor, then delivers success to ResultHandler3 or failure to FailureCallback3 on the
 * given executor.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.concurrent.Executor;

public final class SetWatchHistoryPausedSettingCommandResolver extends CommandHandler3

	{
	public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/SetWatchHistoryPausedSettingCommandResolver");
    private final SessionHolder2 accountService;
    public final AccountPreferences settingsStore;
    public final CommandRouter commandDispatcher;
    public final ElementLogger2 elementLogger;
    private final Executor executor;
    private final ResultSource3 taskScheduler;

    public SetWatchHistoryPausedSettingCommandResolver(
    		SessionHolder2 accountService,
    		CommandRouter commandDispatcher, 
    		ElementLogger2 elementLogger, 
    		AccountPreferences settingsStore, 
    		Executor executor, 
    		ResultSource3 taskScheduler) {
        this.accountService = accountService;
        this.settingsStore = settingsStore;
        this.commandDispatcher = commandDispatcher;
        this.elementLogger = elementLogger;
        this.executor = executor;
        this.taskScheduler = taskScheduler;
    	}
    
    @Override
    public final void execute(CommandProto command, Map args) {
    	// Boolean.FALSE is passed as the fallback for this tag, and the result is unboxed into
    	// paused.
    	boolean paused = (Boolean) AndroidUtils.getValueIfInstance(args, "com.google.android.libraries.youtube.innertube.endpoint.tag", Boolean.FALSE);
    	
    	// Returns before the chain completes; the same paused value goes to both the transform and
    	// the result handler.
    	FutureCallbacks.addCallback(FluentFuture.from(this.accountService.loadAsync(this.taskScheduler.getEmpty())).transform(new FlagAsyncTransform(command, paused, 1), MoreExecutors.directExecutor()), this.executor, new FailureCallback3(this, 5), new ResultHandler3(this, paused, 1), null);
    
    }
	
}
