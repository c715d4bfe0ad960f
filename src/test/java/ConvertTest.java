/*
 * Checks test.convert by first making iits, iscii and tab from one iitk sentence, then requiring
 * codes 1 to 13 to map those encodings onto one another. The iscii output is also decoded with the
 * JDK's x-ISCII91 charset. Text typed in each editor encoding must read back as iitk, and
 * CodeConvert's code 7172 must give the editor's tab bytes.
 */
import static org.junit.Assert.assertEquals;

import java.nio.charset.Charset;

import org.junit.Test;

/** Conversion between the Tamil encodings: test.convert and the editor's CodeConvert. */
public class ConvertTest
{
	test t = new test();

	@Test
	public void everyCodeConvertsItsPairOfEncodings()
	{
		String iitk = "wamiz kauravam patikkiREnY, 12.";
		String iits = t.convert(iitk, 4), iscii = t.convert(iitk, 5), tab = t.convert(iitk, 6);
		assertEquals(iitk, t.convert(iits, 1));
		assertEquals(iscii, t.convert(iits, 2));
		assertEquals(tab, t.convert(iits, 3));
		assertEquals(iits, t.convert(iscii, 7));
		assertEquals(iitk, t.convert(iscii, 8));
		assertEquals(tab, t.convert(iscii, 9));
		assertEquals(iits, t.convert(tab, 10));
		assertEquals(iitk, t.convert(tab, 11));
		assertEquals(iscii, t.convert(tab, 12));
		assertEquals(iitk, t.convert(tab, 13));
		// Any code outside 1 to 13 yields an empty string.
		assertEquals("", t.convert(iitk, 14));
	}

	@Test
	public void isciiIsTheTamilOfTheIsciiCharset() throws Exception
	{
		String iscii = t.convert("wamiz kauravam patikkiREnY srI", 5);
		// Each char of the iscii string holds one byte value, so casting rebuilds the byte stream
		// the charset expects.
		byte bytes[] = new byte[iscii.length()];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) iscii.charAt(i);
		StringBuffer tamil = new StringBuffer();
		for (char c : new String(bytes, Charset.forName("x-ISCII91")).toCharArray())
			tamil.append(c >= 0x900 && c < 0x980 ? (char) (c + 0x280) : c);
		assertEquals("தமிழ் கௌரவம் படிக்கிறேன் ஸ்ரீ", tamil.toString());
	}

	@Test
	public void typedWordConvertsToIitkAndBackInEachEncoding() throws Exception
	{
		// encoding: {from codes to iitk, from iitk to codes}
		int codes[][] = {{13, 6}, {11, 6}, {1, 4}};
		for (int en = 1; en <= 3; en++)
		{
			// patikkiREnY, then kauravam on k h m v k f and z
			String typed = EditorTest.typed(1, en, EditorTest.TYPED + " hzmvkf");
			// codes[en - 1][0] reads the typed text back as iitk. For en = 3 that is code 1, from
			// iits.
			assertEquals("patikkiREnY kauravam", t.convert(typed, codes[en - 1][0]));
			if (en > 1)
				assertEquals(typed, t.convert("patikkiREnY kauravam", codes[en - 1][1]));
		}
	}

	@Test
	public void codeConvertTurnsIitkIntoTabAndLeavesTab()
	{
		CodeConvert con = new CodeConvert();
		String tab = con.conversion("patikkiREnY", 7172);
		assertEquals(EditorTest.TAB, tab);
		// Converting the tab result a second time with 7172 must leave it unchanged.
		assertEquals(tab, con.conversion(tab, 7172));
		assertEquals("maram", con.conversion(t.convert("maram", 6), 11));
	}
}
