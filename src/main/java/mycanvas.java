import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;

/*
============================================================================
  Class:        mycanvas
  Usage:        mycanvas mc = new mycanvas();
  Purpose:      To display shreelipi word image in canvas

============================================================================
*/

class mycanvas extends Canvas {

    public mycanvas() {
    }

    /**
     * The image is reloaded from "anj2.gif" in the working directory on every repaint; passing
     * this as observer repaints as pixels arrive.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        Toolkit t = Toolkit.getDefaultToolkit();
        Image i = t.getImage("anj2.gif");
        setSize(200, 200);
        g2.drawImage(i, 10, 10, this);
        System.out.println("paint methode");
    }
}
