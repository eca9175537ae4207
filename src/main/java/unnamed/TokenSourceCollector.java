/*
 * Collects String tokens into a list and passes them as an array to the subclass's consumeTokens
 * when flushed. containsNode searches a SourceGroupInfo tree and, on a match, appends one frame
 * string per level through addNode. The enter, exit and findChild callbacks do nothing.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TokenSourceCollector implements TokenListener {

    public final ArrayList tokens;

    public abstract void consumeTokens(String[] results);

    @Override
    public void addToken(Object token) {
        // Tokens that are not Strings are dropped without notice.
        if (token instanceof String) {
            tokens.add((String) token);
        }
    }

    @Override
    public void onEnter(TreeNode node, TypeParam sourceInfo) {}

    @Override
    public void onExit(ParseEvent exitRes) {}

    @Override
    public void flushTokens() {
        // toArray with a zero-length array allocates a correctly sized String array. The list is
        // not cleared, so a later flush passes earlier tokens again.
        String[] tokensArray = new String[0];
        consumeTokens((String[]) tokens.toArray(tokensArray));
    }

    // Searches below parent for child; on a match adds a frame for each level of the path.
    public boolean containsNode(int mode, SourceGroupInfo parent, Object child) {
        ArrayList children = parent.children;
        int listSize;
        // A parent with a null child list counts as a match at once, adding one frame with the
        // caller's mode.
        if (children == null) {
            addNode(mode, parent, null);
            return true;
        }
        listSize = children.size();
        for (int idx = 0; idx < listSize; idx++) {
            Object subInfo = children.get(idx);
            // Leaves match by identity, and nested SourceGroupInfo is searched recursively. Frames are
            // added innermost first as the recursion returns, each with mode 0.
            if (!(subInfo instanceof LeafSource)) {
                if (!(subInfo instanceof SourceGroupInfo)) {
                    // A child that is neither a leaf nor a group is reported and ends the search
                    // with false.
                    CoroutineHelper.reportUnexpected(subInfo, "Unexpected child source info ");
                    return false;
                }
                if (containsNode(mode, (SourceGroupInfo) subInfo, child)) {
                    addNode(0, parent, subInfo);
                    return true;
                }
            } else {
                if (subInfo == child) {
                    addNode(0, parent, subInfo);
                    return true;
                }
                continue;
            }
        }
        return false;
    }

    public void addNode(int mode, SourceGroupInfo parent, Object child) {
        // Only mode shapes the frame, so each call appends the string form of a key built from
        // that mode alone.
        StackTraceFrameKey newFrame = new StackTraceFrameKey(mode, null, null);
        tokens.add(String.valueOf(newFrame));
    }

    public void addIfMatched(int flags, Object value, SourceGroupInfo source, Object context) {
        // A frame is added only when value equals ComposeConstants.TOKEN_MARKER, including when
        // both are null.
        if (Equality.equalsNullSafe(value, ComposeConstants.TOKEN_MARKER)) {
            addNode(flags, source, null);
        }
    }

    @Override
    public ChildInfo findChild(TreeNode lv) { return null; }

    public TokenSourceCollector(int variant) {
        // Every variant creates the same empty list.
        switch (variant) {
            case 1:
                tokens = new ArrayList<>();
                return;
            default:
                tokens = new ArrayList<>();
                return;
        }
    }
}
