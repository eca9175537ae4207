// Stand-in: kotlin's MutableMap.MutableEntry marker under its renamed name (a map entry whose value can be set).
package unnamed;

public interface MutableEntryMarker {
}
