/*
 * Adds an isChecked query on top of the aw6 contract.
 */
package unnamed;

public interface Checkable extends aw6
{
    boolean isChecked();
}
