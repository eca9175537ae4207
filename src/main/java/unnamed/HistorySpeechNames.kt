package unnamed

// The names the history speech card (AppUtils.HistorySpeechCard) reads an opened entry, its translation, the playback
// controller and its states by: their fields in declaration order.

val HistoryDetail.a: HistoryRecord get() = item

val HistoryDetail.b: HistoryDetailContent get() = content

val HistoryRecord.a: String get() = id

val TranslationHistoryContent.a: String? get() = sourceText

val TranslationHistoryContent.b: String get() = direction

val TranslationHistoryContent.c: String get() = translatedText

val TranslationPlaybackController.i get() = state

val TranslationPlaybackController.o get() = savedTranslationIds

val PlaybackState.Playing.a: TextRequest get() = request

val PlaybackState.Preparing.a: TextRequest get() = request

val PlaybackState.Paused.a: TextRequest get() = request

val PlaybackState.Failed.a: TextRequest get() = request

val PlaybackState.Failed.b: PlaybackError get() = error

val PlaybackError.b: Boolean get() = recoverable

val PlaybackState.Idle.a: PlaybackState.Idle get() = PlaybackState.Idle

val TextRequest.b: TextSource get() = source

val TextSource.e: String? get() = subtitleId
