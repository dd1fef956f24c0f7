package coroutine;

/**
 * Immutable holder of a start and an end value; no ordering between them is checked.
 */
public final class Interval
{

    // the int argument is not used
    public Interval(int unused, long start, long end)
    {
        super();
        this.start = start;
        this.end = end;
    }


    public final long start;

    public final long end;
}
