import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Hashtable;
import java.util.Vector;

// Rootdict loads the root dictionary and stores each root under the key
// <root word><running number> together with its category.
//   format          <root word>,<category>,...

public class Rootdict
{
    /**
     * Keys are the root word plus a running number from 1. Three lines for root "abc" are stored
     * as "abc1", "abc2" and "abc3".
     */
    Hashtable rootdict = new Hashtable();
    BufferedReader readroot=null;
    String line;
    String words[];
    Root current=new Root();

    //---------------------------------------------------------------------
    // reads all the roots from the given file into the rootdict table.
    public boolean loadRootdict(String filename){
	    boolean ok=true;
        int i=0;
	try{
	readroot = new BufferedReader(new FileReader(filename));
            while((line = readroot.readLine())!=null){
			    // SplitString puts the token count at index 0, so words[1] is the root and
			    // words[2] is the category.
			    words =SplitString.split(line,",");
			    i = 1; //running number of the entry
			    // newRoot(...) returns a fresh object each time, so every key gets its own entry
			    // rather than a shared one.
			    current = current.newRoot(words[2]);
			    while(rootdict.containsKey(words[1]+i)) i++;
			    rootdict.put(words[1] + i,current);
	        }
	readroot.close();
	}
	catch(Exception e){
		ok=false;
	}
	return ok;
    }//======================================================================
    //---------------------------------------------------------------------
    //1. if the root is not there then it returns false
    //2. if it is there returns true;
    public boolean isRoot(String word){
        boolean ok = false;
        int i=1;
        // Only the key word+"1" decides the result. Numbering always starts at 1 with no gaps, so
        // if it is absent the word has no entry.
        current = (Root)rootdict.get(word+i);
        while(current != null)
        {
            if(rootdict.containsKey(word+i)){
                ok = true;
                break;
            }
            else{//root word not found
                current = null;
            }
        }//while
        return ok;
    }//====================================================================
    //---------------------------------------------------------------------
    //returns the root word and its category as a Vector,
    //null if the root word is not found
   public Vector getCategory(String word, String category)
   {
        Vector temp =  new Vector();
        int i=1;
        current = (Root)rootdict.get(word+i);
        if(current == null){
            System.out.println("The root word not found");
            return null;
        }
        else{
            while(current != null){
                   if(rootdict.containsKey(word+i)){
                       current = (Root)rootdict.get(word+i);
                    if(category==null)
                    {
                       temp.addElement(word);
                       temp.addElement(String.valueOf(current.category));
                       i++;
                    }
                    else if(category.equals(current.category))
                    {
                        temp.addElement(word);
                        temp.addElement(String.valueOf(current.category));
                        break;
                    }
                    else{ i++; }     //Check next pair
                   }//if
                else{ current = null; }//no such entries
            }//while
        }
        return temp;
    }//====================================================================
    //---------------------------------------------------------------------
    private boolean parseWord(String strCategory, String strInfo, Word word)
    {
        boolean retData = true;
       return retData;
    }//====================================================================
}
