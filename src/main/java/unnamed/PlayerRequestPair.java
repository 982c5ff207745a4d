/*
 * Value object that pairs a PlayerRequest with an OptionalHolder of OnesieRequest. Equality and
 * hashing use both fields, and toString renders them in the form absh[playerRequest=...,
 * onesieRequest=...].
 */
package unnamed;

import java.util.Objects;

/**
 * A container that holds a PlayerRequest and an optional OnesieRequest.
 */
public final class PlayerRequestPair extends AbstractValue {

  public final PlayerRequest playerRequest;
  public final OptionalHolder onesieRequest;

  public PlayerRequestPair(PlayerRequest playerRequest, OptionalHolder onesieRequest) {
    this.playerRequest = playerRequest;
    this.onesieRequest = onesieRequest;
  }

  @Override
  public boolean equals(Object obj) {
    // Any object that is not a PlayerRequestPair, null included, is unequal. Fields compare with
    // Objects.equals, so two null fields match.
    boolean isPair = obj instanceof PlayerRequestPair;
    boolean result = false;
    if (isPair) {
      PlayerRequestPair other = (PlayerRequestPair) obj;
      boolean equalPlayer = Objects.equals(this.playerRequest, other.playerRequest);
      boolean equalOnesie = Objects.equals(this.onesieRequest, other.onesieRequest);
      result = equalPlayer && equalOnesie;
    }
    return result;
  }

  @Override
  public int hashCode() {
    Object obj1 = playerRequest;
    Object obj2 = onesieRequest;
    // Hashes the same two fields that equals compares, so equal pairs get equal hashes.
    return SharedHelpers.hashCode2(obj1, obj2);
  }

  @Override
  public String toString() {
    PlayerRequest p = playerRequest;
    OptionalHolder o = onesieRequest;

    String s = "playerRequest;onesieRequest";
    // Field names split from one string pair by index with o2, so both arrays must keep the same
    // length. A separator follows every entry except the last, for example absh[playerRequest=P,
    // onesieRequest=O].
    String[] p1 = s.split(";");
    Object[] o2 = new Object[2];
    o2[0] = p;
    o2[1] = o;

    String pre = "absh[";
    String post = "]";
    String separator = ", ";
    String equals = "=";

    StringBuilder builder = new StringBuilder(pre);

    int i = 0;
    int len = p1.length;

    while (i < len) {
      builder.append(p1[i]);
      builder.append(equals);
      builder.append(o2[i]);
      int num = len - 1;
      if (i != num) {
        builder.append(separator);
      }
      i += 1;
    }
    builder.append(post);
    String str = builder.toString();
    return str;
  }

}
