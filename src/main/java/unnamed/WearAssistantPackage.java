/*
 * Singleton PackageName wrapping one constant package string; equals and hashCode use only it.
 */
package unnamed;

public final class WearAssistantPackage extends PackageName {
    public static final WearAssistantPackage INSTANCE = new WearAssistantPackage();

    private WearAssistantPackage() {
        super("com.google.android.wearable.assistant");
    }
}
