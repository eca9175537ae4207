/*
 * Holds a list of property-name-to-type entries and refuses construction when any name repeats.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldValueClassRepresentation extends ClassRepresentation {
    public final ArrayList underlyingPropertyNamesToTypes;

    public MultiFieldValueClassRepresentation(ArrayList underlyingPropertyNamesToTypes) {
        this.underlyingPropertyNamesToTypes = underlyingPropertyNamesToTypes;
        // The check fails when the map built from the list has fewer entries than the list itself;
        // per the failure message, that means repeated names.
        if (Arrays2.toMap(underlyingPropertyNamesToTypes).size() != underlyingPropertyNamesToTypes.size()) {
            Check.fail("Some properties have the same names");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ")";
    }
}
