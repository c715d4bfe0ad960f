/*
 * Shows a modal dialog for correcting flagged words in a text area. The constructor reads
 * OutputResult.txt as records, each ended by an END line and holding a word, a status number and
 * suggestion lines. Records with status 0 are kept: the word goes into var and its suggestions
 * into hash. loadSuggestion must then be called to fill the combo and show the first word's
 * suggestions, and picking a combo entry reloads the list. Replace and Replace All rewrite the
 * text area with the chosen suggestion, while Exit and Ignore All set flag and hide the dialog.
 */
import java.awt.Container;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

class ClassSpellCheck extends JDialog implements ActionListener,ItemListener
{
	editstr4 mcls;
	JButton jbutton1,jbutton2,jbutton3,jbutton4,jbutton5;
	JComboBox jcombo1;
	JList jlist1;
	JLabel lable1,lable2;
	/**
	 * Set to 1 when a record with status 0 is read, so it stays 0 when nothing was flagged.
	 */
	int flag_err=0;
	/**
	 * Set to true by Exit and Ignore All just before the dialog is hidden.
	 */
	boolean flag;
	Font f = new Font("TAB-Anna",Font.PLAIN,16);
	CodeConvert con=new CodeConvert();
	JNewTextArea jtxtArea;
	/**
	 * Maps each flagged word, in its unconverted form, to its suggestion lines, each followed by a
	 * newline.
	 */
	HashMap hash = new HashMap();
	/**
	 * Converted words already in the combo, so each is added once.
	 */
	HashSet hs = new HashSet();
	
	int curFlag = 0;
	String value="",output="",input="";
	String txtArea=new String();
	String var="",lst_str="";
	
	Container ct = getContentPane();
	
	GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
	
	public ClassSpellCheck(editstr4 mcls, JNewTextArea jtxtArea, String txtArea)
	{
		// Modal with mcls as owner, so showing it blocks the caller until Exit or Ignore All hides
		// it.
		super(mcls,"Spell Check",true);
	
		this.jtxtArea = jtxtArea;
		this.txtArea = txtArea;
		flag_err=0;
	
		lable1 =new JLabel("Mispelt Words");
		lable2 =new JLabel("Sugesstions");
		jcombo1 = new JComboBox();
		jlist1 = new JList();
		jbutton1 = new JButton("EXIT");
		jbutton2 = new JButton("IGNORE");
		jbutton3 = new JButton("REPLACE");
		jbutton4 = new JButton("IGNORE ALL");
		jbutton5 = new JButton("REPLACE ALL");
		
		lable1.setBounds(10,10,100,25);
		jcombo1.setBounds(125,10,150,25);
		jbutton2.setBounds(300,10,120,25);
		jbutton4.setBounds(300,50,120,25);
		jbutton3.setBounds(300,100,120,25);
		jbutton5.setBounds(300,150,120,25);
		jbutton1.setBounds(300,200,120,25);
		lable2.setBounds(10,50,100,25);
		JScrollPane scroll = new JScrollPane(jlist1);
		scroll.setBounds(10,90,250,150);
	
		ct.setLayout(null);
		ct.add(lable1);ct.add(jcombo1);ct.add(lable2);ct.add(scroll);ct.add(jbutton2);
		ct.add(jbutton4);ct.add(jbutton3);ct.add(jbutton5);ct.add(jbutton1);
	
		jbutton1.addActionListener(this);jbutton2.addActionListener(this);jbutton3.addActionListener(this);
		jbutton4.addActionListener(this);jbutton5.addActionListener(this);
		jcombo1.addItemListener(this);
	
		setSize(450,300);
		setLocation(100,250);
	
		try
		{	
		        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("OutputResult.txt")));
			while ((input = reader.readLine()) != null) 
			{
				// The file is joined back with newlines so that records can be split on the END
				// marker line.
				output += input + "\n";
			}
			reader.close();
			
			// For example the text "abc\n0\nx\ny\nEND\n" gives one record with fields abc, 0, x
			// and y, so value becomes "x\ny\n".
			String record[] = output.split("END\n");
			
