/*
 * Declares a single-valued extension that lets a DetailContainer hold a RangeBundle message at
 * extension field number 465100242, defaulting to RangeBundle's default instance.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class RangeBundleExtensions {
    public static final GeneratedExtension rangeBundleExtension = GeneratedMessageLite.newSingularGeneratedExtension(DetailContainer.DEFAULT_INSTANCE, RangeBundle.DEFAULT_INSTANCE, RangeBundle.DEFAULT_INSTANCE, null, 465100242, FieldType.MESSAGE, RangeBundle.class);

}
