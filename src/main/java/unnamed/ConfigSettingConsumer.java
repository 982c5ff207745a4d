package unnamed;


import java.util.function.Consumer;

/**
 * Each case number sets one field and its presence bit on a builder of the type that case expects.
 * A builder of any other type throws ClassCastException.
 */
public final class ConfigSettingConsumer implements Consumer<Object> {
  private final int caseNumber;

  public ConfigSettingConsumer(int i) {
    this.caseNumber = i;
  }

  @Override
  public final void accept(Object inputBuilder) {
    // Any value outside 0 to 3 takes the default branch.
    switch (this.caseNumber) {
      case 0:
        SamplingInfoBuilder builder = (SamplingInfoBuilder) inputBuilder;
        // copyOnWrite comes before every write so that a message already built from this builder
        // is not changed.
        builder.copyOnWrite();
        ConfigMessage15 builder2 = (ConfigMessage15) builder.instance;
        ConfigMessage15 defaultInstance2 = ConfigMessage15.DEFAULT_INSTANCE;
        builder2.bitField0 |= 4;
        builder2.status = 3;
        return;
      case 1:
        IndexedRecordBuilder builder3 = (IndexedRecordBuilder) inputBuilder;
        builder3.copyOnWrite();
        PayloadRecord builder4 = (PayloadRecord) builder3.instance;
        PayloadRecord defaultInstance4 = PayloadRecord.DEFAULT_INSTANCE;
        builder4.bitField0 |= 1;
        builder4.state = 1;
        return;
      case 2:
        StitchedSegmentsBuilder builder5 = (StitchedSegmentsBuilder) inputBuilder;
        builder5.copyOnWrite();
        SettingsMessage7 string = (SettingsMessage7) builder5.instance;
        SettingsMessage7 defaultInstance5 = SettingsMessage7.DEFAULT_INSTANCE;
        string.bitField0 |= 1;
        string.state = 1;
        return;
      case 3:
        SamplingInfoBuilder builder6 = (SamplingInfoBuilder) inputBuilder;
        builder6.copyOnWrite();
        StatusRecord builder7 = (StatusRecord) builder6.instance;
        StatusRecord defaultInstance6 = StatusRecord.DEFAULT_INSTANCE;
        builder7.bitField0 |= 0x200;
        builder7.state = 1;
        return;
      default:
        SamplingInfoBuilder builder8 = (SamplingInfoBuilder) inputBuilder;
        builder8.copyOnWrite();
        CountRecord builder9 = (CountRecord) builder8.instance;
        CountRecord defaultInstance9 = CountRecord.DEFAULT_INSTANCE;
        builder9.bitField0 |= 1;
        builder9.count = 1;
        return;
    }
  }

  /**
   * Every case composes the same way: this consumer runs first, then the given one.
   */
  public final Consumer<Object> andThen(Consumer<? super Object> after) {
    switch (this.caseNumber) {
      case 0:
        return Consumer.super.andThen(after);
      case 1:
        return Consumer.super.andThen(after);
      case 2:
        return Consumer.super.andThen(after);
      case 3:
        return Consumer.super.andThen(after);
      default:
        return Consumer.super.andThen(after);
    }
  }
}
