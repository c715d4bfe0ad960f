/*
 * Analyses a word by repeatedly stripping suffixes from its end, guided by a state transition
 * table, until the remaining stem is found in the root dictionary. The constructor loads the root
 * dictionary, the suffix dictionary and the table; a failed load clears dictflag and overwrites
 * dictmessage. getEvents turns one state's table entry into suffix and next-state pairs ordered by
 * suffix length. getAnalysis walks those pairs and asks sandhi to restore a stem when no suffix
 * fits. Categories are collected in the static vectors of Word1, which are cleared at the start of
 * each call, so a returned Word1 reflects only the latest analysis.
 */
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

class Morphology
{	// This class Morphology is used to Analyse The TAMIL Word
	// given as input and gives the out as morphological analyses.
	// For this preparing the data dictionaries for root,suffix and sandtable.	
	String intialstate,suffix,finalstate;
	Hashtable stable = new Hashtable();
	StringTokenizer st=null;
	Rootdict rd=new Rootdict();
	Suffixdict sd=new Suffixdict();
	
	/**
	 * Stays true only when all three files load, and main attempts no analysis otherwise.
	 */
	boolean dictflag=true;
	String dictmessage="";
	Sandhinew sandhi = new Sandhinew();
	
	Morphology(){
		 this.stable=new Hashtable();
			// initialise the rootdict name
			if(! rd.loadRootdict("kdict.dat"))
			{
				dictflag=false;
				dictmessage="rootdict loaded not properly\n";
			}
			// initializes the suffix dict name
			if(! sd.loadSuffixdict("suffixverb.dat"))
			{
				dictflag=false;
				dictmessage="suffix dict loaded not properly\n";
			}
			 // load s-table 
			if (! loadSTable("statetable.dat")) 
			{
				dictflag=false;
				dictmessage=" state transition table loaded not properly\n";
			}
	}
	
	/**
	 * Each line is split on ':' and its third field keys its fourth in stable. A line with fewer
	 * than four fields throws, so loading stops there and false is returned, with the earlier
	 * lines kept.
	 */
	public boolean loadSTable (String stt)
	{
		boolean loadstbl = true;
				
		try 
		{
			FileReader fr = new FileReader(stt);
			String inl = null;
			BufferedReader inp = new BufferedReader(fr);
			while ((inl = inp.readLine()) != null) 
			{
				String arr1[]=SplitString.split(inl, ":");
				stable.put(arr1[2], arr1[3]);	
			}
			inp.close();
		} 
		catch(Exception e)
		{
			loadstbl = false;
		}
		return loadstbl;
	}


	public boolean getRoot(String term)
	{					// check whether the given string is present in root dictionary 
		return rd.isRoot(term);
	}

	public boolean getSuffix(String term)
	{	
					// check whether the given string is present in suffix dictionary 
		return sd.isSuffix(term);
	}

	public boolean handleSandhi(String suf)
	{
		return true;
	}
	
	/**
	 * Returns a flat vector holding, for each event of the state, its suffix followed by its next
	 * state; an unknown state gives an empty vector.
	 */
	public Vector getEvents(String state)
	{
		Vector out=new Vector();
		String val="";
		String temp=null,temp1=null;

		if(stable.containsKey(state))
		{
			val=(String)stable.get(state);
			st=new StringTokenizer(val,";");
			while (st.hasMoreTokens()) 
			{
				 try              
				 {
					  temp1 = st.nextToken();
					  // An event needs at least three comma-separated fields, with the suffix at
					  // index 1 and the next state at index 2; shorter events are reported and
					  // skipped.
					  String arr3[] = SplitString.split(temp1,",");
					  if(arr3.length < 3)
						  throw new ArrayIndexOutOfBoundsException(temp1);
					  int eval = arr3[1].length();			
					  // prefix each event with its two-digit suffix length so sorting groups them by length
					  if(arr3[1].length() <= 9)
					  {
						// For example a four-character suffix gets the prefix "04", so after
						// sorting it follows every suffix of three characters or fewer.
						temp = "0" + eval;
						temp = temp + temp1;
					  }
					  else
					{						  
						temp=eval+temp1;    
					  }
					out.addElement(temp);
				 }
				catch (ArrayIndexOutOfBoundsException a)
				{
					System.out.println("Array Index out of bounds in get Events");
				}
				catch (NullPointerException b)
				{
					System.out.println("Null Pointer Exception in getEvents ");
				}     
			}
		}
		
		String[] arr = new String[out.size()];
		out.copyInto(arr);
		Vector result = new Vector();
		Arrays.sort(arr);

		for (int i=0;i<arr.length; i++)
		{
			String arr4[] = SplitString.split((arr[i].substring(2)),",");
			result.addElement(arr4[1]);
			result.addElement(arr4[2]);
		}									

		return result;
	}

