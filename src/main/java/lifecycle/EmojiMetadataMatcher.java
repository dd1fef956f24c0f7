package lifecycle;

import android.util.SparseArray;

import androidx.emoji2.text.p_2;

import flatbuffers.FlatTable;

import java.nio.ByteBuffer;
import java.util.Map;

/**
 * State machine that walks the emoji metadata tree one code point at a time.
 * <p>
 * {@link #process(int)} returns 1 when the match was reset, 2 while the walk goes on and 3 when
 * an emoji was found, in which case {@link #lastMatchNode} holds its node.
 */
public final class EmojiMetadataMatcher {

    /**
     * Current state: 2 while walking the tree, any other value while not matching.
     */
    public int state;

    /**
     * Tracks the node while traversing the emoji tree
     */
    public Object currentNode;

    /**
     * The code point last passed to {@link #process(int)}
     */
    public int lastCodePoint;

    /**
     * The root node of the emoji tree
     */
    public Object rootNode;

    /**
     * The last matched Emoji Node.
     */
    public Object lastMatchNode;

    /**
     * Tracks the depth while traversing the emoji tree
     */
    public int matchDepth;

    public EmojiMetadataMatcher(
            String rootValue, int state, byte[] currentValue,
            Map lastMatchValue, int lastCodePoint, int matchDepth) {
        this.state = state;
        this.currentNode = currentValue;
        this.rootNode = rootValue;
        this.lastMatchNode = lastMatchValue;
        this.lastCodePoint = lastCodePoint;
        this.matchDepth = matchDepth;
    }

    /**
     * Processes the code point against the emoji tree.
     *
     * @param codePoint code point to match
     * @return 1 when the match was reset, 2 while matching goes on, 3 when an emoji was found
     */
    public int process(int codePoint) {
        int action = 1;
        // The current node must be a p_2. A node without children matches nothing.
        SparseArray children = ((p_2) this.currentNode).a;
        p_2 currentNodeStored = children == null
                ? null
                : (p_2) children.get(codePoint);

        // State 2 means a walk is in progress. Any other state starts a new walk from the current
        // node.
        switch (state) {
            case 2:
                if (currentNodeStored != null) {
                    this.currentNode = currentNodeStored;
                    this.matchDepth++;
                    action = 2;
                } else {
                    action = processForNullNode(codePoint, action);
                }
                break;

            default:
                if (currentNodeStored == null) {
                    // No child for this code point means no emoji starts here, so the matcher
                    // stays reset and returns 1.
                    reset();
                } else {
                    this.state = 2;
                    this.currentNode = currentNodeStored;
                    this.matchDepth = 1;
                    action = 2;
                }
                break;
        }
        // This is updated only after the switch, so isEmojiPresentation sees the previous code
        // point. A lone emoji followed by VS16 still counts.
        lastCodePoint = codePoint;
        return action;
    }

    /**
     * Called while walking the tree when the current node has no child for the code point.
     * Variation selector 15 (65038) resets the match, variation selector 16 (65039) keeps it,
     * any other code point ends it and reports the current node if it holds an emoji.
     *
     * @param codePoint code point being processed
     * @param action initial result
     * @return updated result
     */
    private int processForNullNode(int codePoint, int action) {
        if (codePoint == 65038) {
            reset();
        } else if (codePoint != 65039) {
            if (((p_2) currentNode).b != null) {
                // A one code point match counts only with emoji presentation or a preceding VS16.
                // Longer sequences always count.
                if (matchDepth == 1) {
                    if (isEmojiPresentation()) {
                        lastMatchNode = ((p_2) currentNode);
                        reset();
                        action = 3;
                    } else {
                        reset();
                    }
                } else {
                    lastMatchNode = ((p_2) currentNode);
                    reset();
                    action = 3;
                }
            } else {
                reset();
            }
        } else {
            // VS16 continues the walk without moving the node or changing the depth.
            action = 2;
        }
        return action;
    }

    /**
     * Used to reset the context when the match state fails.
     */
    public void reset() {
        this.state = 1;
        this.currentNode = ((p_2) rootNode);
        this.matchDepth = 0;
    }

    /**
     * Used to check if the current node has emoji presentation or the last code point was a
     * VS16 character.
     *
     * @return boolean
     */
    public boolean isEmojiPresentation() {
        FlatTable intTable = ((p_2) currentNode).b.c();
        // Reads field 1 of the table at vtable slot 4 + 1 * 2 = 6. An offset of 0 means the field
        // is absent and is read as false.
        int offset = intTable.offset(1 * 2 + 4);
        return (offset != 0
                && ((ByteBuffer) intTable.buffer).get(offset + intTable.position) != 0)
                || lastCodePoint == 65039;
    }

    /**
     * Every field starts null or 0, so the nodes must be assigned before process is called.
     */
    public EmojiMetadataMatcher() {}
}
