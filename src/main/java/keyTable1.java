/**
 * Turns key codes into output codes in two steps: returnKey() maps a raw key through tamil99 to an
 * intermediate code, and returnValue() maps that code through one of four layout tables chosen by
 * encode. Most non-letter keys from 31 up are offset by 200 in the first step and have 200 taken
 * off in the second, so they come out as they went in. The fields carry state from one
 * returnValue() call to the next: a key in a layout's consonant band records its code and index.
 * The next table-path key may then combine with it by deleting the character before the caret of
 * the given area, inserting text there and returning a different code. Calls therefore come one
 * per key, in typing order, and the combining steps take the character just before the caret to be
 * that consonant.
 */
class keyTable1 {
    /**
     * Indexed by raw key code 0 to 125 in returnKey(). The constructor fills it, but index 125 is
     * never written and stays 0.
     */
    int tamil99[] = new int[126];
    int anjal[] = new int[125];
    int mylai[] = new int[125];


    /**
     * Set when a key lands in the consonant band. It is true for codes 250 and up in layouts 1 and
     * 2, codes 0x83 to 0x87 in layout 3 and keys 44 to 48 in layout 4. When true, the cases that
     * would read a juna table return a plain code instead and leave the consonant in the text.
     */
    boolean granthamey = false;
    /**
     * Code of the last consonant-band key as looked up in that layout's table. The reordering
     * cases write it back into the text or return it.
     */
    int meychar = 0;
    /**
     * Set by a consonant-band key and cleared by the first table-path key after it, so only that
     * one key can combine. In layouts 1 to 3 a pass-through key leaves it set.
     */
    boolean prevMeychar = false;
    /**
     * Consonant key minus 26, so key 26 gives 0 and key 43 gives 17. It indexes the 18-entry juna
     * tables.
     */
    int meyindex = 0;
    /**
     * Set in layouts 1, 2 and 4 when key 112 comes with no pending consonant. The next call that
     * finds a pending consonant then runs the key-112 rewrite, even for a different key, and
     * clears it. Layout 3 only clears it.
     */
    boolean ouhchar = false;
    String msg = "";
    /**
     * Holds the last result of returnValue(). For an encode other than 1 to 4 no branch runs, so this
     * previous value is returned again.
     */
    int returnKey = 0;

    /**
     * Every code keeps its own value except the 52 letters, which take their codes from normal.
     */
    keyTable1() {

        // 52 entries: 26 for 'A' to 'Z', then 26 for 'a' to 'z'. A 0 here gives that letter code
        // 0, which returnValue()'s zero check turns into 27.
        int normal[] = {0, 0, 0, 0, 46, 113, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 44, 47, 0, 48, 0, 0, 45, 0, 122, 0,
                100, 27, 109, 104, 105, 124, 106, 26, 43, 34, 35, 32, 37, 38, 30, 31, 101, 108, 102, 107, 42, 39,
                103, 110, 41, 112};



        // Identity for codes 0 to 124, so controls such as 8, 9 and 13 and the non-letters reach
        // returnKey() unchanged. The loops below overwrite the letter slots.
        for (int n = 0; n < 125; n++) {
            tamil99[n] = n;
        }


        // upper case letters use the first half of the table, lower case letters the second half
        int cnt = 0;
        for (int n = 65; n <= 90; n++) {
            // Example: 'E' (69) is slot 4, so tamil99[69] = normal[4] = 46.
            tamil99[n] = normal[cnt];
            cnt = cnt + 1;

        }


        int cnt2 = 26;
        for (int n = 97; n <= 122; n++) {
            // cnt2 starts at 26 to read the second half, so 'b' (98) gives normal[27] = 27.
            tamil99[n] = normal[cnt2];
            cnt2 = cnt2 + 1;

        }


    }


