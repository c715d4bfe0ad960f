/*
============================================================================
  Class:        runTime
  Usage:        runTime rt = new runTime();

===========================================================================*/

class runTime {
    public static void main(String args[]) {
        String command1[] = {"perl", "perl1.txt"};

        Process pc1 = null;
        try {
            // As "perl perl1.txt > output1.txt" in a shell: perl's output goes to output1.txt and
            // its errors to this program's, so no pipe is left to fill up.
            pc1 = new ProcessBuilder(command1).redirectOutput(new java.io.File("output1.txt"))
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            pc1.waitFor();
        } catch (Exception e) {
            System.out.println(e);
        }
        if (pc1 != null)
            System.out.println(pc1.exitValue());

    }
}
