import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

//Analyses a Tamil word using the root dictionary, the suffix dictionary,
//	the state transition table and the sandhi rules.
//	Stable can be loaded using loadSTable(...)
//	Words can be analysed using getAnalysis(...)
//	The return type of the function getAnalysis is of the class type Word1.
 
class TamilMorph{
	String intialstate;
	String suffix;
	String finalstate;
	Hashtable 		stable=new Hashtable();
	StringTokenizer st=null;
	//Dictionaries
	Rootdict 	 rd = new Rootdict();
	Suffixdict 	 sd = new Suffixdict();

	boolean 	 dictflag=true;
	String		 dictmessage="";

	// sandhi removal
	Sandhinew	sandhi = new Sandhinew();

	
	//This is the default constructor for this class which loads the dictionaries

	TamilMorph(){
		stable = new Hashtable();
		//The dictionaries are loaded through the constructor
		if(!rd.loadRootdict("kdict.dat")){
			dictflag=false;
			dictmessage="rootdict loaded not properly\n";
		}
		if(!sd.loadSuffixdict("suffixverb.dat")){
			dictflag=false;
			dictmessage="suffix dict loaded not properly\n";
		}
		if(!loadSTable("statetable.dat")){
			dictflag=false;
			dictmessage=" state transition table loaded not properly\n";
		}
	}//constructor
	//---------------------------------------------------------------------
	public boolean loadSTable(String filename){
		boolean ok=true;
		BufferedReader readst = null;
		try{
			readst = new BufferedReader(new FileReader(filename));
			String line;
			while((line = readst.readLine())!=null){
				String words[] = SplitString.split(line,":");
				stable.put(words[2],words[3]);
			}
			readst.close();
		}
		catch(Exception e){
			ok=false;
		}
		return ok;
	}//======================================================================
	//---------------------------------------------------------------------
	//Checks for root in the root dictionary
	public boolean getRoot(String s){
		return rd.isRoot(s);
	}//====================================================================
	//---------------------------------------------------------------------
	public boolean getSuffix(String s){
		return sd.isSuffix(s);
	}//====================================================================
	//---------------------------------------------------------------------
	public boolean handleSandhi(String word){
		return true;
	}//====================================================================
	//---------------------------------------------------------------------
	//Returns the events of a state as pairs of <suffix, next state>.
	//Each event is prefixed with the two digit length of its suffix so that
	//sorting orders the events by suffix length.
	public Vector getEvents(String key){
		Vector v = new Vector();
		if(stable.containsKey(key)){
			String line = (String)stable.get(key);
			st = new StringTokenizer(line,";");
			while(st.hasMoreTokens()){
				try{
					String temp = st.nextToken();
					String words[] = SplitString.split(temp,",");
					// An event without its next state is skipped like any other malformed one.
					if(words.length<3)
						throw new ArrayIndexOutOfBoundsException(temp);
					int len = words[1].length();
					if(words[1].length() <= 9){
						temp = "0" + words[1].length() + temp;
					}
					else{
						temp = len + temp;
					}
					v.addElement(temp);
				}//try
				catch(ArrayIndexOutOfBoundsException e){
				  System.out.println("Array Index out of bounds in get Events");//
				}//catch
				catch(NullPointerException e){
				  System.out.println("Null Pointer Exception in getEvents ");
				}
			}//while
		}//if
		String str[]=new String[v.size()];
		v.copyInto(str);
		Arrays.sort(str);
		v = new Vector();
		for(int l=0;l < str.length;l++){
			String s[] = SplitString.split(str[l].substring(2),",");
			v.addElement(s[1]);
			v.addElement(s[2]);
		}
		return v;
	}//====================================================================
	//----------------------------------------------------------------------

