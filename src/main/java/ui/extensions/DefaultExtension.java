package ui.extensions;

import org.tensorflow.lite.Interpreter;

/**
 * Adds nothing to the TensorFlow Lite interpreter options. It is final, so no class can extend it.
 */
public final class DefaultExtension extends Interpreter.Options {}
