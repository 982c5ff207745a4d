package unnamed;

import android.appwidget.AppWidgetProvider;

/**
 * App widget provider base of the music widgets (AbstractWidgetReceiver, BaseWidgetProvider).
 */
public abstract class LoggingWidgetProvider extends AppWidgetProvider {
}
