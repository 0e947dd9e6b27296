/*
 * The two order kinds passed as a navigation argument.
 */
package orderCreation.router.arguments

enum class OrderTypeNavArgument {
    RESTAURANT,
    DELIVERY
}
