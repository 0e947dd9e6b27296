/*
 * Generic supplier contract: implementations return a value of type T on demand.
 */
package common.domain.provider

interface Provider<T> {
    fun get(): T
}
