/*
 * Renders a city-picking screen. SelectCity asks the view model to load localities once, then
 * draws the cities from the model's uiState as a scrolling list, marks the chosen one with a
 * check, and offers a button that saves the choice. Tapping a row calls onSelect, and the button
 * calls save. Everything is wrapped in ImprovedExceptionDecoratorScreen, which gets the view model
 * and a handler that maps SelectCityNavDestinations to navigation, so only Main leads to
 * navigateToMainEntry. CityView is the stateless row drawn for each city.
 */
package selectCity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.buttons.standard.StandardButton
import domain.basic.models.localities.LocalityEntity
import ru.lanritec.features.selectCity.presentation.R
import selectCity.navDestinations.SelectCityNavDestinations
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
internal fun SelectCity(
    modifier: Modifier = Modifier,
    model: SelectCityViewModel = hiltViewModel(),
    navigateToMainEntry: () -> Unit
) {
    // Each new uiState emission recomposes the screen, and cities, selected and saveAllowed are
    // all read from this one snapshot.
    val uiState by model.uiState.collectAsState()

    // Keyed on Unit, the effect starts once when SelectCity enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        model.loadLocalities()
    }

    // Remembering the handler keyed on navigateToMainEntry keeps the same lambda across
    // recompositions and rebuilds it only when a different callback is passed in.
    ImprovedExceptionDecoratorScreen(
        modifier = modifier.fillMaxSize(),
        viewModel = model,
        type = ExceptionDecoratorType.HandleAllException,
        navDestinationsActions = remember(navigateToMainEntry) {
            { navDestination: SelectCityNavDestinations ->
                when (navDestination) {
                    // Default is handled as a no-op, so it keeps the user on this screen.
                    SelectCityNavDestinations.Default -> Unit
                    SelectCityNavDestinations.Main -> navigateToMainEntry()
                }
            }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_choice_city),
                contentDescription = null,
                modifier = Modifier.size(250.dp)
            )
            Text(
                text = "Ваш город",
                modifier = Modifier.fillMaxWidth(),
                color = BuzzColors.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // weight(1f) gives the list only the height left after the image, title and button, so
            // the button stays visible while a long list scrolls.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 32.dp)
            ) {
                // Selection is decided with ==, so which row shows the check depends on how
                // LocalityEntity defines equality. Each click lambda is remembered per model and
                // city.
                itemsIndexed(uiState.cities) { index, city ->
                    CityView(
                        entity = city,
                        isSelected = uiState.selected == city,
                        onClick = remember(model, city) {
                            { model.onSelect(city) }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                    // no divider after the last city
                    if (uiState.cities.size != index + 1) {
                        // With three cities, indices 0 and 1 pass the check (3 != 1, 3 != 2) and
                        // get a line, while index 2 gives 3 == 3 and gets none.
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp),
                            color = BuzzColors.DarkGrey.copy(.25f)
                        )
                    }
                }
            }
            // The button is enabled only while uiState.saveAllowed is true, and save is passed as
            // a bound reference to this model.
            StandardButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 16.dp)
                    .padding(horizontal = 32.dp),
                text = "Выбрать",
                onClick = model::save,
                enabled = uiState.saveAllowed
            )
        }
    }
}

/**
 * Holds no selection state. The caller decides isSelected and what onClick does with the entity
 * handed back.
 */
@Composable
private fun CityView(
    entity: LocalityEntity,
    isSelected: Boolean,
    onClick: (LocalityEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    // indication = null removes the press ripple, so the check mark is the only visible feedback.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(onClick, entity) {
                    { onClick.invoke(entity) }
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp),
            text = entity.name,
            color = BuzzColors.Black,
            fontWeight = FontWeight.SemiBold
        )
        // The check fades in and out when isSelected changes, and SpaceBetween keeps it at the
        // row's right edge.
        AnimatedVisibility(visible = isSelected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                tint = BuzzColors.Secondary
            )
        }
    }
}
