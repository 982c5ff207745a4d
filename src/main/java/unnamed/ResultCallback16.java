/*
 * A callback that receives an int and a ProtoMessage2 in a single onResult call.
 */
package unnamed;

public interface ResultCallback16 {
    void onResult(int i, ProtoMessage2 protoMessage2);
}
