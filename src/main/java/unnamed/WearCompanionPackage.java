/*
 * Singleton PackageName for one fixed package string; equality compares only the string.
 */
package unnamed;

public final class WearCompanionPackage extends PackageName {
    public static final WearCompanionPackage INSTANCE = new WearCompanionPackage();

    private WearCompanionPackage() {
        super("com.google.android.apps.wear.companion");
    }
}
