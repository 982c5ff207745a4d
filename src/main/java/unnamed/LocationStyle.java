package unnamed;

// Location styles; EnumRangeChecker id 19 maps the numbers 0, 1 and 2 to them in this order.
public enum LocationStyle {
    LOCATION_STYLE_UNSPECIFIED,
    LOCATION_NORMAL,
    LOCATION_LIGHT
}
