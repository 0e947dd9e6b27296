/*
 * Picks one of three string resources, keyed "one", "few" and "many", for a count by its last
 * digits, formatting each with args. If the map lacks any of those keys, the result is an empty
 * string.
 */
package utils.plurals

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableMap

@Composable
fun getPluralResource(
    stringRes: ImmutableMap<String, Int>,
    count: Int,
    vararg args: Any
): String {
    val plurals = listOf(2, 0, 1, 1, 1, 2)
    var string = ""
    val classesPlurals = listOf("one", "few", "many")
    val containing = stringRes.keys.filter { classesPlurals.contains(it) }

    if (containing.size == 3) {
        val resourcesForPlurals = listOf(
            stringResource(id = stringRes[classesPlurals[0]] ?: 0, *args),
            stringResource(id = stringRes[classesPlurals[1]] ?: 0, *args),
            stringResource(id = stringRes[classesPlurals[2]] ?: 0, *args)
        )
        // Tails 5–19 of the last two digits take "many"; otherwise plurals maps last digit 0 to
        // many, 1 to one and 2–4 to few. For example, 21 gives one, 23 gives few, 112 gives many
        // and 25 gives many.
        val index = when {
            count % 100 in 5 until 20 -> 2
            count % 10 < 5 -> plurals[count % 10]
            else -> plurals[5]
        }
        string = resourcesForPlurals[index]
    }

    return string
}
