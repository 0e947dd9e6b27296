/*
 * Returns an instance of type T for a given Class object.
 */
package data.base.networkProvider

interface NetworkProvider {
    fun <T> provideRetrofit(clazz: Class<T>): T
}
