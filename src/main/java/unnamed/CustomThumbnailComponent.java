/*
 * Holds what the custom-thumbnail creation callbacks need. Construction registers a case-0
 * CreationActivityCallbacks on the given AccountVisitor. Those callbacks later read activity5,
 * experiments, eventLogger, clientLogger and errorReporter from this object.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import dagger.Lazy;

public final class CustomThumbnailComponent extends ActivityHolder {
    public final CustomThumbnailCreationActivity activity5;
    public final BackgroundTaskScheduler clientLogger;
    public final Lazy container;
    public final ExperimentFlags experiments;
    public final ClockworkEventLogger errorReporter;
    public final ServiceRegistry eventLogger;
    public final View rootView;

    public CustomThumbnailComponent(CustomThumbnailCreationActivity activity, AccountVisitor accountVisitor, ClockworkEventLogger errorReporter, BackgroundTaskScheduler clientLogger, View rootView, Lazy container, ServiceRegistry eventLogger, ExperimentFlags experiments) {
        this.activity5 = activity;
        this.errorReporter = errorReporter;
        this.clientLogger = clientLogger;
        this.rootView = rootView;
        this.container = container;
        this.eventLogger = eventLogger;
        this.experiments = experiments;
        // Registration comes after every field is assigned, so a callback delivered from inside
        // add already sees all collaborators set.
        accountVisitor.add(new CreationActivityCallbacks(this, 0));
    }
}
