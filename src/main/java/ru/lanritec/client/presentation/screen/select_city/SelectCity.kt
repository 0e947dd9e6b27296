/*
 * Shows a city picker: the view model loads the localities once, the list marks the selected one,
 * and a button confirms the choice. SelectCity reads uiState, starts loading on first composition
 * and places its layout inside ImprovedExceptionDecoratorScreen. Each row is a CityView. Tapping a
 * row calls viewModel.onSelect, and the confirm button calls viewModel.save. The button is active
 * only while state.saveAllowed is true.
 */
package ru.lanritec.client.presentation.screen.select_city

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import ru.lanritec.R
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun SelectCity(
    modifier: Modifier = Modifier,
    viewModel: SelectCityViewModel = hiltViewModel(),
) {
    // Each new uiState value recomposes the screen, so the list, selection and button state always
    // follow the view model.
    val state by viewModel.uiState.collectAsState()

    // With Unit as the key, the effect runs when SelectCity enters composition and is not
    // restarted by recomposition. It runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(key1 = Unit) {
        viewModel.loadLocalities()
    }

    ImprovedExceptionDecoratorScreen(
        viewModel = viewModel,
        modifier = modifier.fillMaxSize(),
        type = ExceptionDecoratorType.HandleAllException
    ) {
        // SpaceBetween together with the weighted list keeps the image and title at the top and
        // the button at the bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_choice_city),
                modifier = Modifier.size(250.dp),
                contentDescription = null,
            )

            Text(
                text = "Ваш город",
                modifier = Modifier
                    .fillMaxWidth(),
                color = BuzzColors.black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // weight(1f) gives the list all height left over by the image, title and button. A
            // long list then scrolls inside that space instead of pushing the button off screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 32.dp),
            ) {
                // A row counts as selected when state.selected equals that city, so when
                // state.selected matches no city, no row is marked.
                itemsIndexed(state.cities) { idx, city ->
                    CityView(
                        city,
                        state.selected == city,
                        onSelect = { viewModel.onSelect(city) },
                        modifier = Modifier
                            .fillMaxWidth()
                    )

                    // A divider follows every row except the last. With 3 cities, idx 0 and 1 get
                    // one, while idx 2 gives 3 == 2 + 1 and is skipped.
                    if (state.cities.size != idx + 1) Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = BuzzColors.darkGrey.copy(alpha = 0.25f)
                    )
                }
            }

            // The method reference calls save with no arguments, so the view model must use the
            // selection it already holds.
            StandardButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 16.dp)
                    .padding(horizontal = 32.dp),
                text = "Выбрать",
                enabled = state.saveAllowed,
                onClick = viewModel::save
            )
        }
    }
}

@Composable
private fun CityView(
    city: LocalityEntity,
    isSelected: Boolean,
    onSelect: (LocalityEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    // The interaction source is remembered across recompositions, and indication = null means a
    // tap shows no ripple.
    val source = remember { MutableInteractionSource() }
    // The whole row is the tap target, and onClick passes this row's city to onSelect.
    Row(
        modifier = modifier.clickable(
            interactionSource = source,
            indication = null,
            onClick = { onSelect(city) }
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            city.name, modifier = Modifier.padding(vertical = 16.dp),
            color = BuzzColors.black,
            fontWeight = FontWeight.SemiBold
        )

        AnimatedVisibility(visible = isSelected) {
        }
    }
}
