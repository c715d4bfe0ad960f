import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.View;

/* To highlight the searched text, using highlighter instead of selection*/
public class UnderlineHighlighter extends DefaultHighlighter {
	// A shared default underline painter instance, used when no color is given.
	protected static final HighlightPainter sharedPainter = new

			UnderlineHighlightPainter(null);

	// The underline painter to use.
	protected HighlightPainter painter;

	// Creates a new underline Highlighter using the
	// given color
	public UnderlineHighlighter(Color c) {
		// A null color selects the shared painter, which paints with the text component's
		// selection color when it draws.
		painter = (c == null ? sharedPainter : new UnderlineHighlightPainter(c));
	}

	/**
	 * Highlights added without a painter get this highlighter's underline painter.
	 */
	public Object addHighlight(int p0, int p1) throws BadLocationException

	{
		return addHighlight(p0, p1, painter);
	}

	// sets whether or not the receiver should

	// only draw layered highlights.
	public void setDrawsLayeredHighlights(boolean newValue) {
		// Illegal if false - we only support layered highlights
		if (newValue == false) {
			// Only layered drawing works here, since the painter's paint method draws nothing and
			// all drawing happens in paintLayer.
			throw new IllegalArgumentException("UnderlineHighlighter only"
					+ " draws layered highlights");
		}
		super.setDrawsLayeredHighlights(true);
	}

	// Painter for underlined highlights
	public static class UnderlineHighlightPainter extends

			LayeredHighlighter.LayerPainter {
		protected Color color; // The color for the underline

		// Creates a new
		// UnderlineHighlightPainter with the given color
		public UnderlineHighlightPainter(Color c) {
			color = c;
		}

		// Does nothing; all painting is done in paintLayer.

		public void paint(Graphics g, int offs0, int offs1, Shape bounds,
				JTextComponent c) {
		}

		// Paints a portion of a highlight.

		public Shape paintLayer(Graphics g, int offs0, int offs1,
				Shape bounds, JTextComponent c, View view)

		{
			g.setColor(color == null ? c.getSelectionColor() : color);

			Rectangle alloc = null;
			System.out.println("welcome stupid");
			// When the highlight covers the whole view, the view's bounds are the area; otherwise
			// the area is computed for just the highlighted offsets.
			if (offs0 == view.getStartOffset() && offs1 == view.getEndOffset())

			{
				if (bounds instanceof Rectangle) {
					alloc = (Rectangle) bounds;
				} else {
					alloc = bounds.getBounds();
				}
			} else {
				try {

					Shape s = view.modelToView(offs0, Position.Bias.Forward,
							offs1, Position.Bias.Backward, bounds);

					alloc = (s instanceof Rectangle) ? (Rectangle) s : s.getBounds();
				} catch (BadLocationException e) {
					// An offset the view cannot map leaves nothing painted for this layer.
					return null;
				}

			}

			// This renders an underline at the bottom of the given line of text.
			FontMetrics fm = c.getFontMetrics(c.getFont());

			// The baseline is at y + height - descent, and the underline sits one pixel below it:
			// y 10, height 20, descent 4 gives 27, with a second line at 28.
			int y = alloc.y + alloc.height - fm.getDescent() + 1;

			g.drawLine(alloc.x, y, alloc.x + alloc.width, y);
			g.drawLine(alloc.x, y + 1, alloc.x + alloc.width, y + 1);

			// The returned rectangle reports the region this layer painted.
			return alloc;

		}

	}
}
