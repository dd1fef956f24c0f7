// Minified name in androidx.swiperefreshlayout (CircularProgressDrawable.Ring), whose members are private in the served
// library: the ring state the spinner's merged animator listener (app.zoom.MultiModeAnimatorListener) steps through.
package r0;

public class c_2 {
    public float e, f, g;      // start trim, end trim, rotation
    public int[] i = {0xFF000000};
    public int j;              // color index
    public float k, l, m;      // starting start trim, end trim, rotation
    public boolean n;          // show arrow
    public int color;

    public void a(int index) {
        j = index;
        color = i[j];
    }
}
