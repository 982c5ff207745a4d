/*
 * Single-method interface that hands its caller a Content value.
 */
package unnamed;

public interface ContentProvider2 {
    public abstract Content getContent();
}
