/*
 * Joins a text field to an exposed dropdown whose visibility comes from a local expanded flag
 * together with whether optionsList has entries. The caller owns both the text and the
 * suggestions: it stores value from onValueChange and refills optionsList in response to
 * onQueryChange. Typing opens the menu, and picking an option or dismissing closes it.
 */
package customComponents.editTest

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.collections.immutable.ImmutableList

/**
 * Text field with a list of suggestions under it. Every edit goes to onValueChange and, as the new
 * query, to onQueryChange; the suggestions are optionsList, and picking one reports its position
 * in optionsList to onSelect and closes the list. While isError is true, errorMessage is shown
 * under the field.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AutoCompleteTextField(
    name: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    errorMessage: String,
    optionsList: ImmutableList<String>,
    onQueryChange: (String) -> Unit,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A plain remember, so the menu comes back closed whenever the field leaves composition or the
    // screen is recreated.
    var expanded by remember { mutableStateOf(false) }
    // An empty list has nothing to pick from, so the menu stays closed.
    val showOptions = expanded && optionsList.isNotEmpty()

    Column(modifier = modifier) {
        // The menu is driven by showOptions rather than by expanded. If typing sets expanded while
        // the list is still empty, the menu appears by itself once the caller fills optionsList,
        // with no further tap.
        ExposedDropdownMenuBox(
            expanded = showOptions,
            onExpandedChange = { expanded = it }
        ) {
            // Each edit reports the text to onValueChange before onQueryChange. It also sets
            // expanded again, so typing after a pick reopens the list.
            TextFieldWithoutHorizontalPaddings(
                value = value,
                onValueChange = {
                    onValueChange(it)
                    onQueryChange(it)
                    expanded = true
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(name, maxLines = 1) },
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
            )
            ExposedDropdownMenu(
                expanded = showOptions,
                onDismissRequest = { expanded = false }
            ) {
                // The index passed to onSelect is the option's position in the list from this
                // composition, not the option's text.
                optionsList.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        onClick = {
                            onSelect(index)
                            expanded = false
                        }
                    ) {
                        Text(option)
                    }
                }
            }
        }
        // The message sits below the whole dropdown box, outside the field, and takes space only
        // while isError is true. isError also goes to the field itself.
        if (isError) {
            Text(
                text = errorMessage,
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
