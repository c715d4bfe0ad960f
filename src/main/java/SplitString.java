import java.util.StringTokenizer;

//---------------------------------------------------------------------

//This class is used by Rootdict, Suffixdict, Sandhinew and TamilMorph.
//	It takes a String as input along with a string containing
//    delimiters.
//   It returns an array whose first element is the number of tokens,
//   followed by the tokens.
//
public class SplitString{
	//-------------------------------------------------------------------
	public static String[] split(String st,String delimiter){
        StringTokenizer strTok = new StringTokenizer(st,delimiter);
        String []strArr = new String[strTok.countTokens()+1];
        strArr[0]=String.valueOf(strTok.countTokens());
        int i=1;
        try{
            while(strTok.hasMoreTokens()){
                strArr[i++] = strTok.nextToken();
            }
          }//try
        catch(ArrayIndexOutOfBoundsException e){
            System.out.println("Caught :Array Index Out Of Bounds Exception in SplitString");
          }//catch
          return strArr;
	}//====================================================================
    //---------------------------------------------------------------------
}
