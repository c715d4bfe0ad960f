/**
 * Turns a raw key code into an output character code in two calls. returnKey() maps the key
 * through the anjal table and a few fixed remaps, and returnValue() maps that result through a
 * table for the layout picked by encode. A first-stage code of 1 to 23 starts a pending state held
 * in fields. The next key, if its table value hits a switch case, may rewrite characters just
 * before the caret in the text area and return a combined code instead. Each key must go through
 * returnKey() before returnValue(), since the second method's ranges assume the first method's
 * output.
 */
class keyTable2 {

	/**
	 * The index is a raw key code and the value is the first-stage code. The constructor fills 0
	 * to 124 with identity values except for the letters; 125 to 134 stay 0, but returnKey()
	 * replaces them through the +200 rule for codes above 122.
	 */
	int anjal[] = new int[135];
	String fromconvert;
	/**
	 * returnValue() sets this to 13, 11 or 1 for encode 1, 2 or 3; neither method here reads it.
	 */
	int code;
	String text;
	/**
	 * Set together with meyindex, and true exactly when meyindex is 19 to 23. The meyindex - 1
	 * lookups into the 18-entry meyA, meyB and uyir arrays run only while it is false, which keeps
	 * that index within 0 to 17.
	 */
	boolean granthamey = false;
	int meychar = 0;
	/**
	 * prevMeychar, meyindex, uyirChar and granthamey carry state from one returnValue() call to
	 * the next. Layouts 1 to 3 all share them, so changing encode between calls keeps the old state.
	 */
	boolean prevMeychar = false;
	/**
	 * Holds the 1 to 23 code of the pending key; returnValue() picks characters from its local
	 * arrays by this index.
	 */
	int meyindex = 0;
	boolean ouhchar = false;
	/**
	 * Is 0 when no follow-up key has set it since the pending key; otherwise it holds the table
	 * value that last set it, e.g. 220 in layout 1. Cases compare against it to tell a first press
	 * from a repeat.
	 */
	int uyirChar = 0;
	String msg = "";
	/**
	 * Stays a field, so when encode is not 1, 2 or 3, returnValue() hands back whatever the previous
	 * call left here.
	 */
	int returnKey = 0;
	test obj = new test();

	keyTable2() {
		int n, m;
		// Holds 52 codes: the first 26 for A to Z, the next 26 for a to z. A 0 entry gives that
		// letter the first-stage code 0.
		int asciiArr[] = {
				101, 0, 122, 0, 107, 0, 0, 0, 103, 0, 0, 16, 0, 6, 110,
				0, 0, 17, 19, 7, 105, 0, 4, 2, 0, 20, 100, 9, 3, 5, 106,
				0, 1, 22, 102, 21, 1, 13, 10, 18, 109, 9, 112, 12, 3, 5,
				104, 14, 8, 23, 11, 15
		};
		m = 0;
		n = 0;

		// Identity values, so keys that are not letters keep their own code until returnKey()
		// remaps them.
		for (int i = 0; i < 125; i++) {
			anjal[i] = i;
		}
		for (int i = 65; i <= 90; i++) {
			anjal[i] = asciiArr[m];
			m++;
		}
		n = 26;
		// n starts at 26 so lowercase letters read the second half; e.g. 'a' (97) gets
		// asciiArr[26] = 100 and 'g' (103) gets asciiArr[32] = 1.
		for (int i = 97; i <= 122; i++) {
			anjal[i] = asciiArr[n];
			n++;
		}

	}

	/**
	 * The keyboard argument is not read. Precondition: 0 <= ipkey <= 134.
	 */
	public int returnKey(int ipkey, int keyboard) {

		System.out.println("anjal ipkey" + ipkey);
		int intform = 0;

		intform = anjal[ipkey];
		System.out.println("intform anjal " + intform);

		// Digits, punctuation and codes above 122 get +200 so returnValue() can tell them from
		// table codes; e.g. '1' (49) becomes 249 and '[' (91) becomes 291. The results fall in 231
		// to 264, 291 to 296 and 323 to 334, the ranges returnValue() tests.
		if ((ipkey >= 31 && ipkey <= 64) || (ipkey >= 91 && ipkey <= 96) || ipkey > 122) {
			intform = ipkey + 200;
		}

		// Comma and period skip the shift and stay 44 and 46, which every layout table maps to
		// themselves.
		if (ipkey == 44 || ipkey == 46) {
			intform = ipkey;
		}

		if (ipkey == 32) {
			intform = 5;
		}

		// Space, backspace, tab, line feed and escape become 130 to 134; returnValue()'s last
		// switch turns them back into 32, 8, 9, 10 and 27. For space this switch sets the final
		// value after the earlier assignments.
		switch (ipkey) {
			case 32:
				intform = 130;
				break;

			case 8:
				intform = 131;
				break;

			case 9:
				intform = 132;
				break;

			case 10:
				intform = 133;
				break;

			case 27:
				intform = 134;
				break;

		}

		return intform;
	}

