/**
 * Maps key codes to output codes. returnKey() uses a table built once in the constructor.
 * returnValue() uses a table per encode plus state kept in fields across calls, and it may also
 * write into the text area.
 */
class keyTable5 {

    /**
     * Read by returnKey() with ipkey as the index, so that method accepts 0..127 only. The
     * constructor fills it: identity for 0..124, twcol1A values for 65..90 and 97..122, and the
     * default 0 left in 125..127.
     */
    int twnew[] = new int[128];
    /**
     * Recomputed for each letter key in returnValue(). In encode 1 and 2 it is true for codes
     * 250..254 (ipkey 44..48), and in encode 3 for codes 131..135. Pending modifiers 3 and 4 read
     * it to choose between inserting the meyA/meyB (or devB/devC) form and returning a code.
     */
    boolean granthamey = false;
    /**
     * Code of the most recent letter key. The key-112 replacement writes it back after the prefix
     * character it inserts, so it must still hold that letter when the replacement runs.
     */
    int meychar = 0;
    /**
     * Set by a letter key (and briefly by key 25 or 75). It stays true until the next call that
     * takes the non-letter branch, which clears it first. That one call then treats modifier codes
     * and key 112 as following a letter.
     */
    boolean prevMeychar = false;
    /**
     * Scratch index into meyA/meyB or devB/devC/devD. Each call sets it before reading it, so no
     * value carries over between calls.
     */
    int meyindex = 0;
    /**
     * Set by key 112 when no letter precedes it, in encode 1 and 2 only.
     */
    boolean ouhchar = false;
    String msg = "";
    /**
     * Result of the last returnValue() call. It shares its name with the method returnKey(), which
     * works on a local and never writes this field.
     */
    int returnKey = 0;
    /**
     * Pending modifier number 1..5. A modifier key arms it and the next letter key uses it while
     * modifierPressed is true. The same number comes from different codes per encode: in encode 1
     * and 2, code 164 arms 1, but in encode 3, code 164 arms 3.
     */
    int modifier = 0;
    /**
     * True from the call that arms a modifier until the letter call that applies it. Calls in
     * between that take the shifted path leave it set.
     */
    boolean modifierPressed = false;

    /**
     * Builds twnew once per instance. returnValue() builds its own tables on each call and does
     * not read twnew.
     */
    keyTable5() {
        // Letter map: entries 0..25 serve 'A'..'Z' and entries 26..51 serve 'a'..'z'. For example,
        // 'c' (99) takes entry 26 + 2 = 28, which gives 105, and 'A' (65) takes entry 0, which
        // gives 0.
        int[] twcol1A = new int[52];
        twcol1A[0] = 0;
        twcol1A[1] = 0;
        twcol1A[2] = 106 /*j*/;
        twcol1A[3] = 68 /*D*/;
        twcol1A[4] = 58 /*:*/;
        twcol1A[5] = 51 /*3*/;
        twcol1A[6] = 65 /*A*/;
        twcol1A[7] = 40 /*(*/;
        twcol1A[8] = 109 /* m*/;
        twcol1A[9] = 57 /*9*/;
        twcol1A[10] = 60 /*<*/;
        twcol1A[11] = 55 /*7*/;
        twcol1A[12] = 102 /*f*/;
        twcol1A[13] = 78 /*N*/;
        twcol1A[14] = 75 /*K*/;
        twcol1A[15] = 116 /*t*/;
        twcol1A[16] = 54 /*6*/;
        twcol1A[17] = 53 /*5*/;
        twcol1A[18] = 66 /*B*/;
        twcol1A[19] = 76 /*L*/;
        twcol1A[20] = 62 /*>*/;
        twcol1A[21] = 108 /*l*/;
        twcol1A[22] = 67 /*C*/;
        twcol1A[23] = 111 /*o*/;
        twcol1A[24] = 63 /*?*/;
        twcol1A[25] = 0;
        twcol1A[26] = 36 /*$*/;
        twcol1A[27] = 120 /*x*/;
        twcol1A[28] = 105 /*i*/;
        twcol1A[29] = 43 /*+*/;
        twcol1A[30] = 33 /*!*/;
        twcol1A[31] = 26;
        twcol1A[32] = 34 /*"*/;
        twcol1A[33] = 114 /*r*/;
        twcol1A[34] = 122 /*z*/;
        twcol1A[35] = 32;
        twcol1A[36] = 35 /*#*/;
        twcol1A[37] = 30;
        twcol1A[38] = 101 /*e*/;
        twcol1A[39] = 121 /*y*/;
        twcol1A[40] = 25;
        twcol1A[41] = 115 /*s*/;
        twcol1A[42] = 56 /*8*/;
        twcol1A[43] = 28;
        twcol1A[44] = 41 /*)*/;
        twcol1A[45] = 39 /*'*/;
        twcol1A[46] = 37 /*%*/;
        twcol1A[47] = 107 /*k*/;
        twcol1A[48] = 42 /***/;
        twcol1A[49] = 110 /*n*/;
        twcol1A[50] = 38 /*&*/;
        twcol1A[51] = 31;

        int i = 0;
        int j = 0;
        // Identity comes first, so digits, punctuation and control codes keep their own value
        // unless a later step overwrites them. The loop stops at 124, which leaves twnew[125..127]
        // at 0.
        for (i = 0; i < 125; i++) {
            twnew[i] = i;
        }

        j = 0;
        // j walks 0..25 while i walks 65..90, so each uppercase letter gets the twcol1A entry for
        // its position in the alphabet.
        for (i = 65; i <= 90; i++) {
            twnew[i] = twcol1A[j];
            j += 1;
        }
        // j restarts at 26 for 97..122, so 'a' takes entry 26 (36) and 'z' (122) takes entry 51
        // (31).
        j = 26;
        for (i = 97; i <= 122; i++) {
            twnew[i] = twcol1A[j];
            j += 1;
        }

    }

