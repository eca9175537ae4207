/*
 * A word's part of speech as a code and a label.
 */
package unnamed

data class LexicalPartOfSpeech(val code: String, val label: String)
