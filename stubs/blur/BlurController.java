package blur;

/** Stand-in for the blur library's view controller: it refreshes the blurred copy before each draw. */
public interface BlurController {
    void onPreDraw();
}
