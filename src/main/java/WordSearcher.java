import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * WordSearcher is used to search for all occurrences of a specified
 * <code>String</code>. Matches are highlighted and the offset of the
 * first occurrence is returned.
 *
 */


class WordSearcher
{
    String word;

    /**
     * Component to use for hosting highlights.
     */
    protected JTextComponent comp;
    /**
     * Painter to use for highlighting.
     */
    protected Highlighter.HighlightPainter painter;

    /**
     * Creates a WordSearcher for the component
     * <code>comp</code> and with specified search value.
     *
     */
    public WordSearcher(JTextComponent comp, String word)
    {
        this.word = word;
        this.comp = comp;
		painter = new UnderlineHighlighter.UnderlineHighlightPainter(Color.red);
    }

    /**
     * Highlights all occurances of <code>input</code>. Returns the offset
     * of the first occurance, or -1 if <code>input</code> is not found.
     * Highlighting can be turned off by passing in null.
     *
     */
    public int search(String input)
    {
		System.out.println("haiiiiiiiiiiiiiii" + input);
        int firstHit = -1;
        Highlighter hiliter = comp.getHighlighter();
        Highlighter.Highlight[] hilites = hiliter.getHighlights();

        for (int i = 0; i < hilites.length; i++)
		{
            Highlighter.Highlight hilite = hilites[i];

            // Only underline highlights are removed, so highlights from other painters stay.
            if (hilite.getPainter() instanceof UnderlineHighlighter.UnderlineHighlightPainter)
			hiliter.removeHighlight(hilite);
        }

        // Null or empty input only clears the underlines and returns -1.
        if (input == null || input.equals(""))
		return firstHit;

        // Search for input
        String content = null;

		try
        {
            Document doc = comp.getDocument();
            // Lowercasing both the text and the input makes the match ignore case.
            content = doc.getText(0, doc.getLength()).toLowerCase();
		}
        catch (BadLocationException e) {
            // Cannot happen
			return -1;
        }

        input = input.toLowerCase();
		int lastIndex = 0;
        int wordSize = input.length();

       while ((lastIndex = content.indexOf(input, lastIndex)) != -1)
        {
            int endIndex = lastIndex + wordSize;

            try
			{
				// A highlight that cannot be added is skipped, but the match still counts for
				// firstHit.
				hiliter.addHighlight(lastIndex, endIndex, painter);
            }
            catch (BadLocationException e)
			{
            }
            if (firstHit == -1)
			{
                firstHit = lastIndex;
             }

            // The search resumes after each match, so overlapping matches are not marked: "aa" in
            // "aaa" matches only at 0.
            lastIndex = endIndex;
        }
 	return firstHit;
   }
}
