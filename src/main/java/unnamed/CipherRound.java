/*
 * Transform step that reads an input byte array and writes into an output array.
 */
package unnamed;

interface CipherRound {
    void transform(byte[] input, byte[] output);
}
