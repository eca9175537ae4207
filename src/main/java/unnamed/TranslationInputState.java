package unnamed;

/**
 * The translation screen's input: the text typed or pasted so far (ActionLambda's kind 20 merges a
 * paste into it).
 */
public final class TranslationInputState {
   public final String text;

   public TranslationInputState(String text) {
      this.text = text;
   }
}
