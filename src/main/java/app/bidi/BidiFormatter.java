/*
 * Wraps text in Unicode bidirectional control characters so it displays correctly inside a
 * left-to-right or right-to-left context. unicodeWrap asks the heuristic for the text's overall
 * direction. If that direction differs from the context, it adds an explicit embedding. It then
 * surrounds the result with LRM or RLM marks chosen from the text's first and last strong
 * characters. firstStrongDirection and lastStrongDirection walk the text through a
 * DirectionalityScanner, counting embedding levels opened by LRE/LRO/RLE/RLO and closed by PDF.
 * The static ltr and rtl instances are shared immutable formatters for the two contexts.
 */
package app.bidi;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * The left-to-right mark U+200E, which unicodeWrap places at either end in an LTR context.
     */
    public static final String ltrMark;
    /**
     * The right-to-left mark U+200F, which unicodeWrap places at either end in an RTL context.
     */
    public static final String rtlMark;
    public static final BidiFormatter ltr;
    public static final BidiFormatter rtl;
    public final boolean isRtl;
    /**
     * Only the constructor sets this, always to 2, so the start-mark branch in unicodeWrap runs
     * for every instance.
     */
    public final int flags;
    /**
     * Decides the overall direction of the text passed to unicodeWrap; its isRtlText returns true
     * for RTL.
     */
    public final MenuHandler heuristic;

    static {
        ltrMark = Character.toString('\u200e');
        rtlMark = Character.toString('\u200f');
        ltr = new BidiFormatter(false);
        rtl = new BidiFormatter(true);
    }

    /**
     * Every instance gets TextDirections.defaultHeuristic and flags 2; only the context direction
     * differs.
     */
    public BidiFormatter(boolean rtlContext) {
        this.isRtl = rtlContext;
        this.flags = 2;
        this.heuristic = TextDirections.defaultHeuristic;
    }

    // Returns 1 for right-to-left, -1 for left-to-right and 0 when no strong direction is found
    public static int firstStrongDirection(CharSequence str) {
        // Scans forward from index 0. A strong character at level 0 decides at once. Any other
        // character met inside an embedding stops the scan, and the embedding that holds it gives
        // the answer. Example: RLE then 'a' sets level 1 and lastEmbeddingDir 1, 'a' stops the
        // scan at level 1, and 1 is returned.
        DirectionalityScanner state = new DirectionalityScanner(str);
        int result = 0;
        state.index = 0;
        // Becomes the embedding level of the character that stopped the scan; while it stays 0 the
        // loop keeps going.
        int firstNonEmptyLevel = 0;
        // Direction of the most recent embedding opener: -1 for LRE/LRO, 1 for RLE/RLO. A PDF
        // resets it to 0.
        int lastEmbeddingDir = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = state.index;
            if (index < state.length && firstNonEmptyLevel == 0) {
                CharSequence text = state.text;
                byte type;
                // A high surrogate starts a supplementary code point, so the whole code point is
                // read and the index advances by its char count of 2.
                if (Character.isHighSurrogate(state.lastChar = text.charAt(index))) {
                    int codePoint = Character.codePointAt(text, state.index);
                    state.index += Character.charCount(codePoint);
                    type = Character.getDirectionality(codePoint);
                } else {
                    state.index++;
                    char ch = state.lastChar;
                    // Chars below U+0700 take their class from the scanner's precomputed table
                    // instead of Character.getDirectionality.
                    if (ch < '\u0700') {
                        type = DirectionalityScanner.directionalityCache[ch];
                    } else {
                        type = Character.getDirectionality(ch);
                    }
                }
                // 0 is DIRECTIONALITY_LEFT_TO_RIGHT, and 1 and 2 are RIGHT_TO_LEFT and
                // RIGHT_TO_LEFT_ARABIC; at level 0 these decide the result immediately.
                if (type != 0) {
                    if (type != 1 && type != 2) {
                        // Boundary neutrals (9) are skipped without changing any level.
                        if (type == 9) {
                            continue;
                        }
                        // 14/15 are LRE/LRO and 16/17 are RLE/RLO, each opening a level; 18 is
                        // PDF, which closes one.
                        switch (type) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                lastEmbeddingDir = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                lastEmbeddingDir = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                lastEmbeddingDir = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    // An L character at level 0 leaves the loop for the final return of -1.
                    break;
                }
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            // The end was reached holding only neutrals, boundary neutrals and embedding controls
            // at level 0, so there is no strong direction.
            if (firstNonEmptyLevel == 0) {
                return result;
            }
            // When no PDF followed the last opener, that opener encloses the stopping character
            // and gives the answer.
            if (lastEmbeddingDir != 0) {
                return lastEmbeddingDir;
            }
            // Otherwise the scan steps back from the stopping point, raising the level at each PDF
            // and lowering it at each non-matching opener, until it reaches the opener at the
            // stopping character's level.
            while (state.index > 0) {
                switch (state.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            // The start was reached without a matching opener, so the result is 0.
            return result;
        }
        return -1;
    }

    // Returns 1 for right-to-left, -1 for left-to-right and 0 when no strong direction is found
    public static int lastStrongDirection(CharSequence str) {
        // Scans backward from the end. A strong character at level 0 decides at once; one inside
        // an embedding has its level recorded, and the opener reached at that level gives the
        // answer. Example: for 'x', RLE, an R letter, PDF, the PDF raises the level to 1, the R
        // letter records level 1, and the RLE at level 1 returns 1.
        DirectionalityScanner state = new DirectionalityScanner(str);
        state.index = state.length;
        int result = 0;
        int embeddingLevel = 0;
        outer:
        while (true) {
            // Each pass of the outer loop resets this to the level of the character that caused
            // the restart; 0 means nothing inside an embedding has been seen yet.
            int lastNonEmptyLevel = embeddingLevel;
            while (true) {
                if (state.index > 0) {
                    byte type = state.previousDirectionality();
                    if (type != 0) {
                        if (type == 1 || type == 2) {
                            if (embeddingLevel != 0) {
                                if (lastNonEmptyLevel == 0) {
                                    // This is the first character found inside an embedding, so
                                    // the outer loop restarts to record its level.
                                    break;
                                }
                                continue;
                            }
                            return 1;
                        }
                        if (type == 9) {
                            continue;
                        }
                        switch (type) {
                            case 14:
                            case 15:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    // This break leaves the switch, not the loop, and falls
                                    // through to result = -1, so a matching LRE/LRO makes the
                                    // answer left-to-right.
                                    break;
                                }
                                embeddingLevel--;
                                continue;
                            case 16:
                            case 17:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            // Walking backward, a PDF opens a level and an opener closes one.
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                // A neutral seen before anything else inside an embedding records
                                // the current level, which ties the answer to its enclosing
                                // opener.
                                if (lastNonEmptyLevel == 0) {
                                    continue outer;
                                }
                                continue;
                        }
                    } else if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            break;
                        }
                        continue;
                    }
                    // Reached by an L character at level 0 or by a matching LRE/LRO.
                    result = -1;
                }
                // When the scan reaches the start undecided, result is still 0.
                return result;
            }
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence text) {
        boolean needWrap;
        SpannableStringBuilder builder;
        boolean needSpanMark;
        
        // Null text gives null rather than an empty builder.
        if (text == null) {
            return null;
        }
        
        // True when the heuristic judges the whole text RTL. It picks the embedding and which of
        // the two TextDirections heuristics sets needSpanMark.
        needWrap = this.heuristic.isRtlText(text.length(), text);
        builder = new SpannableStringBuilder();
        
        if ((this.flags & 2) != 0) {
            if (needWrap) {
                needSpanMark = TextDirections.rtl.isRtlText(text.length(), text);
            } else {
                needSpanMark = TextDirections.ltr.isRtlText(text.length(), text);
            }
            
            String startMark;
            // In an LTR context an LRM goes first when needSpanMark is true or the text begins
            // with a strong RTL character. In an RTL context an RLM goes first when needSpanMark
            // is false or the text begins with strong LTR. firstStrongDirection runs only when the
            // short-circuit reaches it.
            if (!this.isRtl && (needSpanMark || firstStrongDirection(text) == 1)) {
                startMark = ltrMark;
            } else if (this.isRtl && (!needSpanMark || firstStrongDirection(text) == -1)) {
                startMark = rtlMark;
            } else {
                startMark = "";
            }
            
            builder.append((CharSequence) startMark);
        }
        
        // An embedding is added only when the text's direction differs from the context: RLE
        // U+202B for RTL text, LRE U+202A for LTR, closed by PDF U+202C. Example: an LTR formatter
        // given RTL text builds [mark] RLE text PDF [mark].
        if (needWrap != this.isRtl) {
            // Embed the text with an explicit embedding and pop it afterwards
            builder.append(needWrap ? '\u202b' : '\u202a');
            builder.append(text);
            builder.append('\u202c');
        } else {
            builder.append(text);
        }
        
        // The end mark repeats the start-mark rule but uses lastStrongDirection, so each end is
        // judged by the strong character nearest it.
        if (needWrap) {
            needSpanMark = TextDirections.rtl.isRtlText(text.length(), text);
        } else {
            needSpanMark = TextDirections.ltr.isRtlText(text.length(), text);
        }
        
        String endMark;
        if (!this.isRtl && (needSpanMark || lastStrongDirection(text) == 1)) {
            endMark = ltrMark;
        } else if (this.isRtl && (!needSpanMark || lastStrongDirection(text) == -1)) {
            endMark = rtlMark;
        } else {
            endMark = "";
        }
        
        builder.append((CharSequence) endMark);
        
        return builder;
    }
}
