// Stand-in for the native OCR (Tesseract and Leptonica, which LaoTesseractEngine reaches through JNI and which can't be had): the page engine the app makes with its model installer. It reads a page's text from the image itself: a JPEG's from its comment (COM) segments, its size from the frame header, the words laid out in lines across the page; any other image (a PDF page the PdfRenderer stand-in rendered, as a PNG) is decoded and its text read from the rows of ink pixels that carry UTF-8 bytes in their blue channel (red and green zero), each run a line where it stands, runs on one row joined left to right. No glyph is recognised, no model is loaded.
package unnamed

/** Recognizes one page from its source image. The model installer is kept as given; the stand-in loads no model. */
class OcrPageStore(val modelInstaller: Any?) : OcrEngine {
    override suspend fun recognize(request: OcrRecognitionRequest): OcrRecognition {
        val image = request.source
        var width = 0
        var height = 0
        val comments = StringBuilder()
        // The segments of a JPEG up to the scan: FF, marker, then a big-endian length that counts itself.
        var offset = 2
        if (image.size >= 2 && image[0] == 0xFF.toByte() && image[1] == 0xD8.toByte()) {
            while (offset + 4 <= image.size && image[offset] == 0xFF.toByte()) {
                val marker = image[offset + 1].toInt() and 0xFF
                if (marker == 0xDA || marker == 0xD9) break
                val length = ((image[offset + 2].toInt() and 0xFF) shl 8) or (image[offset + 3].toInt() and 0xFF)
                if (length < 2 || offset + 2 + length > image.size) break
                if (marker == 0xFE) {
                    comments.append(image.decodeToString(offset + 4, offset + 2 + length))
                } else if (marker in 0xC0..0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC && length >= 7) {
                    height = ((image[offset + 5].toInt() and 0xFF) shl 8) or (image[offset + 6].toInt() and 0xFF)
                    width = ((image[offset + 7].toInt() and 0xFF) shl 8) or (image[offset + 8].toInt() and 0xFF)
                }
                offset += 2 + length
            }
        }
        if (image.size < 2 || image[0] != 0xFF.toByte() || image[1] != 0xD8.toByte()) {
            val bitmap = android.graphics.BitmapFactory.decodeByteArray(image, 0, image.size)
            if (bitmap != null) return readRendered(bitmap)
        }
        // A page turned a quarter or three quarters is read with its sides swapped.
        if (request.transform.rotation % 2 != 0) {
            width = height.also { height = width }
        }
        val text = comments.toString().trim()
        val lines = if (text.isEmpty()) emptyList() else text.lines()
        val lineHeight = if (lines.isEmpty()) 0 else height / lines.size
        val boxes = ArrayList<OcrWordBox>()
        lines.forEachIndexed { row, line ->
            val total = line.length.coerceAtLeast(1)
            var column = 0
            for (word in line.split(' ')) {
                if (word.isNotEmpty()) {
                    boxes += OcrWordBox(word, 1f, width * column / total, lineHeight * row, width * (column + word.length) / total, lineHeight * (row + 1))
                }
                column += word.length + 1
            }
        }
        return OcrRecognition(text, if (boxes.isEmpty()) 0f else 1f, boxes, null, OcrRenderedPageGeometry(width, height))
    }

    /** A rendered page's runs of ink pixels, by row, each run's bytes its text; the word boxes where the runs stand. */
    private fun readRendered(bitmap: android.graphics.Bitmap): OcrRecognition {
        val width = bitmap.width
        val row = IntArray(width)
        val lines = ArrayList<String>()
        val boxes = ArrayList<OcrWordBox>()
        for (y in 0 until bitmap.height) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1)
            val runs = ArrayList<String>()
            var x = 0
            while (x < width) {
                if (!isInk(row[x])) { x++; continue }
                val start = x
                val bytes = java.io.ByteArrayOutputStream()
                while (x < width && isInk(row[x])) bytes.write(row[x++] and 0xFF)
                val run = bytes.toByteArray().decodeToString()
                runs += run
                var column = 0
                for (word in run.split(' ')) {
                    if (word.isNotEmpty()) {
                        val left = start + run.substring(0, column).encodeToByteArray().size
                        boxes += OcrWordBox(word, 1f, left, y, left + word.encodeToByteArray().size, y + 1)
                    }
                    column += word.length + 1
                }
            }
            if (runs.isNotEmpty()) lines += runs.joinToString(" ")
        }
        val text = lines.joinToString("\n")
        return OcrRecognition(text, if (boxes.isEmpty()) 0f else 1f, boxes, null, OcrRenderedPageGeometry(width, bitmap.height))
    }

    private fun isInk(pixel: Int): Boolean = pixel ushr 24 == 0xFF && (pixel ushr 8) and 0xFFFF == 0 && pixel and 0xFF != 0
}
