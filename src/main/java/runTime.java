/*
============================================================================
  Class:        runTime
  Usage:        runTime rt = new runTime();

===========================================================================*/

class runTime {
    public static void main(String args[]) {
        String command1 = "perl perl1.txt > output1.txt";

        Runtime rt1 = Runtime.getRuntime();
        Process pc1 = null;
        try {
            // exec splits the string on whitespace and starts no shell, so ">" and "output1.txt"
            // reach perl as plain arguments.
            pc1 = rt1.exec(command1);
            pc1.waitFor();
        } catch (Exception e) {
            System.out.println(e);
        }
        if (pc1 != null)
            System.out.println(pc1.exitValue());

    }
}
