/*
 * Adapts a DeviceState message for display. The constructor tests the extensions on proto.k in a
 * fixed priority order, and the first extension present decides which branch runs. That branch
 * builds one AccountInfo7, keeping some decoded extension messages in public fields. If the branch
 * yields no AccountInfo7, a header in proto.m is used when bit 0x80000 of proto.b is set. The
 * getters then read either straight from the DeviceState, guarded by bits of proto.b, or from that
 * AccountInfo7, calling its resolve() while a needed value is still null; the thumbnail wrapper is
 * built on first request and reused.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import android.text.Spanned;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

/**
 * Wraps a {@link DeviceState} and the account details resolved from the extensions of its config.
 */
public final class AccountListItem {

  /**
   * Set only when the experiment-config extension sits directly on proto.k; its header then feeds
   * details.
   */
  public ExperimentConfig2 accountInfo;

  /**
   * Set only in the SettingsMessage3 branch; its own config_ is then searched for an experiment
   * config.
   */
  public SettingsMessage3 detail;

  /**
   * Set only in the SettingsWrapper branch, whose config_ can carry a feature config and an
   * experiment config.
   */
  public SettingsWrapper settings;

  public final DeviceState proto;

  /**
   * Source for the text and flag getters that use resolve(); stays null when no branch produced
   * one and the proto.m fallback did not apply, which is what hasDetails() reports.
   */
  public AccountInfo7 details;

  /**
   * Backing cache for getWrapper(); null until its first call.
   */
  private ArtworkWrapper cachedWrapper;

  /**
   * Set only when the caption extension's text equals the literal "FLyouth_child_onboarding_flow";
   * that branch does not set details itself.
   */
  public CaptionText flow;

  public ArtworkWrapper bundle;

  /**
   * Set only in the StateWrapper branch, the last extension tried.
   */
  private StateWrapper state;

