/*
 * Builds a JTextPane that uses the shared static UnderlineHighlighter and passes it, with the
 * given string, to a WordSearcher. Each insertion or removal in the document reruns search with
 * that same string, while attribute changes are ignored.
 */
import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

class HighlightExample1
{
	final String output_morph;
	// the pane that shows the text and its underlines
	final JTextComponent component;
	public static String word;
	
	HighlightExample1( String output_morph )
	{
		this.output_morph = output_morph;

		component = new JTextPane();
		// The static highlighter is created when the class is initialized, so it already exists
		// here, and every instance shares it.
		component.setHighlighter(highlighter);
		final WordSearcher searcher = new WordSearcher( component ,this.output_morph);
	    
		component.getDocument().addDocumentListener( new DocumentListener() 
		{
			public void insertUpdate( DocumentEvent event ) 
			{
				searcher.search( output_morph );
			}

			public void removeUpdate( DocumentEvent event ) {
				searcher.search( output_morph );
			}

			public void changedUpdate( DocumentEvent event ) {}
		} );
	}
	public static Highlighter highlighter = new UnderlineHighlighter(null);
	
}
