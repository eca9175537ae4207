/*
 * Maps an arbitrary input to a TaskFuture; with a single abstract method it can be written as a
 * lambda.
 */
package unnamed;

public interface ResultMapper {
    TaskFuture apply(Object input);
}
