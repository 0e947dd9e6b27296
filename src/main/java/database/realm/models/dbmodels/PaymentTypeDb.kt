/*
 * Lists payment methods without explicit codes, so each constant's ordinal is its position.
 */
package database.realm.models.dbmodels

enum class PaymentTypeDb {
    Unknown,
    Cash,
    Card,
    Mixed,
    Acquiring,
    GooglePay
}
