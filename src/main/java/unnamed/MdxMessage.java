/*
 * Value that pairs a channel request method with its JSON payload; equality and hashing use both
 * fields.
 */
package unnamed;

import org.json.JSONObject;

public final class MdxMessage
{
  public final ChannelRequest method;
  public final JSONObject data;
  
  public MdxMessage(ChannelRequest method, JSONObject data)
  {
    this.method = method;
    this.data = data;
  }
  
  public final boolean equals(Object obj)
  {
    // JSONObject keeps Object's identity equality, so two messages match only when they share the
    // same data object.
    return (obj == this) || (((obj instanceof MdxMessage)) && (this.method.equals(((MdxMessage)obj).method)) && (this.data.equals(((MdxMessage)obj).data)));
  }
  
  public final int hashCode()
  {
    // Mixes the method hash with a constant, multiplies by 1000003 and xors in the data hash.
    return (this.method.hashCode() ^ 0xF4243) * 1000003 ^ this.data.hashCode();
  }
  
  public final String toString()
  {
    return "MdxMessage{method=" + this.method + ", data=" + this.data + "}";
  }
  
  // Always throws; only the two-argument constructor is usable.
  public MdxMessage()
  {
    throw null;
  }
}
