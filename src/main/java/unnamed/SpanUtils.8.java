package unnamed;
import com.google.protobuf.ExtensionRegistryLite;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static conversion helper with no instance state.
 */
public final class SpanUtils {

	/**
	 * Converts the body of a request into a {@link StateHolder}: its settings, its groups and the
	 * capability interface (arcade or raw graph video processing) packed as typed bytes.
	 */
	public static StateHolder buildCapabilities(RequestProto requests) {
		StateHolderBuilder state = (StateHolderBuilder) StateHolder.DEFAULT_INSTANCE.createBuilder();
		BodyProto body = requests.body;
		// A null body is treated as the default instance, which yields an empty StateHolder rather
		// than an exception.
		if (body == null) {
			body = BodyProto.DEFAULT_INSTANCE;
		}
		// Each part of the body is copied only when its presence bit is set. Body bit 4 sets state
		// bit 1, body bit 1 sets state bit 2, and body bit 2 sets state bit 4.
		if ((body.flags & 4) != 0) {
			ConfigProto config = body.config;
			if (config == null) {
				config = ConfigProto.DEFAULT_INSTANCE;
			}
			MessageBuilder status = StatusMessage.DEFAULT_INSTANCE.createBuilder();
			// Without the label bit, the settings are still attached to state, as an empty
			// StatusMessage.
			if ((config.flags & 1) != 0) {
				LabelProto label = config.label;
				if (label == null) {
					label = LabelProto.DEFAULT_INSTANCE;
				}
				MessageBuilder text = IndexedText.DEFAULT_INSTANCE.createBuilder();
				// An empty label leaves the text unset, but the resulting empty detail is still
				// attached with bit 1.
				if (!label.text.isEmpty()) {
					String labelText = label.text;
					// copyOnWrite must precede every change to builder.instance. Otherwise a
					// message already returned by build() could be altered.
					text.copyOnWrite();
					IndexedText instance = (IndexedText) text.instance;
					// getClass() acts as a null check: a null value throws NullPointerException
					// before the field is assigned.
					labelText.getClass();
					instance.flags |= 1;
					instance.text = labelText;
				}
				status.copyOnWrite();
				StatusMessage instance = (StatusMessage) status.instance;
				IndexedText detail = (IndexedText) text.build();
				detail.getClass();
				instance.detail = detail;
				instance.flags |= 1;
			}
			state.copyOnWrite();
			StateHolder instance = (StateHolder) state.instance;
			StatusMessage settings = (StatusMessage) status.build();
			settings.getClass();
			instance.settings = settings;
			instance.flags |= 1;
		}
		if ((body.flags & 1) != 0) {
			MessageBuilder groups = GroupList3.DEFAULT_INSTANCE.createBuilder();
			GroupList groupList = body.groupList;
			for (GroupEntry2 entry : (Iterable<GroupEntry2>) (groupList == null ? GroupList.DEFAULT_INSTANCE : groupList).groups) {
				MessageBuilder group = GroupInfo.DEFAULT_INSTANCE.createBuilder();
				// An empty name leaves the title unset. The group's items are added regardless, in
				// input order.
				if (!entry.name.isEmpty()) {
					String name = entry.name;
					group.copyOnWrite();
					GroupInfo instance = (GroupInfo) group.instance;
					name.getClass();
					instance.flags |= 1;
					instance.title = name;
				}
				for (ItemEntry item : (Iterable<ItemEntry>) entry.items) {
					MessageBuilder choice = Choice4.DEFAULT_INSTANCE.createBuilder();
					if (!item.label.isEmpty()) {
						String label = item.label;
						choice.copyOnWrite();
						Choice4 instance = (Choice4) choice.instance;
						label.getClass();
						instance.flags |= 1;
						instance.label = label;
					}
					if ((item.flags & 2) != 0) {
						int weight = ProtoEnums.valueTypeForNumber(item.weight);
						// A zero result is replaced by 1 before conversion, so it stores the same
						// number as a result of 1.
						if (weight == 0) {
							weight = 1;
						}
						choice.copyOnWrite();
						Choice4 instance = (Choice4) choice.instance;
						instance.value = enumNumber(weight) - 2;
						instance.valueCase = 2;
					}
					group.copyOnWrite();
					GroupInfo instance = (GroupInfo) group.instance;
					Choice4 builtChoice = (Choice4) choice.build();
					builtChoice.getClass();
					ProtoList items = instance.items;
					// Repeated fields may start out unmodifiable, so each one is swapped for a
					// mutable copy before the first add.
					if (!items.isModifiable()) {
						instance.items = LiteMessage.mutableCopy(items);
					}
					instance.items.add(builtChoice);
				}
				groups.copyOnWrite();
				GroupList3 instance = (GroupList3) groups.instance;
				GroupInfo builtGroup = (GroupInfo) group.build();
				builtGroup.getClass();
				ProtoList groupInfos = instance.groups;
				if (!groupInfos.isModifiable()) {
					instance.groups = LiteMessage.mutableCopy(groupInfos);
				}
				instance.groups.add(builtGroup);
			}
			state.copyOnWrite();
			StateHolder instance = (StateHolder) state.instance;
			GroupList3 builtGroups = (GroupList3) groups.build();
			builtGroups.getClass();
			instance.groups = builtGroups;
			instance.flags |= 2;
		}
		if ((body.flags & 2) != 0) {
			ChoiceMessage choices = body.choice;
			if (choices == null) {
				choices = ChoiceMessage.DEFAULT_INSTANCE;
			}
			int choiceCase = choices.choiceCase;
			// Only cases 1 and 2 produce metadata. Any other choice case leaves metadata and bit 4
			// unset.
			if (choiceCase == 1) {
				CapabilityGroups capabilities = (CapabilityGroups) choices.choice;
				MessageBuilder result = ResultInfo.DEFAULT_INSTANCE.createBuilder();
				MessageBuilder footer = Footer.DEFAULT_INSTANCE.createBuilder();
				// The footer pairs a type URL with serialized bytes, so a reader picks the message
				// type by the URL. Both branches set the type before the data.
				footer.copyOnWrite();
				((Footer) footer.instance).type = "type.googleapis.com/xeno.effect.capabilities.ArcadeCapabilityInterface";
				MessageBuilder capability = CapabilityList.DEFAULT_INSTANCE.createBuilder();
				for (Capability capability2 : (Iterable<Capability>) capabilities.capabilities) {
					MessageBuilder item = CapabilityEntry.DEFAULT_INSTANCE.createBuilder();
					if ((capability2.flags & 1) != 0) {
						String name = capability2.name;
						item.copyOnWrite();
						CapabilityEntry instance = (CapabilityEntry) item.instance;
						name.getClass();
						instance.flags |= 1;
						instance.name = name;
					}
					if ((capability2.flags & 2) != 0) {
						TextRef ref1 = capability2.ref;
						if (ref1 == null) {
							ref1 = TextRef.DEFAULT_INSTANCE;
						}
						KeyedLabelMessage ref = toProtoConfig(ref1);
						item.copyOnWrite();
						CapabilityEntry instance = (CapabilityEntry) item.instance;
						ref.getClass();
						instance.ref = ref;
						instance.flags |= 2;
					}
					if ((capability2.flags & 4) != 0) {
						ChoiceSet value = capability2.choices;
						if (value == null) {
							value = ChoiceSet.DEFAULT_INSTANCE;
						}
						MessageBuilder choices2 = ChoiceList.DEFAULT_INSTANCE.createBuilder();
						for (ChoiceEntry entry2 : (Iterable<ChoiceEntry>) value.choices) {
							MessageBuilder choice3 = ChoiceValue.DEFAULT_INSTANCE.createBuilder();
							if ((entry2.flags & 1) != 0) {
								int kind = ProtoEnums.valueTypeForNumber(entry2.kind);
								if (kind == 0) {
									kind = 1;
								}
								choice3.copyOnWrite();
								ChoiceValue instance = (ChoiceValue) choice3.instance;
								instance.kind = enumNumber(kind) - 2;
								instance.kindCase = 1;
							}
							int valueCase = entry2.valueCase;
							// position of the set oneof case: 1 = ref, 2 = simple, 3 = not set
							int holder;
							// The output uses different case numbers from the input: a ref lands
							// in case 3 and a string in case 4. Input case 0 writes no value. Any
							// case other than 0, 2 or 3 reaches throw null, whose
							// NullPointerException aborts the whole conversion.
							if (valueCase != 0) {
								if (valueCase != 2) {
									if (valueCase != 3) {
										holder = 0;
									} else {
										holder = 2;
									}
								} else {
									holder = 1;
								}
							} else {
								holder = 3;
							}
							int holderIndex = holder - 1;
							if (holder == 0) {
								throw null;
							}
							if (holderIndex != 0) {
								if (holderIndex == 1) {
									String simple;
									if (valueCase == 3) {
										simple = (String) entry2.value;
									} else {
										simple = "";
									}
									choice3.copyOnWrite();
									ChoiceValue instance = (ChoiceValue) choice3.instance;
									simple.getClass();
									instance.valueCase = 4;
									instance.value = simple;
								}
							} else {
								KeyedLabelMessage ref = toProtoConfig(valueCase == 2 ? (TextRef) entry2.value : TextRef.DEFAULT_INSTANCE);
								choice3.copyOnWrite();
								ChoiceValue instance = (ChoiceValue) choice3.instance;
								ref.getClass();
								instance.value = ref;
								instance.valueCase = 3;
							}
							choices2.copyOnWrite();
							ChoiceList instance = (ChoiceList) choices2.instance;
							ChoiceValue builtValue = (ChoiceValue) choice3.build();
							builtValue.getClass();
							ProtoList choiceValues = instance.choices;
							if (!choiceValues.isModifiable()) {
								instance.choices = LiteMessage.mutableCopy(choiceValues);
							}
							instance.choices.add(builtValue);
						}
						item.copyOnWrite();
						CapabilityEntry instance = (CapabilityEntry) item.instance;
						ChoiceList builtChoices = (ChoiceList) choices2.build();
						builtChoices.getClass();
						instance.choices = builtChoices;
						instance.flags |= 4;
					}
					CapabilityEntry builtEntry = (CapabilityEntry) item.build();
					capability.copyOnWrite();
					CapabilityList instance = (CapabilityList) capability.instance;
					builtEntry.getClass();
					ProtoList entries = instance.entries;
					if (!entries.isModifiable()) {
						instance.entries = LiteMessage.mutableCopy(entries);
					}
					instance.entries.add(builtEntry);
				}
				if ((capabilities.flags & 1) != 0) {
					GroupList2 groupList2 = capabilities.groupList;
					GroupList2 groups2 = groupList2 == null ? GroupList2.DEFAULT_INSTANCE : groupList2;
					MessageBuilder list = OptionList.DEFAULT_INSTANCE.createBuilder();
					for (Option option : (Iterable<Option>) groups2.options) {
						MessageBuilder option2 = OptionValue.DEFAULT_INSTANCE.createBuilder();
						if ((option.flags & 1) != 0) {
							String name = option.name;
							option2.copyOnWrite();
							OptionValue instance = (OptionValue) option2.instance;
							name.getClass();
							instance.flags |= 1;
							instance.name = name;
						}
						int valueCase = option.valueCase;
						// position of the set oneof case: 1 = ref, 2 = simple, 3 = not set
						int holder;
						// Same case mapping as for choice values: case 0 leaves the option without
						// a value, and an unexpected case throws NullPointerException.
						if (valueCase != 0) {
							if (valueCase != 2) {
								if (valueCase != 3) {
									holder = 0;
								} else {
									holder = 2;
								}
							} else {
								holder = 1;
							}
						} else {
							holder = 3;
						}
						int holderIndex = holder - 1;
						if (holder == 0) {
							throw null;
						}
						if (holderIndex != 0) {
							if (holderIndex == 1) {
								String str;
								if (valueCase == 3) {
									str = (String) option.value;
								} else {
									str = "";
								}
								option2.copyOnWrite();
								OptionValue instance = (OptionValue) option2.instance;
								str.getClass();
								instance.valueCase = 4;
								instance.value = str;
							}
						} else {
							KeyedLabelMessage ref = toProtoConfig(valueCase == 2 ? (TextRef) option.value : TextRef.DEFAULT_INSTANCE);
							option2.copyOnWrite();
							OptionValue instance = (OptionValue) option2.instance;
							ref.getClass();
							instance.value = ref;
							instance.valueCase = 3;
						}
						list.copyOnWrite();
						OptionList instance = (OptionList) list.instance;
						OptionValue builtOption = (OptionValue) option2.build();
						builtOption.getClass();
						ProtoList options = instance.options;
						if (!options.isModifiable()) {
							instance.options = LiteMessage.mutableCopy(options);
						}
						instance.options.add(builtOption);
					}
					OptionList builtList = (OptionList) list.build();
					capability.copyOnWrite();
					CapabilityList instance = (CapabilityList) capability.instance;
					builtList.getClass();
					instance.groupList = builtList;
					instance.flags |= 1;
				}
				if ((capabilities.flags & 2) != 0) {
					RowList rowList = capabilities.rowList;
					RowList rows = rowList == null ? RowList.DEFAULT_INSTANCE : rowList;
					MessageBuilder rowse = RowList2.DEFAULT_INSTANCE.createBuilder();
					for (RowEntry row : (Iterable<RowEntry>) rows.rows) {
						MessageBuilder rowValue = RowValue.DEFAULT_INSTANCE.createBuilder();
						if ((row.flags & 1) != 0) {
							String name = row.name;
							rowValue.copyOnWrite();
							RowValue instance = (RowValue) rowValue.instance;
							name.getClass();
							instance.flags |= 1;
							instance.name = name;
						}
						if ((row.flags & 2) != 0) {
							String label = row.label;
							rowValue.copyOnWrite();
							RowValue instance = (RowValue) rowValue.instance;
							label.getClass();
							instance.flags |= 2;
							instance.label = label;
						}
						int valueCase = row.valueCase;
						// position of the set oneof case: 1 = rect, 2 = offset, 3 = toggle, 4 = named, 5 = not set
						int holder;
						// Row cases 3 to 6 keep the same number in the output, for rect, vector,
						// toggle and named. Case 0 adds the row with only its name and label. Any
						// other case throws NullPointerException.
						if (valueCase != 0) {
							if (valueCase != 3) {
								if (valueCase != 4) {
									if (valueCase != 5) {
										if (valueCase != 6) {
											holder = 0;
										} else {
											holder = 4;
										}
									} else {
										holder = 3;
									}
								} else {
									holder = 2;
								}
							} else {
								holder = 1;
							}
						} else {
							holder = 5;
						}
						int holderIndex = holder - 1;
						if (holder == 0) {
							throw null;
						}
						if (holderIndex != 0) {
							if (holderIndex != 1) {
								if (holderIndex != 2) {
									if (holderIndex == 3) {
										NamedList named;
										if (valueCase == 6) {
											named = (NamedList) row.value;
										} else {
											named = NamedList.DEFAULT_INSTANCE;
										}
										TokenSetBuilder tokenSet = (TokenSetBuilder) TokenSet.DEFAULT_INSTANCE.createBuilder();
										// The name is always written and marked present, even when
										// empty. Every entry is then copied into the token list in
										// its input order.
										String name = named.name;
										tokenSet.copyOnWrite();
										TokenSet instance = (TokenSet) tokenSet.instance;
										name.getClass();
										instance.flags |= 1;
										instance.value = name;
										tokenSet.addAllTokens(named.entries);
										rowValue.copyOnWrite();
										RowValue instance1 = (RowValue) rowValue.instance;
										TokenSet builtTokens = (TokenSet) tokenSet.build();
										builtTokens.getClass();
										instance1.value = builtTokens;
										instance1.valueCase = 6;
									}
								} else {
									Toggle4 toggle = valueCase == 5 ? (Toggle4) row.value : Toggle4.DEFAULT_INSTANCE;
									MessageBuilder toggle2 = ToggleValue.DEFAULT_INSTANCE.createBuilder();
									// The toggle value is always written with bit 1, so a false
									// value is still marked present.
									boolean bool = toggle.value;
									toggle2.copyOnWrite();
									ToggleValue instance = (ToggleValue) toggle2.instance;
									instance.flags |= 1;
									instance.value = bool;
									rowValue.copyOnWrite();
									RowValue instance1 = (RowValue) rowValue.instance;
									ToggleValue builtToggle = (ToggleValue) toggle2.build();
									builtToggle.getClass();
									instance1.value = builtToggle;
									instance1.valueCase = 5;
								}
							} else {
								Vector3Proto rect2;
								if (valueCase == 4) {
									rect2 = (Vector3Proto) row.value;
								} else {
									rect2 = Vector3Proto.DEFAULT_INSTANCE;
								}
								MessageBuilder vectors = Vector3Value.DEFAULT_INSTANCE.createBuilder();
								// x is copied without checking its input presence bit, so the
								// output always marks x as set. y and z are copied only when their
								// bits are set.
								float x = rect2.x;
								vectors.copyOnWrite();
								Vector3Value instance = (Vector3Value) vectors.instance;
								instance.flags |= 1;
								instance.x = x;
								if ((rect2.flags & 2) != 0) {
									float y = rect2.y;
									vectors.copyOnWrite();
									Vector3Value instance1 = (Vector3Value) vectors.instance;
									instance1.flags |= 2;
									instance1.y = y;
								}
								if ((rect2.flags & 4) != 0) {
									float z = rect2.z;
									vectors.copyOnWrite();
									Vector3Value instance1 = (Vector3Value) vectors.instance;
									instance1.flags |= 4;
									instance1.z = z;
								}
								rowValue.copyOnWrite();
								RowValue instance1 = (RowValue) rowValue.instance;
								Vector3Value builtVector = (Vector3Value) vectors.build();
								builtVector.getClass();
								instance1.value = builtVector;
								instance1.valueCase = 4;
							}
						} else {
							RectProto rectProto;
							if (valueCase == 3) {
								rectProto = (RectProto) row.value;
							} else {
								rectProto = RectProto.DEFAULT_INSTANCE;
							}
							MessageBuilder rectProto2 = IntRectValue.DEFAULT_INSTANCE.createBuilder();
							// top is copied unconditionally and always marked present. right and
							// bottom follow their input bits.
							int top = rectProto.top;
							rectProto2.copyOnWrite();
							IntRectValue instance = (IntRectValue) rectProto2.instance;
							instance.flags |= 1;
							instance.top = top;
							if ((rectProto.flags & 2) != 0) {
								int right = rectProto.right;
								rectProto2.copyOnWrite();
								IntRectValue instance1 = (IntRectValue) rectProto2.instance;
								instance1.flags |= 2;
								instance1.right = right;
							}
							if ((rectProto.flags & 4) != 0) {
								int bottom = rectProto.bottom;
								rectProto2.copyOnWrite();
								IntRectValue instance1 = (IntRectValue) rectProto2.instance;
								instance1.flags |= 4;
								instance1.bottom = bottom;
							}
							rowValue.copyOnWrite();
							RowValue instance1 = (RowValue) rowValue.instance;
							IntRectValue builtRect = (IntRectValue) rectProto2.build();
							builtRect.getClass();
							instance1.value = builtRect;
							instance1.valueCase = 3;
						}
						rowse.copyOnWrite();
						RowList2 instance = (RowList2) rowse.instance;
						RowValue builtRow = (RowValue) rowValue.build();
						builtRow.getClass();
						ProtoList rowValues = instance.rows;
						if (!rowValues.isModifiable()) {
							instance.rows = LiteMessage.mutableCopy(rowValues);
						}
						instance.rows.add(builtRow);
					}
					RowList2 builtRows = (RowList2) rowse.build();
					capability.copyOnWrite();
					CapabilityList instance = (CapabilityList) capability.instance;
					builtRows.getClass();
					instance.rowList = builtRows;
					instance.flags |= 2;
				}
				if ((capabilities.flags & 8) != 0) {
					int mode = ProtoEnums.modeForNumber(capabilities.kind);
					if (mode == 0) {
						mode = 1;
					}
					int modeNumber;
					// Maps the mode result to the stored number. A result of 2 gives 3 - 2 = 1,
					// and 3 gives 4 - 2 = 2. A result of 1, a zero that was turned into 1, or
					// anything above 3 gives 2 - 2 = 0.
					if (--mode != 1) {
						if (mode != 2) {
							modeNumber = 2;
						} else {
							modeNumber = 4;
						}
					} else {
						modeNumber = 3;
					}
					capability.copyOnWrite();
					CapabilityList instance = (CapabilityList) capability.instance;
					modeNumber -= 2;
					instance.mode = modeNumber;
					instance.flags |= 0x10;
				}
				// Level is always written as 0 with its presence bit 8 set, whatever the input
				// holds, so it is present in the serialized bytes even though it is zero.
				capability.copyOnWrite();
				CapabilityList instance = (CapabilityList) capability.instance;
				instance.level = 0;
				instance.flags |= 8;
				if ((capabilities.flags & 4) != 0) {
					NamedRefs namedRefs = capabilities.refs;
					NamedRefs refs = namedRefs == null ? NamedRefs.DEFAULT_INSTANCE : namedRefs;
					MessageBuilder refList = NamedRefList.DEFAULT_INSTANCE.createBuilder();
					for (NamedRef namedRef : (Iterable<NamedRef>) refs.refs) {
						MessageBuilder ref = NamedRefValue.DEFAULT_INSTANCE.createBuilder();
						String name = namedRef.name;
						ref.copyOnWrite();
						NamedRefValue instance1 = (NamedRefValue) ref.instance;
						name.getClass();
						instance1.flags |= 1;
						instance1.name = name;
						TextRef textRef = namedRef.ref;
						if (textRef == null) {
							textRef = TextRef.DEFAULT_INSTANCE;
						}
						KeyedLabelMessage label = toProtoConfig(textRef);
						ref.copyOnWrite();
						NamedRefValue instance2 = (NamedRefValue) ref.instance;
						label.getClass();
						instance2.ref = label;
						instance2.flags |= 2;
						refList.copyOnWrite();
						NamedRefList instance3 = (NamedRefList) refList.instance;
						NamedRefValue builtRef = (NamedRefValue) ref.build();
						builtRef.getClass();
						ProtoList refEntries = instance3.entries;
						if (!refEntries.isModifiable()) {
							instance3.entries = LiteMessage.mutableCopy(refEntries);
						}
						instance3.entries.add(builtRef);
					}
					NamedRefList builtRefs = (NamedRefList) refList.build();
					capability.copyOnWrite();
					CapabilityList instance1 = (CapabilityList) capability.instance;
					builtRefs.getClass();
					instance1.refs = builtRefs;
					instance1.flags |= 4;
				}
				// Each text ref and bit ref is converted on its own and appended in input order,
				// so the output lists match the input lists one to one.
				Iterator iterator = capabilities.textRefs.iterator();
				while (iterator.hasNext()) {
					TypedString data2 = toSessionRequest((TextBits) iterator.next());
					capability.copyOnWrite();
					CapabilityList instance1 = (CapabilityList) capability.instance;
					data2.getClass();
					ProtoList textRefs = instance1.textRefs;
					if (!textRefs.isModifiable()) {
						instance1.textRefs = LiteMessage.mutableCopy(textRefs);
					}
					instance1.textRefs.add(data2);
				}
				Iterator iterator1 = capabilities.bitRefs.iterator();
				while (iterator1.hasNext()) {
					TypedString data3 = toSessionRequest((TextBits) iterator1.next());
					capability.copyOnWrite();
					CapabilityList instance1 = (CapabilityList) capability.instance;
					data3.getClass();
					ProtoList bitRefs = instance1.bitRefs;
					if (!bitRefs.isModifiable()) {
						instance1.bitRefs = LiteMessage.mutableCopy(bitRefs);
					}
					instance1.bitRefs.add(data3);
				}
				// Serializes the capability list only after every field has been added. Changes
				// made to the builder after this point would not reach the bytes.
				ByteData data = ((CapabilityList) capability.build()).toByteString();
				footer.copyOnWrite();
				((Footer) footer.instance).data = data;
				Footer builtFooter = (Footer) footer.build();
				result.copyOnWrite();
				ResultInfo instance1 = (ResultInfo) result.instance;
				builtFooter.getClass();
				instance1.info = builtFooter;
				instance1.flags |= 1;
				ResultInfo builtResult = (ResultInfo) result.build();
				state.copyOnWrite();
				StateHolder instance2 = (StateHolder) state.instance;
				builtResult.getClass();
				instance2.metadata = builtResult;
				instance2.flags |= 4;
			} else if (choiceCase == 2) {
				try {
					if (false) {
						throw (ProtoParseException) null;
					}
					MessageBuilder result = ResultInfo.DEFAULT_INSTANCE.createBuilder();
					MessageBuilder footer = Footer.DEFAULT_INSTANCE.createBuilder();
					footer.copyOnWrite();
					((Footer) footer.instance).type = "type.googleapis.com/xeno.effect.capabilities.RawGraphVideoProcessingCapabilityInterface";
					RecordDetail record;
					if (choices.choiceCase == 2) {
						record = (RecordDetail) choices.choice;
					} else {
						record = RecordDetail.DEFAULT_INSTANCE;
					}
					record.getClass();
					MessageBuilder screen = ScreenState2.DEFAULT_INSTANCE.createBuilder();
					if ((record.flags & 1) != 0) {
						ByteData digest = record.digest;
						ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();
						// The digest must hold a serialized Header2. Malformed bytes throw
						// ProtoParseException here, which abandons this whole branch before
						// anything is written into state.
						Header2 header = (Header2) LiteMessage.parseFrom(Header2.DEFAULT_INSTANCE, digest, generatedRegistry);
						screen.copyOnWrite();
						ScreenState2 instance = (ScreenState2) screen.instance;
						header.getClass();
						instance.header = header;
						instance.flags |= 1;
					}
					// The children are collected first and then added in one call. Each name is
					// always set, and each position's text is wrapped as TypedString case 1 under
					// TaggedRecord case 2.
					if (record.children.size() > 0) {
						List entries = new ArrayList<>(record.children.size());
						for (Label5 label : (Iterable<Label5>) record.children) {
							MessageBuilder entry = TaggedRecord.DEFAULT_INSTANCE.createBuilder();
							String text = label.text;
							entry.copyOnWrite();
							TaggedRecord instance = (TaggedRecord) entry.instance;
							text.getClass();
							instance.flags |= 1;
							instance.name = text;
							TextBits bits = label.position;
							if (bits == null) {
								bits = TextBits.DEFAULT_INSTANCE;
							}
							MessageBuilder string = TypedString.DEFAULT_INSTANCE.createBuilder();
							String bitsText = bits.text;
							string.copyOnWrite();
							TypedString instance1 = (TypedString) string.instance;
							bitsText.getClass();
							instance1.valueCase = 1;
							instance1.value = bitsText;
							TypedString typed = (TypedString) string.build();
							entry.copyOnWrite();
							TaggedRecord instance2 = (TaggedRecord) entry.instance;
							typed.getClass();
							instance2.value = typed;
							instance2.valueCase = 2;
							entries.add((TaggedRecord) entry.build());
						}
						ItemList22Builder items = (ItemList22Builder) ItemList22.DEFAULT_INSTANCE.createBuilder();
						items.copyOnWrite();
						ItemList22 instance = (ItemList22) items.instance;
						instance.ensureItemsIsMutable();
						LiteMessageBase.addAll(entries, instance.items);
						ItemList22 builtItems = (ItemList22) items.build();
						screen.copyOnWrite();
						ScreenState2 instance1 = (ScreenState2) screen.instance;
						builtItems.getClass();
						instance1.items = builtItems;
						instance1.flags |= 2;
					}
					if ((record.flags & 2) != 0) {
						String description = record.description;
						screen.copyOnWrite();
						ScreenState2 instance = (ScreenState2) screen.instance;
						description.getClass();
						instance.flags |= 4;
						instance.label = description;
					}
					// Each attachment copies only the fields whose bits are set; an attachment
					// with no bits still adds an empty entry.
					if (record.attachments.size() > 0) {
						for (NestedRecord4 record2 : (Iterable<NestedRecord4>) record.attachments) {
							record2.getClass();
							MessageBuilder recordValue = NestedRecordValue.DEFAULT_INSTANCE.createBuilder();
							if ((record2.flags & 1) != 0) {
								String title = record2.title;
								recordValue.copyOnWrite();
								NestedRecordValue instance = (NestedRecordValue) recordValue.instance;
								title.getClass();
								instance.flags |= 1;
								instance.title = title;
							}
							if ((record2.flags & 2) != 0) {
								String summary = record2.summary;
								recordValue.copyOnWrite();
								NestedRecordValue instance = (NestedRecordValue) recordValue.instance;
								summary.getClass();
								instance.flags |= 2;
								instance.summary = summary;
							}
							if ((record2.flags & 4) != 0) {
								DetailProto detail = record2.detail;
								if (detail == null) {
									detail = DetailProto.DEFAULT_INSTANCE;
								}
								MessageBuilder detailList = DetailList.DEFAULT_INSTANCE.createBuilder();
								for (TextSpan span : (Iterable<TextSpan>) detail.entries) {
									MessageBuilder detailEntry = DetailEntry.DEFAULT_INSTANCE.createBuilder();
									if ((span.flags & 1) != 0) {
										int code = ProtoEnums.valueTypeForNumber(span.code);
										if (code == 0) {
											code = 1;
										}
										int codeNumber;
										// Maps the code result to the stored number, which is the
										// result minus one for results 2 to 6. For example, 2
										// gives 3 - 2 = 1 and 6 gives 7 - 2 = 5. A result of 1, a
										// zero that was turned into 1, or anything above 6 stores
										// 0.
										if (--code != 1) {
											if (code != 2) {
												if (code != 3) {
													if (code != 4) {
														if (code != 5) {
															codeNumber = 2;
														} else {
															codeNumber = 7;
														}
													} else {
														codeNumber = 6;
													}
												} else {
													codeNumber = 5;
												}
											} else {
												codeNumber = 4;
											}
										} else {
											codeNumber = 3;
										}
										detailEntry.copyOnWrite();
										DetailEntry instance = (DetailEntry) detailEntry.instance;
										codeNumber -= 2;
										instance.code = codeNumber;
										instance.codeCase = 1;
									}
									if ((span.flags & 2) != 0) {
										String label = span.label;
										detailEntry.copyOnWrite();
										DetailEntry instance = (DetailEntry) detailEntry.instance;
										label.getClass();
										instance.flags |= 1;
										instance.label = label;
									}
									detailList.copyOnWrite();
									DetailList instance = (DetailList) detailList.instance;
									DetailEntry builtEntry = (DetailEntry) detailEntry.build();
									builtEntry.getClass();
									ProtoList detailEntries = instance.entries;
									if (!detailEntries.isModifiable()) {
										instance.entries = LiteMessage.mutableCopy(detailEntries);
									}
									instance.entries.add(builtEntry);
								}
								DetailList builtDetail = (DetailList) detailList.build();
								recordValue.copyOnWrite();
								NestedRecordValue instance = (NestedRecordValue) recordValue.instance;
								builtDetail.getClass();
								instance.detail = builtDetail;
								instance.flags |= 4;
							}
							NestedRecordValue builtRecord = (NestedRecordValue) recordValue.build();
							screen.copyOnWrite();
							ScreenState2 instance = (ScreenState2) screen.instance;
							builtRecord.getClass();
							ProtoList screenEntries = instance.entries;
							if (!screenEntries.isModifiable()) {
								instance.entries = LiteMessage.mutableCopy(screenEntries);
							}
							instance.entries.add(builtRecord);
						}
					}
					if ((record.flags & 4) != 0) {
						RecordList3 nested = record.nested;
						RecordList3 nestedRecords = nested == null ? RecordList3.DEFAULT_INSTANCE : nested;
						MessageBuilder valueList = NamedValueList.DEFAULT_INSTANCE.createBuilder();
						for (NamedEntry2 entry2 : (Iterable<NamedEntry2>) nestedRecords.records) {
							MessageBuilder namedValue = NamedValue13.DEFAULT_INSTANCE.createBuilder();
							if ((entry2.flags & 1) != 0) {
								String key = entry2.key;
								namedValue.copyOnWrite();
								NamedValue13 instance = (NamedValue13) namedValue.instance;
								key.getClass();
								instance.flags |= 1;
								instance.name = key;
							}
							if ((entry2.flags & 2) != 0) {
								String value = entry2.value;
								namedValue.copyOnWrite();
								NamedValue13 instance = (NamedValue13) namedValue.instance;
								value.getClass();
								instance.flags |= 2;
								instance.value = value;
							}
							valueList.copyOnWrite();
							NamedValueList instance = (NamedValueList) valueList.instance;
							NamedValue13 builtValue = (NamedValue13) namedValue.build();
							builtValue.getClass();
							ProtoList values = instance.values;
							if (!values.isModifiable()) {
								instance.values = LiteMessage.mutableCopy(values);
							}
							instance.values.add(builtValue);
						}
						NamedValueList builtValues = (NamedValueList) valueList.build();
						screen.copyOnWrite();
						ScreenState2 instance = (ScreenState2) screen.instance;
						builtValues.getClass();
						instance.named = builtValues;
						instance.flags |= 8;
					}
					if ((record.flags & 0x10) != 0) {
						Collection3 meta = record.meta;
						CollectionProto collection2 = ProtoUtils.convertCollection(meta == null ? Collection3.DEFAULT_INSTANCE : meta);
						screen.copyOnWrite();
						ScreenState2 instance = (ScreenState2) screen.instance;
						collection2.getClass();
						instance.window = collection2;
						instance.flags |= 0x10;
					}
					// Revision is copied only when positive; zero or a negative value leaves it
					// unset with bit 0x20 clear.
					int count = record.revision;
					if (count > 0) {
						screen.copyOnWrite();
						ScreenState2 instance = (ScreenState2) screen.instance;
						instance.flags |= 0x20;
						instance.revision = count;
					}
					// Tags are appended in bulk to extras, keeping their input order.
					if (record.tags.size() > 0) {
						ProtoList tags = record.tags;
						screen.copyOnWrite();
						ScreenState2 instance = (ScreenState2) screen.instance;
						ProtoList extras = instance.extras;
						if (!extras.isModifiable()) {
							instance.extras = LiteMessage.mutableCopy(extras);
						}
						LiteMessageBase.addAll(tags, instance.extras);
					}
					ByteData data = ((ScreenState2) screen.build()).toByteString();
					footer.copyOnWrite();
					((Footer) footer.instance).data = data;
					Footer builtFooter = (Footer) footer.build();
					result.copyOnWrite();
					ResultInfo instance = (ResultInfo) result.instance;
					builtFooter.getClass();
					instance.info = builtFooter;
					instance.flags |= 1;
					ResultInfo builtResult = (ResultInfo) result.build();
					state.copyOnWrite();
					StateHolder instance1 = (StateHolder) state.instance;
					builtResult.getClass();
					instance1.metadata = builtResult;
					instance1.flags |= 4;
				} catch (ProtoParseException e) {
					// Reached only when the digest fails to parse. The raw graph metadata and its
					// bit 4 stay unset, but the settings and groups written earlier are still
					// returned.
					ProtoUtils.logWarning("raw graph capability interface parse failed.", e);
				}
			}
		}
		// Always returns a built state, containing only the parts whose bits were set.
		return (StateHolder) state.build();
	}
}
