/*
 * Lists media format kinds; UNKNOWN is declared first, so its ordinal is 0.
 */
package unnamed;

public enum MediaCodec2 {
    UNKNOWN,
    OPUS,
    AAC,
    XHEAAC,
    AC3,
    EAC3,
    DTS,
    H264,
    VP9,
    AV1,
    VP9HDR,
    PROGRESSIVE;

    MediaCodec2() {
    }
}
