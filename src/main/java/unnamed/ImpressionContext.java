package unnamed;

/**
 * The player widget a tap came from, as widget logging names it: PendingIntentFactory puts
 * widgetName in the launch intent's WIDGET_NAME extra. The code shows no other name than the constant's.
 */
public enum ImpressionContext {
    YTM_FREEFORM,
    YTM_NOW_PLAYING_LEGACY,
    YTM_NOW_PLAYING,
    YTM_FLIP;

    public final String widgetName;

    ImpressionContext() {
        this.widgetName = name();
    }
}
