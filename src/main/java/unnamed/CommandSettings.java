/*
 * Reports a Completable's error through ResultConsumer and then turns that error into normal
 * completion, so downstream never sees a failure. The instances never change: withOptions and
 * withLimit each return a new instance that keeps the logger and changes one setting. The public
 * constructor starts from CommandListener2.DEFAULT and a limit of 0.
 */
package unnamed;

import io.reactivex.CompletableTransformer;
import io.reactivex.CompletableSource;
import io.reactivex.Completable;

public final class CommandSettings implements CompletableTransformer {
    public final CommandListener2 requestOptions;
    public final int limit;
    public final ElementsLogger session;

    public CommandSettings(ElementsLogger sessionLogger) {
        this.session = sessionLogger;
        this.requestOptions = CommandListener2.DEFAULT;
        this.limit = 0;
    }

    private CommandSettings(ElementsLogger session, CommandListener2 options, int limit) {
        this.session = session;
        this.requestOptions = options;
        this.limit = limit;
    }

    public final CommandSettings withOptions(CommandListener2 options) {
        int currentLimit = this.limit;
        return new CommandSettings(this.session, options, currentLimit);
    }

    public final CommandSettings withLimit(int newLimit) {
        return new CommandSettings(this.session, this.requestOptions, newLimit);
    }

    @Override
    public final CompletableSource apply(Completable future) {
        // doOnError runs before onErrorComplete, so the consumer sees each error before it is
        // dropped.
        return future.doOnError(new ResultConsumer(this, 13)).onErrorComplete();
    }
}
