/*
============================================================================
  Class:        CodeConvert
  Usage:        CodeConvert con = new CodeConvert();
  Purpose:      The editor's converter. Codes 1 to 13 are those of test;
                7172 turns the spell checker's iitk words into tab, the
                encoding the editor types in encoding 2.

============================================================================
*/

class CodeConvert {
    test tst = new test();

    public String conversion(String message, int code) {
        if (code == 7172)
            code = 6;
        return tst.convert(message, code);
    }
}
