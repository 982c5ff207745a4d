/*
 * Holds what a survey notification handler uses: the context, click handler, flags, span size
 * provider and intent, all fixed at construction. It also has two static lists of resource ids.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.Intent;

public final class SurveyNotificationProcessor {
    /**
     * Each list has five entries, and each id in secondButtonIds is one more than the id at the
     * same position here.
     */
    public static final IdList firstButtonIds = IdList.of(2131428625, 2131430211, 2131430727, 2131428673, 2131428602);
    public static final IdList secondButtonIds = IdList.of(2131428626, 2131430212, 2131430728, 2131428674, 2131428603);
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/chime/SurveyNotificationProcessor");
    public final Context context;
    public final ClickHandler3 accountHelper;
    public final ExperimentFlags flags;
    public final SpanSizeProvider intentFactory;
    public final Intent intent;

    public SurveyNotificationProcessor(Context context2, ClickHandler3 clickHandler, ExperimentFlags featureFlagAccessor, SpanSizeProvider intentFactory2, Intent intent) {
        this.context = context2;
        this.accountHelper = clickHandler;
        this.flags = featureFlagAccessor;
        this.intentFactory = intentFactory2;
        this.intent = intent;
    }

}
