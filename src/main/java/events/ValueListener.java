/*
 * A callback that receives a position and an untyped state object.
 */
package events;

public interface ValueListener {

    void onChanged(int position, Object state);
}
