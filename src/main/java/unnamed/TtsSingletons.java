/*
 * Holds one shared S3Config, created when the class is initialized.
 */
package unnamed;

public final class TtsSingletons {

    public static final S3Config bridge = new S3Config();
}
