import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * Main window of the Tamil editor. It holds one JNewTextArea, and its menus set the keyboard
 * table and the encoding of that area and start the font, print, spell check, find, image and
 * about parts on it.
 */
public class editstr4 extends JFrame implements ActionListener
{
	JNewTextArea area = new JNewTextArea();
	JMenuItem keyboards[], encodings[];
	JMenuItem font, print, spell, find, image, about;

	public editstr4()
	{
		super("Tamil Editor");
		// Find underlines through the shared underline highlighter.
		area.setHighlighter(HighlightExample1.highlighter);
		getContentPane().add(new JScrollPane(area));

		JMenuBar bar = new JMenuBar();
		// Item i of the keyboard menu is setKeyboard(i); item i of the encoding menu is
		// setEncoding(i+1).
		keyboards = items(bar, "Keyboard", new String[] {"English", "Tamil99", "Anjal", "Mylai", "Keyboard 4", "Keyboard 5"});
		encodings = items(bar, "Encoding", new String[] {"TAM", "TAB", "IITS"});
		JMenuItem tools[] = items(bar, "Tools", new String[] {"Font", "Print", "Spell Check", "Find"});
		font = tools[0];
		print = tools[1];
		spell = tools[2];
		find = tools[3];
		JMenuItem help[] = items(bar, "Help", new String[] {"Image", "About"});
		image = help[0];
		about = help[1];
		setJMenuBar(bar);

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(600,400);
	}

	JMenuItem[] items(JMenuBar bar, String title, String labels[])
	{
		JMenu menu = new JMenu(title);
		JMenuItem items[] = new JMenuItem[labels.length];
		for(int i=0;i<labels.length;i++)
		{
			items[i] = new JMenuItem(labels[i]);
			items[i].addActionListener(this);
			menu.add(items[i]);
		}
		bar.add(menu);
		return items;
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object src = ae.getSource();
		for(int i=0;i<keyboards.length;i++)
			if(src==keyboards[i])
				area.setKeyboard(i);
		for(int i=0;i<encodings.length;i++)
			if(src==encodings[i])
				area.setEncoding(i+1);

		if(src==font)
		{
			// The dialog is modal, so its choice is there once setVisible returns.
			classSettings settings = new classSettings(this);
			settings.setVisible(true);
			if(settings.yes)
				area.setFont(new Font(settings.font, settings.style, settings.size));
		}
		if(src==print)
			PrintPane.printComponent(area);
		if(src==spell)
		{
			ClassSpellCheck check = new ClassSpellCheck(this, area, area.getText());
			check.loadSuggestion();
			check.setVisible(true);
		}
		if(src==find)
		{
			String word = JOptionPane.showInputDialog(this, "Find what:");
			if(word!=null)
				find(word);
		}
		if(src==image)
		{
			JFrame frame = new JFrame("Image");
			frame.getContentPane().add(new mycanvas());
			frame.setSize(250,250);
			frame.setVisible(true);
		}
		if(src==about)
			new aboutclass("About").setVisible(true);
	}

	/**
	 * Underlines every occurrence of word in the area and puts the caret on the first one.
	 * Returns its offset, or -1 when there is none.
	 */
	int find(String word)
	{
		HighlightExample1.word = word;
		int first = new WordSearcher(area, word).search(word);
		if(first!=-1)
			area.setCaretPosition(first);
		return first;
	}

	public static void main(String args[])
	{
		new editstr4().setVisible(true);
	}
}
