/*
 * Value object describing text layout: a TextPaint, a direction heuristic, a break strategy and a
 * hyphenation frequency. It is built either from those parts or from platform
 * PrecomputedText.Params. equals and hashCode compare the paint by its current attributes rather
 * than by identity, while the heuristic is compared by reference. The first constructor stores the
 * given paint itself, so changing that paint later changes equality and hash, and an instance used
 * as a map key needs its paint left unchanged.
 */
package app.bidi;

import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextDirectionHeuristic direction;
    public final TextPaint paint;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic heuristic, int breakStrategy2, int hyphenationFrequency2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            new PrecomputedText.Params.Builder(textPaint).setBreakStrategy(breakStrategy2).setHyphenationFrequency(hyphenationFrequency2).setTextDirection(heuristic).build();
        }
        this.paint = textPaint;
        this.direction = heuristic;
        this.breakStrategy = breakStrategy2;
        this.hyphenationFrequency = hyphenationFrequency2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // The two int fields are compared before any paint attribute is read.
        if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.paint;
        // Paint equality covers locales, typeface (two nulls match), size, scale, skew, letter
        // spacing, elegant height, font feature settings through the null-safe TextUtils.equals,
        // and paint flags; font variation settings are not compared.
        if ((textPaint.getTextLocales().equals(textLayoutParams.paint.getTextLocales()) && (textPaint.getTypeface() != null ? textPaint.getTypeface().equals(textLayoutParams.paint.getTypeface()) : textLayoutParams.paint.getTypeface() == null)) && textPaint.getTextSize() == textLayoutParams.paint.getTextSize() && textPaint.getTextScaleX() == textLayoutParams.paint.getTextScaleX() && textPaint.getTextSkewX() == textLayoutParams.paint.getTextSkewX() && textPaint.getLetterSpacing() == textLayoutParams.paint.getLetterSpacing() && textPaint.isElegantTextHeight() == textLayoutParams.paint.isElegantTextHeight() && TextUtils.equals(textPaint.getFontFeatureSettings(), textLayoutParams.paint.getFontFeatureSettings()) && textPaint.getFlags() == textLayoutParams.paint.getFlags()) {
            // The heuristic must be the same instance; two separate but equivalent heuristic
            // objects do not match here.
            return this.direction == textLayoutParams.direction;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the paint attributes that equals compares, except font feature settings, together
        // with the heuristic and both ints.
        TextPaint textPaint = this.paint;
        float textSize = textPaint.getTextSize();
        float textScaleX = textPaint.getTextScaleX();
        float textSkewX = textPaint.getTextSkewX();
        float letterSpacing = textPaint.getLetterSpacing();
        int flags = textPaint.getFlags();
        LocaleList textLocales = textPaint.getTextLocales();
        Typeface typeface = textPaint.getTypeface();
        boolean isElegantTextHeight = textPaint.isElegantTextHeight();
        // Floats and ints are boxed into one array for Objects.hash.
        return Objects.hash(new Object[]{Float.valueOf(textSize), Float.valueOf(textScaleX), Float.valueOf(textSkewX), Float.valueOf(letterSpacing), Integer.valueOf(flags), textLocales, typeface, Boolean.valueOf(isElegantTextHeight), this.direction, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency)});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        TextPaint textPaint = this.paint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        // getFontVariationSettings exists only from API 26 (O), so older devices omit that entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.direction);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies the four parts out of existing platform params. There is no API check here, so
     * callers must be on API 28 or later, where PrecomputedText.Params exists.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.direction = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
