/*
 * Remaps typed characters before the normal JTextArea handling. When keyboard is 1 to 5, an event
 * whose key code is undefined, as with typed characters, has its char passed to returnKey of the
 * matching keyTable. returnValue then turns that key, this area and encode into a new value, which
 * replaces both the event's key code and its char. With keyboard at its default of 0, events pass
 * through unchanged.
 */
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

public class JNewTextArea extends JTextArea
{
	private keyTable1 kt1=new keyTable1();
	private keyTable2 kt2=new keyTable2();
	private keyTable3 kt3=new keyTable3();
	private keyTable4 kt4=new keyTable4();	
	private keyTable5 kt5=new keyTable5();
	
	/**
	 * Picks the key table used; 0 turns remapping off.
	 */
	public int keyboard=0;
	public int encode=1;
	/**
	 * code and reversecode are set from encode (1 gives 13 and 14, 2 gives 11 and 6, 3 gives 1 and
	 * 4) before returnValue receives this area. Any other encode leaves the previous pair in
	 * place.
	 */
	public int code;
	public int reversecode;
	public void setKeyboard(int kb){
		keyboard=kb;	
	}
	public void setEncoding(int en){
		encode=en;	
	}
	protected void processKeyEvent( KeyEvent key)
	{  

		int newKey = 0;
		// typed characters are remapped through the selected keyboard table
		 if(key.getKeyCode() == KeyEvent.VK_UNDEFINED){
		 	char ch = key.getKeyChar();
		 	
		 	
			if(keyboard != 0)
			{
				if(keyboard == 1){
				    	System.out.println("in kb 1");
					int tabKey = kt1.returnKey(ch,keyboard);
					if(encode==1){
						code=13;
						reversecode=14;
					}
					if(encode==2){
						code=11;
						reversecode=6;
					}
					if(encode==3){
						code=1;
						reversecode=4;					}
					
		 			newKey = kt1.returnValue(tabKey,this,encode);
		 		}else if(keyboard == 2){
		 			System.out.println("in kb 2");
					int tabKey = kt2.returnKey(ch,keyboard);
					if(encode==1){
						code=13;
						reversecode=14;
					}
					if(encode==2){
						code=11;
						reversecode=6;
					}
					if(encode==3){
						code=1;
						reversecode=4;
					}
		 			System.out.println("stupid"+encode);
		 			newKey = kt2.returnValue(tabKey,this,encode);
		 		}
		 		else if(keyboard == 3){
		 			System.out.println("in kb 3");
					int tabKey = kt3.returnKey(ch,keyboard);
					if(encode==1){
						code=13;
						reversecode=14;
					}
					if(encode==2){
						code=11;
						reversecode=6;
					}
					if(encode==3){
						code=1;
						reversecode=4;
					}
		 			newKey = kt3.returnValue(tabKey,this,encode);
		 		}
		 		else if(keyboard == 4){
		 			System.out.println("in kb 4");
					int tabKey = kt4.returnKey(ch,keyboard);
					if(encode==1){
						code=13;
						reversecode=14;
					}
					if(encode==2){
						code=11;
						reversecode=6;
					}
					if(encode==3){
						code=1;
						reversecode=4;
					}
		 			newKey = kt4.returnValue(tabKey,this,encode);
		 		}
				else if(keyboard == 5)
			   	{
		 			System.out.println("in kb 5");
		 	 		int tabKey = kt5.returnKey(ch,keyboard);
			 		if(encode==1){
						code=13;
						reversecode=14;
					}
					if(encode==2){
						code=11;
						reversecode=6;
					}
					if(encode==3){
						code=1;
						reversecode=4;
					}
		 			newKey = kt5.returnValue(tabKey,this,encode);
		 		}

				key.setKeyCode(newKey);
		 		key.setKeyChar((char)(newKey));
	 		}
		}
	 	super.processKeyEvent(key);
	}
}