    /**
     * Maps a raw key code to the intermediate code returnValue() expects. ipkey must be 0 to 125,
     * the size of tamil99, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public int returnKey(int ipkey, int keyboard) {

        System.out.println("ipkey" + ipkey);

        // Letters get their normal[] code here, and every other code is its own value until the
        // checks below.
        int retKey = tamil99[ipkey];
        System.out.println("intform " + retKey);

        // keys outside the letter range are passed through, offset by 200
        if ((ipkey >= 31 && ipkey <= 64) || (ipkey >= 91 && ipkey <= 96) || (ipkey > 122)) {

            // Example: '1' (49) gives 249, which returnValue() turns back into 49 by subtracting
            // 200. Codes 123 to 125 become 323 to 325 and pass through the same way.
            retKey = ipkey + 200;
        }

        if (ipkey == 91 || ipkey == 93 || ipkey == 44 || ipkey == 59 || ipkey == 39 || ipkey == 46 || ipkey == 47) {
            // Of these seven keys, only 44 and 46 keep their own code. The five lines below give
            // the others codes in the 26 to 48 band instead of their +200 value.
            retKey = ipkey;
        }



        // Space becomes 5 rather than the pass-through 232. In returnValue() 5 takes the table
        // path, which clears a pending consonant, and then comes back as 32.
        if (ipkey == 32) retKey = 5;

        // '/' 40, '[' 28, ']' 29, ';' 33 and ''' 36 all land in the consonant band. In layout 1,
        // for instance, code 40 looks up 0xF6.
        if (ipkey == 47) retKey = 40;

        if (ipkey == 91) retKey = 28;

        if (ipkey == 93) retKey = 29;
        if (ipkey == 59) retKey = 33;
        if (ipkey == 39) retKey = 36;





        return retKey;

    }

    /**
     * Converts an intermediate code from returnKey() into an output code for encode 1 to 4.
     * When a vowel sign follows a consonant, it may delete that consonant before the caret in
     * area, or insert text in front of it, and then return what is still to be typed. ipkey
     * must be below 255 unless it falls in a pass-through range.
     */
    public int returnValue(int ipkey, JNewTextArea area, int encode) {


   // Layout 1 uses vowels to look a code up, then the state fields decide whether that code is
   // returned as it is or combined with the consonant before it.
   if (encode==1)
       { System.out.println("ipkey" + ipkey);


        // Rebuilt on every call.
        int vowels[] = new int[255];

        int meivowelM = 0x00e8;



        // Keys 26 to 48 get 232 to 254 in order, so 26 gives 0xE8 and 48 gives 0xFE. This is the
        // band tested as consonant below.
        for (int n = 0x001A; n < 0x0031; n++) {
            vowels[n] = meivowelM;
            meivowelM += 1;
        }


        // Keys 100 to 111 get 0xDC to 0xE7, the codes the combining switch below tests.
        int questionM = 0x00DC;

        for (int n = 0x64; n <= 0x006f; n++) {
            vowels[n] = questionM;
            questionM += 1;
        }

        // Key 112 keeps 112, which no switch case matches. The key-112 steps pick it out by ipkey
        // instead.
        vowels[0x70] = 112;

        // Key 28 already holds 232 + 2 = 0xEA from the loop. Keys 29, 33, 36 and 40 below likewise
        // get the value they already had.
        vowels[0x001C] = '\u00ea';
        vowels[0x001D] = '\u00eb';


        vowels[0x0021] = '\u00ef';


        // Keys 44 and 46 had 250 and 252 from the loop. As 44 and 46 they fall outside the
        // consonant band, are not recorded as consonants, and get 0xFA and 0xFC from the last
        // switch.
        vowels[0x002C] = 44;
        vowels[0x002e] = 46;

        vowels[0x0028] = '\u00f6';

        vowels[0x0024] = '\u00F2';




        // In key order 114 to 124, so key 123 gets 255 and key 124 gets 162 (0xA2), a code the
        // branches below handle on its own.
        int numPad[] = {'\u00a3', '\u00a4', '\u00a5', '\u00a6', '\u00a7', '\u00a8', '\u00aa',
                '\u00ab', '\u00ac', 255, 162};

        int cnt8 = 0;


        // Keys 114 to 124 are 11 slots, one per numPad entry.
        for (int n = 114; n <= 124; n++) {
            vowels[n] = numPad[cnt8];
            cnt8 += 1;

        }


        // Matches the +200 ranges of returnKey(): 231 to 264 come from 31 to 64, 291 to 296 from
        // 91 to 96, and above 322 from 123 up. These keys skip every state change.
        if (ipkey >= 231 && ipkey <= 264 || ipkey >= 291 && ipkey <= 296 || ipkey > 322) {

            returnKey = ipkey - 200;

        } else {

            // Slots not filled above are 0, and the zero check further down maps them to 27.
            returnKey = vowels[ipkey];
            System.out.println("returnKey" + returnKey);



             // Indexed by meyindex 0 to 17. juna serves the 0xE0 sign and juna1 the 0xE1 sign.
             int juna[] = {0x00B0, 0x00b1, 0x00b2, 0x00b3, 0x00b4, 0x00b5, 0x00b6,
                    0x00B8, 0x00b9, 0x00ba, 0x00bb, 0x00bc, 0x00bd, 0x00be, 0x00bf, 0x00c0, 0x00c1, 0x00c2
            };

            int juna1[] = {0x00c3, 0x00c4, 0x00c5, 0x00c6, 0x00c7, 0x00c8, 0x00c9,
                    0x00cb, 0x00cc, 0x00cd, 0x00ce, 0x00cf, 0x00d6, 0x00d7, 0x00d8,
                    0x00d9, 0x00da, 0x00db
            };




            // consonant: remember it so that a following vowel sign can combine with it
            if ((returnKey >= 232 && returnKey <= 254)) {

                // True for codes 250 to 254, which here means keys 0x2D, 0x2F and 0x30. Their
                // meyindex of 19 to 22 therefore never reaches the 18-entry juna and juna1
                // tables.
                granthamey = (returnKey < 250 && returnKey != 0xFE) ? false : true;

                meychar = returnKey;
                prevMeychar = true;
                // Key 26 gives 0 and key 43 gives 17, the last index juna and juna1 hold.
                meyindex = ipkey - 26;


            } else {

                int len;

                int tmpChar = returnKey;


                // Clearing the flag at once means a second sign cannot combine with the same
                // consonant.
                if (prevMeychar) {


                    prevMeychar = false;
                    switch (tmpChar) {



                        case 0x00dc:

                            // Key 100 right after a consonant returns 27, the code also used for
                            // an unmapped key. With no consonant before it, 0xDC is returned as
                            // looked up.
                            returnKey = 27;
                            break;

                        // Keys 101 to 103 leave the consonant in the text and return a fixed code;
                        // key 101, for example, gives 0xA3.
                        case 0x00dd:

                            returnKey = 0x00a3;
                            break;


                        case 0x00de:
                            returnKey = 0x00a4;

                            break;


                        case 0x00df:
                            returnKey = 0x00a6;

                            break;

                        case 0x00E0:


                            // Example: key 27 (code 233, meyindex 1, not granthamey) then key 104
                            // removes the character before the caret and returns juna[1] = 0xB1 to
                            // replace it. A granthamey consonant stays and gets 0xA7 after it.
                            if (!granthamey) {

                                len = area.getCaretPosition();
                                area.replaceRange("", len - 1, len);
                                returnKey = juna[meyindex];

                            } else {
                                returnKey = '\u00a7';
                            }

                            break;


                        case 0x00E1:

                            if (!granthamey) {
                                len = area.getCaretPosition();
                                area.replaceRange("", len - 1, len);

                                returnKey = juna1[meyindex];
                            } else {
                                returnKey = '\u00a8';
                            }

                            break;

                        // The consonant before the caret is removed, 0xAA goes where it was, and
                        // meychar is returned, so the text ends with 0xAA then the consonant.
                        // Cases 0xE3 and 0xE4 do the same with 0xAB and 0xAC.
                        case 0x00E2:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00aa", len - 1);
                            returnKey = meychar;

                            break;


                        case 0x00E3:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00ab", len - 1);
                            returnKey = meychar;

                            break;


                        case 0x00E4:
                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);


                            area.insert("\u00ac", len - 1);
                            returnKey = meychar;

                            break;


                        // Writes 0xAA and the consonant back and returns 0xA3 to follow them, so
                        // three characters take the place of one. 0xE6 does the same with 0xAB.
                        case 0x00E5:


                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);


                            area.insert("\u00aa" + (char) meychar, len - 1);
                            returnKey = 0x00a3;

                            break;


                        case 0x00E6:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);


                            area.insert("\u00ab" + (char) meychar, len - 1);
                            returnKey = 0x00a3;
                            break;


                    }


                    // Runs after the switch and overrides its result. This happens for key 112
                    // after a consonant, or for any table-path key after a consonant when an
                    // earlier key 112 set ouhchar. The consonant is rewritten as 0xAA plus meychar
                    // and 0xF7 is returned.
                    if ((ouhchar == true) || (ipkey == 0x70)) {

                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);

                        area.insert("\u00aa" + (char) meychar, len - 1);
                        returnKey = 0x00f7;
                        ouhchar = false;
                    }

                    // Key 124's 0xA2 is kept when it follows a consonant. Without a consonant, the
                    // else branch turns it into 27.
                    if (returnKey == 0x00a2) {
                        returnKey = 0x00a2;
                        prevMeychar = false;
                    }

                } else {

                    if (returnKey == 0x00a2) returnKey = 27;


                    // Key 112 with no consonant before it inserts 0xE5 at the caret and returns
                    // 0xF7. It also sets ouhchar, so the rewrite above runs on the next key that
                    // follows a consonant.
                    if (ipkey == 0x70) {

                        area.insert("\u00e5", area.getCaretPosition());
                        returnKey = 0x00f7;
                        ouhchar = true;
                    }
                }

