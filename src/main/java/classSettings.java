import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;

class classSettings extends JDialog implements ActionListener, ItemListener
{
	JComboBox jcb1,jcb2,jcb3;//To display Fontname,Fontstyle,Fontsize
	JButton jb1,jb2;
	JLabel l1,l2,l3;

	/**
	 * This order matches the items in jcb2, so the selected index maps directly to a style
	 * constant.
	 */
	int[] styles = {Font.PLAIN, Font.BOLD, Font.ITALIC};
	int style = Font.PLAIN;
	int size = 14;
	boolean yes;

	/**
	 * These defaults stay until a combo changes, even if "arial" is not among the listed families.
	 */
	String font = "arial";
	Container ct = getContentPane();

	GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();
	String[] fonts = gEnv.getAvailableFontFamilyNames();

	public classSettings(editstr4 parent)
	{
		// The dialog is modal: showing it blocks the caller until OK or CANCEL hides it, and the
		// caller then reads yes, font, style and size.
		super(parent, "CHANGE FONT", true);

		//Layout manager for Layout changes
		GridLayout gl = new GridLayout(3,2);	
		FlowLayout fl = new FlowLayout();

		//Sets layout manager for JDialog
		ct.setLayout(gl);

		l1=new JLabel("  Font Name               ");
		l2=new JLabel("             Font Style         ");
		l3=new JLabel(" Font Size    ");

		//Combo Boobox Added 
		jcb1 = new JComboBox();
		jcb2 = new JComboBox();
		jcb3 = new JComboBox();
		
		int n = fonts.length;
		
		for(int i=0;i<n;i++)
		 jcb1. addItem( fonts[i] );
		
		jcb2. addItem("PLAIN");
		jcb2. addItem("BOLD");
		jcb2. addItem("ITALIC");

		// Sizes run from 2 to 30, so index 0 is size 2, which is why itemStateChanged adds 2.
		for(int i=2;i<=30;i++)
	  	 jcb3. addItem(i+"");

		//Button Added
		jb1 = new JButton("OK");
		jb2 = new JButton("CANCEL");

		//Componants added on JDialog		
		ct.add(l1);
		ct.add(l2);
		ct.add(l3);
		
		ct.add(jcb1);
		ct.add(jcb2);
		ct.add(jcb3);

		//To change Layout
		ct.setLayout(fl);		
		
		ct.add(jb1);
		ct.add(jb2);

		//Action Listner for components
		jb1.addActionListener(this);
		jb2.addActionListener(this);

		//Item Listner for components
		jcb1.addItemListener(this);
		jcb2.addItemListener(this);
		jcb3.addItemListener(this);
		
		setSize(325,115);
		setLocation(100,250);
	}//classSettings Constructor ends

	//ActionPerformed for jb1 jb2
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource()==jb1)
		{
			yes = true;
			setVisible(false);
		}
		if(e.getSource()==jb2)
		{
			yes = false;
			setVisible(false);
		}

	}//ActionPerformed ends	

	//ItemStateChanged for jcb1, jcb2, jcb3
	public void itemStateChanged(ItemEvent e)
	{
		if(e.getSource()==jcb1)
			font = fonts[jcb1.getSelectedIndex()];
		if(e.getSource()==jcb2)
			style = styles[jcb2.getSelectedIndex()];
		if(e.getSource()==jcb3)
			size = jcb3.getSelectedIndex()+2 ; //items start at size 2
	}//itamstateChanged ends
}
