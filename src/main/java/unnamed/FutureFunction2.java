package unnamed;


import java.util.function.Function;

/**
 * The owner type depends on switching_field: 1 means PlaylistDataLoader, and any other value means
 * DownloadsLibrary. needBatchRead is passed through unchanged.
 */
public final class FutureFunction2 implements Function {
    public final boolean needBatchRead;
    public final Object owner;
    private final int switching_field;

    public FutureFunction2(Object obj, boolean z, int i) {
        this.switching_field = i;
        this.owner = obj;
        this.needBatchRead = z;
    }

    @Override // java.util.function.Function
    public final /* synthetic */ Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function.super.andThen(function);
            case 1:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // java.util.function.Function
    public final /* synthetic */ Object apply(Object obj) {
        int i = this.switching_field;
        if (i != 0) {
            // Only value 1 loads playlist state. Value 0 and every value other than 1 fetch
            // eligibility through the downloads source.
            return i != 1 ? ((DownloadsLibrary) this.owner).downloadsSource.fetchForEligibility((EligibilityInfo) obj, this.needBatchRead)
                    : ((PlaylistDataLoader) this.owner).loadPlaylistState((String) obj, this.needBatchRead);
        }
        return ((DownloadsLibrary) this.owner).downloadsSource.fetchForEligibility((EligibilityInfo) obj, this.needBatchRead);
    }

    @Override // java.util.function.Function
    public final /* synthetic */ Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
