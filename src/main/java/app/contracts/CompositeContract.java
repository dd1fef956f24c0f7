package app.contracts;

import kotlin.jvm.functions.Function2;

/**
 * Declares no members; it only combines RootContract with Function2.
 */
public interface CompositeContract extends RootContract, Function2 {
}
