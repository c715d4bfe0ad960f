package convertrer;

import java.util.HashMap;

/*
============================================================================
  Class:        Convert
  Purpose:      Stand-in for the outside converter library convertrer.Convert,
                which the project calls (see test) but does not ship. Written
                from its callers: it converts Tamil text between iitk, iscii,
                tab (tam) and iits, one letter at a time through iitk.

  iitk spellings, one a letter:
    vowels       a  A  i  I  u  U  e  E  ai o  O  au     aytham H   sri srI
                 அ  ஆ  இ  ஈ  உ  ஊ  எ  ஏ  ஐ  ஒ  ஓ  ஔ            ஃ       ஸ்ரீ
    consonants   k  f  c  F  t  N  w  n  p  m  y  r  l  v  z  L  R  nY
                 க  ங  ச  ஞ  ட  ண  த  ந  ப  ம  ய  ர  ல  வ  ழ  ள  ற  ன
    grantha      s  S  j  h  kS
                 ஸ  ஷ  ஜ  ஹ  க்ஷ
  A consonant takes the vowel spelt after it, or the pulli when none is.

  tab and tam: one table, the codes the editor types in encodings 1 and 2.
  iits: the codes of encoding 3; its grantha letters have no pulli and stay bare.
  iscii: ISCII-91, one byte value a char, in logical order.
  Characters outside a table pass through unchanged.
============================================================================
*/

public class Convert {

    static final String[] VOWEL = "a A i I u U e E ai o O au H srI".split(" ");
    static final String[] CONS = "k f c F t N w n p m y r l v z L R nY s S j h kS".split(" ");

    /**
     * One encoding: its codes for the vowels (with aytham and sri), for the consonants, and for
     * each vowel sign and the pulli around a consonant (@); u, uu and pulli are the ligatures of
     * the 18 Tamil consonants, where the encoding has them.
     */
    static class Table {
        HashMap get = new HashMap();    // codes -> iitk
        HashMap put = new HashMap();    // iitk -> codes
        String signs = "";              // codes that only follow a consonant

        Table(String[] v, String[] c, String[] m, String[] u, String[] uu, String[] pulli) {
            for (int i = 0; i < v.length; i++)
                add(VOWEL[i], v[i]);
            String[][] lig = {u, uu, pulli};
            for (int mi = 0; mi < m.length; mi++) {
                String[] l = mi == 4 ? lig[0] : mi == 5 ? lig[1] : mi == 12 ? lig[2] : null;
                for (int ci = 0; ci < c.length; ci++)
                    add(CONS[ci] + (mi < 12 ? VOWEL[mi] : ""),
                            l != null && ci < 18 ? l[ci] : m[mi].replace("@", c[ci]));
                String after = m[mi].substring(m[mi].indexOf('@') + 1);
                for (int k = 0; k < after.length(); k++)
                    if (!get.containsKey(after.substring(k, k + 1)))
                        signs += after.charAt(k);
            }
        }

        void add(String iitk, String codes) {
            put.put(iitk, codes);
            if (!get.containsKey(codes))
                get.put(codes, iitk);
        }
    }

    // Hex byte values a code, '@' standing for the consonant.
    static String[] codes(String hex) {
        String[] a = hex.split(" ");
        for (int i = 0; i < a.length; i++) {
            StringBuffer b = new StringBuffer();
            for (int k = 0; k < a[i].length(); )
                if (a[i].charAt(k) == '@')
                    b.append(a[i].charAt(k++));
                else
                    b.append((char) Integer.parseInt(a[i].substring(k, k += 2), 16));
            a[i] = b.toString();
        }
        return a;
    }

    static final Table IITK = new Table(VOWEL, CONS,
            "@a @A @i @I @u @U @e @E @ai @o @O @au @".split(" "), null, null, null);

    static final Table TAB = new Table(
            codes("dc dd de df e0 e1 e2 e3 e4 e5 e6 e5f7 e7 ff"),
            codes("e8 e9 ea eb ec ed ee ef f0 f1 f2 f3 f4 f5 f6 f7 f8 f9 fa fb fc fd fe"),
            codes("@ @a3 @a4 @a6 @a7 @a8 aa@ ab@ ac@ aa@a3 ab@a3 aa@f7 @a2"),
            codes("b0 b1 b2 b3 b4 b5 b6 b8 b9 ba bb bc bd be bf c0 c1 c2"),
            codes("c3 c4 c5 c6 c7 c8 c9 cb cc cd ce cf d6 d7 d8 d9 da db"), null);

    static final Table IITS = new Table(
            codes("ab ac ad ae af b0 b1 b2 b3 b4 b5 b6 b7 82"),
            codes("b8 b9 ba bb bc bd be bf c0 c1 c2 c3 c4 c5 c6 c7 c8 c9 84 85 83 86 87"),
            codes("@ @a1 @a2 @a3 @a4 @a5 a6@ a7@ a8@ a6@a1 a7@a1 a6@aa @"),
            codes("cc 99 cd 9a ce cf d0 d1 d2 d3 d4 d5 d6 d7 d8 d9 da db"),
            codes("dc 9b dd 9c de df e0 e1 e2 e3 e4 e5 e6 e7 e8 e9 ea eb"),
            codes("ec ed ee ef f0 f1 f2 f3 f4 f5 f6 f7 f8 f9 fa fb fc fd"));

    static final Table ISCII = new Table(
            codes("a4 a5 a6 a7 a8 a9 ab ac ad af b0 b1 a3 d7e8cfdc"),
            codes("b3 b7 b8 bc bd c1 c2 c6 c8 cc cd cf d1 d4 d3 d2 d0 c7 d7 d6 ba d8 b3e8d6"),
            codes("@ @da @db @dc @dd @de @e0 @e1 @e2 @e4 @e5 @e6 @e8"), null, null, null);

    /**
     * Reads s as the encoding from and writes it in to: at each place the longest run of codes
     * that from knows, unless that would leave behind a sign that only follows a consonant.
     */
    static String convert(String s, Table from, Table to) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < s.length(); ) {
            int n = Math.min(4, s.length() - i);
            while (n > 1 && (!from.get.containsKey(s.substring(i, i + n))
                    || i + n < s.length() && from.signs.indexOf(s.charAt(i + n)) >= 0))
                n--;
            Object iitk = from.get.get(s.substring(i, i + n));
            out.append(iitk == null ? s.substring(i, i + 1) : to.put.get(iitk));
            i += n;
        }
        return out.toString();
    }

    public static String iits2iitk(String s) { return convert(s, IITS, IITK); }
    public static String iits2iscii(String s) { return convert(s, IITS, ISCII); }
    public static String iits2tab(String s) { return convert(s, IITS, TAB); }
    public static String iitk2iits(String s) { return convert(s, IITK, IITS); }
    public static String iitk2iscii(String s) { return convert(s, IITK, ISCII); }
    public static String iitk2tab(String s) { return convert(s, IITK, TAB); }
    public static String iscii2iits(String s) { return convert(s, ISCII, IITS); }
    public static String iscii2iitk(String s) { return convert(s, ISCII, IITK); }
    public static String iscii2tab(String s) { return convert(s, ISCII, TAB); }
    public static String tab2iits(String s) { return convert(s, TAB, IITS); }
    public static String tab2iitk(String s) { return convert(s, TAB, IITK); }
    public static String tab2iscii(String s) { return convert(s, TAB, ISCII); }
    public static String tam2iitk(String s) { return convert(s, TAB, IITK); }
}
