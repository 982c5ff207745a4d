package unnamed;

public final class ParentToolsUtil {
    /**
     * Shared logger for this settings area. The class holds no other state.
     */
    public static final ClassLogger LOG = ClassLogger.create("com/google/android/apps/youtube/music/settings/utils/ParentToolsUtil");
}
