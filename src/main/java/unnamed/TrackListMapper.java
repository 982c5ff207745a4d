package unnamed;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;


import java.util.List;
import com.google.protobuf.ByteString;

/**
 * Turns a track list into an ItemList, keeping entries by enabled and strict.
 */
public final class TrackListMapper implements Function {
    public final boolean enabled;
    public final boolean strict;

    public TrackListMapper(boolean enabled, boolean strict) {
        this.enabled = enabled;
        this.strict = strict;
    }

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        // Reading the constant ensures PlaylistDataLoader is initialized.
        ByteString emptyBytes = PlaylistDataLoader.emptyBytes;
        // The stricter filter runs on mapped values, between the two mapping steps, so reordering
        // the stages changes what it tests.
        return (ItemList) list.stream().filter(new FilterPredicate5(6)).map(new DispatchingFunction4(13)).filter(new FilterPredicate10(this.enabled, this.strict, 1)).map(new DispatchingFunction4(14)).collect(ImmutableList.toImmutableList());
    }
}
