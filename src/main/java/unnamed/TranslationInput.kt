package unnamed

import cn.brisarel.mobile.core.model.ModelTier

/** What the user asks to translate: the text, its direction and, if chosen, the model tier. */
data class TranslationInput(val text: CharSequence, val direction: TranslationDirection, val tier: ModelTier?)
