package app.arch;

/**
 * Holder the minifier merged: a loaded model's root table with its input and output tensors
 * (ObjectDetector), and the helper a launch rule's conditions evaluate with.
 */
public final class ViewModelProvider {
    public Object model;
    public Object inputTensors;
    public Object outputTensors;
    public Object helper;
}
