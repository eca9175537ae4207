/*
 * Three named modes with no fields or methods of their own.
 */
package unnamed;

public enum SampleDiscardMode
{
    PASS_THROUGH, 
    DISCARD_AFTER_NEXT_SAMPLE_METADATA, 
    DISCARDING
}
