/*
 * Pairs a client record with its phone number so both travel as one value.
 */
package domain.basic.models.client

data class ClientInfo(
    val clientEntity: ClientEntity,
    val phone: ClientPhone
)
