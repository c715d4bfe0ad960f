/**
 * Turns key presses into output codes in two steps. returnKey maps a typed character code to an
 * intermediate code through the mylai table and fixed punctuation rules. returnValue maps that
 * code to a value for table set 1, 2 or 3, and for some key sequences it also edits the text area
 * directly. Values that returnKey raises by 200 are lowered by 200 again in returnValue, so the
 * two methods work as a pair. The fields meychar, prevMeychar, meyindex, granthamey and ouhchar
 * carry state from one returnValue call to the next, so a key's result depends on the key before
 * it, and calls must come in typing order on one instance.
 */
class keyTable3
{
    int [] tamil99 = new int [125];
    int [] anjal = new int [125];
    int [] mylai = new int [128];
    /**
     * Set on every mey code: true for the grantha group, which is 250..254 in sets 1 and 2 and
     * 131..135 in set 3.
     */
    boolean granthamey = false;
    /**
     * The last mey code returned. A later key that combines with the mey writes this code back
     * into the area.
     */
    int meychar=0;
    /**
     * True only while the most recent returnValue call produced a mey code. The next non-mey key
     * clears it.
     */
    boolean prevMeychar = false;
    int meyindex = 0;
    /**
     * Set in sets 1 and 2 when ipkey 112 arrives with no mey before it. It is cleared only in the
     * branch that combines a mey with the key after it.
     */
    boolean ouhchar = false;
    String msg ="";
    int returnKey=0;

    keyTable3()
    {
        // mylai codes: first 26 for 'A'..'Z', next 26 for 'a'..'z'
        int[] mylaiChars={122,67,53,55,121,124,52,56,116,68,51,63,60,58,111,76,66,62,0,57,106,78,54,
                48,0,65,114,42,28,30,120,128,27,31,115,43,26,38,35,33,110,34,41,37,44,32,105,39,
                29,45,36,40};

        //mylai
        for(int i=0;i<125;i++)
        {
            // The identity fill comes first, so digits, punctuation and control codes that are not
            // overwritten below keep their own value. Entries 125..127 stay 0.
            mylai[i]=i;
        }
        // j runs alongside i. For example, 'C' (67) takes mylaiChars[2], which is 53.
        for(int i=65,j=0;i<=90;i++)
        {
            mylai[i]=mylaiChars[j];
            j++;
        }
        // For example, 'k' (107) takes mylaiChars[36], which is 26, and 'i' (105) takes 115.
        for(int i=97,j=26;i<=122;i++)
        {
            mylai[i]=mylaiChars[j];
            j++;
        }
    }

    /**
     * Each step below overwrites the one before: the mylai lookup, then the +200 offset, then the
     * reset to the raw code, then the switch. Their order decides which rule wins.
     */
    public int returnKey(int ipkey,int keyboard)
    {
      System.out.println("ipkey"+ipkey);
      int intform=0;

      // ipkey must be 0..127, or this index throws.
      intform=mylai[ipkey];
      System.out.println("intform "+intform);

                    // mylai leaves 31..64 and 91..96 as identity, and some of those numbers are
                    // also mylai codes of letters. Adding 200 keeps the two apart: 'X' gives 48,
                    // but the digit '0' gives 248, which returnValue turns back into 48.
                    if((ipkey>=31 && ipkey<=64)|| (ipkey>=91 && ipkey<=96))
                   {
                        intform+=200;
                   }
                    // Of these seven keys, only ',' (44) and '.' (46) keep their raw code, because
                    // the switch below replaces the other five. For ',' and '.' this also removes
                    // the +200.
                    if(ipkey==91 || ipkey==93 || ipkey==44|| ipkey==59||  ipkey==39||ipkey==46|| ipkey==47)
                    {
                    intform=ipkey;
                    }
                   switch(ipkey)
                   {
                       // Space becomes 5 here, and returnValue turns 5 back into 32 in every set.
                       case  32: intform=5;break;//for space
                       case 64: intform=123;break;
                       case 126: intform=102;break;
                       case 34: intform=108;break;
                       case 39: intform=107;break;
                       case 58: intform=104;break;
                       case 59: intform=103;break;
                       case 91: intform=46;break;
                       case 93: intform=47;break;
                       case 123: intform=117;break;
                       case 125: intform=118;break;
                       case 47: intform=230;break;
                       case 96: intform=101;break;
                       case 63: intform=231;break;
                   }

        return intform;
    }

