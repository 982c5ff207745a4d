/*
 * Single-method callback taking one string; ActiveVideoStore implements it to store video ids.
 */
package unnamed;

public interface ActiveVideoListener {
    void onActiveVideo(String str);
}
