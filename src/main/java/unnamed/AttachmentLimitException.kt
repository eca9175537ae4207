package unnamed

/** More images were attached than the request allows (at most 10). */
class AttachmentLimitException : Exception()
