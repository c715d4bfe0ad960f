import java.util.Vector;

public class Suffix{
	String morph;
	String category;
	Vector lexinfo =  new Vector();
	/**
	 * Returns a new Suffix holding the category and one lexinfo string, and
	 * leaves this object unchanged.
	 */
	Suffix newSuffix(String category,String lexinfo){
		Suffix s = new Suffix();
		s.category = category;
		s.lexinfo.addElement(lexinfo);
		return s;
	}//====================================================================
	/**
	 * Prints one "Lexical information" line per lexinfo element, each followed by a blank line.
	 */
	public String toString(){
		String disp = "Category :" + category + "\n";
		for(int i = 0;i < lexinfo.size();i++){
			disp = disp + "Lexical information :" + lexinfo.elementAt(i) + "\n\n";
		}
		return disp;
	}//=====================================================================
}//EOM
