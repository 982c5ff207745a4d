package unnamed;

/** Indicates the type of the underlying texture. */
enum TextureSourceType {
  /**
   * Each label appears in log messages about the program built for that source type.
   */
  INTERNAL("internal"),

  EXTERNAL("external"),

  EXTERNAL_HDR("external_yuv"),

  EXTERNAL_HDR_VIDINFRA("external_yuv_vidinfra");

  TextureSourceType(String label) {
    this.label = label;
  }

  final String label;
}
