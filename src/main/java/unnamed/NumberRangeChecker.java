/*
 * Provides twenty-one shared number verifiers, each built with a fixed integer id and stored in a
 * static field. isInRange switches on that id to pick one acceptance test for the given number: a
 * fixed set written inline, a lookup through the InputMethod constants or ProtoEnum.forNumber, or
 * a static helper whose non-zero result counts as accepted. Several ids share one test: ids 0, 8
 * and 10 all use lookupRange0, 7 and 13 use lookupRange7, 16 and 19 use lookupRange16, and 20
 * falls to the default branch, which uses lookupRange3 like id 3. The constructor is private, so
 * these static instances are the only ones.
 */
package unnamed;

public final class NumberRangeChecker implements NumberVerifier {
	static final NumberVerifier RANGE_20;
	static final NumberVerifier RANGE_19;
	static final NumberVerifier RANGE_18;
	public static final NumberVerifier RANGE_17;
	static final NumberVerifier RANGE_16;
	static final NumberVerifier RANGE_15;
	static final NumberVerifier RANGE_14;
	static final NumberVerifier RANGE_13;
	static final NumberVerifier RANGE_12;
	static final NumberVerifier RANGE_11;
	static final NumberVerifier RANGE_10;
	static final NumberVerifier RANGE_9;
	static final NumberVerifier RANGE_8;
	static final NumberVerifier RANGE_7;
	static final NumberVerifier RANGE_6;
	static final NumberVerifier RANGE_5;
	static final NumberVerifier RANGE_4;
	static final NumberVerifier RANGE_3;
	static final NumberVerifier RANGE_2;
	static final NumberVerifier RANGE_1;
	static final NumberVerifier RANGE_0;
	/**
	 * Selects the branch in isInRange; the static block only ever sets it to a value from 0 to 20.
	 */
	private final int rangeId;

	private NumberRangeChecker(int rangeId) {
		this.rangeId = rangeId;
	}

	@Override
	public final boolean isInRange(int number) {
		// Each branch that does not return true breaks out to the final return false, except ids
		// 11 and 12, which return from their own inner switch.
		switch (this.rangeId) {
			case 0:
				if (SharedHelpers.lookupRange0(number) != 0) {
					return true;
				}
				break;
			case 1:
				if (SharedHelpers.lookupRange1(number) != 0) {
					return true;
				}
				break;
			case 2:
				if (SharedHelpers.lookupRange2(number) != 0) {
					return true;
				}
				break;
			case 3:
				if (SharedHelpers.lookupRange3(number) != 0) {
					return true;
				}
				break;
			case 4:
				if (ProtoUtils.lookupRange4(number) != 0) {
					return true;
				}
				break;
			case 5:
				if (SharedHelpers.lookupRange5(number) != 0) {
					return true;
				}
				break;
			case 6:
				// Id 6 rejects 2 even though its neighbours pass, so isInRange(2) is false while
				// isInRange(3) is true.
				if (number == 0 || number == 1 || number == 3 || number == 4 || number == 5) {
					return true;
				}
				break;
			case 7:
				if (SharedHelpers.lookupRange7(number) != 0) {
					return true;
				}
				break;
			case 8:
				if (SharedHelpers.lookupRange0(number) != 0) {
					return true;
				}
				break;
			case 9:
				// Numbers 0 through 10 each map to a constant and pass; any other value, for
				// example 11 or -1, leaves null and fails. Only the null check matters here; the
				// chosen constant itself is never used.
				InputMethod inputMethod;
				switch (number) {
					case 0:
						inputMethod = InputMethod.INPUT_METHOD_UNKNOWN;
						break;
					case 1:
						inputMethod = InputMethod.KEYBOARD;
						break;
					case 2:
						inputMethod = InputMethod.PASTE;
						break;
					case 3:
						inputMethod = InputMethod.ON_SCREEN_KEYBOARD;
						break;
					case 4:
						inputMethod = InputMethod.IME;
						break;
					case 5:
						inputMethod = InputMethod.QUERY_BUILDER;
						break;
					case 6:
						inputMethod = InputMethod.SPEECH;
						break;
					case 7:
						inputMethod = InputMethod.HANDWRITING;
						break;
					case 8:
						inputMethod = InputMethod.TAB;
						break;
					case 9:
						inputMethod = InputMethod.GESTURE_DECODING_DYM_QUERY_BUILDER;
						break;
					case 10:
						inputMethod = InputMethod.LENS_CAMERA;
						break;
					default:
						inputMethod = null;
				}

				if (inputMethod != null) {
					return true;
				}
				break;
			case 10:
				if (SharedHelpers.lookupRange0(number) != 0) {
					return true;
				}
				break;
			case 11:
				// Id 11 accepts 0 to 21, 23, 27, 28 and 35 to 37, so 22 or 30 return false from
				// the inner default.
				if (number == 23 || number == 27 || number == 28) {
					return true;
				}

				switch (number) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20:
					case 21:
					case 35:
					case 36:
					case 37:
						return true;
					default:
						return false;
				}
			case 12:
				// Id 12 accepts 0 to 8 plus 18 and 22; for example 9 returns false.
				if (number == 18 || number == 22) {
					return true;
				}

				switch (number) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
						return true;
					default:
						return false;
				}
			case 13:
				if (SharedHelpers.lookupRange7(number) != 0) {
					return true;
				}
				break;
			case 14:
				if (SharedHelpers.lookupRange14(number) != 0) {
					return true;
				}
				break;
			case 15:
				if (FeatureMapper.lookupRange15(number) != 0) {
					return true;
				}
				break;
			case 16:
				if (SharedHelpers.lookupRange16(number) != 0) {
					return true;
				}
				break;
			case 17:
				if (FeatureMapper.lookupRange17(number) != 0) {
					return true;
				}
				break;
			case 18:
				// Id 18 accepts exactly the numbers for which ProtoEnum.forNumber returns a
				// non-null value.
				if (ProtoEnum.forNumber(number) != null) {
					return true;
				}
				break;
			case 19:
				if (SharedHelpers.lookupRange16(number) != 0) {
					return true;
				}
				break;
			// Among the created instances only RANGE_20 reaches this branch.
			default:
				if (SharedHelpers.lookupRange3(number) != 0) {
					return true;
				}
		}

		// Reached by every branch that breaks, so any number a branch does not accept returns
		// false.
		return false;
	}

	static {
		// Each instance depends only on its id, so the order of these assignments does not change
		// any result.
		RANGE_20 = new NumberRangeChecker(20);
		RANGE_19 = new NumberRangeChecker(19);
		RANGE_18 = new NumberRangeChecker(18);
		RANGE_17 = new NumberRangeChecker(17);
		RANGE_16 = new NumberRangeChecker(16);
		RANGE_15 = new NumberRangeChecker(15);
		RANGE_14 = new NumberRangeChecker(14);
		RANGE_13 = new NumberRangeChecker(13);
		RANGE_12 = new NumberRangeChecker(12);
		RANGE_11 = new NumberRangeChecker(11);
		RANGE_10 = new NumberRangeChecker(10);
		RANGE_9 = new NumberRangeChecker(9);
		RANGE_8 = new NumberRangeChecker(8);
		RANGE_7 = new NumberRangeChecker(7);
		RANGE_6 = new NumberRangeChecker(6);
		RANGE_5 = new NumberRangeChecker(5);
		RANGE_4 = new NumberRangeChecker(4);
		RANGE_3 = new NumberRangeChecker(3);
		RANGE_2 = new NumberRangeChecker(2);
		RANGE_1 = new NumberRangeChecker(1);
		RANGE_0 = new NumberRangeChecker(0);
	}
}
