/*
 * A text value made of a resource id plus a list of format arguments, compared and hashed on both
 * parts.
 */
package unnamed;

import java.util.List;

public final class ComposeResource implements TextValue2 {
    public final List arguments;
    public final int resourceId;

    public ComposeResource(int i, List list) {
        this.resourceId = i;
        this.arguments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ComposeResource) {
            ComposeResource composeResource = (ComposeResource) obj;
            // The arguments are compared with List.equals, so element order matters;
            // this.arguments must not be null here.
            return this.resourceId == composeResource.resourceId && this.arguments.equals(composeResource.arguments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 with an empty list hashes to 2*31 + 1 = 63, since an empty list's hash
        // is 1.
        return this.arguments.hashCode() + (Integer.hashCode(this.resourceId) * 31);
    }

    @Override
    public final String toString() {
        return "Resource(id=" + this.resourceId + ", arguments=" + this.arguments + ')';
    }
}
