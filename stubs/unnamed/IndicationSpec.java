// Stand-in: Compose foundation's Indication (the look of a press) under a renamed name; no member is called on it.
package unnamed;

public interface IndicationSpec {
}
