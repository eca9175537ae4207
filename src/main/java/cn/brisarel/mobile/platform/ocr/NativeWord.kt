/*
 * One recognized word with its confidence and left, top, right, bottom box.
 */
package cn.brisarel.mobile.platform.ocr

data class NativeWord(val text: String, val confidence: Float, val left: Int, val top: Int, val right: Int, val bottom: Int)
