package unnamed

/** The audio transcription tasks' DAO (BrisarelDatabase.getSessionDao); AppBootstrap hands it on to the audio task manager. */
class CoroutineContextHolder(val database: OcrClient)
