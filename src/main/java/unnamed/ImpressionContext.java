package unnamed;

/**
 * The player widget a tap came from, as widget logging names it: PendingIntentFactory puts
 * widgetName in the launch intent's WIDGET_NAME extra. The names spell out the constants.
 */
public enum ImpressionContext {
    YTM_FREEFORM("YTM Freeform"),
    YTM_NOW_PLAYING_LEGACY("YTM Now Playing Legacy"),
    YTM_NOW_PLAYING("YTM Now Playing"),
    YTM_FLIP("YTM Flip");

    public final String widgetName;

    ImpressionContext(String widgetName) {
        this.widgetName = widgetName;
    }
}