	public Word1 getAnalysis(String term)
	{
		boolean Isroot;
		boolean rootswitch=true;
		Word1 word1=new Word1(); 
		Word1.root.clear();
		Word1.suffix.clear();
		Vector table=null;			//Vector for state transition table
		Vector gram_cat=null;
		Vector suffix_cat=null;
		int matchFound=0;
		int checkForSandhi=0;
		String out_str="";
		String suffix = "";
		String state="0.0";
		int sandhi_cnt=0;
		
		// reject digits and symbols, strip leading or trailing quotes and punctuation
		for(int cntr=0;cntr<term.length();cntr++)
		{
			char charac=term.charAt(cntr);
			// A closing quote is left to the punctuation test below.
			if(charac=='"' && term.length()>1 && cntr<term.length()-1)
			{
				if(cntr==0)
				{
					term=term.substring(1,term.length());
					// the character that moved to 0 is checked next
					cntr--;
				}
				else 
				{
					dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING:"+charac;
					return null;				   
				}
			}
			else if(Character.isDigit(charac))				
			{
				dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
				return null;				
			}
			else if (Character.getType(charac)==Character.MATH_SYMBOL)
			{
				dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
				return null;
			}
			else if (Character.getType(charac)==Character.CONNECTOR_PUNCTUATION)
			{
				dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
				return null;
			}
			else if(Character.getType(charac)==Character.OTHER_PUNCTUATION)
			{
				// Only a final character of the listed kinds is removed, and the loop then ends
				// because cntr passes the shortened length; other final punctuation such as '!'
				// stays in the term. For example "\"word\"" loses its opening quote above and its
				// closing quote here, giving word.
				if(cntr==term.length()-1   && term.length()>1)
				{
					if(charac=='.'|charac==','|charac==';'|charac ==':'|charac =='\'' |charac == '\"')
	    				term =term.substring(0,term.length()-1);

				}
				else {
						dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
						return null;
				}
			}
			else if (Character.getType(charac)==Character.OTHER_SYMBOL)
			{
				dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
				return null;
			}
			else if (Character.getType(charac)==Character.MODIFIER_SYMBOL)
			{
				dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
				return null;
			}
			else if (Character.getType(charac)==Character.CURRENCY_SYMBOL)
			{
				dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
				return null;
			}
			else if (Character.getType(charac)==Character.END_PUNCTUATION)
			{
				// A closing bracket is dropped only in the last position: "word)" becomes word,
				// while ")" alone is rejected.
				if(cntr==term.length()-1 && term.length()>1)
				{
					term =term.substring(0,term.length()-1);
				}
				else
				{
					dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
					return null;
				}
			}
			else if (Character.getType(charac)==Character.START_PUNCTUATION)
			{
				if(cntr==0 && term.length()>1)
				{
					term = term.substring(1,term.length());
					cntr--;
				}
				else
				{
					dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
					return null;
				}
			}
			else if (Character.getType(charac)==Character.DASH_PUNCTUATION)
			{
				dictmessage="INVALID CHARACTER GIVEN AS INPUT FOR ANALYSING   :"+charac;
				return null;
			}
		}
		if(term.length()==0)
		{
			dictmessage="NO WORD GIVEN AS INPUT FOR ANALYSING";
			return null;
		}
		char chr = term.charAt(term.length()-1);
		if(chr=='k'|chr=='c'|chr=='w'|chr=='p'|chr=='?')
			term=term.substring(0,term.length()-1);
		String term2 = term;
			// When the whole term is a root, its category is recorded and the suffix loop never
			// runs.
			Isroot=getRoot(term2);
			if(Isroot)				//Is it root ??
			{
				try {
					rootswitch=false;
					gram_cat=rd.getCategory(term2,null);
					Word1.root.addElement(gram_cat);
					term2="";
				}   
				catch(Exception e)
				{
					System.out.println("root"+e);
				}				
			}
			
			// otherwise strip suffixes through the state table, undoing sandhi when no suffix matches
			while(rootswitch)
			{
				String tmp_state=state;
				int trans_stcnt=0;
				// state may name several states joined by '-'. The parts from index 1 on are tried
				// in order, and s[0] is not tried.
				String s[] = SplitString.split(state,"-");
				trans_stcnt=s.length;
				int rr=1;
				while(rr<trans_stcnt){
				matchFound=0;
				state=s[rr];
				try
				{
					table=getEvents(state);
				}
				catch(Exception e1)
				{
					System.out.println("Problem in State transition table entry");		
				}
				boolean accepted=false;
				// The table is scanned from its end, so longer suffixes, which sort later, are
				// tried before shorter ones, and the first that ends term2 wins.
				for(int i=table.size()-1;i>=0;i--)
				{
					if(term2.endsWith((String)table.elementAt(i)))
					{
						matchFound=1;
						suffix = (String)table.elementAt(i);
						// The element after a matched suffix is its next state, and the next pass
						// of the outer loop starts from it.
						state=(String)table.elementAt(i+1);
						try
						{
							suffix_cat=sd.getCategory((String)table.elementAt(i),null);
							// Several category entries are each added; a single entry adds its
							// first element as a Vector. An empty or missing category vector
							// throws, and the analysis fails with a message naming the suffix.
							if(suffix_cat.size()>1)
							{
								for(int j=0;j<suffix_cat.size();j++)
									Word1.suffix.addElement(suffix_cat.elementAt(j));
							}
							else if(suffix_cat.size()<=1)
							{
								Vector tpt= (Vector)suffix_cat.elementAt(0);
								Word1.suffix.addElement(tpt);
							}							
						}
						catch(Exception et)
						{	
							dictmessage="suffix dictionary not having\""+suffix+"\"entry";
							return null;
						}
						// lastIndexOf finds the trailing copy that endsWith matched; for example
						// abcab with suffix ab leaves abc.
						term2=term2.substring(0,term2.lastIndexOf((String)table.elementAt(i)));
						out_str = term2;
						accepted=true;
                        break;
					}
				}
				
				// When no suffix fits, an event whose suffix is "0" moves to its next state
				// without consuming text. s[rr] is replaced, and rr-- cancels the rr++ below, so
				// the same position is retried with the new state. Without such an event, the next
				// state in s is tried.
				if(accepted==false && checkForSandhi==0)
				{
						if(table.contains("0"))
						{
							matchFound=1;
							
							int tmpi=table.indexOf("0");
							try 
							{
								state=(String)table.elementAt(tmpi+1);
						
								s[rr]=state;
                                
								rr--; 
                                
							}catch(Exception e)
							{
								System.out.println("error");
							}
						}
						rr++;
						continue;
				}
				// checkForSandhi suppresses the empty move only for the first pass after a sandhi undo.
				checkForSandhi=0;
				
				// A stem that is a root ends the outer loop; otherwise the inner loop is left and
				// the outer loop goes on from the updated state.
				if(getRoot(term2))
				{
					rootswitch=false;
					gram_cat=rd.getCategory(term2,null);
					Word1.root.addElement(gram_cat);
					matchFound=1;
					term2="";
				}
				break;
			}
				// Reached when no suffix fitted and the stem is not a root; removeSandhi then gets
				// the last stem and suffix. An unchanged result, or the eleventh attempt for this
				// word, fails the analysis, since sandhi_cnt is never reset. Otherwise the pass is
				// retried from tmp_state with the restored stem.
				if(matchFound!=1)
				{
					sandhi_cnt++;
					String before=out_str;
					term2=sandhi.removeSandhi(out_str,suffix);
					if(term2.equals(out_str) || (sandhi_cnt>10))
                    {
						term2="";
                    }
					out_str=term2;
                    if(term2.equals(""))
					{
						dictmessage= before + "--->"+"  "+suffix+"the sandhi is not found in the sandhi dict"; 
						return null;
					}
					
						checkForSandhi++;
						state=tmp_state;				
				}
			} 
		return word1;
		}

	public static void main(String args[])  throws IOException
	{
		Morphology m ;	
		Word1 word1=new Word1();
		m= new Morphology();
		String term1 = "";
		boolean exitf = true;
		DataInputStream stdin = new DataInputStream(System.in);
		
		// Each round reads a word, prints its analysis or dictmessage, then asks whether to
		// continue. Only N or n stops, and end of input at either prompt ends the loop.
		while(exitf)
		{
			System.out.print("Enter the Tamil Word:");
			term1 = stdin.readLine();
			if(term1 == null)
				break;
			if(m.dictflag){
											
			word1=m.getAnalysis(term1.trim());
				if(word1!=null){
				System.out.println(word1);}
				else{
					System.out.println(m.dictmessage);
				}
			}
			System.out.println("Continue y/n:");
			term1 = stdin.readLine();
			if(term1 == null)
				break;
			term1 = term1.toUpperCase();            
			if( term1.equals("N"))
                exitf=false;
		}		
	}
}
