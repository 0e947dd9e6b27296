/*
 * Header sets that NetworkProviderImpl adds to every request. One set is fixed for the site API,
 * and one is built per instance with a payment key.
 */
package data.impl.providers

internal sealed class RequestHeaders(
    val headersList: HashMap<String, String>
) {
    data object SiteRequestHeaders : RequestHeaders(
        hashMapOf(
            "Content-type" to "application/json",
            "charset" to "utf-8",
            "KeywordApi" to "ProjectVApiKeyword",
            "UsedApiVersion" to "6",
            "PlatformName" to "Android"
        )
    )

    /**
     * A new instance is needed for each key, because the key is supplied when the header map is
     * built.
     */
    class PaymentRequestHeaders(paymentSecretKey: String) : RequestHeaders(
        hashMapOf(
            "Content-type" to "application/json",
            "charset" to "utf-8",
            "PaymentGatewayApiSecretKey" to paymentSecretKey
        )
    )

}
