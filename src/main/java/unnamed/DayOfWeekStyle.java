package unnamed;

// Day-of-week styles; EnumRangeChecker id 16 maps the numbers 0, 1 and 2 to them in this order.
public enum DayOfWeekStyle {
    DAY_OF_WEEK_STYLE_UNSPECIFIED,
    DAY_OF_WEEK_NORMAL,
    DAY_OF_WEEK_LIGHT
}
