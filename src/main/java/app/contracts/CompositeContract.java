package app.contracts;

import functions.BinaryFunction;

/**
 * Declares no members; it only combines RootContract with BinaryFunction.
 */
public interface CompositeContract extends RootContract, BinaryFunction {
}
