/*
 * Lists ad source kinds, each with a string code; codes don't follow declaration order.
 */
package unnamed;

public enum AdSourceType {
    ADSENSE("2"),
    ADSENSE_VIRAL("15"),
    VIRAL_RESERVE("17"),
    DOUBLECLICK("1"),
    FREEWHEEL("4"),
    UNKNOWN("0");

    public final String value;

    private AdSourceType(String value) {
        this.value = value;
    }
}