    /**
     * Converts a key code in three passes, and each pass may override the one before: the twnew
     * lookup, a +200 shift for digits and punctuation, then single overrides. returnValue() turns
     * shifted results 231..264 and 291..296 back by subtracting 200, and uses other results as
     * table indices. An ipkey above 127 throws from the array. Example: '5' (53) gives 253 here,
     * and returnValue() then gives 53.
     */
    public int returnKey(int ipkey, int keyboard) {
        System.out.println("ipkey" + ipkey);
        int intform = 0;

        intform = twnew[ipkey];

        // Codes 31..64 and 91..96 are lifted by 200, which replaces the identity value from twnew.
        // Letters 65..90 and 97..122 lie outside both ranges, so they keep their table value.
        if ((ipkey >= 31 && ipkey <= 64) || (ipkey >= 91 && ipkey <= 96)) {
            intform = ipkey + 200;
        }

        if (ipkey == 91 || ipkey == 93 || ipkey == 59 || ipkey == 39 || ipkey == 46) {
            intform = ipkey;
        }


        // The switch runs last, so its values win over both steps above. Space (32) becomes 5,
        // which returnValue() maps to 32. ',' (44) becomes 103, which indexes twreturnKey[103] =
        // 222 in encode 1.
        switch (ipkey) {
            case 32:
                intform = 5;
                break;
            case 34:
                intform = 29;
                break;
            case 39:
                intform = 27;
                break;
            case 44:
                intform = 103;
                break;
            case 46:
                intform = 46;
                break;
            case 58:
                intform = 118;
                break;
            case 59:
                intform = 124;
                break;
            case 60:
                intform = 104;
                break;
            case 64:
                intform = 123;
                break;
            case 91:
                intform = 117;
                break;
            case 93:
                intform = 0;
                break;
            // 123 and 125 lie outside the shifted ranges. For 125, this case also replaces the 0
            // left in twnew[125].
            case 123:
                intform = 118;
                break;
            case 125:
                intform = 118;
                break;
        }
        System.out.println("intform " + intform);
        return intform;

    }

