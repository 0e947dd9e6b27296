/*
 * Wraps a Joda DateTime in a read-only holder, and now() captures the current instant in one.
 */
package domain.basic.models.immutableObjects

import org.joda.time.DateTime

class ImmutableDateTime(val dateTime: DateTime) {

    companion object {

        fun now(): ImmutableDateTime{
            return ImmutableDateTime(DateTime.now())
        }
    }
}
