package unnamed

/** The sign-in identifier under the name the Kotlin auth files give it. */
typealias LanguageSpec = Identifier

/** A phone identifier under the name the repository's phone login gives it. */
typealias PhoneCredentials = PhoneNumber
