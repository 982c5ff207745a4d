/*
 * Single callback whose run method takes no input and returns nothing.
 */
package unnamed;

public interface Action4 {
    public abstract void run();
}
