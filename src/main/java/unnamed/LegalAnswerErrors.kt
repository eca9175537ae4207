package unnamed

/** The existing answer's refusals (ValidationError): none given, or not one the workbench takes (ComposeScreenLambda kind 18 marks the field with them). */
object MissingAnswerError : ValidationError

object InvalidAnswerError : ValidationError
