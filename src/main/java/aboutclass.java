/*
 * Shows a fixed-size window with read-only product details and a CLOSE button that hides the
 * window.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

class aboutclass extends JFrame implements ActionListener
{

	JButton jb;

	aboutclass(String title)
	{
		
		setTitle(title);
		
		Container cp = getContentPane();
		
		// With no layout manager, each component appears only where its own setBounds call places
		// it.
		cp.setLayout(null);

		JTextArea ta1 = new JTextArea("TAMIL EDITOR - Version 1.0 \n\nOrganization :  Northfield Language Lab" +
			                       "\nArea               :  Natural Language Processing" +
								   "\nURL               :  http://www.northfield.example");
		cp.add(ta1);

		ta1.setBackground(Color.black);
		ta1.setForeground(Color.cyan);
		ta1.setBounds(20,20,400,150);
		ta1.setEditable(false);

		jb = new JButton("CLOSE");
		cp.add(jb);
		jb.setBounds(80,200,100,50);
		jb.addActionListener(this);

		setSize(430,300);
	}

	public void actionPerformed(ActionEvent ae)
	{
		// Hiding keeps the frame and its contents, so the same instance can be shown again.
		if(ae.getSource()==jb)
			setVisible(false);
	}
}
