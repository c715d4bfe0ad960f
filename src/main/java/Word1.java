import java.util.Vector;

/**
 * Generate word with root and suffixes in form a( ) b( ) c( )....
 */
public class Word1 { 

	static Vector root = new Vector();		
	static Vector suffix = new Vector();		

	public String toString( ) 
	{
		int rootFlag = 0;
		int docontinue = 0;
		String prevCode = "", nxtCode = "";
		StringBuffer rec = new StringBuffer();

		for( int e = 0; e < root.size(); e++ ) {
			Vector l = (Vector)root.elementAt(e);

			// Root vectors hold name, value pairs, and the inner d++ consumes the value: [n, v]
			// gives "n(v)". Only the very first name is printed.
			for( int d=0; d<l.size(); d++ ) {
				if ( rootFlag == 0 ) {
					rec.append( (String)l.elementAt(d) );   //append the output string with the parts	
					rootFlag = 1;
				}

				rec.append( "(" );
				d++;

				rec.append( l.elementAt(d).toString() );	//append the value inside the brackets
				rec.append( ")" );

				if ( (suffix.size() > 0) && (root.size() == 1) && (d == (l.size()-1)) ) { //If root has 1 vector component & it is end of that component, follow it with +
					rec.append( "+" );
				}
			}
		}
		
		// Suffixes print from last to first. Each entry spans three elements, code, skipped,
		// value, so [c, x, v] gives "c(v)".
		for( int e = suffix.size()-1; e >= 0; e-- ) {

			Vector l = (Vector)suffix.elementAt(e);

			for( int d=0; d<l.size(); d++ ) {

				prevCode = (String)l.elementAt(d);

				if( e > 0 ) {
					nxtCode = (String)((Vector)suffix.elementAt(e-1)).elementAt(0);				
				}

				// A code is written only when it differs from the first code of the next suffix,
				// or after a "+" has reset docontinue.
				if( (prevCode.compareTo( nxtCode ) != 0) || (docontinue == 0) ) {
					rec.append( l.elementAt(d).toString() );  //append the features or other components in vector
					docontinue = 1;
				}

				
				rec.append( "(" ); 
				d = d+2;

				rec.append( l.elementAt(d).toString() );	//append the value inside the brackets
				rec.append( ")" );

			}

			// "+" separates groups whose codes differ, and the reset makes the next group write
			// its code.
			if( e != 0 && prevCode.compareTo( nxtCode ) != 0) {
				rec.append( "+" );              //append with + symbol
				docontinue = 0;
			}
		}

		rec.append( "\n" );
		rec.append( "\n" );
		return rec.toString();    
	}   

}
