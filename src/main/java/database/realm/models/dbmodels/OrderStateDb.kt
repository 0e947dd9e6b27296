/*
 * Lists order states, each with an integer code from 1 to 9.
 */
package database.realm.models.dbmodels

enum class OrderStateDb(val number: Int) {
    WaitingForPreparation(1),
    UnderPreparation(2),
    Completed(3),
    Delivered(4),
    Canceled(5),
    WaitingDelivery(6),
    TakenByCourier(7),
    WaitingForConfirm(8),
    Delayed(9)
}
