/*
 * Seven fixed int ids kept in one shared static array.
 */
package unnamed;

public final class PlaybackAttributeIds {
    public static final int[] attributeIds = {2130970336, 2130970337, 2130970338, 2130970339, 2130970706, 2130970751, 2130970752};
}
