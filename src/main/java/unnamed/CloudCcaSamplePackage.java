/*
 * Singleton PackageName holding one constant package string; equals and hashCode use only it.
 */
package unnamed;

public final class CloudCcaSamplePackage extends PackageName {
    public static final CloudCcaSamplePackage INSTANCE = new CloudCcaSamplePackage();

    private CloudCcaSamplePackage() {
        super("com.google.cloud.ml.api.cca.sample");
    }
}
