/*
 * Shows a list of legal document links and opens a tapped link's address with an ACTION_VIEW
 * intent. The rows come from the view model's loadedLinks state, and each entry is a pair: the
 * first value is the label and the second is the address. The Scaffold sits inside
 * ImprovedExceptionDecoratorScreen, which hands navigation destinations to the lambda that calls
 * the host's navigateBack. ActionElement draws one clickable row, and the preview renders it
 * inside CompositionLocalWrapper.
 */
package contacts.presentation.documents

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import contacts.presentation.documents.navDestinations.DocumentsNavDestinations
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.features.contacts.presentation.R
import themes.AppResources
import themes.CompositionLocalWrapper
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * The view model defaults to the Hilt-provided instance, so a navigation host only has to pass
 * navigateBack.
 */
@Composable
fun LegalDocumentScreen(
    model: LegalDocumentViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    // Collecting as state makes the list recompose each time the view model emits a new set of
    // links.
    val loadedLinks = model.loadedLinks.collectAsState()
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        navDestinationsActions = { destination ->
            when(destination) {
                // The top bar's back icon calls model.navigateBack, and destinations the decorator
                // delivers are mapped to the host callback here.
                DocumentsNavDestinations.NavigateBack -> navigateBack.invoke()
                // The Default destination is deliberately ignored so that no navigation happens.
                DocumentsNavDestinations.Default -> {}
            }
        }
    ) {

        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = {
                SimpleTopAppBar(
                    titleRes = R.string.top_bar_legal_document,
                    iconRes = AppResources.drawables.iconBack,
                    onIconClick = { model.navigateBack() },
                    true
                )
            },
            content = { innerPadding ->
                LazyColumn(
                    modifier = Modifier.padding(innerPadding)
                ) {
                    // Items have no key, so rows are tracked by position. For example, three pairs
                    // give three rows, each followed by its divider.
                    items(loadedLinks.value) { linkData ->
                        ActionElement(
                            modifier = Modifier.fillMaxWidth(),
                            text = linkData.first,
                            action = {
                                // Открываем ссылку в браузере
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(linkData.second)
                                )

                                context.startActivity(intent)
                            }
                        )
                        // A divider follows every row, including the last one.
                        Divider(color = Color(0xFFF5F5F5), thickness = 1.dp)
                    }
                }
            }
        )
    }
}

@Composable
fun ActionElement(
    modifier: Modifier = Modifier,
    text: String,
    action: () -> Unit
    ) {
    // The click handler sits on the whole row, so tapping either the text or the icon fires the
    // action.
    Row(
        modifier = modifier.clickable(onClick = action),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the text take all the width the icon leaves, which keeps the icon at
        // the right edge.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(24.dp),
            color = Color.Black,
            fontSize = 14.sp
        )
        // The image has no content description, so accessibility services treat it as decorative.
        Image(
            modifier = Modifier
                .size(48.dp)
                .padding(end = 16.dp),
            painter = painterResource(AppResources.drawables.profileDeliveryAddresses),
            contentDescription = null
        )
    }
}

/**
 * The preview wraps the row in the app's composition locals, so theme lookups resolve.
 */
@Preview
@Composable
fun ActionElementPreview() {
    CompositionLocalWrapper {
        ActionElement(
            text = "Секюрити тест",
            action = {}
        )
    }
}
