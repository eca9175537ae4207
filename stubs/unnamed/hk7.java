// Stand-in: kotlin-reflect's TypeSubstitution under its renamed name: the projection that replaces a type, or null
// where it stays.
package unnamed;

public abstract class hk7 {
    public abstract dk7 get(gj3 key);
}