    			for (int i=0; i<record.length; i++) 
    			{
    				String field[] = record[i].split("\n");
				// A record with fewer than two lines, or a non-numeric second line, throws, and
				// the catch below then stops reading the remaining records.
				curFlag = Integer.parseInt(field[1]);
				
				if (curFlag == 0) 
				{
					value = "";
					flag_err=1;
					
					for (int j=2; j < field.length; j++) 
					{
						value += field[j] + "\n";
					}
				    	
					// var keeps the flagged words in file order, one per line, and combo positions
					// are looked up in it by index, so a repeated word is listed once. Its later
					// record's suggestions replace the earlier ones in hash.
					if(!hash.containsKey(field[0]))
						var+=field[0]+ "\n";
				    	hash.put(field[0], value);
				}
    			}
		
			
		}
		catch(Exception et)
		{
			System.out.println(et);
		}
	}	
		
	public void loadSuggestion()
	{	
		try
		{
			String words[] = var.split("\n");
			
			 for (int i=0; i<words.length; i++) 
			 {
				 String t1 = con.conversion(words[i],7172);
				 jcombo1.setFont(f);
				 if(!hs.contains(t1))
				 {
			 		jcombo1.addItem(t1);
					hs.add(t1);
				 }
			 }
				
			
			jlist1.setFont(f);
			// When nothing was flagged, var is empty and words[0] is the empty string. hash has no
			// entry for it, so suggestions throws, the catch prints the trace and the list stays
			// empty.
			jlist1.setListData(suggestions(words[0]));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource()==jbutton1 || ae.getSource()==jbutton4)
		{
			flag = true;
			setVisible(false);
		}
		
		if(ae.getSource()==jbutton3)
		{
			try
			{
				txtArea=jtxtArea.getText();
				// Nothing changes unless a suggestion is selected and it is not the placeholder
				// shown for a word with none.
				if(jlist1.getSelectedValue()!=null)
				{
					lst_str = jlist1.getSelectedValue().toString();
					if(lst_str.compareTo("NO SUGESSTIONS")!=0)
					{
						// The combo holds the converted misspelt word, and that is the text
						// searched for.
						String replaceStr = (String) jcombo1.getSelectedItem();
						// The area text is converted before matching and written back in converted
						// form. Both strings are quoted, so '.', '$' or '\' in them are taken
						// literally.
						txtArea=con.conversion(txtArea,7172);
						txtArea=txtArea.replaceFirst(Pattern.quote(replaceStr) ,Matcher.quoteReplacement(lst_str));
						jtxtArea.setText(txtArea);
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
				
		if(ae.getSource()==jbutton5)
		{
			try
			{
				txtArea=jtxtArea.getText();
				if(jlist1.getSelectedValue()!=null && !"NO SUGESSTIONS".equals(jlist1.getSelectedValue()))
				{
					lst_str=jlist1.getSelectedValue().toString();
					String replaceStr = (String) jcombo1.getSelectedItem();
					txtArea=con.conversion(txtArea,7172);
					// Replaces every occurrence, where Replace changes only the first.
					txtArea = txtArea.replaceAll(Pattern.quote(replaceStr),Matcher.quoteReplacement(lst_str));
					jtxtArea.setText(txtArea);
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
		
	public void itemStateChanged(ItemEvent ie)
	{
		if(ie.getSource()==jcombo1)
		{
			try
			{
				String words[] = var.split("\n");
				// The combo index picks the word from var because hash is keyed by the unconverted
				// form. An index of -1 (no selection) throws, and the catch prints it.
				int selIndex = jcombo1.getSelectedIndex();
				jlist1.setFont(f);
				jlist1.setListData(suggestions(words[selIndex]));
			}
			catch(Exception e)
			{
				System.out.println(e);
			}
		}
	}

	/**
	 * The suggestions of a flagged word, converted with 7172, or the placeholder when its record
	 * has none. A word with no record throws.
	 */
	String[] suggestions(String word)
	{
		String str = hash.get(word).toString();
		String sugg[] = str.split("\n");
		for (int i=0; i<sugg.length; i++) 
		{
			sugg[i] = con.conversion(sugg[i], 7172);
		}
		// A record with no suggestion lines leaves str empty, which splits into one blank entry.
		if(str.length()==0)
		{
			sugg = new String[] {"NO SUGESSTIONS"};
		}
		return sugg;
	}
}
