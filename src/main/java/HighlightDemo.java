/*
 * Shows a frame with a text area whose characters from offset 2 up to 14 are painted red; the
 * offsets count newlines, so the span runs from "llo" through "there" to "on".
 */
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;

public class HighlightDemo 
{
	public static void main( String[] args ) throws Exception 
	{
		JFrame frame = new JFrame();
		JTextComponent editor = new JTextArea("hello\nthere\none line\nanother line\none more line", 8, 10); 
		editor.getHighlighter().addHighlight( 2, 14, new DefaultHighlighter.DefaultHighlightPainter(Color.red) );
		frame.getContentPane().add(editor);
		frame.pack();
		frame.setVisible(true);
	}
}
