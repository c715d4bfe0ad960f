// An entry of the root dictionary: <category, lexical information>
public class Root
{
	String 	root;
	String category="";
	byte 	type;
	byte    paradigm;		
	
	Root(){}
	//---------------------------------------------------------------------
	Root newRoot(String category)
	{
		Root r = new Root();
		r.category = category;
		return r;
	}//=====================================================================
	//---------------------------------------------------------------------
}
