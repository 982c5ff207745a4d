package unnamed;

/**
 * One account provider as GmsPackageFunction's case 1 receives it in a list: its id and the info
 * that tells its kind ("incognito" for the incognito provider).
 */
public final class ProviderSpec {
    public final String id;
    public final Info info;

    public ProviderSpec(String id, Info info) {
        this.id = id;
        this.info = info;
    }

    /** The provider's description; kind names what sort of provider it is. */
    public static final class Info {
        public final String kind;

        public Info(String kind) {
            this.kind = kind;
        }
    }
}
