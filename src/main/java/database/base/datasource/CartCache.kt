/*
 * Marker interface for the cart cache, declaring no members of its own.
 */
package database.base.datasource

interface CartCache
