package unnamed;

/**
 * Which decoder plays a track: the platform MediaCodec (any, or hardware only) or one of the
 * bundled software decoders. INVALID stands for no usable decoder. The constants' order is a
 * placeholder: the code shows only their names.
 */
public enum DecoderImplementation {
    INVALID,
    MEDIA_CODEC,
    MEDIA_CODEC_HARDWARE_ONLY,
    LIBVPX,
    LIBDAV1D,
    LIBOPUS,
    LIBOPUS_AMBISONICS
}
