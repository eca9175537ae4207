package unnamed

import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase

/* PhraseCard's callbacks and click actions, which no file held. Nothing builds a PhraseCard yet. */

/** What a phrase card's favourite toggle hands its phrase to. */
fun interface OnPhraseAction : lh2

/** What a phrase card's listen button hands its phrase to. */
fun interface OnSpeak : lh2

/** A phrase card's clicks: kind 10 the card itself (its phrase put in the holder, the phrase opened), kind 11 its favourite
 *  toggle (the phrase handed to the card's OnPhraseAction). */
class v3(private val kind: Int, private val first: Any?, private val second: Any?, private val flag: Boolean) : Action {
    override fun invoke(): Any? = when (kind) {
        10 -> { (second as ModifierHolder).value = first as OfflinePhrase; am7.a }
        else -> (first as OnPhraseAction).b(second as OfflinePhrase)
    }
}