  /**
   * A null proto, or one with bit 0x800 of proto.b clear, leaves every derived field null, so
   * hasDetails() is false.
   */
  public AccountListItem(DeviceState proto) {
    this.proto = proto;

    // The checks below form one else-if chain, and each extension is tested only when all earlier
    // ones are absent: feature config, nested entity list, experiment config, SettingsMessage3,
    // SettingsWrapper, caption, then state wrapper.
    if (proto != null && (proto.b & 0x800) != 0) {

      // proto.k may be null; the default CommandProto is used instead, so hasField can still run
      // and simply report the extension as absent.
      CommandProto featureConfig = proto.k;
      if (featureConfig == null) {
        featureConfig = CommandProto.DEFAULT_INSTANCE;
      }
      GeneratedExtension featureExtension =
          ExtensionAccess.checkIsLite(FeatureConfig.FEATURE_EXTENSION);
      // Confirms the extension belongs to this message type before hasField or getField use it;
      // every lookup below repeats this pair of steps.
      ExtensionAccess.verifyExtensionContainingType(featureConfig, featureExtension);

      if (ExtensionAccess.hasField(featureConfig, featureExtension)) {

        CommandProto featureSource = proto.k;
        if (featureSource == null) {
          featureSource = CommandProto.DEFAULT_INSTANCE;
        }
        GeneratedExtension featureRead =
            ExtensionAccess.checkIsLite(FeatureConfig.FEATURE_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(featureSource, featureRead);
        Object featureValue = ExtensionAccess.getField(featureSource, featureRead);
        // getField yields null when nothing is stored, and the extension's default value is then
        // used; otherwise fromFieldSetType converts the stored value to FeatureConfig.
        FeatureConfig feature = (FeatureConfig) (featureValue == null
            ? featureRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(featureRead, featureValue));

        // A feature config on proto.k takes top priority, and no later extension is examined.
        this.details = new AccountInfo7(feature);
      } else {

        CommandProto nestedConfig = proto.k;
        if (nestedConfig == null) {
          nestedConfig = CommandProto.DEFAULT_INSTANCE;
        }
        GeneratedExtension nestedExtension =
            ExtensionAccess.checkIsLite(NestedEntityConfig.NESTED_ENTITY_LIST_EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(nestedConfig, nestedExtension);

        if (ExtensionAccess.hasField(nestedConfig, nestedExtension)) {
          CommandProto nestedSource = proto.k;
          if (nestedSource == null) {
            nestedSource = CommandProto.DEFAULT_INSTANCE;
          }
          GeneratedExtension nestedRead =
              ExtensionAccess.checkIsLite(NestedEntityConfig.NESTED_ENTITY_LIST_EXTENSION);
          ExtensionAccess.verifyExtensionContainingType(nestedSource, nestedRead);
          Object nestedValue = ExtensionAccess.getField(nestedSource, nestedRead);
          NestedEntityConfig nestedEntity = (NestedEntityConfig) (nestedValue == null
              ? nestedRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(nestedRead, nestedValue));

          this.details = new AccountInfo7(0);
        } else {

          CommandProto experimentConfig = proto.k;
          if (experimentConfig == null) {
            experimentConfig = CommandProto.DEFAULT_INSTANCE;
          }
          GeneratedExtension experimentExtension =
              ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
          ExtensionAccess.verifyExtensionContainingType(experimentConfig, experimentExtension);

          if (ExtensionAccess.hasField(experimentConfig, experimentExtension)) {

            CommandProto experimentSource = proto.k;
            if (experimentSource == null) {
              experimentSource = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedExtension experimentRead =
                ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
            ExtensionAccess.verifyExtensionContainingType(experimentSource, experimentRead);
            Object experimentValue = ExtensionAccess.getField(experimentSource, experimentRead);

            // The whole experiment config is kept in accountInfo, not only the header passed to
            // AccountInfo7.
            this.accountInfo = (ExperimentConfig2) (experimentValue == null
                ? experimentRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(experimentRead, experimentValue));

            AccountHeader header = accountInfo.header;
            // A missing header becomes the default AccountHeader, so AccountInfo7 always receives
            // a non-null header.
            header = header == null ? AccountHeader.DEFAULT_INSTANCE : header;

            this.details = new AccountInfo7(header);
          } else {

            CommandProto messageConfig = proto.k;
            if (messageConfig == null) {
              messageConfig = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedExtension messageExtension =
                ExtensionAccess.checkIsLite(SettingsMessage3.extension);
            ExtensionAccess.verifyExtensionContainingType(messageConfig, messageExtension);

            if (ExtensionAccess.hasField(messageConfig, messageExtension)) {

              CommandProto messageSource = proto.k;
              if (messageSource == null) {
                messageSource = CommandProto.DEFAULT_INSTANCE;
              }
              GeneratedExtension messageRead =
                  ExtensionAccess.checkIsLite(SettingsMessage3.extension);
              ExtensionAccess.verifyExtensionContainingType(messageSource, messageRead);
              Object messageValue = ExtensionAccess.getField(messageSource, messageRead);

              this.detail = (SettingsMessage3) (messageValue == null
                  ? messageRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(messageRead, messageValue));

              // SettingsMessage3 sets details only when its own config_ carries an experiment
              // config. Otherwise details stays null, and the proto.m fallback after the chain can
              // still apply.
              ExtendableMessage detailConfig = detail.config_;
              if (detailConfig == null) {
                detailConfig = CommandProto.DEFAULT_INSTANCE;
              }
              GeneratedExtension detailExtension =
                  ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
              ExtensionAccess.verifyExtensionContainingType(detailConfig, detailExtension);

              if (ExtensionAccess.hasField(detailConfig, detailExtension)) {
                ExtendableMessage detailSource = this.detail.config_;
                if (detailSource == null) {
                  detailSource = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedExtension detailRead =
                    ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
                ExtensionAccess.verifyExtensionContainingType(detailSource, detailRead);
                Object detailValue = ExtensionAccess.getField(detailSource, detailRead);
                ExperimentConfig2 config = (ExperimentConfig2) (detailValue == null
                    ? detailRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(detailRead, detailValue));

                AccountHeader header = config.header;
                header = header == null ? AccountHeader.DEFAULT_INSTANCE : header;

                this.details = new AccountInfo7(header);
              }
            } else {

              CommandProto settingsConfig = proto.k;
              if (settingsConfig == null) {
                settingsConfig = CommandProto.DEFAULT_INSTANCE;
              }
              GeneratedExtension settingsExtension =
                  ExtensionAccess.checkIsLite(SettingsWrapper.SETTINGS_EXTENSION);
              ExtensionAccess.verifyExtensionContainingType(settingsConfig, settingsExtension);

              if (ExtensionAccess.hasField(settingsConfig, settingsExtension)) {

                CommandProto settingsSource = proto.k;
                if (settingsSource == null) {
                  settingsSource = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedExtension settingsRead =
                    ExtensionAccess.checkIsLite(SettingsWrapper.SETTINGS_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(settingsSource, settingsRead);
                Object settingsValue = ExtensionAccess.getField(settingsSource, settingsRead);

                this.settings = (SettingsWrapper) (settingsValue == null
                    ? settingsRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(settingsRead, settingsValue));

                ExtendableMessage innerConfig = settings.config_;
                if (innerConfig == null) {
                  innerConfig = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedExtension innerFeatureExtension =
                    ExtensionAccess.checkIsLite(FeatureConfig.FEATURE_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(innerConfig, innerFeatureExtension);

                // A feature config inside settings.config_ fills details first.
                if (ExtensionAccess.hasField(innerConfig, innerFeatureExtension)) {

                  ExtendableMessage innerFeatureSource = settings.config_;
                  if (innerFeatureSource == null) {
                    innerFeatureSource = CommandProto.DEFAULT_INSTANCE;
                  }
                  GeneratedExtension innerFeatureRead =
                      ExtensionAccess.checkIsLite(FeatureConfig.FEATURE_EXTENSION);
                  ExtensionAccess.verifyExtensionContainingType(innerFeatureSource, innerFeatureRead);
                  Object innerFeatureValue =
                      ExtensionAccess.getField(innerFeatureSource, innerFeatureRead);
                  FeatureConfig feature = (FeatureConfig) (innerFeatureValue == null
                      ? innerFeatureRead.getDefaultValue()
                      : ExtensionAccess.fromFieldSetType(innerFeatureRead, innerFeatureValue));

                  this.details = new AccountInfo7(feature);
                }

                // This check is independent of the feature check above. When both are present, the
                // experiment header replaces the AccountInfo7 built from the feature config.
                ExtendableMessage experimentHolder = settings.config_;
                if (experimentHolder == null) {
                  experimentHolder = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedExtension innerExperimentExtension =
                    ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
                ExtensionAccess.verifyExtensionContainingType(experimentHolder, innerExperimentExtension);

                if (ExtensionAccess.hasField(experimentHolder, innerExperimentExtension)) {

                  ExtendableMessage innerExperimentSource = settings.config_;
                  if (innerExperimentSource == null) {
                    innerExperimentSource = CommandProto.DEFAULT_INSTANCE;
                  }
                  GeneratedExtension innerExperimentRead =
                      ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
                  ExtensionAccess.verifyExtensionContainingType(innerExperimentSource, innerExperimentRead);
                  Object innerExperimentValue =
                      ExtensionAccess.getField(innerExperimentSource, innerExperimentRead);
                  ExperimentConfig2 config = (ExperimentConfig2) (innerExperimentValue == null
                      ? innerExperimentRead.getDefaultValue()
                      : ExtensionAccess.fromFieldSetType(innerExperimentRead, innerExperimentValue));

                  AccountHeader header = config.header;
                  header = header == null ? AccountHeader.DEFAULT_INSTANCE : header;

                  this.details = new AccountInfo7(header);
                }
              } else {

                CommandProto captionConfig = proto.k;
                if (captionConfig == null) {
                  captionConfig = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedExtension captionExtension =
                    ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                ExtensionAccess.verifyExtensionContainingType(captionConfig, captionExtension);

                if (ExtensionAccess.hasField(captionConfig, captionExtension)) {

                  CommandProto captionSource = proto.k;
                  if (captionSource == null) {
                    captionSource = CommandProto.DEFAULT_INSTANCE;
                  }
                  GeneratedExtension captionRead =
                      ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                  ExtensionAccess.verifyExtensionContainingType(captionSource, captionRead);
                  Object captionValue = ExtensionAccess.getField(captionSource, captionRead);
                  CaptionText caption = (CaptionText) (captionValue == null
                      ? captionRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(captionRead, captionValue));

                  // Only this exact text stores the caption in flow. Any other caption leaves flow
                  // and details untouched, so the proto.m fallback decides details.
                  if (caption.text_
                      .equals("FLyouth_child_onboarding_flow")) {
                    CommandProto flowSource = proto.k;
                    if (flowSource == null) {
                      flowSource = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedExtension flowRead =
                        ExtensionAccess.checkIsLite(CaptionProto.captionExtension);
                    ExtensionAccess.verifyExtensionContainingType(flowSource, flowRead);
                    Object flowValue = ExtensionAccess.getField(flowSource, flowRead);
                    this.flow = (CaptionText) (flowValue == null
                        ? flowRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(flowRead, flowValue));
                  }

                } else {

                  CommandProto stateConfig = proto.k;
                  if (stateConfig == null) {
                    stateConfig = CommandProto.DEFAULT_INSTANCE;
                  }
                  GeneratedExtension stateExtension =
                      ExtensionAccess.checkIsLite(StateWrapper.STATE_EXTENSION);
                  ExtensionAccess.verifyExtensionContainingType(stateConfig, stateExtension);

                  if (ExtensionAccess.hasField(stateConfig, stateExtension)) {

                    CommandProto stateSource = proto.k;
                    if (stateSource == null) {
                      stateSource = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedExtension stateRead =
                        ExtensionAccess.checkIsLite(StateWrapper.STATE_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(stateSource, stateRead);
                    Object stateValue = ExtensionAccess.getField(stateSource, stateRead);

                    this.state = (StateWrapper) (stateValue == null
                        ? stateRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(stateRead, stateValue));

                    // Only an experiment config whose header has a non-empty item list is used.
                    ExperimentConfig2 config;
                    // Config survives only if bit 2 of state.bitField0_, bit 0x100 of
                    // config.presenceBits and bit 0x40 of header.bitField0_ are all set and items_
                    // is non-empty. Failing any one leaves config null.
                    if (state != null && (state.bitField0_ & 2) != 0) {
                      ExtendableMessage inner = state.inner_;
                      if (inner == null) {
                        inner = CommandProto.DEFAULT_INSTANCE;
                      }
                      GeneratedExtension innerExtension =
                          ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
                      ExtensionAccess.verifyExtensionContainingType(inner, innerExtension);
                      if (ExtensionAccess.hasField(inner, innerExtension)) {
                        GeneratedExtension innerRead =
                            ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
                        ExtensionAccess.verifyExtensionContainingType(inner, innerRead);
                        Object innerValue = ExtensionAccess.getField(inner, innerRead);
                        config = (ExperimentConfig2) (innerValue == null
                            ? innerRead.getDefaultValue() : ExtensionAccess.fromFieldSetType(innerRead, innerValue));
                        if ((config.presenceBits & 0x100) != 0) {
                          AccountHeader header = config.header;
                          if (header == null) {
                            header = AccountHeader.DEFAULT_INSTANCE;
                          }
                          if ((header.bitField0_ & 0x40) != 0) {
                            ItemList itemList = header.itemList_;
                            // A null itemList_ is replaced by the default ItemList, whose items_
                            // are then tested for emptiness.
                            if ((itemList == null ? ItemList.DEFAULT_INSTANCE : itemList).items_.isEmpty()) {
                              config = null;
                            }
                          } else {
                            config = null;
                          }
                        } else {
                          config = null;
                        }
                      } else {
                        config = null;
                      }
                    } else {
                      config = null;
                    }

                    // For example, an inner experiment header whose item list holds two items
                    // yields details from that header, while zero items leaves details null.
                    if (config != null) {

                      AccountHeader header = config.header;
                      header = header == null ? AccountHeader.DEFAULT_INSTANCE : header;

                      this.details = new AccountInfo7(header);
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Runs only inside the bit 0x800 block, after any branch that left details null, including
      // no extension at all. Bit 0x80000 of proto.b selects the header in proto.m, or the default
      // AccountHeader if it is null.
      if (details == null) {
        if ((proto.b & 0x80000) != 0) {

          AccountHeader header = proto.m;
          header = header == null ? AccountHeader.DEFAULT_INSTANCE : header;

          this.details = new AccountInfo7(header);
        }
      }
    }
  }

  /**
   * @return The title text.
   */
  public Spanned getTitle() {
    // Yields null text when has-bit 4 is clear, and the default FormattedText when the bit is set but
    // the field is null.
    return TextFormatter.format(
        null,
        (proto.b & 4) != 0
            ? (proto.d != null ? proto.d : FormattedText.DEFAULT_INSTANCE) : null,
        null, false);
  }

  /**
   * @return The subtitle text.
   */
  public Spanned getSubtitle() {
    // Same pattern as the title, gated by bit 0x20 and reading proto.f.
    return TextFormatter.format(
        null,
        (proto.b & 0x20) != 0
            ? (proto.f != null ? proto.f : FormattedText.DEFAULT_INSTANCE) : null,
        null, false);
  }

  /**
   * @return The body text.
   */
  public Spanned getBody() {
    // Gated by bit 0x10 and reading proto.e; a clear bit passes TextFormatter a null text.
    return TextFormatter.format(
        null,
        (proto.b & 0x10) != 0
            ? (proto.e != null ? proto.e : FormattedText.DEFAULT_INSTANCE) : null,
        null, false);
  }

  /**
   * Never returns null: an unset proto.k yields the default CommandProto, the same message the
   * constructor inspects.
   */
  public CommandProto getClientInfo() {
    CommandProto config = proto.k;
    return config == null ? CommandProto.DEFAULT_INSTANCE : config;
  }

  /**
   * Returns null when bit 0x4000 of proto.b is clear. When the bit is set, a number that forNumber
   * does not recognize maps to IconType.UNKNOWN rather than null.
   */
  public IconType getRenderType() {
    IconType type = null;
    if ((proto.b & 0x4000) != 0) {
      type = IconType.forNumber(proto.l);
      if (type == null) {
        type = IconType.UNKNOWN;
      }
    }
    return type;
  }

  /**
   * Null when bit 0x100 is clear; the default ExtensionContainer when the bit is set but proto.h
   * is null.
   */
  public ExtensionContainer getIcon() {
    return (proto.b & 0x100) != 0
        ? (proto.h != null ? proto.h : ExtensionContainer.DEFAULT_INSTANCE) : null;
  }

  /**
   * Expects details to be non-null (see hasDetails()). resolve() runs on each call while
   * accountName is still null, so a value resolved once is reused.
   */
  public String getPrimaryText() {
    AccountInfo7 details = this.details;
    if (details.accountName == null) {
      details.resolve();
    }
    return details.accountName;
  }

  /**
   * Same lazy pattern as getPrimaryText, returning photoUrl.
   */
  public String getSecondaryText() {
    AccountInfo7 details = this.details;
    if (details.photoUrl == null) {
      details.resolve();
    }
    return details.photoUrl;
  }

  /**
   * Delegates straight to getResolvedId() with no resolve() check in this class.
   */
  public String getFormattedName() {
    return details.getResolvedId();
  }

  /**
   * Same lazy pattern as getPrimaryText, returning email.
   */
  public String getTertiaryText() {
    AccountInfo7 details = this.details;
    if (details.email == null) {
      details.resolve();
    }
    return details.email;
  }

  /**
   * @return Whether the object contains a detail representation of an account.
   */
  public boolean hasDetails() {
    return details != null;
  }

  /**
   * True only when bit 0x400 of proto.b is set and proto.j is true.
   */
  public boolean isVisible() {
    return (proto.b & 0x400) != 0 && proto.j;
  }

  /**
   * Calls resolve() while griffinPolicy is null; the result is true exactly when griffinPolicy
   * ends up non-null.
   */
  public boolean isExpanded() {
    AccountInfo7 details = this.details;
    if (details.griffinPolicy == null) {
      details.resolve();
    }
    Boolean griffinPolicy = details.griffinPolicy;
    boolean result;
    if (griffinPolicy != null) {
      griffinPolicy.booleanValue();
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  public boolean isRequired() {
    return proto.enabled_;
  }

  /**
   * Calls resolve() while isUnicornChildAccount is null; the result is true exactly when that
   * field ends up non-null.
   */
  public boolean isDismissible() {
    AccountInfo7 details = this.details;
    if (details.isUnicornChildAccount == null) {
      details.resolve();
    }
    Boolean isUnicornChildAccount = details.isUnicornChildAccount;
    boolean result;
    if (isUnicornChildAccount != null) {
      isUnicornChildAccount.booleanValue();
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  /**
   * Yields 0 when bit 0x8000000 of proto.b is clear. When the bit is set, a mapInt11 result of 0
   * is raised to 1, so a set field never reports 0; for example, 3 stays 3 and 0 becomes 1.
   */
  public int getCategory() {

    int value = 0;

    if ((proto.b & 0x8000000) != 0) {
      value = EnumNumberHelpers.mapInt11(proto.o);
      if (value == 0) {
        value = 1;
      }
    }

    return value;
  }

  /**
   * @return The lazily created wrapper of the thumbnail.
   */
  public ArtworkWrapper getWrapper() {

    // Built once from proto.origin_, or the default ArtworkThumbnail when it is null, and cached;
    // later calls return the same instance.
    ArtworkWrapper wrapper = this.cachedWrapper;

    if (wrapper == null) {

      ArtworkThumbnail thumbnail = this.proto.origin_;
      thumbnail = thumbnail != null ? thumbnail : ArtworkThumbnail.DEFAULT_INSTANCE;

      wrapper = new ArtworkWrapper(thumbnail);
      this.cachedWrapper = wrapper;
    }
    return wrapper;
  }

}
