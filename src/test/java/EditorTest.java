import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.SwingUtilities;
import javax.swing.text.Highlighter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The editor window editstr4 as it joins the parts, run under a display (Xvfb). */
public class EditorTest
{
	// patikkiREnY on the Tamil99 keys: j o s h f h s u t i f
	static final String TYPED = "joshfhsutif";
	static final String TAB = "\u00f0\u00ec\u00a4\u00e8\u00a2\u00e8\u00a4\u00ab\u00f8\u00f9\u00a2";

	editstr4 ed;

	/** Types keys into area as key-typed events, the way the keyboard reaches it. */
	static void type(final JNewTextArea area, final String keys) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			for (char ch : keys.toCharArray())
				area.processKeyEvent(new KeyEvent(area, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch));
		});
	}

	/** Types keys into a new area with the given table and encoding; returns its text. */
	static String typed(int keyboard, int encoding, String keys) throws Exception
	{
		JNewTextArea area = new JNewTextArea();
		area.setKeyboard(keyboard);
		area.setEncoding(encoding);
		type(area, keys);
		return area.getText();
	}

	/** Waits until a window of the given class shows, for modal dialogs opened from a menu. */
	static Window showing(Class type) throws Exception
	{
		for (int i = 0; i < 200; i++, Thread.sleep(50))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return w;
		throw new AssertionError(type + " not shown");
	}

	@Before
	public void open() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			ed = new editstr4();
			ed.setVisible(true);
		});
	}

	@After
	public void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> ed.dispose());
	}

	@Test
	public void typingWithATableAndEncodingGivesItsCodes() throws Exception
	{
		type(ed.area, "ab");
		ed.keyboards[1].doClick();
		ed.encodings[1].doClick();
		type(ed.area, " " + TYPED);
		assertEquals("ab " + TAB, ed.area.getText());
	}

	@Test
	public void tablesCombineSignsAndPassOtherKeys() throws Exception
	{
		// Anjal in TAB: uu, I and E on a consonant; a space or a digit ends the syllable
		assertEquals("kU kI kE k i k1i", new test().convert(typed(2, 2, "kuu kI kE k i k1i"), 11));
		// In IITS a granthamey consonant stays bare before the pulli key (Tamil99 f, Mylai F)
		assertEquals("\u0085", typed(1, 3, "Wf"));
		assertEquals("\u0085", typed(3, 3, "sF"));
		assertEquals("?", typed(3, 1, "?"));
		assertEquals("#|", typed(4, 2, "~|"));
	}

	@Test
	public void tablesTakeCodesThatNoTypedKeyGives() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			JNewTextArea area = new JNewTextArea();
			// keyTable1 layout 4: consonant key 26 takes the sign of key 102; 326 passes as 126
			keyTable1 kt1 = new keyTable1();
			area.append("" + (char) kt1.returnValue(26, area, 4));
			area.append("" + (char) kt1.returnValue(102, area, 4));
			assertEquals("\u008e", area.getText());
			assertEquals(126, kt1.returnValue(326, area, 4));
			keyTable5 kt5 = new keyTable5();
			for (int lang = 1; lang <= 3; lang++)
				assertEquals(231, kt5.returnValue(70, area, lang));
			// Devanagari: modifier 5 (code 124) leaves a granthamey letter (45) as it is
			kt5.returnValue(124, area, 3);
			assertEquals(132, kt5.returnValue(45, area, 3));
		});
	}

	@Test
	public void fontChosenInSettingsReachesTheArea() throws Exception
	{
		SwingUtilities.invokeLater(() -> ed.font.doClick());
		final classSettings settings = (classSettings) showing(classSettings.class);
		SwingUtilities.invokeAndWait(() -> {
			settings.jcb1.setSelectedItem("Monospaced");
			settings.jcb2.setSelectedIndex(1);
			settings.jcb3.setSelectedItem("22");
			settings.jb1.doClick();
		});
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(new Font("Monospaced", Font.BOLD, 22), ed.area.getFont());
	}

	@Test
	public void spellCheckListsFlaggedWordsAndReplaces() throws Exception
	{
		// The shipped sample OutputResult.txt flags patikiREnY (two suggestions), vitu (one),
		// patikiREnY again and pUkaL (none).
		final test t = new test();
		final String word = t.convert("patikiREnY", 6), first = t.convert("patikkiREnY", 6);
		ed.area.setText(word + " maram " + word);
		SwingUtilities.invokeLater(() -> ed.spell.doClick());
		final ClassSpellCheck check = (ClassSpellCheck) showing(ClassSpellCheck.class);
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(3, check.jcombo1.getItemCount());
			assertEquals(word, check.jcombo1.getItemAt(0));
			assertEquals(2, check.jlist1.getModel().getSize());
			assertEquals(t.convert("patiwwEnY", 6), check.jlist1.getModel().getElementAt(1));
			check.jlist1.setSelectedIndex(0);
			check.jbutton3.doClick();
		});
		assertEquals(first + " " + t.convert("maram", 6) + " " + word, ed.area.getText());
		SwingUtilities.invokeAndWait(() -> {
			check.jcombo1.setSelectedIndex(1);
			assertEquals(1, check.jlist1.getModel().getSize());
			check.jcombo1.setSelectedIndex(0);
			ed.area.setText(word + " " + word);
			check.jlist1.setSelectedIndex(0);
			check.jbutton5.doClick();
			check.jbutton1.doClick();
		});
		assertEquals(first + " " + first, ed.area.getText());
		assertFalse(check.isVisible());
		// the third entry is pUkaL, which has nothing to put in its place
		final String none = t.convert("pUkaL", 6);
		SwingUtilities.invokeAndWait(() -> {
			ed.area.setText(none);
			check.jcombo1.setSelectedIndex(2);
			assertEquals("NO SUGESSTIONS", check.jlist1.getModel().getElementAt(0));
			check.jlist1.setSelectedIndex(0);
			check.jbutton3.doClick();
			check.jbutton5.doClick();
		});
		assertEquals(none, ed.area.getText());
	}

	@Test
	public void findUnderlinesEveryOccurrenceAndGoesToTheFirst() throws Exception
	{
		ed.area.setText("a maram b Maram");
		assertEquals(2, ed.find("maram"));
		assertEquals(2, ed.area.getCaretPosition());
		assertEquals("maram", HighlightExample1.word);
		assertSame(HighlightExample1.highlighter, ed.area.getHighlighter());
		Highlighter.Highlight h[] = ed.area.getHighlighter().getHighlights();
		assertEquals(2, h.length);
		assertEquals(10, h[1].getStartOffset());
		assertEquals(15, h[1].getEndOffset());
		assertEquals(-1, ed.find("kal"));
		assertEquals(0, ed.area.getHighlighter().getHighlights().length);
		// HighlightExample1 keeps its pane, which underlines the word as its text changes
		SwingUtilities.invokeAndWait(() -> {
			HighlightExample1 example = new HighlightExample1("maram");
			example.component.setText("a maram");
			assertEquals(1, example.component.getHighlighter().getHighlights().length);
		});
	}

	@Test
	public void printPaintsTheAreaOnOnePage() throws Exception
	{
		ed.area.setText("maram maram maram");
		BufferedImage page = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = page.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 600, 800);
		PageFormat pf = new PageFormat();
		PrintPane pane = new PrintPane(ed.area);
		assertEquals(Printable.PAGE_EXISTS, pane.print(g, pf, 0));
		assertEquals(Printable.NO_SUCH_PAGE, pane.print(g, pf, 1));
		int dark = 0;
		for (int y = (int) pf.getImageableY(); y < pf.getImageableY() + 30; y++)
			for (int x = (int) pf.getImageableX(); x < pf.getImageableX() + 150; x++)
				if ((page.getRGB(x, y) & 0xff) < 128)
					dark++;
		assertTrue(dark > 20);
	}
}
