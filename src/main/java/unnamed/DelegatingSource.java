/*
 * Wraps a Source2 with a handler, keeping only the innermost non-wrapper source.
 */
package unnamed;

public final class DelegatingSource implements Source2 {
   public final Source2 delegate;
   public final lh2 handler;

   public DelegatingSource(Source2 source, lh2 handler) {
      // getClass() rejects a null source.
      source.getClass();
      this.handler = handler;
      this.delegate = source instanceof DelegatingSource ? ((DelegatingSource) source).delegate : source;
   }
}