                // Any code still 0 here, from a slot the tables left unfilled, becomes 27.
                if (returnKey == 0) returnKey = 27;
                // Backspace, tab and enter (8, 9, 13) come back unchanged.
                if (ipkey == 8 || ipkey == 9 || ipkey == 13) returnKey = ipkey;



                // The 5 that returnKey() gives for space is turned back into 32 here.
                if (ipkey == 5) returnKey = 32;



                if (ipkey == 70 )
                    returnKey = 231;





                // Runs only on the table path, after the state handling. ',' (44) and '.' (46) end
                // as 0xFA and 0xFC, key 122 as 0xFF, and key 113, whose slot is 0, as 0xE7.
                switch (ipkey) {
                    case 0x002c:
                        returnKey = 0x00fa;
                        break;
                    case 0x002d:
                        returnKey = 0x00fb;
                        break;
                    case 0x002e:
                        returnKey = 0x00fc;
                        break;
                    case 0x002f:
                        returnKey = 0x00fd;
                        break;
                    case 0x0030:
                        returnKey = 0x00fe;
                        break;



                    case 0x007a:
                        returnKey = 0x00ff;
                        break;


                    case 0x0071:
                        returnKey = 0x00e7;
                        break;

                }


            }


    }



    }

        // Same logic and codes as layout 1, with the tables written in decimal (176 is 0xB0, 195
        // is 0xC3). The numPad entries equal layout 1's.
        if (encode == 2) { System.out.println("ipkey" + ipkey);


        int vowels[] = new int[255];

        int meivowel1 = 0x00E8;


        for (int n = 0x001A; n < 0x0031; n++) {
            vowels[n] = meivowel1;
            meivowel1 += 1;
        }



        int questionM = 0x00DC;
        for (int n = 0x64; n <= 0x6f; n++) {
            vowels[n] = questionM;
            questionM += 1;
        }

        int len;


        vowels[0x0070] = 112;


        vowels[0x001C] = '\u00ea';
        vowels[0x001D] = '\u00eb';


        vowels[0x0021] = '\u00ef';


        vowels[0x002C] = 44;
        vowels[0x002e] = 46;

        vowels[0x0028] = 0x00f6;


        vowels[0x0024] = 0x00F2;




        int numPad[] = {0xa3, 0xa4, 0xa5, 0xa6, 0xa7, 0xa8, 0xaa, 0xab, 0xac, 255, 162};

        int cnt8 = 0;


        for (int n = 114; n <= 124; n++) {
            vowels[n] = numPad[cnt8];
            cnt8 += 1;

        }

        if (ipkey >= 231 && ipkey <= 264 || ipkey >= 291 && ipkey <= 296 || ipkey > 322) {

            returnKey = ipkey - 200;

        } else {

            returnKey = vowels[ipkey];
            System.out.println("returnKey" + returnKey);
            int juna[] = {176, 177, 178, 179, 180, 181, 182, 184, 185, 186, 187, 188, 189, 190, 191, 192, 193, 194};
            int juna1[] = {195, 196, 197, 198, 199, 200, 201, 203, 204, 205, 206, 207, 214, 215, 216, 217, 218, 219};




            if ((returnKey >= 232 && returnKey <= 254)) {


                granthamey = (returnKey < 0xFA && returnKey != 0xFE) ? false : true;

                meychar = returnKey;
                prevMeychar = true;
                meyindex = ipkey - 26;


            } else {

                int tmpChar = returnKey;

                if (prevMeychar) {
                    prevMeychar = false;

                    switch (tmpChar) {



                        case 0x00dc:

                            returnKey = 27;
                            break;

                        case 0x00dd:

                            returnKey = 0x00a3;
                            break;


                        case 0x00de:
                            returnKey = 0x00a4;

                            break;


                        case 0x00df:
                            returnKey = 0x00a6;

                            break;

                        case 0x00E0:


                            if (!granthamey) {

                                len = area.getCaretPosition();
                                area.replaceRange("", len - 1, len);
                                returnKey = juna[meyindex];

                            } else {
                                returnKey = '\u00a7';
                            }

                            break;


                        case 0x00E1:

                            if (!granthamey) {
                                len = area.getCaretPosition();
                                area.replaceRange("", len - 1, len);

                                returnKey = juna1[meyindex];
                            } else {
                                returnKey = '\u00a8';
                            }

                            break;

                        case 0x00E2:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00aa", len - 1);
                            returnKey = meychar;

                            break;


                        case 0x00E3:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00ab", len - 1);
                            returnKey = meychar;

                            break;


                        case 0x00E4:
                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);


                            area.insert("\u00ac", len - 1);
                            returnKey = meychar;

                            break;


                        case 0x00E5:


                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);


                            area.insert("\u00aa" + (char) meychar, len - 1);
                            returnKey = 0x00a3;

                            break;


                        case 0x00E6:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);


                            area.insert("\u00ab" + (char) meychar, len - 1);
                            returnKey = 0x00a3;
                            break;


                    }



                    if ((ouhchar == true) || (ipkey == 0x70)) {

                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);

                        area.insert("\u00aa" + (char) meychar, len - 1);
                        returnKey = 0x00f7;
                        ouhchar = false;
                    }

                    if (returnKey == 0x00a2) {
                        returnKey = 0x00a2;
                        prevMeychar = false;
                    }

                } else {

                    if (returnKey == 0x00a2) returnKey = 27;


                    if (ipkey == 0x70) {

                        area.insert("\u00e5", area.getCaretPosition());
                        returnKey = 0x00f7;
                        ouhchar = true;
                    }
                }

                if (returnKey == 0) returnKey = 27;
                if (ipkey == 8 || ipkey == 9 || ipkey == 13) returnKey = ipkey;



                if (ipkey == 5) returnKey = 32;



                if (ipkey == 70 )
                    returnKey = 231;



                switch (ipkey) {
                    case 0x002c:
                        returnKey = 0x00fa;
                        break;
                    case 0x002d:
                        returnKey = 0x00fb;
                        break;
                    case 0x002e:
                        returnKey = 0x00fc;
                        break;
                    case 0x002f:
                        returnKey = 0x00fd;
                        break;
                    case 0x0030:
                        returnKey = 0x00fe;
                        break;



                    case 0x007a:
                        returnKey = 0x00ff;
                        break;


                    case 0x0071:
                        returnKey = 0x00e7;
                        break;

                }

            }

        }

        // Sits outside the pass-through test, so 8, 9 and 13 always return as themselves in layout
        // 2.
        switch (ipkey) {
            case 8:
                returnKey = ipkey;
                break;
            case 9:
                returnKey = ipkey;
                break;
            case 13:
                returnKey = ipkey;
                break;
        }

    }


        // Layout 3 has its own codes: consonant keys map to two bands, 0xB8 to 0xC9 and 0x83 to
        // 0x87, and sign keys to 0xAB to 0xB6.
        if (encode == 3) { System.out.println("ipkey" + ipkey);



        int vowels[] = new int[255];

        // Keys 26 to 43 get 0xB8 to 0xC9, so 26 gives 184 and 43 gives 201.
        int meivowel1 = 0x00B8;



        for (int n = 0x001A; n <= 0x002B; n++) {
            vowels[n] = meivowel1;
            meivowel1 += 1;
        }

        // Keys 44 to 48 get 0x83 to 0x87, the granthamey band. Keys 44 and 46 are moved out of it
        // just below.
        meivowel1 = 0x0083;
        for (int n = 0x002C; n <= 0x0030; n++) {
            vowels[n] = meivowel1;
            meivowel1 += 1;
        }


        // Keys 100 to 111 get 0xAB to 0xB6, the codes the combining switch tests.
        meivowel1 = 0x00ab;
        for (int n = 0x0064; n <= 0x006f; n++) {
            vowels[n] = meivowel1;
            meivowel1 += 1;
        }


        vowels[0x0070] = 112;


        vowels[0x001C] = '\u00ba';
        vowels[0x001D] = '\u00bb';


        vowels[0x0021] = '\u00bf';


        vowels[0x002C] = 44;
        vowels[0x002E] = 46;


        vowels[0x0024] = 0x00c2;

        vowels[0x0028] = 0x00c6;


        // In key order 114 to 124: keys 116 and 124 both get 0x1F, and key 123 gets 0x82.
        int numPad[] = {0xa1, 0xa2, 0x1f, 0xa3, 0xa4, 0xa5, 0xa6, 0xa7, 0xa8, 0x82, 0x1f};

        int cnt8 = 0;


        for (int n = 114; n <= 124; n++) {
            vowels[n] = numPad[cnt8];
            cnt8 += 1;

        }



        if (ipkey >= 231 && ipkey <= 264 || ipkey >= 291 && ipkey <= 296 || ipkey > 322) {

            returnKey = ipkey - 200;

        } else {

            returnKey = vowels[ipkey];
            System.out.println("returnKey" + returnKey);
            // Three 18-entry tables indexed by meyindex: juna for 0x1F, juna1 for 0xAF and juna2
            // for 0xB0.
            int juna[] = {236, 237, 238, 239, 240, 241, 242, 243, 244, 245, 246, 247, 248, 249, 250, 251, 252, 253};
            int juna1[] = {204,153, 205,154, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215, 216, 217, 218, 219};
            int juna2[] = {220,155, 221,156, 222, 223, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 235};




            // Only keys 26 to 43 reach the first band, so a consonant that is not granthamey
            // always has meyindex 0 to 17. Keys 45, 47 and 48 land in the second band and set
            // granthamey.
            if (returnKey >= 0x00B8 && returnKey <= 0x00c9 || returnKey >= 0x0083 && returnKey <= 0x0087) {


                granthamey = (returnKey >= 0x0083 && returnKey <= 0x0087) ? true : false;

                meychar = returnKey;
                prevMeychar = true;
                meyindex = ipkey - 26;

            } else {

                int len;

                int tmpChar = returnKey;

                if (prevMeychar) {
                    prevMeychar = false;


                    switch (tmpChar) {



                        case 0x00ab:

                            // Key 100 after a consonant gives 0x1B, the same 27 as in layouts 1
                            // and 2.
                            returnKey = 0x001b;
                            break;



                        case 0x00ac:

                            returnKey = 0x00a1;
                            break;

                        case 0x00ad:

                            returnKey = 0x00a2;
                            break;

                        case 0x00ae:

                            returnKey = 0x00a3;
                            break;



                        // Example: key 26 (0xB8, meyindex 0) then key 104 removes the consonant
                        // and returns juna1[0] = 204. A granthamey consonant stays and 0xA4
                        // follows it.
                        case 0x00af:
                            if (!granthamey) {

                                len = area.getCaretPosition();
                                area.replaceRange("", len - 1, len);
                                System.out.println(" mi " + meyindex);
                                returnKey = juna1[meyindex];

                            } else {
                                returnKey = 0x00a4;
                            }

                            break;


                        case 0x00b0:

                            if (!granthamey) {

                                len = area.getCaretPosition();
                                area.replaceRange("", len - 1, len);
                                returnKey = juna2[meyindex];

                            } else {
                                returnKey = 0x00a5;
                            }

                            break;


                        // Cases 0xB1 to 0xB3 put 0xA6, 0xA7 or 0xA8 where the consonant was and
                        // return meychar after it. 0xB4 and 0xB5 also write the consonant back and
                        // return 0xA1.
                        case 0x00b1:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00a6", len - 1);
                            returnKey = meychar;

                            break;


                        case 0x00b2:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00a7", len - 1);
                            returnKey = meychar;

                            break;


                        case 0x00b3:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00a8", len - 1);
                            returnKey = meychar;

                            break;

                        case 0x00b4:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00a6" + (char) meychar, len - 1);
                            returnKey = 0x00a1;

                            break;


                        case 0x00b5:

                            len = area.getCaretPosition();
                            area.replaceRange("", len - 1, len);

                            area.insert("\u00a7" + (char) meychar, len - 1);
                            returnKey = 0x00a1;

                            break;
                    }



                    // Key 112 after a consonant rewrites it as 0xA6 plus meychar and returns 0xAA.
                    // Unlike layouts 1 and 2, ouhchar is not tested here, only cleared.
                    if (ipkey == 0x0070) {

                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);

                        area.insert("\u00a6" + (char) meychar, len - 1);
                        returnKey = 0x00aa;
                        ouhchar = false;
                    }


                    // 0x1F comes from keys 116 and 124. Right after a consonant, it replaces that
                    // consonant with its juna entry. A granthamey consonant has none and stays
                    // bare, as 0x1F inserts nothing.
                    if (returnKey == 0x001f && !granthamey) {
                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);
                        returnKey = juna[meyindex];
                        prevMeychar = false;
                    }

                } else {

                    // With no consonant before it, 0x1F becomes 0x1B like an unmapped key.
                    if (returnKey == 0x001f) returnKey = 0x001b;


                    // Key 112 on its own inserts 0xB5 and returns 0xC7. ouhchar is not set in this
                    // layout.
                    if (ipkey == 0x0070) {
                        area.insert("\u00b5", area.getCaretPosition());
                        returnKey = 0x00c7;
                    }
                }


                // A code still 0, from a slot the tables left unfilled, becomes 0x1B.
                if (returnKey == 0) returnKey = 0x001b;
                if (ipkey == 8 || ipkey == 9 || ipkey == 13) returnKey = ipkey;

                if (ipkey == 5) returnKey = 32;

                if (ipkey == 70 )
                    returnKey = 231;

            }

            if (ipkey == 8 || ipkey == 9 || ipkey == 13) returnKey = ipkey;


            // Sits outside the consonant test, so it also sets the returned code for keys 45, 47
            // and 48 after they are stored in meychar. ',' and '.' get 0x84 and 0x83.
            switch (ipkey) {
                case 0x002c:
                    returnKey = 0x0084;
                    break;
                case 0x002d:
                    returnKey = 0x0085;
                    break;
                case 0x002e:
                    returnKey = 0x0083;
                    break;
                case 0x002f:
                    returnKey = 0x0086;
                    break;
                case 0x0030:
                    returnKey = 0x0087;
                    break;
                case 0x0071:
                    returnKey = 0x00b7;
                    break;
                case 0x007a:
                    returnKey = 0x0082;
                    break;
            }
        }
    }




        // Layout 4 tests consonants by key rather than by looked-up code, and runs the state
        // handling for every key, pass-through ones included.
        if (encode == 4) {     System.out.println("ipkey" + ipkey);



        int vowels[] = new int[255];

        int cnt = 0;

        // 23 codes, one for each key 26 to 48. Keys 44 and 46 are not moved out here, so ',' and
        // '.' count as consonants in this layout (44 gives 243, 46 gives 247).
        int mei[] = {141, 154, 156, 163, 165, 171, 176, 181, 186, 192, 198, 204, 210, 215, 221, 227, 233, 238, 243,
                245, 247, 249, 251};

        // Fills keys 26 to 48 from the 23 mei entries.
        for (int n = 0x001A; n <= 0x0030; n++) {
            vowels[n] = mei[cnt];
            cnt += 1;
        }


        // Keys 100 to 111 get 0x81 to 0x8C, and key 112 is left 0.
        int questionM = 0x0081;

        for (int n = 0x64; n <= 0x6f; n++) {
            vowels[n] = questionM;
            questionM += 1;
        }


        // The 0 for keys 116 and 124 becomes 27 through the zero check below.
        int numPad[] = {145, 146, 0, 147, 148, 149, 151, 254, 128, 253, 0};

        int cnt8 = 0;


        for (int n = 114; n <= 124; n++) {
            vowels[n] = numPad[cnt8];
            cnt8 += 1;

        }


        // Only the lookup depends on this test. The consonant check that follows uses ipkey, so a
        // pass-through key such as 249 (returned as 49) still clears a pending consonant.
        if (ipkey >= 231 && ipkey <= 264 || ipkey >= 291 && ipkey <= 296 || ipkey > 322) {

            returnKey = ipkey - 200;

        } else {

            returnKey = vowels[ipkey];
        }
        System.out.println("returnKey" + returnKey);

        // Four 18-entry tables indexed by meyindex, used for signs 0x85 (juna), 0x86 (juna1), 0x83
        // (juna2) and 0x84 (juna3).
        int juna[] = {144, 0, 159, 0, 168, 174, 179, 184, 189, 195, 201, 207, 213, 218, 224, 230, 236, 241};
        int juna1[] = {152, 0, 161, 0, 169, 0, 0, 0, 190, 196, 202, 208, 0, 219, 225, 231, 0, 0};
        int juna2[] = {142, 0, 157, 0, 166, 172, 177, 182, 187, 193, 199, 205, 211, 216, 222, 228, 234, 239};
        int juna3[] = {143, 0, 158, 0, 167, 173, 178, 0, 188, 194, 200, 206, 212, 217, 223, 229, 235, 240};


        // The consonant keys are 26 to 48, and 44 to 48 of them are granthamey.
        if (ipkey >= 26 && ipkey <= 48) {

            granthamey = (ipkey < 44 && ipkey != 48) ? false : true;

            meychar = returnKey;
            prevMeychar = true;
            meyindex = ipkey - 26;

        } else {

            int len;

            int tmpChar = returnKey;

            if (prevMeychar) {
                prevMeychar = false;

                switch (tmpChar) {

                    case 0x0081:

                        // Key 100 after a consonant returns 27, and key 101 returns 145.
                        returnKey = 27;
                        break;

                    case 0x0082:

                        returnKey = 145;
                        break;

                    // a zero entry means there is no combined glyph; the plain vowel sign is used instead
                    case 0x0083:
                        if (!granthamey) {
                            len = area.getCaretPosition();
                            // Example: after key 27 (meyindex 1) juna2[1] is 0, so 146 is returned
                            // and the consonant stays. After key 26, juna2[0] = 142 replaces it.
                            // len is read first but used only when an entry is found.
                            returnKey = juna2[meyindex];
                            if (returnKey == 0) {
                                returnKey = 146;
                            } else {
                                area.replaceRange("", len - 1, len);
                            }
                        } else {
                            returnKey = 146;
                        }
                        break;

                    case 0x0084:
                        if (!granthamey) {
                            len = area.getCaretPosition();
                            returnKey = juna3[meyindex];
                            if (returnKey == 0) {
                                returnKey = 147;
                            } else {
                                area.replaceRange("", len - 1, len);
                            }
                        } else {
                            returnKey = 147;
                        }
                        break;

                    case 0x0085:
                        if (!granthamey) {
                            len = area.getCaretPosition();
                            returnKey = juna[meyindex];
                            if (returnKey == 0) {
                                returnKey = 148;
                            } else {
                                area.replaceRange("", len - 1, len);
                            }
                        } else {
                            returnKey = 148;
                        }
                        break;

                    case 0x0086:
                        if (!granthamey) {
                            len = area.getCaretPosition();
                            returnKey = juna1[meyindex];
                            if (returnKey == 0) {
                                returnKey = 149;
                            } else {
                                area.replaceRange("", len - 1, len);
                            }
                        } else {
                            returnKey = 149;
                        }
                        break;

                    case 0x0087:

                        // Cases 0x87 to 0x89 put 0x97, 0xFE or 0x80 where the consonant was and
                        // return meychar after it. 0x8A and 0x8B also write the consonant back and
                        // return 145.
                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);

                        area.insert("\u0097", len - 1);
                        returnKey = meychar;

                        break;

                    case 0x0088:

                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);

                        area.insert("\u00fe", len - 1);
                        returnKey = meychar;

                        break;

                    case 0x0089:

                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);

                        area.insert("\u0080", len - 1);
                        returnKey = meychar;

                        break;

                    case 0x008a:

                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);

                        area.insert("\u0097" + (char) meychar, len - 1);
                        returnKey = 145;

                        break;

                    case 0x008b:

                        len = area.getCaretPosition();
                        area.replaceRange("", len - 1, len);

                        area.insert("\u00fe" + (char) meychar, len - 1);
                        returnKey = 145;

                        break;
                }


                // Same rewrite as in layouts 1 and 2, with 0x97 before meychar and 227 returned.
                if ((ouhchar == true) || (ipkey == 0x0070)) {

                    len = area.getCaretPosition();
                    area.replaceRange("", len - 1, len);

                    area.insert("\u0097" + (char) meychar, len - 1);
                    returnKey = 227;
                    ouhchar = false;
                }

                if (returnKey == 162) {
                    returnKey = 162;
                    prevMeychar = false;
                }

            } else {

                if (returnKey == 162) returnKey = 27;


                if (ipkey == 0x0070) {
                    // Key 112 with no consonant inserts 0x8A and returns 227, setting ouhchar for
                    // the rewrite above.
                    area.insert("\u008a", area.getCaretPosition());
                    returnKey = 227;
                    ouhchar = true;
                }
            }

            // Keys 116 and 124 look up 0 and reach 27 here, unless the ouhchar rewrite has already
            // replaced the code.
            if (returnKey == 0) returnKey = 27;
            if (ipkey == 8 || ipkey == 9 || ipkey == 13) returnKey = ipkey;

            // The 5 that returnKey() gives for space comes back as 32.
            if (ipkey == 5) returnKey = 32;

            if (ipkey == 70 )
                returnKey = 231;
        }

        // Applies to the consonant branch as well, so 8, 9 and 13 return as themselves in this
        // layout whatever path they take.
        if (ipkey == 8 || ipkey == 9 || ipkey == 13) returnKey = ipkey;

        System.out.println("re " + returnKey);

            }
return returnKey;

    }

}
