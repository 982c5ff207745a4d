/*
 * Creates one Layout3 at class initialization, shared through instance.
 */
package unnamed;

public final class DefaultInstances
{
    public static final Layout3 instance;
    
    static {
        instance = new Layout3();
    }
}
