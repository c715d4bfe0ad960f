import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class Waste {
    public static void main(String args[]) {
        int request = 0;
        int response = 2;
        String responsePB = "";
        HashMap map = new HashMap();
        String line;
        int allMatches = 0;
        String responseMatchZero = "";
        String partialWayCOnversionAPIOUTPUT = "";
        try {
            BufferedReader DataIn =
                    new BufferedReader(
                            new InputStreamReader(
                                    new FileInputStream("OutputResult.txt")));
            String DataStorage = "";
            while ((line = DataIn.readLine()) !=
                    null) {
                DataStorage=DataStorage+line+"\n";
            }
            DataIn.close();
            String[] splittedArray;
            // Records are split on "END" followed by a newline. Each record is a key line, a
            // status line, then response lines.
            splittedArray = DataStorage.split("END"+"\n");
            for(int ik=0;ik<splittedArray.length;ik++)
            {
                // A record with fewer than two lines, or a status that is not a number, throws,
                // and that ends the whole run.
                String[] sourceToTransliterationSplit = splittedArray[ik].split("\n");
                //Check the status of Source API
               int sourceAPIStatus = Integer.parseInt(sourceToTransliterationSplit[1]);
               //Only records with status 0 are collected
                if(sourceAPIStatus==0)
                {
                    String responseDisplay="";
                    for(int ic=2;ic<sourceToTransliterationSplit.length;ic++)
                    {
                        responseDisplay=responseDisplay+sourceToTransliterationSplit[ic]+"\n";
                    }
                    // A repeated key keeps only the last response, but its key is listed again, so
                    // that response prints once per occurrence.
                    map.put(sourceToTransliterationSplit[0],responseDisplay);
                    responsePB = responsePB+sourceToTransliterationSplit[0]+"\n";
                }
            }
            // Keys are printed in file order from responsePB, because HashMap iteration order is
            // undefined.
            String[] tempNeeded = responsePB.split("\n");
            for(int jj=0;jj<tempNeeded.length;jj++)
            {
                Object displayOverall = map.get(tempNeeded[jj]);
                System.out.println("Keys"+tempNeeded[jj]+"\nvalues:\n"+displayOverall);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
