/*
 * Lazily creates one LogEventBuilder and caches it. It uses the context's package name as the
 * client name and the value of nameProvider as the version.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

final class LogEventBuilderProvider implements Provider {
    final Context context;
    final Provider nameProvider;
    final Provider versionProvider;
    private LogEventBuilder instance;

    public LogEventBuilderProvider(Context context, Provider nameProvider, Provider versionProvider) {
        this.context = context;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
        this.instance = null;
    }

    @Override
    public final LogEventBuilder get() {
        // The first call creates the builder, and every later call returns that same instance.
        if (this.instance == null) {
            Context context = this.context;
            Object config = LogEventBuilder.logConfig;
            String packageName = context.getPackageName();
            String version = (String) nameProvider.get();
            versionProvider.get();
            this.instance = new LogEventBuilder(packageName, version);
        }
        return this.instance;
    }
}
