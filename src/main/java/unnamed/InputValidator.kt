package unnamed

/** Checks a painting prompt before it is sent. */
object InputValidator {
    /** A prompt needs at least one letter or digit (any script); blank or symbol-only text is refused. */
    fun isValid(text: String): Boolean = text.any { Character.isLetterOrDigit(it) }
}