    /**
     * Only encode 1, 2 and 3 do anything. Any other value returns the returnKey field left by the
     * previous call. On the table path ipkey must be 0..254. All three languages read and update
     * the same state fields.
     */
    public int returnValue(int ipkey, JNewTextArea area, int encode) {

        // Encode 1 builds a fresh table, then takes one of two paths. ipkey 231..264 or 291..296
        // is undone by subtracting 200 and leaves the state fields alone; anything else is looked
        // up. Looked-up letter codes (232..254) may apply a pending modifier, and other codes may
        // arm one. Example: ipkey 25 inserts a character, arms modifier 1 and returns 27; a
        // following letter, ipkey 35 (code 241), inserts char 241 and returns 164.
        if (encode == 1) {
            System.out.println("ipkey" + ipkey);
            // Rebuilt on every call. Because the table is local, only the fields carry anything
            // from one call to the next. Slots not set stay 0, which the non-letter branch later
            // turns into 27.
            int twreturnKey[] = new int[255];
            int j = 0;

            // ipkey 26..48 become letter codes 232..254: 26 gives 232 and 48 gives 254, exactly
            // the range the letter branch tests.
            int K = 232;//232
            for (j = 26; j < 49; j++) {
                twreturnKey[j] = K;
                K++;
            }

            K = 220;//220
            // ipkey 101..111 map to 220..230, so 103 gives 222 and 111 gives 230.
            for (j = 101; j <= 111; j++) {
                twreturnKey[j] = K;
                K++;
            }

            twreturnKey[111] = 230;
            twreturnKey[112] = 112;

            twreturnKey[28] = 234;
            twreturnKey[29] = 235;
            twreturnKey[33] = 239;
            twreturnKey[103] = 222;
            twreturnKey[40] = 246;
            twreturnKey[36] = 242;
            // Index 128 gives 162, the code that arms modifier 5 in the non-letter branch.
            twreturnKey[128] = 162;

            twreturnKey[230] = 47;//rami halant

            twreturnKey[125] = 63;
            twreturnKey[104] = 223;
            twreturnKey[126] = 63;
            twreturnKey[46] = 59;
            twreturnKey[117] = 168;
            twreturnKey[118] = 168;
            // list1 fills 114..124 after the single assignments above, so index 117 ends as 167
            // and 118 as 168. Codes 164 (115), 166 (116), 167 (117), 168 (118 and 119) and 162
            // (124) are the ones that arm modifiers 1 to 5 below.
            int list1[] = {163, 164, 166, 167, 168, 168, 170, 171, 172, 255, 162};
            j = 0;
            for (int k = 114; k <= 124; k++) {

                twreturnKey[k] = list1[j];
                j += 1;
            }


            // These are the shifted codes from returnKey(). Subtracting 200 restores the ASCII
            // value, which is returned as is unless a case remaps it: 263 gives 63 and then 95,
            // while 253 gives 53 unchanged. This path does not touch prevMeychar or a pending
            // modifier, so such keys typed between a modifier and its letter leave the modifier
            // armed.
            if ((ipkey >= 231 && ipkey <= 264) || (ipkey >= 291 && ipkey <= 296)) {
                returnKey = ipkey - 200;
                switch (returnKey) {
                    case 33:
                        returnKey = 250;
                        break;
                    case 35:
                        returnKey = 37;
                        break;
                    case 36:
                        returnKey = 252;
                        break;
                    case 37:
                        returnKey = 167;
                        break;
                    case 38:
                        returnKey = 251;
                        break;
                    case 42:
                        returnKey = 39;
                        break;
                    case 43:
                        returnKey = 253;
                        break;
                    case 46:
                        returnKey = 59;
                        break;
                    case 47:
                        returnKey = 46;
                        break;
                    case 62:
                        returnKey = 63;
                        break;
                    case 63:
                        returnKey = 95;
                        break;
                    case 64:
                        returnKey = 34;
                        break;
                    case 92:
                        returnKey = 254;
                        break;
                    case 94:
                        returnKey = 168;
                        break;
                    case 95:
                        returnKey = 255;
                        break;
                    case 96:
                        returnKey = 231;
                        break;
                    case 126:
                        returnKey = 35;
                        break;
                }
                System.out.println("in if block");
            } else {

                // Table path: ipkey indexes twreturnKey directly, so 35 gives 241 and 103 gives
                // 222. An ipkey outside 0..254 throws here.
                returnKey = twreturnKey[ipkey];
                System.out.println("returnKey" + returnKey);
                int meyA[] = {176, 177, 178, 179, 180, 181, 182, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194};
                int meyB[] = {195, 196, 197, 198, 199, 200, 201, 203, 204, 205, 206, 207, 214, 215, 216, 217, 218, 219};

                // ipkey 51..68 take meyA by offset: 51 gives 176 and 68 gives 194. These codes are
                // below 232, so they go through the non-letter branch.
                if (ipkey >= 51 && ipkey <= 68) {
                    meyindex = ipkey - 51;
                    returnKey = meyA[meyindex];
                }

                // ipkey 76..90 reach meyB indexes 0..14, so 76 gives 195 and 90 gives 216.
                if (ipkey >= 76 && ipkey <= 90) {
                    meyindex = ipkey - 76;
                    returnKey = meyB[meyindex];
                }


                //eu selection

                j = 0;
                // Key 25 inserts its character itself and sets 164. Since 164 is not a letter
                // code, the non-letter branch later in this same call clears prevMeychar again,
                // arms modifier 1 and changes the result to 27.
                if (ipkey == 25) {
                    area.insert((char) 0xEC + "", area.getCaretPosition());
                    returnKey = 164;

                    prevMeychar = true;
                }





                // Key 75 follows the same path with 166. The non-letter branch then arms modifier
                // 2 and returns 27.
                if (ipkey == 75) {
                    modifier = 2;
                    returnKey = 27;
                    area.insert((char) 0xEC + "", area.getCaretPosition());
                    returnKey = 166;

                    prevMeychar = true;
                }


                // Letter branch. Codes 232..254 come only from table indices 26..48, so meyindex =
                // ipkey - 26 is 0..22.
                if (returnKey >= 232 && returnKey <= 254) {

                    // Codes 250..254 (ipkey 44..48) are granthamey. Codes 232..249 (ipkey 26..43)
                    // give meyindex 0..17, which fits the 18 entries of meyA and meyB that cases 3
                    // and 4 read.
                    if (returnKey >= 250 || returnKey == 254) {
                        granthamey = true;
                    } else {
                        granthamey = false;
                    }


                    // Recorded so that a later key 112 can re-insert this letter after its prefix
                    // character.
                    meychar = returnKey;
                    prevMeychar = true;

                    meyindex = ipkey - 26;
                    // A modifier armed by an earlier call applies to this one letter. The text
                    // goes into area directly, and both flags are cleared after the switch, so the
                    // following letter is plain.
                    if (modifierPressed) {
                        switch (modifier) {
                            case 1://Eu selected
                                int caretPos = area.getCaretPosition();
                                area.insert("" + (char) returnKey, caretPos);
                                returnKey = 164;
                                break;
                            case 2://aye selected
                                int caretPos2 = area.getCaretPosition();
                                area.insert("" + (char) returnKey, caretPos2);
                                returnKey = 166;
                                break;
                            case 3://aa selected
                                // For a non-granthamey letter, case 3 inserts the meyA form and
                                // returns 27; for a granthamey letter it inserts the letter as is
                                // and returns 167. Example: ipkey 30 (code 236, meyindex 4)
                                // inserts char 180.
                                if (granthamey == false) {
                                    int caretPos3 = area.getCaretPosition();
                                    area.insert(("" + (char) meyA[meyindex]), caretPos3);
                                    returnKey = 27;
                                } else {
                                    int caretPos4 = area.getCaretPosition();
                                    area.insert("" + (char) returnKey, caretPos4);
                                    returnKey = 167;
                                }
                                break;
                            case 4://ou as in sound selected
                                // Case 4 works like case 3 with meyB instead, so ipkey 30 inserts
                                // char 199; a granthamey letter returns 168.
                                if (granthamey == false) {
                                    int caretPos5 = area.getCaretPosition();
                                    area.insert(("" + (char) meyB[meyindex]), caretPos5);
                                    returnKey = 27;
                                } else {
                                    int caretPos6 = area.getCaretPosition();
                                    area.insert("" + (char) returnKey, caretPos6);
                                    returnKey = 168;
                                }
                                break;
                            case 5://ou selected
                                // Case 5 inserts the letter and returns 162, the same code that
                                // armed it.
                                int caretPos7 = area.getCaretPosition();
                                area.insert("" + (char) returnKey, caretPos7);
                                returnKey = 162;
                                break;
                        }//switch end

                        prevMeychar = false;
                        modifierPressed = false;

                    }//if modifierpressed

                } else {//if non switched key

                    // Non-letter branch. j keeps the looked-up code so the modifier checks below
                    // still see it after returnKey has been changed to 27.
                    j = returnKey;
                    // The flag is consumed here, so only the first non-letter key after a letter
                    // gets this handling.
                    if (prevMeychar) {
                        prevMeychar = false;
                        System.out.println("inside koki");
                        if (returnKey == 164 || returnKey == 166 || returnKey == 167 || returnKey == 168 || returnKey == 162) {
                            returnKey = 27;
                        }
                        if (j == 164) {
                            modifier = 1;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 166) {
                            modifier = 2;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 167) {
                            modifier = 3;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 168) {
                            modifier = 4;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 162) {
                            modifier = 5;
                            returnKey = 27;
                            modifierPressed = true;
                        }


                        // This runs for key 112 itself, or for any non-letter key right after a
                        // letter while ouhchar is set. It removes the character just before the
                        // caret, puts 0xAA followed by meychar in its place and returns 247.
                        // Example: letter ipkey 35 (meychar 241), then key 112, gives 0xAA and
                        // char 241 where the preceding character stood.
                        if ((ouhchar || ipkey == 112)) {
                            //alt + o
                            int caretpos = area.getCaretPosition();
                            area.replaceRange("", caretpos - 1, caretpos);
                            area.insert((char) 0xAA + "" + (char) meychar, caretpos - 1);
                            returnKey = 247;
                            ouhchar = false;
                        }
                    } else { //when ouhmodifier is pressed

                        // With no letter just before, the same modifier codes still arm a
                        // modifier, so a modifier key works whether or not a letter precedes it.
                        if (j == 164) {
                            modifier = 1;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 166) {
                            modifier = 2;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 167) {
                            modifier = 3;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 168) {
                            modifier = 4;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 162) {
                            modifier = 5;
                            returnKey = 27;
                            modifierPressed = true;
                        }


                        if ((returnKey == 164) || (returnKey == 166) || (returnKey == 167) || (returnKey == 168)) {
                            returnKey = 27;
                        }

                        // Key 112 with no letter just before inserts 0xE5 and sets ouhchar. The
                        // first non-letter key after the next letter then performs the replacement
                        // above.
                        if (ipkey == 112) {
                            area.insert((char) 0xE5 + "", area.getCaretPosition());
                            returnKey = 247;
                            ouhchar = true;
                        }

                    }

                    // Unmapped slots read 0 and are returned as 27. For example, 'A', which
                    // returnKey() sends as 0, ends here as 27.
                    if (returnKey == 0) {
                        returnKey = 27;
                    }

                    // This check comes after the 0-to-27 step because twreturnKey[8], [9] and [13]
                    // are 0. Without it, backspace, tab and carriage return would come back as 27.
                    if (ipkey == 8 || ipkey == 9 || ipkey == 13) {
                        returnKey = ipkey;
                    }
                    // 5 is what returnKey() makes of a space, and it comes back as 32.
                    if (ipkey == 5) {
                        returnKey = 32;
                    }
                    if (ipkey == 70) {
                        returnKey = 231;
                    }


                }//eu selected


                if (ipkey == 8 || ipkey == 9 || ipkey == 13) {
                    returnKey = ipkey;
                }
            }//else end

        }//tunwali

// .............................ABC keyboard
        if (encode == 2) {
            System.out.println("ipkey" + ipkey);
            // The ABC block repeats the encode 1 table and state handling line for line; only the
            // array name differs.
            int abcA[] = new int[255];
            int j = 0;

//0xE8
            int K = 232;
            for (j = 26; j < 49; j++) {
                abcA[j] = K;
                K++;
            }
//0xDC
            K = 220;
            for (j = 101; j <= 111; j++) {
                abcA[j] = K;
                K++;
            }

            abcA[111] = 230;
            abcA[112] = 112;

            abcA[28] = 234;
            abcA[29] = 235;
            abcA[33] = 239;
            abcA[103] = 222;
            abcA[40] = 246;
            abcA[36] = 242;
            abcA[128] = 162;

            abcA[230] = 47;//rami halant

            abcA[125] = 63;
            abcA[104] = 223;
            abcA[126] = 63;
            abcA[46] = 59;
            abcA[117] = 168;
            abcA[118] = 168;
            int list1[] = {163, 164, 166, 167, 168, 168, 170, 171, 172, 255, 162};
            j = 0;
            for (int k = 114; k <= 124; k++) {

                abcA[k] = list1[j];
                j += 1;
            }


            // Same shifted range and remaps as encode 1. The abcA table is not read on this path.
            if ((ipkey >= 231 && ipkey <= 264) || (ipkey >= 291 && ipkey <= 296)) {
                returnKey = ipkey - 200;
                switch (returnKey) {
                    case 33:
                        returnKey = 250;
                        break;
                    case 35:
                        returnKey = 37;
                        break;
                    case 36:
                        returnKey = 252;
                        break;
                    case 37:
                        returnKey = 167;
                        break;
                    case 38:
                        returnKey = 251;
                        break;
                    case 42:
                        returnKey = 39;
                        break;
                    case 43:
                        returnKey = 253;
                        break;
                    case 46:
                        returnKey = 59;
                        break;
                    case 47:
                        returnKey = 46;
                        break;
                    case 62:
                        returnKey = 63;
                        break;
                    case 63:
                        returnKey = 95;
                        break;
                    case 64:
                        returnKey = 34;
                        break;
                    case 92:
                        returnKey = 254;
                        break;
                    case 94:
                        returnKey = 168;
                        break;
                    case 95:
                        returnKey = 255;
                        break;
                    case 96:
                        returnKey = 231;
                        break;
                    case 126:
                        returnKey = 35;
                        break;
                }
                System.out.println("in if block");
            } else {

                // granthamey, prevMeychar, modifier, modifierPressed and ouhchar are the same
                // fields encode 1 and 3 use. A modifier armed under one encode is applied by the
                // next letter under whichever encode is passed then.
                returnKey = abcA[ipkey];
                System.out.println("returnKey" + returnKey);
                int meyA[] = {176, 177, 178, 179, 180, 181, 182, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194};
                int meyB[] = {195, 196, 197, 198, 199, 200, 201, 203, 204, 205, 206, 207, 214, 215, 216, 217, 218, 219};

                if (ipkey >= 51 && ipkey <= 68) {
                    meyindex = ipkey - 51;
                    returnKey = meyA[meyindex];
                }

                if (ipkey >= 76 && ipkey <= 90) {
                    meyindex = ipkey - 76;
                    returnKey = meyB[meyindex];
                }


                //eu selection

                j = 0;
                if (ipkey == 25) {
                    area.insert((char) 0xEC + "", area.getCaretPosition());
                    returnKey = 164;

                    prevMeychar = true;
                }





                if (ipkey == 75) {
                    modifier = 2;
                    returnKey = 27;
                    area.insert((char) 0xEC + "", area.getCaretPosition());
                    returnKey = 166;

                    prevMeychar = true;
                }


                if (returnKey >= 232 && returnKey <= 254) {

                    if (returnKey >= 250 || returnKey == 254) {
                        granthamey = true;
                    } else {
                        granthamey = false;
                    }


                    meychar = returnKey;
                    prevMeychar = true;

                    meyindex = ipkey - 26;
                    if (modifierPressed) {
                        switch (modifier) {
                            case 1://Eu selected
                                int caretPos = area.getCaretPosition();
                                area.insert("" + (char) returnKey, caretPos);
                                returnKey = 164;
                                break;
                            case 2://aye selected
                                int caretPos2 = area.getCaretPosition();
                                area.insert("" + (char) returnKey, caretPos2);
                                returnKey = 166;
                                break;
                            case 3://aa selected
                                if (granthamey == false) {
                                    int caretPos3 = area.getCaretPosition();
                                    area.insert(("" + (char) meyA[meyindex]), caretPos3);
                                    returnKey = 27;
                                } else {
                                    int caretPos4 = area.getCaretPosition();
                                    area.insert("" + (char) returnKey, caretPos4);
                                    returnKey = 167;
                                }
                                break;
                            case 4://ou as in sound selected
                                if (granthamey == false) {
                                    int caretPos5 = area.getCaretPosition();
                                    area.insert(("" + (char) meyB[meyindex]), caretPos5);
                                    returnKey = 27;
                                } else {
                                    int caretPos6 = area.getCaretPosition();
                                    area.insert("" + (char) returnKey, caretPos6);
                                    returnKey = 168;
                                }
                                break;
                            case 5://ou selected
                                int caretPos7 = area.getCaretPosition();
                                area.insert("" + (char) returnKey, caretPos7);
                                returnKey = 162;
                                break;
                        }//switch end

                        prevMeychar = false;
                        modifierPressed = false;

                    }//if modifierpressed

                } else {//if non switched key

                    j = returnKey;
                    // As in encode 1, only the first non-letter call after a letter sees
                    // prevMeychar true.
                    if (prevMeychar) {
                        prevMeychar = false;
                        System.out.println("inside koki");
                        if (returnKey == 164 || returnKey == 166 || returnKey == 167 || returnKey == 168 || returnKey == 162) {
                            returnKey = 27;
                        }
                        if (j == 164) {
                            modifier = 1;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 166) {
                            modifier = 2;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 167) {
                            modifier = 3;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 168) {
                            modifier = 4;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 162) {
                            modifier = 5;
                            returnKey = 27;
                            modifierPressed = true;
                        }


                        // ouhchar is shared with encode 1, so a key 112 handled under either
                        // encode sets up the replacement for both. An encode 3 replacement clears
                        // it too.
                        if ((ouhchar || ipkey == 112)) {
                            //alt + o
                            int caretpos = area.getCaretPosition();
                            area.replaceRange("", caretpos - 1, caretpos);
                            area.insert((char) 0xAA + "" + (char) meychar, caretpos - 1);
                            returnKey = 247;
                            ouhchar = false;
                        }
                    } else { //when ouhmodifier is pressed

                        if (j == 164) {
                            modifier = 1;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 166) {
                            modifier = 2;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 167) {
                            modifier = 3;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 168) {
                            modifier = 4;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        if (j == 162) {
                            modifier = 5;
                            returnKey = 27;
                            modifierPressed = true;
                        }


                        if ((returnKey == 164) || (returnKey == 166) || (returnKey == 167) || (returnKey == 168)) {
                            returnKey = 27;
                        }

                        if (ipkey == 112) {
                            area.insert((char) 0xE5 + "", area.getCaretPosition());
                            returnKey = 247;
                            ouhchar = true;
                        }

                    }

                    // Turns unmapped slots into 27 before the pass-through for 8, 9 and 13 below,
                    // so those codes survive.
                    if (returnKey == 0) {
                        returnKey = 27;
                    }

                    if (ipkey == 8 || ipkey == 9 || ipkey == 13) {
                        returnKey = ipkey;
                    }
                    if (ipkey == 5) {
                        returnKey = 32;
                    }
                    if (ipkey == 70) {
                        returnKey = 231;
                    }


                }//eu selected


                if (ipkey == 8 || ipkey == 9 || ipkey == 13) {
                    returnKey = ipkey;
                }
            }//else end

        } //abc



        // ..........................devanagari

        if (encode == 3) {
            System.out.println("ipkey" + ipkey);
            // Devanagari table. Letters sit at 184..201 and 131..135 instead of 232..254, and the
            // codes that arm modifiers are 162..165 and 31.
            int devA[] = new int[255];
            int j = 0;

            //0xB8
            int K = 184;
            // ipkey 26..43 become 184..201: 26 gives 184 and 43 gives 201.
            for (j = 26; j <= 43; j++) {
                devA[j] = K;
                K++;
            }

            K = 131;
            // ipkey 44..48 become 131..135 here. Later single assignments reset 44 to 133 and 46
            // to 59, so no table slot yields 131.
            for (j = 44; j <= 48; j++) {
                devA[j] = K;
                K++;
            }

            K = 171;//ab
            // ipkey 101..111 map to 171..181, so 101 gives 171 and 111 gives 181.
            for (j = 101; j <= 111; j++) {
                devA[j] = K;
                K++;
            }

            devA[111] = 181;//au
            devA[112] = 112;

            devA[28] = 186;
            devA[29] = 187;
            devA[33] = 191;

            devA[44] = 133;//,
            devA[40] = 198;
            devA[36] = 194;
            devA[128] = 162;

            devA[230] = 47;//rami halant

            devA[125] = 63;
            devA[126] = 63;
            devA[46] = 59;
            // Fills 114..124. Codes 162 (115), 163 (116), 164 (117), 165 (118 and 119) and 31
            // (124) are the ones that arm modifiers 1 to 5 below.
            int list1[] = {161, 162, 163, 164, 165, 165, 166, 167, 168, 130, 31};
            j = 0;
            for (int k = 114; k <= 124; k++) {

                devA[k] = list1[j];
                j += 1;
            }


            // Same shifted range and remaps as encode 1, so digits and punctuation give identical
            // results in all three encodes.
            if ((ipkey >= 231 && ipkey <= 264) || (ipkey >= 291 && ipkey <= 296)) {
                returnKey = ipkey - 200;
                switch (returnKey) {
                    case 33:
                        returnKey = 250;
                        break;
                    case 35:
                        returnKey = 37;
                        break;
                    case 36:
                        returnKey = 252;
                        break;
                    case 37:
                        returnKey = 167;
                        break;
                    case 38:
                        returnKey = 251;
                        break;
                    case 42:
                        returnKey = 39;
                        break;
                    case 43:
                        returnKey = 253;
                        break;
                    case 46:
                        returnKey = 59;
                        break;
                    case 47:
                        returnKey = 46;
                        break;
                    case 62:
                        returnKey = 63;
                        break;
                    case 63:
                        returnKey = 95;
                        break;
                    case 64:
                        returnKey = 34;
                        break;
                    case 92:
                        returnKey = 254;
                        break;
                    case 94:
                        returnKey = 168;
                        break;
                    case 95:
                        returnKey = 255;
                        break;
                    case 96:
                        returnKey = 231;
                        break;
                    case 126:
                        returnKey = 35;
                        break;
                }
                System.out.println("in if block");
            } else {

                returnKey = devA[ipkey];
                System.out.println("returnKey" + returnKey);

                // devB and devC are read with ipkey - 51 or ipkey - 76 for direct keys, and with
                // meyindex = ipkey - 26 when modifier 3 or 4 is applied. devD is read only by
                // modifier 5.
                int devD[] = {236, 237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250, 251, 252, 253};
                int devB[] = {204, 153, 205, 154, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215, 216, 217, 218, 219};
                int devC[] = {220, 155, 221, 156, 222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 235};

                // ipkey 51..68 give devB codes (51 gives 204) and 76..90 give devC codes (76 gives
                // 220). None of these is a letter code, so they take the non-letter branch.
                if (ipkey >= 51 && ipkey <= 68) {
                    meyindex = ipkey - 51;
                    returnKey = devB[meyindex];
                }

                if (ipkey >= 76 && ipkey <= 90) {
                    meyindex = ipkey - 76;
                    returnKey = devC[meyindex];
                }


                //eu selection


                if (ipkey == 25) {
                    returnKey = 202;//ai aunkar selected
                    prevMeychar = true;
                }




                // Key 75 behaves the same way and returns 203.
                if (ipkey == 75) {
                    returnKey = 203;//ridi aunkar selected
                    prevMeychar = true;
                }



                // letter keys; a pending modifier is applied here
                if ((returnKey >= 184 && returnKey <= 201) || (returnKey >= 131 && returnKey <= 135)) {
                    //just confirmation if the  is in the range of letters
                    if (returnKey >= 131 && returnKey <= 135) {
                        // Codes 131..135 (ipkey 44, 45, 47 and 48) are granthamey. For them,
                        // modifiers 3 and 4 return 164 or 165 and insert nothing, and modifier 5
                        // returns the letter itself.
                        granthamey = true;
                    } else {
                        granthamey = false;
                    }

                    meychar = returnKey;
                    prevMeychar = true;

                    // A non-granthamey letter comes from ipkey 26..43, so meyindex 0..17 fits
                    // devB, devC and devD.
                    meyindex = ipkey - 26;//konsa index selected btka ga

                    // Modifiers 1 and 2 insert the letter and return 162 or 163. Modifiers 3, 4
                    // and 5 insert the devB, devC or devD form of a non-granthamey letter and
                    // return 27.
                    if (modifierPressed) {
                        switch (modifier) {
                            case 1://Eu selected
                                int caretPos = area.getCaretPosition();
                                area.insert("" + (char) returnKey, caretPos);
                                returnKey = 162;
                                break;
                            case 2://aye selected
                                int caretPos2 = area.getCaretPosition();
                                area.insert("" + (char) returnKey, caretPos2);
                                returnKey = 163;
                                break;
                            case 3://aa selected
                                // Example: modifier 3, then ipkey 26 (code 184, meyindex 0),
                                // inserts char 204 from devB.
                                if (granthamey == false) {
                                    int caretPos3 = area.getCaretPosition();
                                    area.insert(("" + (char) devB[meyindex]), caretPos3);
                                    returnKey = 27;
                                } else {
                                    returnKey = 164;
                                }
                                break;
                            case 4://ou as in sound selected
                                if (granthamey == false) {
                                    int caretPos5 = area.getCaretPosition();
                                    area.insert(("" + (char) devC[meyindex]), caretPos5);
                                    returnKey = 27;
                                } else {
                                    returnKey = 165;
                                }
                                break;
                            case 5://ou selected
                                if (granthamey == false) {
                                    int caretPos7 = area.getCaretPosition();
                                    area.insert(("" + (char) devD[meyindex]), caretPos7);
                                    returnKey = 27;
                                }
                                break;
                        }//switch end

                        prevMeychar = false;
                        modifierPressed = false;

                    }//if modifierpressed

                } else {//if non switched key

                    // j again holds the looked-up code. Here the modifier codes are tested with
                    // else-if, so at most one modifier is armed per call.
                    j = returnKey;
                    if (prevMeychar) {
                        prevMeychar = false;
                        if (returnKey == 164 || returnKey == 166 || returnKey == 167 || returnKey == 168) {
                            returnKey = returnKey;
                        }

                        // After a letter, codes 162..165 and 31 arm modifiers 1 to 5 and return
                        // 27. For example, ipkey 117 (code 164) arms modifier 3.
                        if (j == 162) {
                            modifier = 1;
                            returnKey = 27;
                            modifierPressed = true;
                        } else if (j == 163) {
                            modifier = 2;
                            returnKey = 27;
                            modifierPressed = true;
                        } else if (j == 164) {
                            modifier = 3;
                            returnKey = 27;
                            modifierPressed = true;
                        } else if (j == 165) {
                            modifier = 4;
                            returnKey = 27;
                            modifierPressed = true;
                        } else if (j == 31) {//aa chota selected
                            modifier = 5;
                            returnKey = 27;
                            modifierPressed = true;
                        }
                        // Same replacement as in encode 1, but with 0xA6 before meychar and 170
                        // returned. ouhchar is cleared here, though this block never sets it.
                        if (ipkey == 112) {
                            //alt + o
                            int caretpos = area.getCaretPosition();
                            area.replaceRange("", caretpos - 1, caretpos);
                            area.insert((char) 0xA6 + "" + (char) meychar, caretpos - 1);
                            returnKey = 170;
                            ouhchar = false;
                        }
                    } else { //when ouhmodifier is pressed
                        // With no letter just before, 31 and 0 become 27 first. j still holds 31,
                        // so the chain below still arms modifier 5.
                        if (returnKey == 31/*aa chota*/
                                || returnKey == 0/*halant*/) {
                            returnKey = 27;
                        }


                        if (j == 162) {
                            modifier = 1;
                            returnKey = 27;
                            modifierPressed = true;
                        } else if (j == 163) {
                            modifier = 2;
                            returnKey = 27;
                            modifierPressed = true;
                        } else if (j == 164) {
                            modifier = 3;
                            returnKey = 27;
                            modifierPressed = true;
                        } else if (j == 165) {
                            modifier = 4;
                            returnKey = 27;
                            modifierPressed = true;
                        } else if (j == 31) {//aa choti
                            modifier = 5;
                            returnKey = 27;
                            modifierPressed = true;
                        }


                        if ((returnKey == 164)) {//aunkar to aunkar replacemant
                            returnKey = 27;
                        }




                        // Key 112 with no letter just before inserts 0xB5 and returns 199. ouhchar
                        // is left unchanged, so in encode 3 only a key 112 right after a letter
                        // performs the replacement.
                        if (ipkey == 112) {//ouh
                            area.insert((char) 0xB5 + "", area.getCaretPosition());
                            returnKey = 199;
                        }

                    }


                    // This catches a 0 left on the prevMeychar path, where nothing earlier maps
                    // it.
                    if (returnKey == 0) {//halant halant
                        returnKey = 27;
                    }

                    // Same order as in encode 1: this runs after the 0-to-27 step, so 8, 9 and 13
                    // come back unchanged.
                    if (ipkey == 8 || ipkey == 9 || ipkey == 13) {
                        returnKey = ipkey;
                    }
                    if (ipkey == 5) {
                        returnKey = 32;
                    }
                    if (ipkey == 70) {
                        returnKey = 231;
                    }//for f=for period
                }//eu selected


                if (ipkey == 8 || ipkey == 9 || ipkey == 13) {
                    returnKey = ipkey;
                }


            }//else end

        } //devanagari
        // A pending modifier and ouhchar survive this return, and the next letter or non-letter
        // call, under any encode 1..3, acts on them.
        return returnKey;
    }
}
