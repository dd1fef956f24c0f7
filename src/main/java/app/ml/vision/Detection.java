/*
 * Holds one detection result (a label, display name, score and bounding box) and renders the
 * non-null parts as a single line of text.
 */
package app.ml.vision;

import app.text.StringHelpers;

import android.graphics.RectF;

public final class Detection {

    public final Float score;
    public final String label;
    public RectF boundingBox;

    public final String displayName;

    public Detection(String label, String displayName, Float score, RectF rectF) {
        this.label = label;
        this.displayName = displayName;
        this.score = score;
        this.boundingBox = rectF;
    }

    @Override
    public final String toString() {
        // Each part is appended only when it is non-null and ends in a space that trim removes at
        // the end. A score of 0.953 prints as (95.3%), using the default locale's decimal
        // separator.
        String resultString = "";
        if (label != null)
            resultString = "[" + label + "] ";

        if (displayName != null)
            resultString = StringHelpers.concatThree(resultString, displayName, " ");

        if (score != null)
            resultString = new StringBuilder(resultString).append(String.format("(%.1f%%) ", score * 100.0f)).toString();

        if (boundingBox != null)
            resultString = new StringBuilder(resultString).append(boundingBox).append(" ").toString();

        return resultString.trim();
    }
}
