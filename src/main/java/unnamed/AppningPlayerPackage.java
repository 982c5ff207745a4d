/*
 * Singleton PackageName wrapping one constant package string, compared by string equality.
 */
package unnamed;

public final class AppningPlayerPackage extends PackageName {
    public static final AppningPlayerPackage INSTANCE = new AppningPlayerPackage();

    private AppningPlayerPackage() {
        super("com.appning.mediaplayer");
    }
}
