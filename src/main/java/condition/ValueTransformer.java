package condition;

public interface ValueTransformer
{
    /**
     * Maps one value to a derived value and returns the result in its place.
     */
    Object transform(Object value);
}
