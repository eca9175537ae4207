package unnamed;

public abstract class SpliceCommand implements uq4 {
    /**
     * Prints only the concrete subclass name, never any field of the command.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SCTE-35 splice command: type=");
        sb.append(getClass().getSimpleName());
        return sb.toString();
    }
}
