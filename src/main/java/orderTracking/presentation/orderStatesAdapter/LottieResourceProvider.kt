/*
 * Declares a single Lottie animation resource exposed by implementers.
 */
package orderTracking.presentation.orderStatesAdapter

import orderTracking.presentation.lottie.LottieResources

interface LottieResourceProvider {

  val resource: LottieResources

}
