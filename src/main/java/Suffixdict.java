import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.Vector;

public class Suffixdict{
	Hashtable lexinfo = new Hashtable();
	//--------------------------------------------------------------------
    public Suffixdict(){
		// Replaces the table created at the field with one sized for about 3200 entries.
		lexinfo = new Hashtable(3200);
	}
	// reads all the suffixes from the given file into the lexinfo table.
	// Each suffix is stored under the key <suffix><running number>.
	public boolean loadSuffixdict(String filename){
    	// Each line is read as suffix, category and lexinfo (words[1] to words[3]). A line with
    	// fewer fields throws and stops loading with false; earlier entries are kept.
    	boolean ok=true;
    	BufferedReader readroot = null;
		int i=0;
    	try{
    		readroot = new BufferedReader(new FileReader(filename));
        	String line;
        	while((line = readroot.readLine())!=null){
        		i = 1;
        		Suffix current = new Suffix();
        		String words[] = SplitString.split(line,",");
        	    while(lexinfo.containsKey(words[1]+i)) i++;
        	    current = current.newSuffix(words[2],words[3]);
        	    lexinfo.put(words[1] + i,current);
            }//while
            readroot.close();
    	}//try
    	catch(Exception e){ ok=false; }
    	return ok;
	}//======================================================================
	//---------------------------------------------------------------------
	//1. if the suffix is not there then it returns false
	//2. if it is there returns true;
   	public boolean isSuffix(String word){
   	    int i=1;
   	    Suffix current = (Suffix)lexinfo.get(word+i);
   	    if(current == null) return false;
   	    else return true;
	}//===================================================================
    //---------------------------------------------------------------------
    //returns a vector holding, for each matching entry, a vector of the word,
    //its category and its lexical information.
    //If the category is null all the entries of the word are returned.
   	public Vector getCategory(String word, String category){
        Suffix current = null;
    	Vector templexinfo = new Vector();
    	int i = 1;
    	if(category == null){
  
    		// The scan stops at the first missing number, which is safe because the loader leaves
    		// no gaps.
    		while(lexinfo.containsKey(word+i)){

    			Vector lex = new Vector();
	    		current = (Suffix)lexinfo.get(word+i);
	    		lex.addElement(word);
	    		lex.addElement(String.valueOf(current.category));
	    		for(int j = 0;j < current.lexinfo.size();j++){
	    			lex.addElement(current.lexinfo.elementAt(j));
	    		}//for
	    		templexinfo.addElement(lex);
	    		i++;     	    //Check next pair
	    	}//while
    	}//if
    	else{
    		while(lexinfo.containsKey(word+i)){
    			Vector lex = new Vector();
	    		current = (Suffix)lexinfo.get(word+i);
	    		if(current.category.equals(category)){
		    		lex.addElement(word);
	    			lex.addElement(String.valueOf(current.category));
	    			for(int j = 0;j < current.lexinfo.size();j++){
		    			lex.addElement(current.lexinfo.elementAt(j));
		    		}//for
		    		templexinfo.addElement(lex);
	    		}//if
	    		i++;     	    //Check next pair
	    	}//while
    	}//else
    	return templexinfo;
	}//====================================================================
    //---------------------------------------------------------------------
    public static void main(String args[])
    {
        Suffixdict dict = new Suffixdict();
        // The load result is ignored, so a failed load just prints nothing.
        dict.loadSuffixdict("suffixverb.dat");
        try{
     	    Vector retData = dict.getCategory("um",null);
     	    Vector currInfo;
     	    for(int i=0;i<retData.size();i++)
     	    {
             	currInfo=(Vector)retData.elementAt(i);
         	    for(int j=0;j<currInfo.size();j++)
             	    System.out.println(currInfo.elementAt(j));
              }//for
         }//try
         catch(Exception e)
         {
           System.out.println("suffix dict error");
         }
    }//=======================================================================
}
