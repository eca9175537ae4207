/*
 * Immutable notification record that validates itself on construction. Id, message code, title and
 * body must be non-null and within length limits. An optional route reference is length-checked
 * too, and a read time may not come before the creation time. isRead reports whether a read time
 * is set, and equals, hashCode and toString cover all nine fields.
 */
package unnamed;

import java.time.Instant;

public final class NotificationItem {
    public final String id;
    public final NotificationCategory category;
    public final String messageCode;
    public final String title;
    public final String body;
    public final RouteTarget route;
    public final String routeReference;
    public final Instant createdAt;
    public final Instant readAt;

    public NotificationItem(String id, NotificationCategory category, String messageCode, String title, String body, RouteTarget route, String routeReference, Instant createdAt, Instant readAt) {
        this.id = id;
        this.category = category;
        this.messageCode = messageCode;
        this.title = title;
        this.body = body;
        this.route = route;
        this.routeReference = routeReference;
        this.createdAt = createdAt;
        this.readAt = readAt;

        // Only these four strings are null-checked here; equals and hashCode dereference
        // createdAt, and hashCode also dereferences category and route, so all three are expected
        // to be non-null.
        id.getClass();
        messageCode.getClass();
        title.getClass();
        body.getClass();

        NodeUtils.checkLength(128, id, "notification id");
        NodeUtils.checkLength(64, messageCode, "message code");
        NodeUtils.checkLength(80, title, "notification title");
        NodeUtils.checkLength(600, body, "notification body");

        // A null route reference is allowed and skips its length check.
        if (routeReference != null) {
            NodeUtils.checkLength(128, routeReference, "route reference");
        }

        Instant localReadAt = this.readAt;
        Instant localCreatedAt = this.createdAt;
        // Equal times pass, so an item may be read at the instant it was created; an unread item
        // with null readAt skips the check.
        if (localReadAt != null && localReadAt.compareTo(localCreatedAt) < 0) {
            Check.fail("Invalid notification read time");
            // Check.fail is relied on to throw; if it returned, throw null would raise
            // NullPointerException instead.
            throw null;
        }
    }

    /**
     * True exactly when a read time is set; the constructor guarantees that time is not before
     * createdAt.
     */
    public final boolean isRead() {
        return this.readAt != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotificationItem) {
            NotificationItem other = (NotificationItem) obj;
            // Category and route are compared by identity with !=, while the other fields are
            // compared by value.
            if (!Equality.equalsNullSafe(this.id, other.id) || this.category != other.category) {
                return false;
            }
            if (!Equality.equalsNullSafe(this.messageCode, other.messageCode) || !Equality.equalsNullSafe(this.title, other.title)) {
                return false;
            }
            if (!Equality.equalsNullSafe(this.body, other.body) || this.route != other.route) {
                return false;
            }
            if (!Equality.equalsNullSafe(this.routeReference, other.routeReference) || !this.createdAt.equals(other.createdAt)) {
                return false;
            }
            if (!Equality.equalsNullSafe(this.readAt, other.readAt)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; the nullable routeReference
        // and readAt contribute 0 when null.
        int result = this.id.hashCode() * 31;
        int result2 = (result + this.category.hashCode()) * 31;
        int result3 = Builders2.mixString(result2, this.messageCode, 31);
        int result4 = Builders2.mixString(result3, this.title, 31);
        int result5 = (Builders2.mixString(result4, this.body, 31) + this.route.hashCode()) * 31;
        int result6 = result5 + (this.routeReference == null ? 0 : this.routeReference.hashCode());
        int result7 = (((result6 * 31) + this.createdAt.hashCode()) * 31) + (this.readAt == null ? 0 : this.readAt.hashCode());
        return result7;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationItem(id=");
        sb.append(this.id);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", messageCode=");
        sb.append(this.messageCode);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", routeReference=");
        sb.append(this.routeReference);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", readAt=");
        sb.append(this.readAt);
        sb.append(")");
        return sb.toString();
    }
}
