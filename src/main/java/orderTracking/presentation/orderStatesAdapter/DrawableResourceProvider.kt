/*
 * Declares a single integer drawable resource exposed by implementers.
 */
package orderTracking.presentation.orderStatesAdapter

interface DrawableResourceProvider {

	val resource: Int

}
