/*
 * Place-autocomplete request for "geo/place_autocomplete" whose proto builder is supplied by the
 * caller. validate reads bit 4 of the TokenRequest flags in the builder that buildRequest returns
 * and throws IllegalStateException when it is clear, so the caller must set the field behind that
 * bit before sending.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Request for place autocomplete.
 */

public final class PlaceAutocompleteRequest extends ClonableProtoRequest {

  public PlaceAutocompleteRequest(
      DownloadCoordinator networkExecutor, Identity identityRef, GeneratedMessageLite.Builder protoBuilder) {
    super(networkExecutor, identityRef, "geo/place_autocomplete", protoBuilder, true);
  }

  @Override
  protected final void validate() {
    Preconditions.checkState((((TokenRequest) BuilderAccess.instance(((GeneratedMessageLite.Builder) buildRequest()))).flags
            & 4) != 0);
  }
}
