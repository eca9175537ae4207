// Stand-in: the leading icons a text field takes (Material's phone, mail and lock icons); nothing is drawn.
package unnamed;

public enum FieldIcon {
    Phone,
    Mail,
    Lock;
}
