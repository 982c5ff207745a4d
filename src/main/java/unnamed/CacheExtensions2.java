package unnamed;

public final class CacheExtensions2 {
    public static final aiop cacheOptionsExtension;

    static {
        CacheFlag cacheFlag = CacheFlag.defaultInstance;
        CacheOptions cacheOptions = CacheOptions.defaultInstance;
        // Adds a CacheOptions extension, field 459283801, to CacheFlag; unset reads return
        // CacheOptions.defaultInstance.
        cacheOptionsExtension = aior.newSingularGeneratedExtension(cacheFlag, cacheOptions, cacheOptions, null, 459283801, aird.MESSAGE, CacheOptions.class);
    }

    private CacheExtensions2() {
    }
}
