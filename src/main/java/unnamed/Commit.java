/*
 * Holds one entry of composition history: a composition snapshot, a description, an optional
 * affected time span and an id string. toProto copies these four values into a CommitProto through
 * a protobuf-lite builder, converting the time span with AssetDetailTypes.toDurationProto. equals,
 * hashCode and toString cover all four fields, so two commits match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class Commit {

  public final Composition composition;
  private final String description;
  private final Duration affectedTime;
  private final String id;

  /**
   * Only id is null-checked, since getClass throws NullPointerException on null; hashCode later
   * dereferences composition and description directly, so those must be non-null too.
   */
  public Commit(Composition composition, String description, Duration affectedTime, String id) {
    id.getClass();

    this.composition = composition;
    this.description = description;
    this.affectedTime = affectedTime;
    this.id = id;
  }

  /**
   * Each field write sets its presence bit in version: header 1, title 2, payload 4, subtitle 8.
   * Payload and bit 4 are written only when affectedTime is non-null. copyOnWrite precedes every
   * write to BuilderAccess.instance(builder).
   */
  public final CommitProto toProto() {
    // newBuilderForType gives a fresh builder, so nothing carries over from any earlier proto.
    GeneratedMessageLite.Builder builder = CommitProto.DEFAULT_INSTANCE.newBuilderForType();
    builder.getClass();
    BuilderAccess.copyOnWrite(builder);
    CommitProto commitProto = (CommitProto) BuilderAccess.instance(builder);
    Composition composition = this.composition;
    commitProto.header = composition;
    commitProto.version |= 1;
    BuilderAccess.copyOnWrite(builder);
    CommitProto commitProto2 = (CommitProto) BuilderAccess.instance(builder);
    String str = this.description;
    commitProto2.version |= 2;
    commitProto2.title = str;
    Duration duration = this.affectedTime;
    // Leaving bit 4 clear for a null span lets a reader of the proto tell a missing span from a
    // zero-length one.
    if (duration != null) {
      com.google.protobuf.Duration durationProto = AssetDetailTypes.toDurationProto(duration);
      BuilderAccess.copyOnWrite(builder);
      CommitProto commitProto3 = (CommitProto) BuilderAccess.instance(builder);
      commitProto3.payload = durationProto;
      commitProto3.version |= 4;
    }
    String str2 = this.id;
    BuilderAccess.copyOnWrite(builder);
    CommitProto commitProto4 = (CommitProto) BuilderAccess.instance(builder);
    commitProto4.version |= 8;
    commitProto4.subtitle = str2;
    // build() is typed as GeneratedMessageLite, hence the cast; getClass on the result is only a
    // null guard.
    GeneratedMessageLite build = builder.build();
    build.getClass();
    return (CommitProto) build;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof Commit)) {
      return false;
    }

    Commit otherOperation = (Commit) other;

    // Intrinsics.areEqual treats two nulls as equal, so two commits that both lack affectedTime
    // can still match.
    return Intrinsics.areEqual(this.composition, otherOperation.composition)
        && Intrinsics.areEqual(this.description, otherOperation.description)
        && Intrinsics.areEqual(this.affectedTime, otherOperation.affectedTime)
        && Intrinsics.areEqual(this.id, otherOperation.id);
  }

  @Override
  public int hashCode() {
    int result = composition.hashCode();
    result = 31 * result + description.hashCode();
    // A null affectedTime hashes as 0, in line with the null-tolerant equals.
    result = 31 * result + (affectedTime == null ? 0 : affectedTime.hashCode());
    result = 31 * result + id.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Commit(composition="
        + composition
        + ", description="
        + description
        + ", affectedTime="
        + affectedTime
        + ", id="
        + id
        + ")";
  }
}
