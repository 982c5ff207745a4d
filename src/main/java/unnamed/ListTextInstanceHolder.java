/*
 * Shared ListTextMessage that ListTextFactory.wrap returns for null.
 */
package unnamed;

final class ListTextInstanceHolder {
    public static final ListTextMessage instance = new ListTextMessage();
}
