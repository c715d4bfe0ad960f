import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

public class Sandhinew{
	/**
	 * All fields start as a single space, not as an empty string.
	 */
	class Parts{
		public String nilai;
		public String varu;
		public String santhi;
		public String samp;
		public Parts(){
			santhi=" ";
			varu=" ";
			samp=" ";
			nilai=" ";
		}
	}//=====================================================================
	Hashtable sandhiTable=null;
	BufferedReader reader;
	String k1,k2,k3,k4;
	String line;
	String r,x;
	int suffixNumber=1;
	int counter=0;
	int flag=1;
	Parts p1,p2;
	int totalEntries;
    //---------------------------------------------------------------------
    //A Hashtable is created for suffixes and their sandhi parts.
    //The key is the suffix followed by a running number and
    //the value holds the nilai and varu of that entry.
	Sandhinew(){
		sandhiTable = new Hashtable();
		try{
			// If the file cannot be opened, reader stays null. The first readLine then throws, and
			// the outer catch leaves the table empty.
			reader=new BufferedReader (new FileReader ("sdict.dat"));
		}//try
		catch ( IOException e ){
				System.out.println("IO Error has Occured");

		}//catch
		try{
			while ( (line=reader.readLine() )!=null ){
				// A "#" line is skipped before it is split, so it needs no fields.
				if (line.startsWith("#"))
					continue;
				suffixNumber=1;
				p1 =new Parts();
				// readWord[1] is the nilai. readWord[2] is a bracketed list whose first and last
				// characters are cut off below.
				String readWord [] = SplitString.split(line, ",");
				readWord[2]=readWord[2].trim();
				readWord[2]=readWord[2].substring
					(1,readWord[2].length()-1);
				p1.nilai=readWord[1].trim(); 
				String varuEntry []=SplitString.split(readWord[2],";");
				try {
					// Index 0 holds the count. Each entry loses its last character and is split at
					// "{": rowEntry[1] is the suffix key and rowEntry[2] is the varu.
					for (int i=1;i<varuEntry.length;i++){
					String s=varuEntry[i].substring(0,varuEntry[i].length()-1);
					String rowEntry[]=SplitString.split(s,"{");
					Parts parts=new Parts();//a new object for successive entries
					parts.nilai=readWord[1].trim();
					parts.varu=rowEntry[2];                                  
					while(sandhiTable.containsKey(rowEntry[1]+suffixNumber))
						suffixNumber++;
					// totalEntries is the highest running number given to any suffix, so
					// removeSandhi tries numbers 1 to totalEntries for every ending.
					if(suffixNumber>totalEntries)
						totalEntries=suffixNumber;
					sandhiTable.put(rowEntry[1]+suffixNumber,parts);

				}//for
			}catch (Exception e){ System.out.println("stupid fellow");}
		}//while
		reader.close();
		flag=1;
		}//try
		catch (Exception e){   }//catch
	}//Constructor
	//---------------------------------------------------------------------

	//-------------------------------------------------------
	//Looks up each ending of the word in the sandhi table, compares the varu
	//	of every entry found with the suffix that has been removed and returns
	//	the word with the sandhi removed, or an empty string if no entry matches.
	public String removeSandhi(String local_String,String localSuffix) {
		int flag=0;
		p2=new Parts();
		int wrdLength=local_String.length();//local_String means within this function
		this.flag=1;
		int is=0;
		while(is<=wrdLength){
			for(int i=1;i<=totalEntries; i++ ){
				String key=local_String.substring(is,wrdLength)+i;
				if (sandhiTable.containsKey(key)){
					Parts parts = (Parts)sandhiTable.get(key);
				String varus [] = SplitString.split(parts.varu,":");
				for (int iv=1;iv<varus.length;iv++){
					String varu=varus[iv].substring(1,varus[iv].length()); //this will take the subChar except then first letter
					// Prefixes are compared from the longest that both strings hold down to one
					// character.
					for(int len=Math.min(varu.length(),localSuffix.length()); len>=1;len--){
						try {
							if (varu.substring(0,len).equals(localSuffix.substring(0,len))){
							// endLength is the length of the matched ending, the key without its
							// running number.
							int endLength=wrdLength-is;
							// A nilai starting with "+" means the ending is only cut. Otherwise
							// the ending is replaced by the nilai minus its first character, so
							// "abcde" with ending "de" and nilai "-xy" gives "abcxy".
							if(parts.nilai.substring(0,1).equals("+"))
							local_String=local_String.substring(0,wrdLength-endLength);
							else
							local_String =local_String.substring(0,wrdLength-endLength) + parts.nilai.substring(1,parts.nilai.length());
							flag=1;
							break;
					}//if
				}//try
				catch(Exception e){break;}
			}//len
		}//iv
				}
				if(flag!=0)
					break;
			}//i
		if(flag!=0)
			return local_String;
		// An empty result tells the caller that no ending of the word had a matching entry.
		if(wrdLength<++is){
			local_String="";
			System.out.println("The sandhi entry is not avialable");
			return local_String;
		}
	}//is
	return local_String;
}//==================================================================
}//----END- OF THE CLASS SANDHINEW-----------------/
