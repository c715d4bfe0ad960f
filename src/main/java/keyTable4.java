/**
 * Turns a keystroke into a font character code in two stages. The method returnKey sends the raw
 * key through a 128-entry table built in the constructor and raises keys 31..64, 91..96 and above
 * 122 by 200. The method returnValue then lowers those codes again or looks the rest up in
 * per-section tables for encode 1, 2 or 3. The fields granthamey, meychar, prevMeychar, meyindex
 * and ouhchar carry a pending sign from one returnValue call to the next, so the order of calls
 * matters. When a later key combines with that sign, returnValue edits the JNewTextArea at its
 * caret before returning the code held in the returnKey field.
 */
class keyTable4 {
    /**
     * Key-to-code table indexed by the raw key. Entries 0..124 start as themselves, entries
     * 125..127 stay 0, and the letter ranges are then overwritten from twtab.
     */
    int twnew[] = new int[128];
    /**
     * Marks that the pending sign came from the top of its range: codes 250..254 in encode 1 and
     * 2, 131..135 in encode 3. While it is set, a following 167/168 (164/165 in encode 3) is
     * returned as itself instead of replacing the character before the caret from a table.
     */
    boolean granthamey = false;
    /**
     * Code of the last held sign. It is inserted after a marker character when key 112 meets a
     * pending sign, or in encode 1 and 2 when ouhchar is set.
     */
    int meychar = 0;
    /**
     * True while a sign is held. The next call that reaches the table lookup and does not produce
     * another sign consumes the sign and clears this flag. Calls taking the shifted-range branch
     * leave it alone.
     */
    boolean prevMeychar = false;
    /**
     * Row into the 18-entry tables of the current section: key - 26 for a sign, key - 51 or key -
     * 76 for the two letter ranges.
     */
    int meyindex = 0;
    /**
     * Set in encode 1 and 2 when key 112 arrives with nothing pending. A later call that finds a
     * sign pending then performs the same caret rewrite as key 112 and clears this flag.
     */
    boolean ouhchar = false;
    String msg = "";
    /**
     * Shares its name with the method returnKey. Only returnValue writes this field, and it
     * returns the field.
     */
    int returnKey = 0;
    /**
     * Builds twnew once: first the identity over 0..124, then the letters. Uppercase 65..90 take
     * twtab[0..25] and lowercase 97..122 take twtab[26..51], so twtab must hold exactly 52
     * entries. For example 'C' (67) becomes twtab[2] = 106, 'a' (97) becomes twtab[26] = 36 and
     * 'z' (122) becomes twtab[51] = 31.
     */
    keyTable4() {
// key ltabtyn
        int twtab[] = {0, 0,106,68,58,51,65,40,109,57,
                       60,55,102,78,75,116,54,53,66,76,
                       62,108,67,111,63,0,36,120,105,43,
                       33,26,34,114,122,32,35,30,101,121,
                       25,115,56,28,41,39,37,107,42,110,
                       38,31
                      };
        int i = 0;
        int j = 0;
//packing
        for (i = 0; i < 125; i++)
            twnew[i] = i;
// ucase
        for (i = 65; i <= 90; i++) {
            twnew[i] = twtab[j];
            j++;
        }
// lcase
        j = 26;
        for (i = 97; i <= 122; i++) {
            twnew[i] = twtab[j];
            j++;
        }
    }
    /**
     * Gives the intermediate code for a raw key. It reads twnew first, so the key must lie in
     * 0..127 or the array read throws. It then raises the shifted ranges by 200, pulls five keys
     * back to themselves and lets the switch override the rest. Traces: space 32 gives 232, then
     * the switch gives 5. ';' 59 gives 259, back to 59, then 124. '!' 33 stays 233. 'c' 99 gives
     * twtab[28] = 105. returnValue subtracts the 200 again for these ranges.
     */
    public int returnKey(int key, int keyboard) {
        System.out.println("ipkey" + key);
        int intform = twnew[key];
        if (key >= 31 && key <= 64 || key >= 91 && key <= 96 || key > 122)
            intform = key + 200;
        // Bracket, semicolon, quote and period are taken out of the +200 range, so returnValue
        // looks them up in its tables rather than lowering them. The switch below still remaps
        // every one except period.
        if (key == 91 || key == 93 || key == 59 || key == 39 || key == 46)
            intform = key;
        // Runs last, so it overrides both earlier steps. For example '{' 123 first becomes 323 and
        // ends as 118, and '@' 64 ends as 123 instead of 264.
        switch (key) {
        case 64: intform = 123;
            break;
        case 91: intform = 117;
            break;
        case 93: intform = 0;
            break;
        case 123: intform = 118;
            break;
        case 125: intform = 118;
            break;
        case 34: intform = 29;
            break;

        case 32: intform = 5;
            break;
        case 46: intform = 46;
            break;
        case 39: intform = 27;
            break;
        case 59: intform = 124;
            break;
        case 44: intform = 103;
            break;
        case 58: intform = 118;
            break;
        case 60: intform = 104;
            break;
        }
        System.out.println("intform " + intform);
        return intform;
    }
    /**
     * encode 1, 2 or 3 picks a table set; any other value leaves the returnKey field as the last
     * call set it (0 before the first call). key is expected from returnKey, and textArea may be
     * edited at the caret before the code is returned.
     */
    public int returnValue(int key, JNewTextArea textArea, int encode) {
// Shreelipi Font converter
        if (encode == 1) {
            int i = 0;
            int j = 0;
            System.out.println("ipkey" + key);
            // Rebuilt on every call with 255 slots, so the key must be below 255 when the lookup
            // branch reads it. Keys 26..48 map to sign codes 232..254 (key 30 gives 236) and keys
            // 101..111 map to 220..230.
            int intform[] = new int[255];
            j = 232;
//key & char(j++)
            for (i = 26; i <= 48; i++) {
                intform[i] = j;
                j++;
            }
            j = 220;
// (111) ^(D8)
            for (i = 101; i <= 111; i++) {
                intform[i] = j;
                j++;
            }
            intform[111] = 230;
// merharchet A0 sar /\(almost) ba(D8) mer
            intform[112] = 112;
// permanent  'p'
            intform[28] = 234;
// mstar&palta ^
            intform[29] = 235;
// /
            intform[33] = 239;
// !
            intform[103] = 222;
// , twpoint ^
            intform[40] = 246;
// ("
            intform[36] = 242;
// $
            intform[128] = 162;
// aulamark for united Fr &Sw
            intform[230] = 59;
//for keypad changed ^^
            intform[125] = 46;
// }
            intform[104] = 223;
//<
            intform[126] = 63;
//~
            intform[46] = 59;
//point select as comma . no choice
            intform[117] = 168;
// '[' akeystroke is for rendering a cons&mer
            intform[118] = 168;
// ']'
            j = 0;
            // Copied into slots 114..124 after the single assignments, so its values win. Slot 114
            // gives 163, 117 gives 167, 118 gives 168 and 124 gives 162.
            int helpnums_mer[] = {163, 164, 166, 167, 168, 168, 170, 171, 172, 255, 162};
// #,\,@,%,?,acircuflex,"ored,arupee,patrick,Bl,mark
            for (i = 114; i <= 124; i++) {
                intform[i] = helpnums_mer[j];
                j++;               // numbers for shift`
            }
            // Codes that returnKey raised by 200 are lowered and mapped by the switch. Codes
            // without a case keep their plain value: digit '5' (53) arrives as 253 and leaves as
            // 53, while '!' (33) arrives as 233 and leaves as 250.
            if (key >= 231 && key <= 264 || key >= 291 && key <= 296 || key > 322) {
                returnKey = key - 200;
                switch (returnKey) {
                case 33: returnKey = 250;
                    break;
                case 35: returnKey = 37;
                    break;
                case 36: returnKey = 252;
                    break;
                case 37: returnKey = 167;
                    break;
                case 38: returnKey = 251;
                    break;
                case 42: returnKey = 39;
                    break;
                case 43: returnKey = 253;
                    break;
                case 46: returnKey = 59;
                    break;
                case 47: returnKey = 46;
                    break;
                case 62: returnKey = 63;
                    break;
                case 63: returnKey = 95;
                    break;
                case 64: returnKey = 34;
                    break;
                case 92: returnKey = 254;
                    break;
                case 94: returnKey = 168;
                    break;
                case 95: returnKey = 255;
                    break;
                case 96: returnKey = 231;
                    break;
                case 126: returnKey = 35;
                    break;
                }
                System.out.println("in if block");
            } else {
                // Every other code is looked up directly. A slot with no entry yields 0, which the
                // masking step below turns into 27.
                returnKey = intform[key];
                System.out.println("returnKey" + returnKey);
                int mer_map_for_arsoli[] = {176, 177, 178, 179, 180, 181, 182, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194}; //ac-sarafire
                int letter_mer[] = {195, 196, 197, 198, 199, 200, 201, 203, 204, 205, 206, 207, 214, 215, 216, 217, 218, 219}; //lc-sarafire
                // Letter codes 51..68 pick by offset: key 51 gives 176 and key 68 gives 194.
                // meyindex is overwritten here even when a sign is pending.
                if (key >= 51 && key <= 68) {
                    meyindex = key - 51;
                    returnKey = mer_map_for_arsoli[meyindex];
                }
//mer for arsii symbls
                if (key >= 76 && key <= 90) {
                    meyindex = key - 76;
                    returnKey = letter_mer[meyindex];
                }
//mer of consonants
                if (key == 25) {
                    textArea.insert("ì", textArea.getCaretPosition());
//111=` change in cap`ed
                    returnKey = 164;
                    // Code 164 lies outside 232..254, so the pending branch below runs in this
                    // same call and clears the flag again. If ouhchar is set, that branch also
                    // rewrites the character before the caret.
                    prevMeychar = true;
                }
//mer for a(cap`a)140
                if (key == 75) {
                    textArea.insert("ì", textArea.getCaretPosition());
//changed  combination o & p to twpoint
                    returnKey = 166;
//]-> twbinduousi
                    prevMeychar = true;
                }
//mer for u
                if (returnKey >= 232 && returnKey <= 254) {
                    // A sign is held, not combined: its code is returned now and remembered for
                    // the next call. Key 30 gives 236, so meyindex becomes 4 and granthamey stays
                    // false. Keys 44..48 give 250..254 and set granthamey, which keeps meyindex
                    // values 18..22 away from the 18-entry tables.
                    if (returnKey >= 250 || returnKey == 254)
                        granthamey = true;
                    else
                        granthamey = false;
                    meychar = returnKey;
                    prevMeychar = true;
                    meyindex = key - 26;
// to get ascii range
                }
// set prevmeychar true
                else {
                    int temp = returnKey;
                    // The flag is cleared before anything else, so only one following key can
                    // combine with the held sign.
                    if (prevMeychar) {
                        prevMeychar = false;
                        System.out.println("inside koki");
                        if (returnKey == 164 || returnKey == 166 || returnKey == 167 || returnKey == 168)
                            returnKey = returnKey;
                        // Code 167 comes from slot 117, which returnKey gives for '['. After a
                        // sign with granthamey clear, it deletes the character just before the
                        // caret and returns the sign's row instead. Key 30 followed by '[' gives
                        // row 4, 180.
                        if (temp == 167)
                            if (!granthamey) {
                                int cursorpos = textArea.getCaretPosition();
                                textArea.replaceRange("", cursorpos - 1, cursorpos);
                                returnKey = mer_map_for_arsoli[meyindex];
                            } else
                                returnKey = 167;
                        // Code 168 (slot 118, which returnKey gives for '{', '}' and ':') does the
                        // same with letter_mer: key 30 followed by ':' gives letter_mer[4] = 199.
                        if (temp == 168)
                            if (!granthamey) {
                                int cursorpos = textArea.getCaretPosition();
                                textArea.replaceRange("", cursorpos - 1, cursorpos);
                                returnKey = letter_mer[meyindex];
                            } else
                                returnKey = 168;
                        if (temp == 162)
                            returnKey = 162;
                        // The character before the caret is removed, and the marker plus the held
                        // sign's character is inserted where it stood. 247 is returned for the key
                        // itself.
                        if (ouhchar == true || key == 112) {
                            int cursorpos = textArea.getCaretPosition();
                            textArea.replaceRange("", cursorpos - 1, cursorpos);
                            // The cast turns the held code, 232..254 here, into the character at
                            // that code point.
                            String s = new String("ª" + (char) meychar);
                            textArea.insert(s, cursorpos - 1);
                            returnKey = 247;
//put old mer not new one to be inserted
                            ouhchar = false;
//changed to combination of 'p and o' to twpoint
                        }
                        if (returnKey == 162) {
                            returnKey = 162;
                            prevMeychar = false;
                        }
                    } else {
                        // Nothing is pending, so the combining codes have no sign to join and are
                        // masked to 27, like 162.
                        if (returnKey == 162 && !prevMeychar)
                            returnKey = 27;
                        if (returnKey == 164 || returnKey == 166 || returnKey == 167 || returnKey == 168)
                            returnKey = 27;
                        // Inserts text at the caret and sets ouhchar, so a later call that finds a
                        // sign pending performs the rewrite above.
                        if (key == 112) {
                            textArea.insert("å", textArea.getCaretPosition());
                            returnKey = 247;
//changed to combination of 'p and o' for twpoint
                            ouhchar = true;
                        }
// else if ariksar
                    }
// else ari sar etc
                    if (returnKey == 0)
                        returnKey = 27;   //mask spmols 230 mar garo 117mar & 118 mar sirf
                    // Control keys keep their own code. Code 5, which returnKey makes from space,
                    // goes back to 32, so a typed space reaches the output as 32.
                    if (key == 8 || key == 9 || key == 13)
                        returnKey = key;  // for backspce
                    if (key == 5)
                        returnKey = 32;   // for space
                    if (key == 70)
                        returnKey = 231;
                }
// else meychars
                if (key == 8 || key == 9 || key == 13)
                    returnKey = key;
            }
// else its the key
        }
///////////////////// KRTIDEV CONVERSION Section \\\\\\\\\\\\\\\\\\\\\\\\\\\
////////////////////////Starts from here\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
        if (encode == 2) {
            // Same steps as encode 1 with two table slots changed: slot 230 gives 47 instead of
            // 59, and slot 125 gives 63 instead of 46. All pending-sign fields are shared between
            // sections, so a sign held under one encode carries into a call with another.
            int i = 0;
            int j = 0;
            System.out.println("ipkey" + key);
            int intform[] = new int[255];
            j = 232;
//key & char(j++)
            for (i = 26; i <= 48; i++) {
                intform[i] = j;
                j++;
            }
            j = 220;
// (111) ^(D8)
            for (i = 101; i <= 111; i++) {
                intform[i] = j;
                j++;
            }
            intform[111] = 230;
// merharchet A0 sar /\(almost) ba(D8) mer
            intform[112] = 112;
// permanent  'p'
            intform[28] = 234;
// mstar&palta ^
            intform[29] = 235;
// /
            intform[33] = 239;
// !
            intform[103] = 222;
// , twpoint ^
            intform[40] = 246;
// ("
            intform[36] = 242;
// $
            intform[128] = 162;
// aulamark for united Fr &Sw
            intform[230] = 47;
//for keypad changed ^^
            intform[125] = 63;
// }
            intform[104] = 223;
//<
            intform[126] = 63;
//~
            intform[46] = 59;
//point select as comma . no choice
            intform[117] = 168;
// '[' akeystroke is for rendering a cons&mer
            intform[118] = 168;
// ']'
            j = 0;
            int helpnums_mer[] = {163, 164, 166, 167, 168, 168, 170, 171, 172, 255, 162};
// #,\,@,%,?,acircuflex,"ored,arupee,patrick,Bl,mark
            for (i = 114; i <= 124; i++) {
                intform[i] = helpnums_mer[j];
                j++;               // numbers for shift`
            }
            // As in sections 1 and 3, keys above 322 are shifted too.
            if (key >= 231 && key <= 264 || key >= 291 && key <= 296 || key > 322) {
                returnKey = key - 200;
                switch (returnKey) {
                case 33: returnKey = 250;
                    break;
                case 35: returnKey = 37;
                    break;
                case 36: returnKey = 252;
                    break;
                case 37: returnKey = 167;
                    break;
                case 38: returnKey = 251;
                    break;
                case 42: returnKey = 39;
                    break;
                case 43: returnKey = 253;
                    break;
                case 46: returnKey = 59;
                    break;
                case 47: returnKey = 46;
                    break;
                case 62: returnKey = 63;
                    break;
                case 63: returnKey = 95;
                    break;
                case 64: returnKey = 34;
                    break;
                case 92: returnKey = 254;
                    break;
                case 94: returnKey = 168;
                    break;
                case 95: returnKey = 255;
                    break;
                case 96: returnKey = 231;
                    break;
                case 126: returnKey = 35;
                    break;
                }
                System.out.println("in if block");
            } else {
                returnKey = intform[key];
                System.out.println("returnKey" + returnKey);
                int mer_map_for_arsoli[] = {176, 177, 178, 179, 180, 181, 182, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194}; //ac-sarafire
                int letter_mer[] = {195, 196, 197, 198, 199, 200, 201, 203, 204, 205, 206, 207, 214, 215, 216, 217, 218, 219}; //lc-sarafire
                if (key >= 51 && key <= 68) {
                    meyindex = key - 51;
                    returnKey = mer_map_for_arsoli[meyindex];
                }
//mer for arsii symbls
                if (key >= 76 && key <= 90) {
                    meyindex = key - 76;
                    returnKey = letter_mer[meyindex];
                }
//mer of consonants
                if (key == 25) {
                    textArea.insert("ì", textArea.getCaretPosition());
//111=` change in cap`ed
                    returnKey = 164;
                    prevMeychar = true;
                }
//mer for a(cap`a)140
                if (key == 75) {
                    textArea.insert("ì", textArea.getCaretPosition());
//changed  combination o & p to twpoint
                    returnKey = 166;
//]-> twbinduousi
                    prevMeychar = true;
                }
//mer for u
                if (returnKey >= 232 && returnKey <= 254) {
                    if (returnKey >= 250 || returnKey == 254)
                        granthamey = true;
                    else
                        granthamey = false;
                    meychar = returnKey;
                    prevMeychar = true;
                    meyindex = key - 26;
// to get ascii range
                }
// set prevmeychar true
                else {
                    int temp = returnKey;
                    if (prevMeychar) {
                        prevMeychar = false;
                        System.out.println("inside koki");
                        if (returnKey == 164 || returnKey == 166 || returnKey == 167 || returnKey == 168)
                            returnKey = returnKey;
                        if (temp == 167)
                            if (!granthamey) {
                                int cursorpos = textArea.getCaretPosition();
                                textArea.replaceRange("", cursorpos - 1, cursorpos);
                                returnKey = mer_map_for_arsoli[meyindex];
                            } else
                                returnKey = 167;
                        if (temp == 168)
                            if (!granthamey) {
                                int cursorpos = textArea.getCaretPosition();
                                textArea.replaceRange("", cursorpos - 1, cursorpos);
                                returnKey = letter_mer[meyindex];
                            } else
                                returnKey = 168;
                        if (temp == 162)
                            returnKey = 162;
                        if (ouhchar == true || key == 112) {
                            int cursorpos = textArea.getCaretPosition();
                            textArea.replaceRange("", cursorpos - 1, cursorpos);
                            String s = new String("ª" + (char) meychar);
                            textArea.insert(s, cursorpos - 1);
                            returnKey = 247;
//put old mer not new one to be inserted
                            ouhchar = false;
//changed to combination of 'p and o' to twpoint
                        }
                        if (returnKey == 162) {
                            returnKey = 162;
                            prevMeychar = false;
                        }
                    } else {
                        if (returnKey == 162 && !prevMeychar)
                            returnKey = 27;
                        if (returnKey == 164 || returnKey == 166 || returnKey == 167 || returnKey == 168)
                            returnKey = 27;
                        if (key == 112) {
                            textArea.insert("å", textArea.getCaretPosition());
                            returnKey = 247;
//changed to combination of 'p and o' for twpoint
                            ouhchar = true;
                        }
// else if ariksar
                    }
// else ari sar etc
                    if (returnKey == 0)
                        returnKey = 27;   //mask spmols 230 mar garo 117mar & 118 mar sirf
                    if (key == 8 || key == 9 || key == 13)
                        returnKey = key;  // for backspce
                    if (key == 5)
                        returnKey = 32;   // for space
                    if (key == 70)
                        returnKey = 231;
                }
// else meychars
                if (key == 8 || key == 9 || key == 13)
                    returnKey = key;
            }
// else its the key
        }
///////////////////// DEVILYS CONVERSION Section \\\\\\\\\\\\\\\\\\\\\\\\\\\
////////////////////////Starts from here\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\\
        if (encode == 3) {
            int i = 0;
            int j = 0;
            System.out.println("ipkey" + key);
            int intform[] = new int[255];
            // Tables differ from encode 1 and 2. Keys 26..43 map to 184..201, keys 44..48 to
            // 131..135 (slot 44 is then set to 133), and keys 101..111 to 171..181.
            j = 184;

//key & char(j++)
            for (i = 26; i <= 43; i++) {
                intform[i] = j;
                j++;
            }
            j = 131;
//key & .... etc
            for (i = 44; i <= 48; i++) {
                intform[i] = j;
                j++;
            }
            j = 171;
// (111) ^(D8)
            for (i = 101; i <= 111; i++) {
                intform[i] = j;
                j++;
            }

            intform[111] = 181;
// merharchet 255
            intform[112] = 112;
// permanent  'p'             206 mar
            intform[28] = 186;
// mstar&palta ^
            intform[29] = 187;
// /
            intform[33] = 191;
// !
            intform[44] = 133;
// , twpoint ^
            intform[40] = 198;
// ("
            intform[36] = 194;
// $
            intform[128] = 162;
// aulamark for united Fr &Sw
            intform[230] = 47;
//for keypad changed ^^
            intform[125] = 63;
// }
            intform[126] = 63;
//~
            intform[46] = 59;
//point
            j = 0;
            // Copied into slots 114..124 after the single assignments. Slot 117 gives 164, 118
            // gives 165 and 124 gives 31, the three codes that combine with a pending sign below.
            int helpnums_mer[] = {161, 162, 163, 164, 165, 165, 166, 167, 168, 130, 31};
// #,\,@,%,?,acircuflex,"ored,arupee,patrick,Bl,mark
            for (i = 114; i <= 124; i++) {
                intform[i] = helpnums_mer[j];
                j++;               // numbers for shift`
            }
            if (key >= 231 && key <= 264 || key >= 291 && key <= 296 || key > 322) {
                returnKey = key - 200;
                switch (returnKey) {
                case 33: returnKey = 250;
                    break;
                case 35: returnKey = 37;
                    break;
                case 36: returnKey = 252;
                    break;
                case 37: returnKey = 167;
                    break;
                case 38: returnKey = 251;
                    break;
                case 42: returnKey = 39;
                    break;
                case 43: returnKey = 253;
                    break;
                case 46: returnKey = 59;
                    break;
                case 47: returnKey = 46;
                    break;
                case 62: returnKey = 63;
                    break;
                case 63: returnKey = 95;
                    break;
                case 64: returnKey = 34;
                    break;
                case 92: returnKey = 254;
                    break;
                case 94: returnKey = 168;
                    break;
                case 95: returnKey = 255;
                    break;
                case 96: returnKey = 231;
                    break;
                case 126: returnKey = 35;
                    break;
                }
                System.out.println("in if block");
            } else {
                returnKey = intform[key];
                System.out.println("returnKey" + returnKey);
                int mer_map_for_arsoli[] = {236, 237,
                                            238, 239, 240, 241,
                                            242, 243, 244, 245,
                                            246, 247, 248, 249,
                                            250, 251, 252, 253};
                //ac-sarafire
                int letter_mer[] = {204, 153, 205, 154, 206, 207, 208, 209, 210, 211, 212,
                                    213, 214, 215, 216, 217, 218, 219};    //lc-sarafire
                // Used for letter codes 76..90 (key 76 gives 220) and for code 165 after a sign.
                int letter_mer2[] = {220, 155, 221, 156, 222, 223, 224, 225, 226, 227, 228,
                                     229, 230, 231, 232, 233, 234, 235};

                if (key >= 51 && key <= 68) {
                    meyindex = key - 51;
                    // This section uses letter_mer for keys 51..68 and letter_mer2 for 76..90;
                    // mer_map_for_arsoli is used only when code 31 follows a sign. Key 51 gives
                    // 204.
                    returnKey = letter_mer[meyindex];
                }
//mer for arsii symbls
                if (key >= 76 && key <= 90) {
                    meyindex = key - 76;
                    returnKey = letter_mer2[meyindex];
                }
//mer of consonants
                if (key == 25) {
                    textArea.getCaretPosition();
//111=` change in cap`ed
                    returnKey = 202;
                    // Codes 202 and 203 lie outside both sign ranges, so the pending branch runs
                    // in this same call and clears the flag again.
                    prevMeychar = true;
                }
//mer for a(cap`a)
                if (key == 75) {
                    textArea.getCaretPosition();
//changed  combination o & p to twpoint
                    returnKey = 203;
//]-> twbinduousi
                    prevMeychar = true;
                }
//mer for u
                if (returnKey >= 184 && returnKey <= 201 || returnKey >= 131 && returnKey <= 135) {
                    // Signs from keys 44..48 set granthamey. Key 46 is not held, because slot 46
                    // was set to 59.
                    if (returnKey >= 131 && returnKey <= 135)
                        granthamey = true;
                    else
                        granthamey = false;
                    meychar = returnKey;
                    prevMeychar = true;
                    // Key 27 gives 185 and meyindex 1. A following slot 117 (code 164) then
                    // deletes the character before the caret and returns letter_mer[1] = 153,
                    // while slot 118 (165) returns letter_mer2[1] = 155.
                    meyindex = key - 26;
// to get ascii range
                }
// set prevmeychar true
                else {
                    int temp = returnKey;
                    if (prevMeychar) {
                        prevMeychar = false;
                        if (returnKey == 164 || returnKey == 166 || returnKey == 167 || returnKey == 168)
                            returnKey = returnKey;
                        if (temp == 165)
                            if (!granthamey) {
                                int cursorpos = textArea.getCaretPosition();
                                textArea.replaceRange("", cursorpos - 1, cursorpos);
                                returnKey = letter_mer2[meyindex];
                            } else
                                returnKey = 165;
                        if (temp == 164)
                            if (!granthamey) {
                                int cursorpos = textArea.getCaretPosition();
                                textArea.replaceRange("", cursorpos - 1, cursorpos);
                                returnKey = letter_mer[meyindex];
                            } else
                                returnKey = 164;
                        // Here only key 112 itself triggers the rewrite. ouhchar is cleared but
                        // never read in this section, and the code returned is 170.
                        if (key == 112) {
                            int cursorpos = textArea.getCaretPosition();
                            textArea.replaceRange("", cursorpos - 1, cursorpos);
                            String s = new String("¦" + (char) meychar);
                            textArea.insert(s, cursorpos - 1);
                            returnKey = 170;
//put old mer not new one to be inserted
                            ouhchar = false;
//changed to combination of 'p and o' to twpoint
                        }
                        // Code 31 (slot 124) after a sign removes the character before the caret
                        // and returns the sign's row: key 26 followed by slot 124 gives 236.
                        if (returnKey == 31) {
                            int cursorpos = textArea.getCaretPosition();
                            textArea.replaceRange("", cursorpos - 1, cursorpos);
                            returnKey = mer_map_for_arsoli[meyindex];
                            prevMeychar = false;
                        }
                    } else {
                        // With nothing pending, 31, 0 and 164 are masked to 27. Code 165 is not in
                        // this list and passes through as 165.
                        if (returnKey == 31 || returnKey == 0)
                            returnKey = 27;
                        if (returnKey == 164)
                            returnKey = 27;
                        // Inserts this section's marker at the caret and returns 199. Unlike
                        // encode 1 and 2, ouhchar is not set.
                        if (key == 112) {
                            textArea.insert("µ", textArea.getCaretPosition());
// koki don't capture
                            returnKey = 199;
                        }
                        // else if ariksar
                    }
// else ari sar etc
                    if (returnKey == 0)
                        returnKey = 27;   //mask spmols 230 mar garo 117mar & 118 mar sirf
                    if (key == 8 || key == 9 || key == 13)
                        returnKey = key;  // for backspce
                    if (key == 5)
                        returnKey = 32;   // for space
                    if (key == 70)
                        returnKey = 231;
                }
// else meychars
                if (key == 8 || key == 9 || key == 13)
                    returnKey = key;
            }
// else its the key
        }
//////////////////// DEVILYS CONVERSION ENDS HERE \\\\\\\\\\\\\\\\\\\\\\\
        return returnKey ;

    }
}
