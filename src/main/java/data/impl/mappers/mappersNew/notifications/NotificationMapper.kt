/*
 * Converts notification event types between the database and domain forms by matching on their
 * shared `value` through each type's `getByValue` lookup.
 */
package data.impl.mappers.mappersNew.notifications

import database.realm.models.firebase.NotificationEventTypeDb

import domain.basic.models.notifications.NotificationEventType

fun NotificationEventTypeDb.asEntity(): NotificationEventType = NotificationEventType.getByValue(value)

fun NotificationEventType.asDbModel(): NotificationEventTypeDb = NotificationEventTypeDb.getByValue(value)
