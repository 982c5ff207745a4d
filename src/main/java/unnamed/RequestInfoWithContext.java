/*
 * Value type with final fields: an int requestType plus three Optionals for a non-continuation
 * request, a reload continuation and a parent command. The public constructor always sets
 * requestType 2, and forReloadContinuation builds such a value after checking that only the reload
 * continuation is populated. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Set;

public final class RequestInfoWithContext {
  public final int requestType;
  private final Optional nonContinuationRequest;
  private final Optional reloadContinuation;
  public final Optional parentCommand;

  @Override
  public String toString() {
    Optional parentCommand = this.parentCommand;
    Optional reloadContinuation = this.reloadContinuation;
    String nonContinuationText = String.valueOf(this.nonContinuationRequest);
    String reloadText = String.valueOf(reloadContinuation);
    String parentText = String.valueOf(parentCommand);
    StringBuilder sb = new StringBuilder("RequestInfoWithContext{requestType=");
    int i = this.requestType;
    // Type 1 prints NON_CONTINUATION_REQUEST, type 2 prints RELOAD_CONTINUATION, and any other
    // value prints "null".
    sb.append(i != 1 ? i != 2 ? "null" : "RELOAD_CONTINUATION" : "NON_CONTINUATION_REQUEST");
    sb.append(", nonContinuationRequest=");
    sb.append(nonContinuationText);
    sb.append(", reloadContinuation=");
    sb.append(reloadText);
    sb.append(", parentCommand=");
    sb.append(parentText);
    sb.append('}');
    return sb.toString();
  }

  @Override
  public int hashCode() {
    int i = this.requestType;
    SharedHelpers.requireNonZeroVoid(i);
    // Each step XORs in the next field and multiplies by 1000003; for requestType 2 the seed is 2
    // ^ 1000003 = 1000001 before the first multiplication.
    return (((((i ^ 1000003) * 1000003) ^ this.nonContinuationRequest.hashCode()) * 1000003) ^ this.reloadContinuation.hashCode()) * 1000003 ^ this.parentCommand.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof RequestInfoWithContext) {
      RequestInfoWithContext otherRequest = (RequestInfoWithContext) obj;
      int otherRequestType = this.requestType;
      int otherRequestType2 = otherRequest.requestType;
      if (otherRequestType == 0) {
        throw null;
      }
      // Equal only when the type and all three Optionals match.
      if (otherRequestType == otherRequestType2 && this.nonContinuationRequest.equals(otherRequest.nonContinuationRequest) && this.reloadContinuation.equals(otherRequest.reloadContinuation) && this.parentCommand.equals(otherRequest.parentCommand)) {
        return true;
      }
      return false;
    }
    return false;
  }

  public RequestInfoWithContext(Optional nonContinuationRequest, Optional reloadContinuation, Optional parentCommand) {
    this.requestType = 2;
    this.nonContinuationRequest = nonContinuationRequest;
    this.reloadContinuation = reloadContinuation;
    this.parentCommand = parentCommand;
  }

  public static RequestInfoWithContext forReloadContinuation(ContinuationData continuationData, CommandProto commandProto) {
    Optional nonContinuationRequest = Optional.empty();
    Optional emptyRequest = Optional.empty();
    Optional parentCommand = Optional.empty();
    // Optional.of throws NullPointerException for a null continuationData, so a reload
    // continuation is always present here.
    Optional reloadContinuation = Optional.of(continuationData);
    // A null command leaves parentCommand empty rather than failing.
    if (commandProto != null) {
      parentCommand = Optional.of(commandProto);
    }
    // Keeps only the Optionals that the index-0 predicate accepts, collected into a set.
    Set populated = (Set) CollectionHelpers.listOf(new Optional[]{nonContinuationRequest, reloadContinuation}).stream().filter(new SwitchablePredicate(0)).collect(Collectors.toSet());
    // Passes only when exactly one Optional survives and it is the reload continuation; e.g. if
    // both were kept, the size is 2 and this throws.
    if (populated.size() != 1 || !populated.contains(reloadContinuation)) {
      throw new IllegalArgumentException("Wrong request populated based on request type RELOAD_CONTINUATION");
    }
    return new RequestInfoWithContext(nonContinuationRequest, reloadContinuation, parentCommand);
  }

  public RequestInfoWithContext() {
    throw null;
  }
}
