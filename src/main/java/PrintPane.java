/*
 * Prints a Swing component as a single page. print() creates a PrinterJob with this object as its
 * Printable, shows the print dialog, and starts the job only if the user confirms. The job then
 * calls print(Graphics, PageFormat, int), which paints the component on page 0 at the imageable
 * origin. While it paints, double buffering is switched off in the component's RepaintManager and
 * then switched back on. Diagnostic values are written to standard output along the way.
 */
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.RepaintManager;

/**
* Enables printing for swing components.
*/
public class PrintPane implements Printable {
    private Component com;
    /**
    * static method to print any component
    */
    public static void printComponent(Component c) {
        new PrintPane(c).print();
    }
    /**
    * Create a printable component
    */
    public PrintPane(Component com) {
        this.com = com;
    }
    /**
    * Print the component.
    */
    public void print() {
        PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(this);
        System.out.println("Value of printJob is : "+printJob);
        PageFormat pf = new PageFormat();
        pf.setOrientation(PageFormat.PORTRAIT);
        System.out.println("Value of Format is : "+pf );
        // printDialog returns false when the user cancels, and then no job is started.
        if (printJob.printDialog())
        {
            try {
                
                System.out.println("Value of Height is : "+pf.getHeight());
                printJob.print();
                
            } catch (PrinterException pe) {
                System.out.println("Error printing: " + pe);
            }
        }
    }
    /**
    * Print the component. Only a single page is printed, so
    * NO_SUCH_PAGE is returned if the pageIndex isn't 0.
    */
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        
        System.out.println("Value of pageindex is"+pageIndex);
        System.out.println("Value of PageFormat is: "+pf);
        System.out.println("Value of Height is : "+pf.getHeight());
        
        // Any page index above 0 answers NO_SUCH_PAGE, so the output ends after page 0.
        if (pageIndex > 0)
            return(NO_SUCH_PAGE);
        else {
            Graphics2D g2d = (Graphics2D)g;
            // Shifting by the imageable origin places the component's (0,0) inside the printable
            // margins rather than at the corner of the paper.
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // With double buffering off, the component paints straight onto the printer graphics.
            // The setting is global to the RepaintManager, so it is turned back on right after
            // painting.
            disableDoubleBuffering(com);
            com.paint(g2d);
            enableDoubleBuffering(com);
            return(PAGE_EXISTS);
        }
    }
    /** Turns double buffering off globally.
    * @see #enableDoubleBuffering
    */
    public static void disableDoubleBuffering(Component c) {
        RepaintManager currentManager = RepaintManager.currentManager(c);
        currentManager.setDoubleBufferingEnabled(false);
    }
    /** Re-enables double buffering globally */
    public static void enableDoubleBuffering(Component c) {
        RepaintManager currentManager = RepaintManager.currentManager(c);
        currentManager.setDoubleBufferingEnabled(true);
    }

}
