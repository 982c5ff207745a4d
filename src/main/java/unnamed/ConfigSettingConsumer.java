/*
 * Applies one of five fixed edits to a message builder, chosen by the case number given at
 * construction. accept casts the input to the builder type that case expects and calls
 * copyOnWrite. It then sets one field on the builder's instance together with a bit in bitField0.
 * andThen composes the same way for every case.
 */
package unnamed;


import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;

public final class ConfigSettingConsumer implements Consumer<Object> {
  private final int caseNumber;

  public ConfigSettingConsumer(int i) {
    this.caseNumber = i;
  }

  @Override
  public final void accept(Object inputBuilder) {
    // Numbers other than 0 to 3 all take the default branch. The argument must match that branch's
    // builder type, or the cast throws ClassCastException.
    switch (this.caseNumber) {
      case 0:
        // Cases 0 and 3 and the default branch all expect a SamplingInfoBuilder, but each casts
        // its instance to a different message type: ConfigMessage15, StatusRecord or CountRecord.
        SamplingInfoBuilder builder = (SamplingInfoBuilder) inputBuilder;
        BuilderAccess.copyOnWrite(builder);
        ConfigMessage15 builder2 = (ConfigMessage15) BuilderAccess.instance(builder);
        ConfigMessage15 defaultInstance2 = ConfigMessage15.DEFAULT_INSTANCE;
        // The bit is set together with the value; here that is status 3 with bit 4.
        builder2.bitField0 |= 4;
        builder2.status = 3;
        return;
      case 1:
        IndexedRecordBuilder builder3 = (IndexedRecordBuilder) inputBuilder;
        BuilderAccess.copyOnWrite(builder3);
        PayloadRecord builder4 = (PayloadRecord) BuilderAccess.instance(builder3);
        PayloadRecord defaultInstance4 = PayloadRecord.DEFAULT_INSTANCE;
        builder4.bitField0 |= 1;
        builder4.state = 1;
        return;
      case 2:
        StitchedSegmentsBuilder builder5 = (StitchedSegmentsBuilder) inputBuilder;
        BuilderAccess.copyOnWrite(builder5);
        SettingsMessage7 string = (SettingsMessage7) BuilderAccess.instance(builder5);
        SettingsMessage7 defaultInstance5 = SettingsMessage7.DEFAULT_INSTANCE;
        string.bitField0 |= 1;
        string.state = 1;
        return;
      case 3:
        SamplingInfoBuilder builder6 = (SamplingInfoBuilder) inputBuilder;
        BuilderAccess.copyOnWrite(builder6);
        StatusRecord builder7 = (StatusRecord) BuilderAccess.instance(builder6);
        StatusRecord defaultInstance6 = StatusRecord.DEFAULT_INSTANCE;
        builder7.bitField0 |= 0x200;
        builder7.state = 1;
        return;
      default:
        SamplingInfoBuilder builder8 = (SamplingInfoBuilder) inputBuilder;
        BuilderAccess.copyOnWrite(builder8);
        CountRecord builder9 = (CountRecord) BuilderAccess.instance(builder8);
        CountRecord defaultInstance9 = CountRecord.DEFAULT_INSTANCE;
        builder9.bitField0 |= 1;
        builder9.count = 1;
        return;
    }
  }

  public final Consumer<Object> andThen(Consumer<? super Object> after) {
    switch (this.caseNumber) {
      case 0:
        // Every branch returns the interface's default composition, so the case number does not
        // affect it: this accept runs first, then after's.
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
