/*
 * Maps each animation state to the file name of its Lottie JSON asset, exposed as lottieResource.
 */
package orderTracking.presentation.lottie

enum class LottieResources(val lottieResource: String) {
    SandWatchesWaiting("watch.json"),
    CarDriving("car.json"),
    BagShining("bag.json"),
    OrderDelayed("order_delayed.json"),
    WaitingPayment("waiting_payment.json")
}
