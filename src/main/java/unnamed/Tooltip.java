package unnamed;

/** A tooltip as SwitchLambda2's kind 20 hands it to ParcelHelper.render, whose body no file holds; nothing reads its members. */
public final class Tooltip {
}
