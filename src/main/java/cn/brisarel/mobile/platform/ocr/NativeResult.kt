/*
 * Carries one native recognition result: status code, text, mean confidence, words.
 */
package cn.brisarel.mobile.platform.ocr

data class NativeResult(val code: Int, val text: String, val meanConfidence: Float, val words: Array<NativeWord>)
