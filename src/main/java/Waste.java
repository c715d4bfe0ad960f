/*
 * Reads OutputResult.txt into one string and splits it into records that end with an "END" line.
 * Each record whose second line parses to 0 is kept, with its first line mapped to the remaining
 * lines. The kept keys are then printed with their bodies in the order the records appeared.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class Waste {
    public static void main(String args[]) {
        String keys = "";
        HashMap map = new HashMap();
        String line;
        try {
            BufferedReader reader =
                    new BufferedReader(
                            new InputStreamReader(
                                    new FileInputStream("OutputResult.txt")));
            String output = "";
            while ((line = reader.readLine()) !=
                    null) {
                output=output+line+"\n";
            }
            reader.close();
            String[] record;
            record = output.split("END"+"\n");
            for(int ik=0;ik<record.length;ik++)
            {
                // A record "A\n0\nx\ny\n" gives fields [A, 0, x, y] and stores body "x\ny\n" under
                // A.
                String[] field = record[ik].split("\n");
                //Check the status of the record
               int status = Integer.parseInt(field[1]);
               //Only records with status 0 are collected
                if(status==0)
                {
                    String responseDisplay="";
                    for(int ic=2;ic<field.length;ic++)
                    {
                        responseDisplay=responseDisplay+field[ic]+"\n";
                    }
                    // A repeated key overwrites the earlier body but is added to keys twice, so it
                    // prints twice with the last body.
                    map.put(field[0],responseDisplay);
                    keys = keys+field[0]+"\n";
                }
            }
            // Keys are printed in file order from keys, because HashMap iteration order is
            // undefined.
            String[] words = keys.split("\n");
            for(int jj=0;jj<words.length;jj++)
            {
                Object displayOverall = map.get(words[jj]);
                System.out.println("Keys"+words[jj]+"\nvalues:\n"+displayOverall);
            }


        } catch (Exception e) {
            // A failure such as a non-numeric status or a one-line record ends all processing
            // here.
            e.printStackTrace();
        }
    }
}
