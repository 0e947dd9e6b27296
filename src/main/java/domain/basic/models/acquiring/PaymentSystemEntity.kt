/*
 * Card networks, each with a fixed integer number, with UNKNOWN at 0.
 */
package domain.basic.models.acquiring

enum class PaymentSystemEntity(val number: Int) {
    UNKNOWN(0),
    VISA(1),
    MASTER_CARD(2),
    MIR(3),
    JCB(4)
}