	//Main function which returns Word1
	public Word1 getAnalysis(String str){
		Word1 word=new Word1();
		Word1.root.clear();
		Word1.suffix.clear();
		int k=0,i=0;
		Vector q;
		Vector eventVec=null;
	//This holds the output string after the suffix removal,
	//the input of the sandhi removal.
		String out_str="";
	//Set when the word has been found in the root dictionary
		int rootFound=0;
	//Set when a state has accepted a suffix or has a "0" event
		int matchFound=0;
	//This flag, when 1, is attempted to check for sandhi
		int checkForSandhi=0;
	//Number of sandhi removals, to make sure that infinite loop does not happen
		int goNext=0;
		String suffix="";	//the suffix removed last
		// st may hold several states joined by "-"; each is tried in order.
		String st="0.0";	//Holder for state number Note format => 0.0
	//check the input String
		for(k=0;k<str.length();k++){
			char c = str.charAt(k);
 			// A closing quote is left to the punctuation test below.
 			if( c == '"' && str.length()>1 && k<str.length()-1){
				if(k!=0){
					dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING:"+c;
                       return null;
				}
				else{
					str=str.substring(1,str.length());
					// the character that moved to 0 is checked next
					k--;
				}
			}//c==.....
			else if(Character.isDigit(c)){
				dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                return null;
			}
			else if ( Character.getType(c)==Character.MATH_SYMBOL  ) { 
				dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                return null;
					   //--no MATH_SYMBOL
			}
			else if (	Character.getType(c)==Character.CONNECTOR_PUNCTUATION ){ 
				dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                return null; 
						   //--no CONNECTOR_PUNCTUATION
			}
			else if (Character.getType(c)==Character.OTHER_PUNCTUATION){
				if(k==str.length()-1 && str.length()>1){
					if((c=='.')|(c==',')|(c==';')|(c==':')|(c=='\'')|(c=='"') )
						str=str.substring(0,str.length()-1);
				}//end eof
				else{
					dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                    return null;
				}//else
			}
			else if ( Character.getType(c)==Character.OTHER_SYMBOL ) {
				dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                return null;
			}//other_symbol
			else if ( Character.getType(c)==Character.MODIFIER_SYMBOL ) {
				dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                return null;
			}//modifier_symbol
			else if ( Character.getType(c)==Character.CURRENCY_SYMBOL ) {
				dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                return null;
			}//currency_symbol
			else if ( Character.getType(c)==Character.END_PUNCTUATION ){
				if(k==str.length()-1 && str.length()>1)
					str=str.substring(0,str.length()-1);
				else{ 
					dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                    return null;
				}
			}//end_punctuation
			else if ( Character.getType(c)==Character.START_PUNCTUATION){
				if(k==0 && str.length()>1){
					str=str.substring(1,str.length());
					k--;
				}
				else{
					dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                    return null;
				} 
			}//start_punctuation
			else if ( Character.getType(c)==Character.DASH_PUNCTUATION ){
				dictmessage = "INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING"+"   :" +c;
                return null;
			}//dash_punctuation
		}//for
	    
	    //trimming the string
		if(str.length()==0){
			dictmessage = "NO WORD GIVEN AS INPUT FOR ANALYSING";
			return null;
		}
		char c1=str.charAt(str.length()-1);
		// One trailing k, c, w, p or ? is dropped before analysis.
		if( (c1=='k')|(c1=='c')|(c1=='w')|(c1=='p')|(c1=='?') )
			str=str.substring(0,str.length()-1);
		//This is the holder string for the current string (the string to be fed to the root
		//dict for checking whether the same is root or not).
		String str2=str;
    	
    	//The flow of the tamil analysis is as follows
    	//1. Check the whole word in the root dictionary.
    	//2. For each state take its events and check whether the current string
    	//   ends with the suffix of an event; if so remove the suffix, record it
    	//   and go to the state of the event, then check the rest for the root.
    	//3. If no suffix matches and the state has a "0" event, try the state after it.
    	//4. If no state accepted a suffix, remove the sandhi from the last string
    	//   and try again from the same states; give a message if that fails.
    	
		// check for the existance of the whole string
		if(getRoot(str2)){
			try{
				rootFound=1;
				q = rd.getCategory(str2,null);
				Word1.root.addElement(q);
				str2="";
			}
			catch(Exception e){
			  System.out.println("root"+e);
			}
		}//if
		
		// The loop ends only when a root is found; every failure leaves through return null.
		while(rootFound==0){
			String nowCurrentState = st;
			String temp[] = SplitString.split(st,"-");
			int templen=temp.length;
			i=1;
			while(i<templen){
				matchFound=0;
				st = temp[i];
				try{
					eventVec = getEvents(st);
				}
				catch(Exception e){
					System.out.println("Problem in State transition table entry");
				}
				int accepted=0;
				// Events are sorted shortest first, so scanning from the end tries the longest
				// suffix first.
				for(int j=eventVec.size()-1;j >=0;j--){
					if(str2.endsWith((String)eventVec.elementAt(j))){
					//This tells that there is a suffix match for the event.
						matchFound=1;
						suffix = (String)eventVec.elementAt(j);
						st=(String)eventVec.elementAt(j+1);
						try{
							q = sd.getCategory((String)eventVec.elementAt(j),null);
							// An empty result makes elementAt(0) throw. So a suffix in the state
							// table with no suffix dictionary entry ends the analysis with a
							// message.
							if(q.size()<=1){
								Vector v1 = (Vector)q.elementAt(0);
								Word1.suffix.addElement(v1);
							}//if
							else if(q.size()>=1 ){
								for(int l=0;l<q.size();l++){
									Word1.suffix.addElement(q.elementAt(l));
								}//for
							}//else if
						}//try
						catch(Exception e){
							dictmessage = "suffix dictionary not having\""+suffix+"\"entry";
                            return null;
						}//catch
						//Removing the suffix
						str2=str2.substring(0,str2.lastIndexOf((String)eventVec.elementAt(j)));
						out_str=str2;
						accepted=1;
						break;
					}
				}//for events
				if(accepted==0 && checkForSandhi==0){
			//Need to look more states
					if (eventVec.contains("0")){
						matchFound=1;
					//The index of the "0" is to be found to get the next state
						int indx=eventVec.indexOf("0");
						try{
							st=(String)eventVec.elementAt(indx+1);
							temp[i]=st;
							i=i-1;
						}//try
						catch(Exception e){
							System.out.println("error");
						}//catch
					}//if
					i++;
					continue;
				}
				// Reached after a suffix was accepted or on a sandhi retry. If the rest is not a
				// root, the break leaves st at the accepted event's next state for the outer loop.
				checkForSandhi=0;
				if(getRoot(str2)){
					rootFound=1;
					q = rd.getCategory(str2,null);
					Word1.root.addElement(q);
					matchFound=1;
					str2="";
				}
				break;
			}//while states
			if (matchFound!=1){
			//No State accepted a suffix........getting ready for sandhi
			goNext++;
			String lastString=out_str;
			str2 = sandhi.removeSandhi(out_str,suffix);
			// An unchanged result or an eleventh attempt becomes "", which ends the analysis just
			// below.
			if(str2.equals(out_str) || goNext>10) str2="";
			out_str=str2;
			if(str2.equals("")){
		        dictmessage = lastString+"--->"+"  "+suffix+"the sandhi is not found in the sandhi dict";
                return null;
			}
			checkForSandhi=1;
	//reset the st so that this can be used for sandhi.
			st=nowCurrentState;
			}
		}//while
		return word;
	}//======================================================================

	public static void main(String args[])throws IOException{

		Word1 wd=new Word1();
		TamilMorph tm=new TamilMorph();
		String ip="";
		boolean cont=true;
		DataInputStream din=new DataInputStream(System.in);
		while(cont){
			System.out.print("Enter the Tamil Word:");
			// At end of input readLine returns null, and the loop ends.
			ip=din.readLine();
			if(ip==null) break;
			if(tm.dictflag){
				wd=tm.getAnalysis(ip.trim());
				if(wd!=null)	System.out.println(wd);
				else System.out.println(tm.dictmessage);
			}
			System.out.println("Continue y/n:");
			String ans =din.readLine();
			// Only "n" or "N" stops the loop; any other answer continues.
			if(ans==null || ans.toUpperCase().equals("N")) cont=false;
			else cont=true;
		}//while 
	}//main
}//end of class
