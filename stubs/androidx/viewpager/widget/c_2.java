// Stand-in name: the minifier's name for androidx.viewpager.widget.ViewPager.ItemInfo (package-private there;
// b = position), the element type of the page-order comparison kind of app.action.SortingComparator.
package androidx.viewpager.widget;

public class c_2 {
    public int b;
}