	/**
	 * Takes a value produced by returnKey(). encode picks the layout: 1, 2 or 3. The text area may
	 * be edited at the caret. The result is also kept in the returnKey field.
	 */
	public int returnValue(int ipkey, JNewTextArea area, int encode) {

		// anjal
		if (encode == 1) {

			int i = 0;
			this.code = 13;

			System.out.println("ipkey" + ipkey);
			// Second-stage table for layout 1, indexed by first-stage code. Its 255 slots cover
			// every unshifted value returnKey() produces, and any slot left 0 becomes 27 further
			// down.
			int esciiArr[] = new int[255];
			int k = 232;

			// Codes 26 to 48 map to 232 to 254, the same values meyB holds at indices 1 to 23.
			for (int i1 = 26; i1 < 49; i1++) {
				esciiArr[i1] = k;
				k++;

			}

			k = 220;
			// Codes 100 to 111 map to 220 to 231, so 100 to 110 become the switch cases 220 to 230
			// below; e.g. 'a' gives 100 from returnKey() and 220 here.
			for (i = 100; i <= 111; i++) {
				esciiArr[i] = k;
				k++;

			}

			esciiArr[112] = 231;
			esciiArr[91] = 234;// [
			esciiArr[93] = 235;// ]
			esciiArr[59] = 239;// ;
			esciiArr[44] = 44;// ,
			esciiArr[46] = 46;// .
			esciiArr[47] = 246;// //
			esciiArr[39] = 242;

			int ar1[] = { 163, 164, 165, 166, 167, 168, 170, 171, 255, 123, 124, 125 };
			int n1 = 0;
			// Codes 114 to 125 take ar1 in order, e.g. 114 becomes 163 and 122 becomes 255.
			for (i = 114; i <= 125; i++) {
				esciiArr[i] = ar1[n1];
				n1++;
			}

			// Undoes the +200 shift from returnKey(). These values bypass the table, and end any
			// pending key 1 to 23.
			if ((ipkey >= 231 && ipkey <= 264) || (ipkey >= 291 && ipkey <= 296) || ipkey > 322) {
				returnKey = ipkey - 200;
				prevMeychar = false;

			} else {
				returnKey = esciiArr[ipkey];
				System.out.println("i am here ");
				System.out.println("returnKey" + returnKey);

				int uyir[] = { 176, 177, 178, 179, 180, 181, 182, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194 };
				int meyA[] = { 195, 196, 197, 198, 199, 200, 201, 203, 204, 205, 206, 207, 214, 215, 216, 217, 218, 219 };
				int meyB[] = {
						0, 232, 233, 234, 235, 236, 237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250,
						251, 252, 253, 254
				};

				// A code of 1 to 23 inserts meyB[ipkey] at the caret, returns 162 and waits for
				// the next key. E.g. 'g' gives 1, so character 232 is inserted and 162 is
				// returned.
				if (ipkey >= 1 && ipkey <= 23) {
					if (ipkey >= 19 && ipkey <= 23)
						granthamey = true;

					else
						granthamey = false;
					int temp = area.getCaretPosition();
					area.insert("" + (char) meyB[ipkey], temp);
					returnKey = 162;
					prevMeychar = true;
					meyindex = ipkey;
					uyirChar = 0;

				} else {

					// tempchar keeps the table value for the switch, because the cases overwrite
					// returnKey.
					int tempchar = returnKey;
					System.out.println("IN SWITCH");
					// This state machine runs only after a key 1 to 23. If tempchar matches no
					// case, returnKey keeps its table value and prevMeychar is cleared.
					if (prevMeychar == true) {
						// Each case reads the caret again and deletes one to three characters just
						// before it. So it relies on the caret not having moved since the pending
						// key, and on that many characters preceding it.
						switch (tempchar) {
							case 220:
								// On a repeat press (uyirChar already 220), swaps the character
								// before the caret for meyB[meyindex], returns 163 and ends the
								// pending state.
								if (uyirChar == tempchar) {
									int temp = area.getCaretPosition();
									area.replaceRange("", temp - 1, temp);
									area.insert("" + (char) meyB[meyindex], temp - 1);
									returnKey = 163;
									uyirChar = 0;
									prevMeychar = false;
									break;
								} else if (uyirChar == 0) {
									// On a first press, removes two characters and returns
									// meyB[meyindex], staying pending with uyirChar 220. Traced:
									// 'g' then 'a' returns 232, and a second 'a' then returns 163.
									int temp = area.getCaretPosition();
									System.out.println("IN CASE");
									area.replaceRange("", temp - 2, temp);
									returnKey = meyB[meyindex];
									prevMeychar = true;
									uyirChar = tempchar;
									break;
								}
								// Any other uyirChar ends up here with returnKey still 220 and the
								// state unchanged.
								break;

							// Deletes one character before the caret, returns 163 and ends the
							// pending state.
							case 221:
								int temp = area.getCaretPosition();
								area.replaceRange("", temp - 1, temp);
								returnKey = meyB[meyindex];
								uyirChar = 0;
								prevMeychar = false;
								returnKey = 163;
								break;

							case 222:
								// A repeat press deletes one character and returns 166. After a
								// 220 it swaps in ¬ and returns meyB[meyindex]. As a first press
								// it deletes one character and returns 164, staying pending.
								if (uyirChar == tempchar) {
									int temp2 = area.getCaretPosition();
									area.replaceRange("", temp2 - 1, temp2);
									returnKey = meyB[meyindex];
									uyirChar = 0;
									prevMeychar = false;
									returnKey = 166;
									break;

								} else if (uyirChar == 220) {
									int temp2 = area.getCaretPosition();
									area.replaceRange("", temp2 - 1, temp2);
									area.insert("¬", temp2 - 1);
									returnKey = meyB[meyindex];
									uyirChar = 0;
									prevMeychar = false;

									break;
								} else if (uyirChar == 0) {
									int temp2 = area.getCaretPosition();
									area.replaceRange("", temp2 - 1, temp2);
									returnKey = meyB[meyindex];
									uyirChar = tempchar;
									prevMeychar = true;
									returnKey = 164;
									break;
								}
								break;

							// Deletes one character before the caret and returns 166, ending the
							// pending state.
							case 223:
								int temp3 = area.getCaretPosition();
								area.replaceRange("", temp3 - 1, temp3);
								returnKey = meyB[meyindex];
								uyirChar = 0;
								prevMeychar = false;
								returnKey = 166;
								break;
							case 224:
								// Only while granthamey is false do these branches read meyA or
								// uyir at meyindex - 1. Codes 19 to 23 take the fixed 168 or 167
								// instead.
								if (uyirChar == tempchar) {
									if (granthamey != true) {
										int temp4 = area.getCaretPosition();
										area.replaceRange("", temp4 - 1, temp4);
										returnKey = meyA[meyindex - 1];
									} else {
										int temp4 = area.getCaretPosition();
										area.replaceRange("", temp4 - 1, temp4);
										returnKey = 168;
									}
									prevMeychar = false;
									uyirChar = 0;
									break;
								}

								else if (uyirChar == 220) {

									// After a first 220, swaps the character before the caret for
									// ª plus meyB[meyindex] and returns 247, leaving prevMeychar
									// and uyirChar as they were.
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									area.insert("ª" + (char) meyB[meyindex], temp4 - 1);
									returnKey = 247;
									break;
								} else if (uyirChar == 0) {
									// A first press removes two characters when granthamey is
									// false but only one when it is true, so the deletion count
									// depends on the group.
									if (granthamey != true) {
										int temp4 = area.getCaretPosition();
										area.replaceRange("", temp4 - 2, temp4);
										returnKey = uyir[meyindex - 1];
									} else {
										int temp4 = area.getCaretPosition();
										area.replaceRange("", temp4 - 1, temp4);
										returnKey = 167;
									}
									uyirChar = tempchar;
									prevMeychar = true;
									break;
								}
								break;

							case 225:

								// Same split as the repeat press of 224, except that it removes
								// two characters when granthamey is false.
								if (granthamey != true) {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 2, temp4);
									returnKey = meyA[meyindex - 1];
								} else {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									returnKey = 168;
								}
								uyirChar = 0;
								prevMeychar = false;
								break;

							case 226:
								// A repeat press deletes the two characters before the caret one
								// by one, puts « where they began, returns meyB[meyindex] and ends
								// the state.
								if (uyirChar == tempchar) {
									int temp4 = area.getCaretPosition();

									area.replaceRange("", temp4 - 1, temp4);
									temp4 = temp4 - 1;
									area.replaceRange("", temp4 - 1, temp4);
									area.insert("«", temp4 - 1);
									returnKey = meyB[meyindex];
									uyirChar = tempchar;
									uyirChar = 0;
									prevMeychar = false;
									break;
								}

								else if (uyirChar == 0) {
									// A first press makes the same deletion but inserts ª, and
									// stays pending with uyirChar 226.
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									temp4 = temp4 - 1;
									area.replaceRange("", temp4 - 1, temp4);
									area.insert("ª", temp4 - 1);
									returnKey = meyB[meyindex];
									uyirChar = tempchar;
									prevMeychar = true;
									break;
								}
								break;

							case 227:

								// The temp4 declared here is reused without int by cases 228 to
								// 230, because all case labels of a switch share one block scope.
								int temp4 = area.getCaretPosition();
								// Removes the two characters before the caret, the consonant and its
								// pulli, and puts the sign in their place, before the consonant.
								area.replaceRange("", temp4 - 2, temp4);
								area.insert("«", temp4 - 2);
								returnKey = meyB[meyindex];
								uyirChar = 0;
								prevMeychar = false;
								break;
							case 228:
								// Removes only the second character before the caret, then inserts
								// ¬ at the new end: with XY before the caret, Y¬ remains.
								// prevMeychar is not cleared, so later keys still reach this
								// switch.
								temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 2, temp4 - 1);
								area.insert("¬", temp4 - 1);
								returnKey = meyB[meyindex];
								uyirChar = tempchar;
								break;
							case 229:
								// A repeat press removes three characters before the caret and
								// inserts « plus meyB[meyindex] where they began, returning 163
								// and ending the state.
								if (uyirChar == tempchar) {
									temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									temp4 = temp4 - 1;
									area.replaceRange("", temp4 - 1, temp4);
									temp4 = temp4 - 1;
									area.replaceRange("", temp4 - 1, temp4);
									area.insert("«" + (char) meyB[meyindex], temp4 - 1);
									returnKey = 163;
									uyirChar = 0;
									prevMeychar = false;
									break;
								} else if (uyirChar == 0) {
									// A first press removes two characters and inserts ª plus
									// meyB[meyindex], returning 163 and staying pending.
									temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									temp4 = temp4 - 1;
									area.replaceRange("", temp4 - 1, temp4);
									area.insert("ª" + (char) meyB[meyindex], temp4 - 1);
									returnKey = 163;
									uyirChar = tempchar;
									prevMeychar = true;
									break;
								}
								break;
							case 230:

								// Removes two characters and inserts « plus meyB[meyindex],
								// returning 163; prevMeychar stays true.
								temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("«" + (char) meyB[meyindex], temp4 - 1);
								returnKey = 163;
								uyirChar = tempchar;

								break;
							default:
								// Any other table value, e.g. 231 or 239, ends the pending state
								// and keeps that table value.
								prevMeychar = false;
						}

						if (returnKey == 162) {
							returnKey = 162;
						}
					}

					else {
						if (returnKey == 162) {
							if (ipkey >= 1 && ipkey <= 23) {

							} else {
								returnKey = 27;
							}
						}
					}

					// Table slots left 0 come back as 27 rather than 0.
					if (returnKey == 0) {
						returnKey = 27;
					}

					if (ipkey == 8) {
						returnKey = ipkey;
					}

					if (ipkey == 5) {
						returnKey = 32;

					}

					if (ipkey == 70) {
						returnKey = 231;

					}

				}

				// Restores space, backspace, tab, line feed and escape from 130 to 134. It runs
				// after the state machine: a space while pending has table value 0, so the default
				// case clears prevMeychar, the value becomes 27, and then 32 is returned.
				switch (ipkey) {
					case 130:
						returnKey = 32;
						break;

					case 131:
						returnKey = 8;
						break;

					case 132:
						returnKey = 9;
						break;

					case 133:
						returnKey = 10;
						break;

					case 134:
						returnKey = 27;
						break;

				}

			}

		}

		// tamilTT10
		if (encode == 2) {
			// Layout 2 repeats layout 1's tables and state machine with two differences. Code 112
			// maps to itself instead of 231. Shifted values do not clear prevMeychar directly but
			// go on through the state machine, where they match no case, so the default clears it.
			int i = 0;
			this.code = 11;

			System.out.println("ipkey" + ipkey);
			int esciiArr[] = new int[255];
			int k = 232;

			for (int i1 = 26; i1 < 49; i1++) {
				esciiArr[i1] = k;
				k++;

			}

			k = 220;
			for (i = 100; i <= 111; i++) {
				esciiArr[i] = k;
				k++;

			}

			esciiArr[112] = 112;// p
			esciiArr[91] = 234;// [
			esciiArr[93] = 235;// ]
			esciiArr[59] = 239;// ;
			esciiArr[44] = 44;// ,
			esciiArr[46] = 46;// .
			esciiArr[47] = 246;// //
			esciiArr[39] = 242;// '

			int ar1[] = { 163, 164, 165, 166, 167, 168, 170, 171, 255, 123, 124, 125 };
			int n1 = 0;
			for (i = 114; i <= 125; i++) {
				esciiArr[i] = ar1[n1];
				n1++;
			}

			if ((ipkey >= 231 && ipkey <= 264) || (ipkey >= 291 && ipkey <= 296) || ipkey > 322) {
				returnKey = ipkey - 200;

			} else {
				returnKey = esciiArr[ipkey];
			}
			System.out.println("i am here ");
			System.out.println("returnKey" + returnKey);

			int uyir[] = { 176, 177, 178, 179, 180, 181, 182, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194 };
			int meyA[] = { 195, 196, 197, 198, 199, 200, 201, 203, 204, 205, 206, 207, 214, 215, 216, 217, 218, 219 };
			int meyB[] = {
					0, 232, 233, 234, 235, 236, 237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250,
					251, 252, 253, 254
			};

			// As in layout 1: inserts meyB[ipkey] at the caret and returns 162.
			if (ipkey >= 1 && ipkey <= 23) {
				if (ipkey >= 19 && ipkey <= 23)
					granthamey = true;
				else
					granthamey = false;
				int temp = area.getCaretPosition();
				area.insert("" + (char) meyB[ipkey], temp);
				returnKey = 162;
				prevMeychar = true;
				meyindex = ipkey;
				uyirChar = 0;

			} else {

				int tempchar = returnKey;
				System.out.println("IN SWITCH");
				if (prevMeychar == true) {
					// This switch has the same cases, edits and return values as layout 1's.
					switch (tempchar) {
						case 220:
							if (uyirChar == tempchar) {
								int temp = area.getCaretPosition();
								area.replaceRange("", temp - 1, temp);
								area.insert("" + (char) meyB[meyindex], temp - 1);
								returnKey = 163;
								uyirChar = 0;
								prevMeychar = false;
								break;
							} else if (uyirChar == 0) {
								int temp = area.getCaretPosition();
								System.out.println("IN CASE");
								area.replaceRange("", temp - 2, temp);
								returnKey = meyB[meyindex];
								prevMeychar = true;
								uyirChar = tempchar;
								break;
							}
							break;

						case 221:
							int temp = area.getCaretPosition();
							area.replaceRange("", temp - 1, temp);
							returnKey = meyB[meyindex];
							uyirChar = 0;
							prevMeychar = false;
							returnKey = 163;
							break;

						case 222:
							if (uyirChar == tempchar) {
								int temp2 = area.getCaretPosition();
								area.replaceRange("", temp2 - 1, temp2);
								returnKey = meyB[meyindex];
								uyirChar = 0;
								prevMeychar = false;
								returnKey = 166;
								break;

							} else if (uyirChar == 220) {
								int temp2 = area.getCaretPosition();
								area.replaceRange("", temp2 - 1, temp2);
								area.insert("¬", temp2 - 1);
								returnKey = meyB[meyindex];
								uyirChar = 0;
								prevMeychar = false;

								break;
							} else if (uyirChar == 0) {
								int temp2 = area.getCaretPosition();
								area.replaceRange("", temp2 - 1, temp2);
								returnKey = meyB[meyindex];
								uyirChar = tempchar;
								prevMeychar = true;
								returnKey = 164;
								break;
							}
							break;

						case 223:
							int temp3 = area.getCaretPosition();
							area.replaceRange("", temp3 - 1, temp3);
							returnKey = meyB[meyindex];
							uyirChar = 0;
							prevMeychar = false;
							returnKey = 166;
							break;
						case 224:
							if (uyirChar == tempchar) {
								if (granthamey != true) {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									returnKey = meyA[meyindex - 1];
								} else {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									returnKey = 168;
								}
								prevMeychar = false;
								uyirChar = 0;
								break;
							}

							else if (uyirChar == 220) {

								int temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("ª" + (char) meyB[meyindex], temp4 - 1);
								returnKey = 247;
								break;
							} else if (uyirChar == 0) {
								if (granthamey != true) {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 2, temp4);
									returnKey = uyir[meyindex - 1];
								} else {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									returnKey = 167;
								}
								uyirChar = tempchar;
								prevMeychar = true;
								break;
							}
							break;

						case 225:

							if (granthamey != true) {
								int temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 2, temp4);
								returnKey = meyA[meyindex - 1];
							} else {
								int temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								returnKey = 168;
							}
							uyirChar = 0;
							prevMeychar = false;
							break;

						case 226:
							if (uyirChar == tempchar) {
								int temp4 = area.getCaretPosition();

								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("«", temp4 - 1);
								returnKey = meyB[meyindex];
								uyirChar = tempchar;
								uyirChar = 0;
								prevMeychar = false;
								break;
							}

							else if (uyirChar == 0) {
								int temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("ª", temp4 - 1);
								returnKey = meyB[meyindex];
								uyirChar = tempchar;
								prevMeychar = true;
								break;
							}
							break;

						case 227:

							// As in layout 1, this temp4 also serves cases 228 to 230.
							int temp4 = area.getCaretPosition();
							area.replaceRange("", temp4 - 2, temp4);
							area.insert("«", temp4 - 2);
							returnKey = meyB[meyindex];
							uyirChar = 0;
							prevMeychar = false;
							break;
						case 228:
							temp4 = area.getCaretPosition();
							area.replaceRange("", temp4 - 2, temp4 - 1);
							area.insert("¬", temp4 - 1);
							returnKey = meyB[meyindex];
							uyirChar = tempchar;
							break;
						case 229:
							if (uyirChar == tempchar) {
								temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("«" + (char) meyB[meyindex], temp4 - 1);
								returnKey = 163;
								uyirChar = 0;
								prevMeychar = false;
								break;
							} else if (uyirChar == 0) {
								temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("ª" + (char) meyB[meyindex], temp4 - 1);
								returnKey = 163;
								uyirChar = tempchar;
								prevMeychar = true;
								break;
							}
							break;
						case 230:

							temp4 = area.getCaretPosition();
							area.replaceRange("", temp4 - 1, temp4);
							temp4 = temp4 - 1;
							area.replaceRange("", temp4 - 1, temp4);
							area.insert("«" + (char) meyB[meyindex], temp4 - 1);
							returnKey = 163;
							uyirChar = tempchar;

							break;
						default:
							prevMeychar = false;
					}

					if (returnKey == 162) {
						returnKey = 162;
					}
				}

				else {
					if (returnKey == 162) {
						if (ipkey >= 1 && ipkey <= 23) {

						} else {
							returnKey = 27;
						}
					}
				}

				if (returnKey == 0) {
					returnKey = 27;
				}

				if (ipkey == 8) {
					returnKey = ipkey;
				}

				if (ipkey == 5) {
					returnKey = 32;

				}

				if (ipkey == 70) {
					returnKey = 231;

				}

			}

			// Unlike layout 1, this switch sits outside the shifted-value branch, but it only
			// matches 130 to 134, which are never shifted.
			switch (ipkey) {
				case 130:
					returnKey = 32;
					break;

				case 131:
					returnKey = 8;
					break;

				case 132:
					returnKey = 9;
					break;

				case 133:
					returnKey = 10;
					break;

				case 134:
					returnKey = 27;
					break;

			}

		}

		// tam tt99:
		if (encode == 3) {

			// Layout 3 uses its own table and state machine. The pending key returns its character
			// instead of inserting one, and follow-up keys map to cases 171 to 181.
			int i = 0;
			this.code = 1;

			System.out.println("ipkey" + ipkey);
			int esciiArr[] = new int[255];
			int k = 184;

			for (int i1 = 26; i1 <= 43; i1++) {
				esciiArr[i1] = k;
				k++;
			}

			k = 131;
			// After these loops, 44 and 46 are reset to comma and period, leaving 45, 47 and 48 at
			// 132, 134 and 135.
			for (i = 44; i <= 48; i++) {
				esciiArr[i] = k;
				k++;
			}

			k = 171;
			// Codes 100 to 110 become 171 to 181, the switch cases below; e.g. 'a' (100) gives
			// 171.
			for (i = 100; i <= 111; i++) {
				esciiArr[i] = k;
				k++;
			}

			esciiArr[112] = 183;// p
			esciiArr[28] = 186;
			esciiArr[29] = 187;
			esciiArr[33] = 191;
			esciiArr[44] = 44;// ,
			esciiArr[46] = 46;// .
			esciiArr[40] = 198;
			esciiArr[36] = 194;

			int ar1[] = { 161, 162, 31, 163, 164, 165, 166, 167, 130, 130, 31 };
			int n1 = 0;
			// Codes 114 to 124 take ar1 in order; 116 and 124 get 31, a value this layout handles
			// specially after the switch.
			for (i = 114; i <= 124; i++) {
				esciiArr[i] = ar1[n1];
				n1++;
			}

			if ((ipkey >= 231 && ipkey <= 264) || (ipkey >= 291 && ipkey <= 296) || ipkey > 322) {
				returnKey = ipkey - 200;

			} else {
				returnKey = esciiArr[ipkey];
			}

			System.out.println("returnKey" + returnKey);

			// uyir is indexed by meyindex directly, so slots 1 to 23 are used.
			int uyir[] = { 0, 236, 237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250, 251, 252, 253, 136, 137, 138, 139, 140 };
			int meyA[] = { 204, 153, 205, 154, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215, 216, 217, 218, 219 };
			int meyB[] = { 220, 155, 221, 156, 222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 235 };

			// meyC[i] = 183 + i for i from 1 to 23, e.g. meyC[1] = 184; slots 0 and 24 hold 0.
			int meyC[] = new int[25];
			int l = 184;
			for (int i1 = 1; i1 <= 23; i1++) {
				meyC[i1] = l;
				l++;
			}

			// No text is inserted here: the key returns uyir[ipkey], e.g. 'g' (1) returns 236, and
			// codes 19 to 23 return 136 to 140.
			if (ipkey >= 1 && ipkey <= 23) {

				if (ipkey >= 19 && ipkey <= 23)
					granthamey = true;
				else
					granthamey = false;
				returnKey = uyir[ipkey];
				prevMeychar = true;
				meyindex = ipkey;
				uyirChar = 0;

			} else {

				int tempchar = returnKey;
				if (prevMeychar == true) {
					System.out.println("uyirChar  :" + uyirChar + "  tempchar  :" + tempchar);
					switch (tempchar) {
						case 171:
							// A repeat press swaps the character before the caret for
							// meyC[meyindex] and returns 161, ending the state. A first press
							// deletes that character and returns meyC[meyindex], staying pending.
							if (uyirChar == tempchar) {
								int temp = area.getCaretPosition();
								area.replaceRange("", temp - 1, temp);
								area.insert("" + (char) meyC[meyindex], temp - 1);
								returnKey = 161;
								uyirChar = 0;
								prevMeychar = false;
								break;
							} else if (uyirChar == 0) {
								int temp = area.getCaretPosition();
								System.out.println("IN CASE");
								area.replaceRange("", temp - 1, temp);
								returnKey = meyC[meyindex];
								prevMeychar = true;
								uyirChar = tempchar;
								break;

							}
							break;

						case 172:
							// Swaps the character before the caret for meyC[meyindex] and returns
							// 161, ending the state.
							int temp = area.getCaretPosition();
							area.replaceRange("", temp - 1, temp);
							area.insert("" + (char) meyC[meyindex], temp - 1);
							uyirChar = 0;
							prevMeychar = false;
							returnKey = 161;
							break;

						case 173:
							// A repeat press deletes one character and returns 163. After a 171 it
							// swaps in ¨ and returns meyC[meyindex]. As a first press it swaps in
							// meyC[meyindex] and returns 162, staying pending.
							if (uyirChar == tempchar) {
								int temp2 = area.getCaretPosition();
								area.replaceRange("", temp2 - 1, temp2);
								uyirChar = 0;
								prevMeychar = false;
								returnKey = 163;
								break;
							} else if (uyirChar == 171) {
								int temp2 = area.getCaretPosition();
								area.replaceRange("", temp2 - 1, temp2);
								area.insert("¨", temp2 - 1);
								returnKey = meyC[meyindex];
								uyirChar = 0;
								prevMeychar = false;

								break;
							} else if (uyirChar == 0) {
								int temp2 = area.getCaretPosition();
								area.replaceRange("", temp2 - 1, temp2);
								area.insert("" + (char) meyC[meyindex], temp2 - 1);
								uyirChar = tempchar;
								prevMeychar = true;
								returnKey = 162;
								break;
							}
							break;

						case 174:
							// Swaps in meyC[meyindex], returns 163 and ends the state.
							int temp3 = area.getCaretPosition();
							area.replaceRange("", temp3 - 1, temp3);
							area.insert("" + (char) meyC[meyindex], temp3 - 1);
							uyirChar = 0;
							prevMeychar = false;
							returnKey = 163;
							break;
						case 175:
							// A repeat press deletes one character and returns meyB[meyindex - 1]
							// while granthamey is false. Otherwise it swaps in meyC[meyindex] and
							// returns 165.
							if (uyirChar == tempchar) {
								if (granthamey != true) {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									returnKey = meyB[meyindex - 1];
									System.out.println("if part " + granthamey);
								} else {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									area.insert("" + (char) meyC[meyindex], temp4 - 1);
									returnKey = 165;
									System.out.println("else part " + granthamey);

								}
								prevMeychar = false;
								uyirChar = 0;
								break;
							}

							else if (uyirChar == 171) {

								// After a 171, swaps in ¦ plus meyC[meyindex] and returns 199,
								// leaving the state as it was.
								int temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("¦" + (char) meyC[meyindex], temp4 - 1);
								returnKey = 199;
								break;
							} else if (uyirChar == 0) {
								// A first press deletes one character and returns meyA[meyindex -
								// 1], or 164 when granthamey is true, staying pending with
								// uyirChar 175.
								if (granthamey != true) {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									returnKey = meyA[meyindex - 1];
								} else {
									int temp4 = area.getCaretPosition();
									area.replaceRange("", temp4 - 1, temp4);
									returnKey = 164;
								}
								uyirChar = tempchar;
								prevMeychar = true;
								break;
							}
							break;

						case 176:

							// Deletes one character and returns meyB[meyindex - 1], or 165 when
							// granthamey is true, ending the state.
							if (granthamey != true) {
								int temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								returnKey = meyB[meyindex - 1];
							} else {
								int temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								returnKey = 165;
							}
							uyirChar = 0;
							prevMeychar = false;
							break;

						case 177:
							// A repeat press deletes two characters and puts § where they began,
							// returning meyC[meyindex] and ending the state.
							if (uyirChar == tempchar) {
								int temp4 = area.getCaretPosition();

								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("§", temp4 - 1);
								returnKey = meyC[meyindex];
								uyirChar = tempchar;
								uyirChar = 0;
								prevMeychar = false;
								break;
							}

							else if (uyirChar == 0) {
								// A first press swaps in ¦, returns meyC[meyindex] and stays
								// pending with uyirChar 177.
								int temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("¦", temp4 - 1);
								returnKey = meyC[meyindex];
								uyirChar = tempchar;
								prevMeychar = true;
								break;
							}
							break;

						case 178:

							// Swaps the character before the caret for § and returns
							// meyC[meyindex]. This temp4 is reused by cases 179 to 181.
							int temp4 = area.getCaretPosition();
							area.replaceRange("", temp4 - 1, temp4);
							area.insert("§", temp4 - 1);
							returnKey = meyC[meyindex];
							uyirChar = 0;
							prevMeychar = false;
							break;
						case 179:
							// Same edit as case 228 in layout 1: with XY before the caret, Y¬
							// remains, and prevMeychar stays true.
							temp4 = area.getCaretPosition();
							area.replaceRange("", temp4 - 2, temp4 - 1);
							area.insert("¬", temp4 - 1);
							returnKey = meyC[meyindex];
							uyirChar = tempchar;
							break;
						case 180:

							// A repeat press removes three characters and inserts § plus
							// meyC[meyindex] where they began, returning 161 and ending the state.
							if (uyirChar == tempchar) {
								temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								temp4 = temp4 - 1;
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("§" + (char) meyC[meyindex], temp4 - 1);
								returnKey = 161;
								uyirChar = 0;
								prevMeychar = false;
								break;
							} else if (uyirChar == 0) {
								// A first press swaps in ¦ plus meyC[meyindex], returns 161 and
								// stays pending.
								temp4 = area.getCaretPosition();
								area.replaceRange("", temp4 - 1, temp4);
								area.insert("¦" + (char) meyC[meyindex], temp4 - 1);
								returnKey = 161;
								uyirChar = tempchar;
								prevMeychar = true;
								break;
							}
							break;

						case 181:

							// Swaps in § plus meyC[meyindex] and returns 161; prevMeychar stays
							// true.
							temp4 = area.getCaretPosition();
							area.replaceRange("", temp4 - 1, temp4);
							area.insert("§" + (char) meyC[meyindex], temp4 - 1);
							returnKey = 161;
							uyirChar = tempchar;

							break;
						default:
							prevMeychar = false;
					}

					// Since no case returns 31, this runs only after the default case. A table
					// value of 31 while pending deletes the character before the caret and returns
					// uyir[meyindex] again, e.g. 236 after 'g'.
					if (returnKey == 31) {

						int temp4 = area.getCaretPosition();
						area.replaceRange("", temp4 - 1, temp4);
						returnKey = uyir[meyindex];
						prevMeychar = false;
					}

				} else {

					// Without a pending key, 31 becomes 27.
					if (returnKey == 31) {
						returnKey = 27;
					}

				}

				if (returnKey == 0) {
					returnKey = 27;
				}

				if (ipkey == 8) {
					returnKey = ipkey;
				}

				if (ipkey == 5) {
					returnKey = 32;

				}

				if (ipkey == 70) {
					returnKey = 231;

				}

			}

			// Same restoration of 130 to 134 as in the other layouts.
			switch (ipkey) {
				case 130:
					returnKey = 32;
					break;

				case 131:
					returnKey = 8;
					break;

				case 132:
					returnKey = 9;
					break;

				case 133:
					returnKey = 10;
					break;

				case 134:
					returnKey = 27;
					break;

			}

		}
		System.out.println(returnKey);
		// Also stored in the returnKey field. An encode other than 1, 2 or 3 returns the value from
		// the previous call.
		return returnKey;
	}

}
