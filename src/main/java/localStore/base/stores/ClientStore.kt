/*
 * Contract for reading and saving the client's phone number.
 */
package localStore.base.stores

interface ClientStore {

    /** Телефон клиента */
    fun getClientPhone(): String

    fun setClientPhone(phone: String)

}