    /**
     * encode selects a table set (1, 2 or 3). For any other encode, nothing is computed and the returnKey
     * left by the previous call is returned.
     */
    public int returnValue(int ipkey,JNewTextArea area,int encode)
    {
       // The tables are rebuilt on every call. Only the fields carry over between calls.
       if(encode==1)
       {
      System.out.println("ipkey"+(ipkey));

    int [] altletters=new int[255];
    int acicode=232;
    // ipkeys 26..48 become the mey codes 232..254. For example, 'k' gives 26, which becomes 232.
    for(int i=26;i<49;i++)
    {
        altletters[i]=acicode;
        acicode++;
    }

    int otherschar[]={220,221,222,223,224,225,226,227,228,229,230};
    // ipkeys 101..111 become 220..230.
    for(int i=101,j=0;i<=111;i++)
        {
        altletters[i]=otherschar[j];
        j++;
    }
    altletters[111]=230;
    altletters[112]=112;
    altletters[28]=234;
    altletters[29]=235;
    altletters[33]=239;
    altletters[44]=250;
    altletters[46]=252;
    altletters[40]=246;
    altletters[36]=242;
    // 'f' reaches here as 128 and becomes 162.
    altletters[128]=162;
    altletters[230]=47;
    altletters[231]=63;
    int[] nwchar={163,164,166,167,168,168,170,171,172,255,162};
    // For example, 'a' (114) gives 163 and 'i' (115) gives 164.
    for(int i=114,j=0;i<=124;i++)
    {
        altletters[i]=nwchar[j];
        j++;
    }
    // This is the inverse of the +200 in returnKey. Any ipkey outside these ranges must be below
    // 255, the size of altletters. 231 is '?', which altletters turns into 63.
    if((ipkey>=232 && ipkey<=264) || (ipkey>=291 && ipkey<=296))
   {
       returnKey=ipkey-200;
   }
    else
    {
        returnKey=altletters[ipkey];
    }
    System.out.println("returnKey"+returnKey);
     int [] altletterstochar1={176,177,178,179,180,181,182,184,185,186,187,188,189,190,191,192,193,194};//50

     int [] altletterstochar2={195,196,197,198,199,200,201,203,204,205,206,207,214,215,216,217,218,219};//76
//**************************meys
    if((ipkey>=51) && (ipkey<=68))
    {
        meyindex=ipkey-51;
        returnKey=altletterstochar1[meyindex];
    }
    if(ipkey>=76 && ipkey<=90)
    {
        meyindex=ipkey-76;
        returnKey=altletterstochar2[meyindex];
    }

    // Only ipkeys 26..48 reach this range, so meyindex is 0..22 here.
    if((returnKey>=232) && (returnKey<=254))
   {
      //granthamcheck
       if((returnKey>=250) || returnKey==254)
       {
           granthamey=true;
       }
       else
       {
           granthamey=false;
       }
       meychar=returnKey;
       prevMeychar=true;
       meyindex=ipkey-26;
   }
    else{
        // This branch handles a non-mey key right after a mey. The codes 164, 166, 167 and 168
        // pass through here, but become 27 when no mey comes before them. For example, 'k' then
        // 'i' returns 232 and then 164, while 'i' alone returns 27.
        if(prevMeychar==true)
       {
            prevMeychar=false;
            System.out.println("inside koki");
            if(returnKey==164||returnKey==166||returnKey==167||returnKey==168)
            {
               returnKey=returnKey;
            }

            // This takes the character just before the caret to be the stored mey.
            if(ouhchar || ipkey == 112)
            {
                // replace the last typed mey with its combined form
                int i=area.getCaretPosition();
                area.replaceRange("",i-1,i);
                    area.insert("\u00aa"+(char)meychar,i-1);
                    returnKey=247;
                    ouhchar=false;
            }
            if(returnKey==162)
            {
                returnKey=162;
                prevMeychar=false;
            }

      }//prevMeychar
       else
       {
         // With no mey before it, 162 and the codes 164..168 listed below have nothing to attach
         // to and become 27.
         if(returnKey==162 && prevMeychar==false)
        {
          returnKey=27;
        }

        if(returnKey==164||returnKey==166||returnKey==167||returnKey==168)
        {
            returnKey=27;
        }

        // Inserts its own character at the caret and sets ouhchar, so that a later mey followed by
        // a non-mey key is combined as shown above.
        if(ipkey==112)
        {
                  area.insert("\u00e5",area.getCaretPosition());
                   returnKey=247;
                   ouhchar=true;
        }
     }//prevMeychar
        // A code with no table entry ends as 27. For example, 'S' has mylai 0 and gives 27, unless
        // a pending combination takes it first.
        if(returnKey==0)
            returnKey=27;
            // 8, 9 and 13 (backspace, tab, carriage return) keep their own code.
            if(ipkey==8 ||ipkey==9 ||ipkey==13)
        {
            returnKey=ipkey;
        }
        if(ipkey==5)
            returnKey=32;

        if(ipkey==70)
            returnKey=231;
  }
            if(ipkey==8 ||ipkey==9 ||ipkey==13)
        {
            returnKey=ipkey;
        }
       }
       // Same logic as encode 1 with the same tables.
       if(encode == 2)
       {
      System.out.println("ipkey"+ipkey);

    int [] altletters=new int[255];
    int acicode=232;
    for(int i=26;i<49;i++)
    {
        altletters[i]=acicode;
        acicode++;
    }

    int otherschar[]={220,221,222,223,224,225,226,227,228,229,230};
    for(int i=101,j=0;i<=111;i++)
        {
        altletters[i]=otherschar[j];
        j++;
    }
    altletters[111]=230;
    altletters[112]=112;
    altletters[28]=234;
    altletters[29]=235;
    altletters[33]=239;
    altletters[44]=250;
    altletters[46]=252;
    altletters[40]=246;
    altletters[36]=242;
    altletters[128]=162;
    altletters[230]=47;
    altletters[231]=63;
    int[] nwchar={163,164,166,167,168,168,170,171,172,255,162};
    for(int i=114,j=0;i<=124;i++)
    {
        altletters[i]=nwchar[j];
        j++;
    }

    if((ipkey>=232 && ipkey<=264) || (ipkey>=291 && ipkey<=296))
   {
       returnKey=ipkey-200;
   }
    else
    {
        returnKey=altletters[ipkey];
    }
    System.out.println("returnKey"+returnKey);
     int [] altletterstochar1={176,177,178,179,180,181,182,184,185,186,187,188,189,190,191,192,193,194};//50

     int [] altletterstochar2={195,196,197,198,199,200,201,203,204,205,206,207,214,215,216,217,218,219};//76

    if((ipkey>=51) && (ipkey<=68))
    {
        meyindex=ipkey-51;
        returnKey=altletterstochar1[meyindex];
    }
    if(ipkey>=76 && ipkey<=90)
    {
        meyindex=ipkey-76;
        returnKey=altletterstochar2[meyindex];
    }

    if((returnKey>=232) && (returnKey<=254))
   {
      //granthamcheck
       if((returnKey>=250) || returnKey==254)
       {
           granthamey=true;
       }
       else
       {
           granthamey=false;
       }
       meychar=returnKey;
       prevMeychar=true;
       meyindex=ipkey-26;
   }
    else{
        if(prevMeychar==true)
       {
            prevMeychar=false;
            System.out.println("inside koki");
            if(returnKey==164||returnKey==166||returnKey==167||returnKey==168)
            {
               returnKey=returnKey;
            }

            if(ouhchar || ipkey == 112)
            {
                // replace the last typed mey with its combined form
                int i=area.getCaretPosition();
                area.replaceRange("",i-1,i);
                    area.insert("\u00aa"+(char)meychar,i-1);
                    returnKey=247;
                    ouhchar=false;
            }
            if(returnKey==162)
            {
                returnKey=162;
                prevMeychar=false;
            }

      }//prevMeychar
        else
        {
         if(returnKey==162 && prevMeychar==false)
        {
          returnKey=27;
        }

        if(returnKey==164||returnKey==166||returnKey==167||returnKey==168)
        {
            returnKey=27;
        }

        if(ipkey==112)
        {
                  area.insert("\u00e5",area.getCaretPosition());
                   returnKey=247;
                   ouhchar=true;
        }
     }//prevMeychar
        if(returnKey==0)
            returnKey=27;
            if(ipkey==8 ||ipkey==9 ||ipkey==13)
        {
            returnKey=ipkey;
        }
        if(ipkey==5)
            returnKey=32;

        if(ipkey==70)
            returnKey=231;
  }
            if(ipkey==8 ||ipkey==9 ||ipkey==13)
        {
            returnKey=ipkey;
        }
       }
       // Set 3 has its own mey codes, 184..201 and 131..135, and its own combining code 170. It
       // keeps no ouhchar state: 112 after a mey combines with it, and 112 otherwise inserts its
       // own character and returns 199.
       if(encode==3)
       {
      System.out.println("ipkey"+(ipkey));

    int [] altletters=new int[255];
    int acicode=184;
    int k=0;
    // encode 3 uses a different numbering. 26..43 map to 184..201, and 44..48 map to 131..135, which
    // are the grantha meys.
    for(int i=26;i<=43;i++)
    {
        altletters[i]=acicode;
        acicode++;
    }

    int otherschar[]={131,132,133,134,135};
    for(int i=44;i<=48;i++)
        {
        altletters[i]=otherschar[k];
        k++;
    }
    // ipkeys 101..111 become 171..181.
    for(int i=101,j=0;i<=111;i++)
        {
        altletters[i]=171+j;
        j++;
    }
    altletters[111]=181;
    altletters[112]=112;
    altletters[28]=186;
    altletters[29]=187;
    altletters[33]=191;
    // These two assignments swap the loop's values. So 44 (from ',' and 's') gets 133, and 46
    // (from '.') gets 131.
    altletters[44]=133;
    altletters[46]=131;
    altletters[40]=198;
    altletters[36]=194;
    altletters[128]=162;
    altletters[230]=47;
    altletters[231]=63;
    // 116 (from 'I') and 124 (from 'F') give 31, which is handled below.
    int[] nwchar={161,162,31,163,164,165,166,167,168,130,31};
    for(int i=114,j=0;i<=124;i++)
    {
        altletters[i]=nwchar[j];
        j++;
    }
    if((ipkey>=232 && ipkey<=264) || (ipkey>=291 && ipkey<=296))
   {
       returnKey=ipkey-200;
   }
    else
    {
        returnKey=altletters[ipkey];
    }
    System.out.println("returnKey"+returnKey);
     // altletterstochar1 is read only by the 31 case below, indexed by the stored meyindex.
     // altletterstochar2 and altletterstochar3 serve ipkeys 51..68 and 76..90, as in the other
     // sets.
     int [] altletterstochar1={236,237,238,239,240,241,242,243,244,245,246,247,248,249,250,251,252,253};

     int [] altletterstochar2=new int[]{204,153,205,154,206,207,208,209,210,211,212,213,214,215,216,217,218,219};//50
      int [] altletterstochar3=new int[]{220,155,221,156,222,223,224,225,226,227,228,229,230,231,232,233,234,235};//76
//**************************meys
    if((ipkey>=51) && (ipkey<=68))
    {
        meyindex=ipkey-51;
        returnKey=altletterstochar2[meyindex];
    }
    if(ipkey>=76 && ipkey<=90)
    {
        meyindex=ipkey-76;
        returnKey=altletterstochar3[meyindex];
    }

    // Only ipkeys 26..48 reach this range. So a non-grantha mey has meyindex 0..17, which fits
    // within the 18 entries of altletterstochar1.
    if(((returnKey>=184) && (returnKey<=201)) || ((returnKey>=131) && (returnKey<=135)))
   {
      //granthamcheck
       if((returnKey>=131)&& (returnKey<=135))
       {
           granthamey=true;
       }
       else
       {
           granthamey=false;
       }
       meychar=returnKey;
       prevMeychar=true;
       // In encode 3, meyindex is read again at line 467 on the following key, so it has to keep this
       // value until then.
       meyindex=ipkey-26;
   }
    else{
        if(prevMeychar==true)
       {
            prevMeychar=false;
            if(returnKey==164||returnKey==166||returnKey==167||returnKey==168)
            {
               returnKey=returnKey;
            }

            if( ipkey == 112)
            {
                // replace the last typed mey with its combined form
                int i=area.getCaretPosition();
                area.replaceRange("",i-1,i);
                    area.insert("\u00a6"+(char)meychar,i-1);
                    returnKey=170;
                    ouhchar=false;
            }
            // 31 comes from nwchar for ipkey 116 and 124. Directly after a mey, it deletes that mey
            // and returns its alternate form from altletterstochar1. Example: a mey typed as ipkey
            // 26 stores meyindex 0, so the result is 236. A grantha mey has none and stays bare,
            // as 31 inserts nothing.
            if(returnKey==31 && !granthamey)
            {
              int i=area.getCaretPosition();
                area.replaceRange("",i-1,i);
              returnKey=altletterstochar1[meyindex];
                prevMeychar=false;
            }

      }//prevMeychar
       else
       {
          // A 31 or 0 with no mey before it has nothing to change and becomes 27.
          if((returnKey==31) || (returnKey==0))
        {
          returnKey=27;
        }

        if(returnKey==164||returnKey==166||returnKey==167||returnKey==168)
        {
            returnKey=27;
        }

        // Unlike sets 1 and 2, this sets no state, so no later key combines with the inserted
        // character.
        if(ipkey==112)
        {
                  area.insert("\u00b5",area.getCaretPosition());
                  returnKey=199;
        }
     }//prevMeychar
        if(returnKey==0)
            returnKey=27;
      if(ipkey==8 ||ipkey==9 ||ipkey==13)
        {
            returnKey=ipkey;
        }
        if(ipkey==5)
            returnKey=32;

        if(ipkey==70)
            returnKey=231;
  }
         if(ipkey==8 ||ipkey==9 ||ipkey==13)
        {
            returnKey=ipkey;
        }
       }
        return returnKey;
}
}
