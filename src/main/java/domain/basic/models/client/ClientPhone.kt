package domain.basic.models.client

data class ClientPhone(
    private val clearPhone: String
    )  {
    //  groups the 12-character phone as "PP AAA NNN-NN-NN"
    val formatted: String
        get() {
            // Needs at least 12 characters or substring throws; extra ones are dropped.
            // "123456789012" becomes "12 345 678-90-12".
            val home = clearPhone.substring(0, 2)
            val region = clearPhone.substring(2, 5)
            val number = clearPhone.substring(5, 8)
            val first = clearPhone.substring(8, 10)
            val last = clearPhone.substring(10, 12)

            return "$home $region $number-$first-$last"
        }
    //  formatted phone without the two-character prefix and the space after it
    val formattedWithoutPrefix: String
        get() {
            // Only empty input is guarded; a non-empty phone under 12 characters still throws
            // inside formatted.
            return if (clearPhone.isEmpty()) {
                ""
            } else {
                formatted.substring(3)
            }
        }

    fun getClearPhone(): String = clearPhone

    //  characters after the two-character prefix
    val phoneWithoutPrefix: String
        get() = if (clearPhone.isNotBlank() && clearPhone.length >= 2) {
            clearPhone.substring(2)
        } else {
            ""
        }
}
