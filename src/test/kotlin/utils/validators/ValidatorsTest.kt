/*
 * Checks the input validators' rules directly, with no screen. Every validator must accept the
 * empty text, accept a text of exactly its maximum length and refuse one character more. The phone
 * and SMS validators are also given digits and short texts with a letter, space, plus or hyphen.
 * The address validators get only the length check and one mixed text. Robolectric runs with a
 * plain Application, so the app's own application class is not started.
 */
package utils.validators

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import utils.validators.base.Validator
import utils.validators.impl.FullPhoneValidator
import utils.validators.impl.PrefixPhoneValidator
import utils.validators.impl.SmsValidator
import utils.validators.impl.addressvalidators.ApartmentValidator
import utils.validators.impl.addressvalidators.BuildingValidator
import utils.validators.impl.addressvalidators.ConstructionValidator
import utils.validators.impl.addressvalidators.EntranceValidator
import utils.validators.impl.addressvalidators.FloorValidator
import utils.validators.impl.addressvalidators.FrameValidator
import utils.validators.impl.addressvalidators.HouseValidator
import utils.validators.impl.addressvalidators.IntercomValidator
import utils.validators.impl.addressvalidators.PorchValidator

/** What each input field accepts: the phone and SMS fields take digits up to a length, the address fields any text up to a length. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorsTest {

    /** Expects [validator] to accept every text up to [max] characters made of [char] and to refuse one more. */
    private fun assertLimit(name: String, validator: Validator, max: Int, char: Char) {
        // A validator that asked for at least one character would fail here.
        assertEquals("$name accepts empty", true, validator.validate(""))
        // For example, with max 10 and '7', ten sevens must pass and eleven must fail on the next
        // line.
        assertEquals("$name accepts $max", true, validator.validate(char.toString().repeat(max)))
        assertEquals("$name refuses ${max + 1}", false, validator.validate(char.toString().repeat(max + 1)))
    }

    @Test fun phoneAndSmsFieldsTakeDigitsOnlyUpToTheirLength() {
        listOf(
            Triple("phone without prefix", PrefixPhoneValidator(), 10),
            Triple("full phone", FullPhoneValidator(), 11),
            Triple("sms code", SmsValidator(), 4),
        ).forEach { (name, validator, max) ->
            assertLimit(name, validator, max, '7')
            // take(max) cuts "0123456789" to "0123" for the SMS code, but for the full phone (11)
            // it keeps all ten digits, so that case checks ten digits, not eleven.
            assertEquals("$name accepts all digits", true, validator.validate("0123456789".take(max)))
            // Each of these texts is within every limit, so a refusal can only come from a
            // character that is not a digit.
            listOf("12a", "1 2", "+7", "1-2").forEach {
                assertEquals("$name refuses '$it'", false, validator.validate(it))
            }
        }
    }

    @Test fun addressFieldsTakeAnyTextUpToTheirLength() {
        // The limit for these seven fields is 5 characters.
        listOf(
            "apartment" to ApartmentValidator(), "building" to BuildingValidator(),
            "entrance" to EntranceValidator(), "floor" to FloorValidator(), "frame" to FrameValidator(),
            "house" to HouseValidator(), "porch" to PorchValidator(),
        ).forEach { (name, validator) -> assertLimit(name, validator, 5, 'A') }
        // These two fields allow 10 characters.
        listOf("construction" to ConstructionValidator(), "intercom" to IntercomValidator())
            .forEach { (name, validator) -> assertLimit(name, validator, 10, 'A') }
        // "12/3А" has exactly 5 characters, the house limit, so the slash and the letter must pass
        // on their own.
        assertEquals("letters and signs pass", true, HouseValidator().validate("12/3А"))
    }
}
