import convertrer.Convert;

/*
============================================================================
  Class:        test
  Usage:        test tst = new test();
  Purpose:      This is used for calling the convertrers fucntions in Convert.class

============================================================================
*/

class test {
    /**
     * LTYPE 1..13 picks a source and target pair, with the names read as source2target; any other
     * value returns "".
     */
    public String convert(String message, int LTYPE) {
        String msg = "";
        switch (LTYPE) {
        case 1:
// iits to iitk
            msg = Convert.iits2iitk(message);
            break;
        case 2:
//iits to iscii
            msg = Convert.iits2iscii(message);
            break;
        case 3:
// iits to tab
            msg = Convert.iits2tab(message);
            break;
        case 4:
// iitk to iits
            msg = Convert.iitk2iits(message);
            break;
        case 5:
// iitk to iscii
            msg = Convert.iitk2iscii(message);
            break;
        case 6:
// iitk to tab
            msg = Convert.iitk2tab(message);
            break;
        case 7:
// iscii to iits
            msg = Convert.iscii2iits(message);
            break;
        case 8:
// iscii to iitk
            msg = Convert.iscii2iitk(message);
            break;
        case 9:
// iscii to tab
            msg = Convert.iscii2tab(message);
            break;
        case 10:
// tab to iits
            msg = Convert.tab2iits(message);
            break;
        case 11:
// tab to iitk
            msg = Convert.tab2iitk(message);
            break;
        case 12:
// tab to iscii
            msg = Convert.tab2iscii(message);
            break;
        case 13:
// tam to iitk
            msg = Convert.tam2iitk(message);
            break;

        default:
            break;
        }
        return msg;
    }
}
