/*
 * Reports whether an address has a non-empty streetId.
 */
@file:JvmName("ClientAddressEntityKt")

package domain.basic.models.client

fun ClientAddressEntity.streetIsSelected(): Boolean {
    return this.streetId != ""
}
