package unnamed

/** Mainland China mobile numbers: 11 digits starting with 13-19. */
object PhoneUtils {
    fun isValidPhone(phone: String): Boolean = Regex("1[3-9]\\d{9}").matches(phone)
}
