/*
 * Represents a context as a left-leaning chain, where each node holds one element plus the context
 * to its left, which is either another node or a final single element. Lookups walk the chain from
 * the outermost element leftward, and fold visits elements starting from the leftmost. Removal
 * reuses the part of the chain to the left of the removed element and rebuilds only the nodes
 * outside it. Equality needs the same number of elements, with each element of one chain found by
 * key in the other, so it does not depend on chain order.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContext implements CoroutineCtx, Serializable {
    public final Job2 element;
    public final CoroutineCtx left;

    /**
     * Both arguments are null-checked through getClass, which throws before any field is set.
     */
    public CombinedContext(Job2 element, CoroutineCtx left) {
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final Object fold(SuspendFunction suspendFunction, Object initial) {
        // Folding left first means this node's element is combined last: for left A and element B
        // the result is invoke(A folded with initial, B).
        return suspendFunction.invoke(this.left.fold(suspendFunction, initial), this.element);
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (!(that instanceof CombinedContext)) {
                return false;
            }
            CombinedContext other = (CombinedContext) that;
            // Both counts start at 2 because a single node already holds two elements, its own and
            // the leaf on its left, and each further node on the left adds one.
            int size = 2;
            CombinedContext otherNode = other;
            CombinedContext thisNode = this;
            int size2 = 2;
            while (true) {
                CoroutineCtx otherLeft = otherNode.left;
                if (otherLeft instanceof CombinedContext) {
                    otherNode = (CombinedContext) otherLeft;
                } else {
                    otherNode = null;
                }
                if (otherNode == null) {
                    break;
                }
                size2++;
            }
            while (true) {
                CoroutineCtx thisLeft = thisNode.left;
                if (thisLeft instanceof CombinedContext) {
                    thisNode = (CombinedContext) thisLeft;
                } else {
                    thisNode = null;
                }
                if (thisNode == null) {
                    break;
                }
                size++;
            }
            // Different element counts rule out equality before any lookup is done.
            if (size2 != size) {
                return false;
            }
            // Each element of this chain must be found in the other by its key and be equal to it,
            // and with equal counts that makes the two sets of elements match.
            CombinedContext current = this;
            while (true) {
                Job2 currentElement = current.element;
                if (!Equality.equalsNullSafe(other.get(currentElement.getKey()), currentElement)) {
                    return false;
                }
                CoroutineCtx currentLeft = current.left;
                // Once left is no longer a node, the end of the chain is reached, and left is
                // treated as a single element and checked the same way.
                if (!(currentLeft instanceof CombinedContext)) {
                    currentLeft.getClass();
                    Job2 lastElement = (Job2) currentLeft;
                    return Equality.equalsNullSafe(other.get(lastElement.getKey()), lastElement);
                }
                current = (CombinedContext) currentLeft;
            }
        } else {
            return true;
        }
    }

    @Override
    public final Job2 get(Source2 key) {
        key.getClass();
        CombinedContext current = this;
        while (true) {
            // Each node's element is asked first, so the outermost matching element wins, and the
            // final left context answers the lookup itself when no node matches.
            Job2 found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineCtx coroutineContext = current.left;
            if (coroutineContext instanceof CombinedContext) {
                current = (CombinedContext) coroutineContext;
            } else {
                return coroutineContext.get(key);
            }
        }
    }

    @Override
    public final CoroutineCtx minusKey(Source2 key) {
        key.getClass();
        Job2 currentElement = this.element;
        Job2 found = currentElement.get(key);
        CoroutineCtx coroutineContext = this.left;
        // The key belongs to this node's element, so dropping the node leaves just the left
        // context.
        if (found != null) {
            return coroutineContext;
        }
        CoroutineCtx minusKey = coroutineContext.minusKey(key);
        // Nothing was removed further left, so this same node is returned without allocating.
        if (minusKey == coroutineContext) {
            return this;
        }
        // If removing the key empties the left side, the node collapses to its own element.
        if (minusKey == EmptyContext.INSTANCE) {
            return currentElement;
        }
        return new CombinedContext(currentElement, minusKey);
    }

    @Override
    public final CoroutineCtx plus(CoroutineCtx coroutineContext) {
        coroutineContext.getClass();
        // Adding the empty context changes nothing.
        if (coroutineContext == EmptyContext.INSTANCE) {
            return this;
        }
        // Each element of the argument is folded in, starting from this context, with
        // ContextFunctions(10) as the combining step.
        return (CoroutineCtx) coroutineContext.fold(new ContextFunctions(10), this);
    }

    @Override
    public final int hashCode() {
        // Summing the two hashes gives the same result whatever the chain order, in line with
        // equals.
        return this.element.hashCode() + this.left.hashCode();
    }

    @Override
    public final String toString() {
        // Elements are folded into one string by FoldFunctions(9), and the result is wrapped in
        // square brackets.
        return Builders.appendAndBuild(new StringBuilder("["), (String) fold(new FoldFunctions(9), ""), ']');
    }
}
