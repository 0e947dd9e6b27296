/*
 * Wraps computations into Entity values and transforms or inspects them. If a call or transform
 * throws, the stack trace is printed and a BadWorkException is returned, so callers get an Entity
 * instead of an exception.
 */
@file:JvmName("EntityKt")

package common.domain.entity

// A missing (null) entry counts as failed.
fun <G> List<Entity<out G>?>.anyFailed(): Boolean {
    return any { it?.isFailed ?: true }
}

fun <G> List<Entity<out G>>.haveServerException(): Boolean {
    return any { it.isServerException }
}

fun <G> List<Entity<out G>>.haveConnectionException(): Boolean {
    return any { it.isConnectionException }
}

fun <G> map(call: () -> G): Entity<G> {
    return try {
        Entity.Success(call())
    } catch (e: Exception) {
        e.printStackTrace()
        Entity.Error.BadWorkException("Произошла ошибка при обработке данных")
    }
}

/**
 * An Error passes through with only its type parameter changed, using castTo from ExtensionsKt.
 */
fun <G, T> Entity<out G>.map(transform: (G) -> T): Entity<T> {
    return try {
        when (this) {
            is Entity.Success -> Entity.Success(data = transform(data))
            is Entity.Error -> castTo()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Entity.Error.BadWorkException("Произошла ошибка при обработке данных")
    }
}

fun <G> Entity<out G>.getOrNull(): G? {
    return (this as? Entity.Success)?.data
}
