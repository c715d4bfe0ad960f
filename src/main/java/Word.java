import java.util.Vector;

/**
 * Generate word with root and suffixes in form a[+] b[+] c....
 */
public class Word {

	/**
	 * These are static, so every Word instance prints the same shared content.
	 */
	static Vector root = new Vector();		
	static Vector suffix = new Vector();		

	public String toString()
	{
		StringBuffer rec = new StringBuffer();

		// Each part is followed by "+": parts a and b give "a+b+". Every suffix vector then starts
		// on a new line.
		for( int e = 0; e < root.size(); e++ ) {
			Vector l = (Vector)root.elementAt(e);
			for( int d=0; d<l.size(); d++ ) {
				rec.append( l.elementAt(d) );   //append the output string with the parts
				rec.append( "+" );              //append with + symbol for next
			}
		}

		for( int e = 0; e < suffix.size(); e++ ) {
			rec.append( "\n" );                   //append the new line for rendering in Word
                                                 //Read each element in vector(suffix)
			Vector l = (Vector)suffix.elementAt(e);

			for( int d=0; d<l.size(); d++ ) {
				rec.append( l.elementAt(d) );   //append component
				rec.append( "+" );              //append with + symbol
			}
		}
		return( rec.toString() );
	}    

}
