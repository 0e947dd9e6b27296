/*
 * Builds the app's root navigation: a nav controller able to show bottom-sheet destinations, a
 * deep-link handler, a message channel that feeds a snackbar or a Toast, and a graph assembled
 * from fifteen feature entries looked up by class in the app provider's destinations map.
 * Deep-link intents flow from the view model into the controller, and messages from its notifier
 * into either the snackbar host or a Toast. Every entry registers its routes with the same
 * controller wrapper and the full destinations map, and the splashscreen entry supplies the start
 * route. All lookups must succeed before anything is drawn, or composition throws.
 */
package ru.lanritec.client.presentation.navigation

import galvoVio.router.GalvoVioEntry
import addresses.router.AddressesEntry
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import customComponents.snackbar.BuzzSnackbar
import customComponents.snackbar.ErrorSnackBar
import kotlinx.coroutines.flow.collectLatest
import main.router.MainEntry
import menuFilter.router.MenuFilterEntry
import navigation.NavHostControllerWrapperImpl
import notifier.SystemMessageType
import core.deps.LocalAppProvider
import onlinePayment.router.OnlinePaymentEntry
import orderCreation.router.OrderCreationEntry
import orderTracking.router.OrderTrackingEntry
import ordersHistory.router.OrdersHistoryEntry
import selneTec.router.PhoneSmsEntry
import obnoDex.router.RestaurantMapEntry
import search.router.SearchEntry
import selectCity.SelectCityEntry
import settings.router.SettingsEntry
import splashscreen.router.SplashscreenEntry
import stories.router.StoriesEntry

@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
internal fun LanritecAppNavigation(
  modifier: Modifier = Modifier,
  viewModel: LanritecViewModel,
) {
  // Starting Hidden means no sheet is shown until a bottom-sheet destination is navigated to.
  val state = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Hidden
  )
  // Keyed on the sheet state, so the navigator is rebuilt only when that state instance changes;
  // the controller must be created with this navigator for sheet destinations to render in
  // ModalBottomSheetLayout below.
  val navigator = remember(state) { BottomSheetNavigator(state) }
  val controller = rememberNavController(navigator)

  val deepLinkIntent by viewModel.deepLinkIntent.collectAsState()
  // The effect reruns only when the intent value changes, not on every recomposition; a null value
  // skips the body, and clearDeepLink is called only after handleDeepLink has returned.
  LaunchedEffect(key1 = deepLinkIntent) {
    if (deepLinkIntent != null) {
      controller.handleDeepLink(deepLinkIntent)
      viewModel.clearDeepLink()
    }
  }

  // Remembered per controller, so every entry registered below receives the same wrapper instance
  // through value.
  val navControllerWrapper =
    remember(controller) { mutableStateOf(NavHostControllerWrapperImpl(controller, null)) }

  val context = LocalContext.current
  val snackState = remember { SnackbarHostState() }
  // Holds the type of the latest snackbar message so the SnackbarHost lambda can pick the matching
  // composable; it starts as ALERT.
  val snackType = remember { mutableStateOf(SystemMessageType.ALERT) }

  // Keyed on Unit, so the collector starts once for this composition; with collectLatest a new
  // message cancels the suspended showSnackbar of the previous one, which dismisses it, so the
  // newest message replaces the one on screen.
  LaunchedEffect(Unit) {
    viewModel.messageNotifier.collectLatest { messageData ->
      when (messageData.type) {
        SystemMessageType.ALERT -> {
          // The type is set before showSnackbar so the host lambda reads the matching type when it
          // draws this message.
          snackType.value = SystemMessageType.ALERT
          snackState.showSnackbar(messageData.text)
        }
        SystemMessageType.SUCCESS -> {
          snackType.value = SystemMessageType.SUCCESS
          snackState.showSnackbar(messageData.text)
        }
        SystemMessageType.TOAST -> {
          // Toast messages bypass the snackbar host and leave snackType unchanged; they use the
          // context captured at composition.
          Toast.makeText(context, messageData.text, Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

  val provider = LocalAppProvider.current
  val destinations = provider.destinations

  // Each lookup keys the map by class and casts safely; a missing or wrongly typed entry makes
  // error throw an IllegalStateException naming that class, during composition.
  val splashscreen = destinations[SplashscreenEntry::class.java] as? SplashscreenEntry
    ?: error("Unable to find '${SplashscreenEntry::class.java}' destination.")
  val onlinePayment = destinations[OnlinePaymentEntry::class.java] as? OnlinePaymentEntry
    ?: error("Unable to find '${OnlinePaymentEntry::class.java}' destination.")
  val orderCreation = destinations[OrderCreationEntry::class.java] as? OrderCreationEntry
    ?: error("Unable to find '${OrderCreationEntry::class.java}' destination.")
  val phoneSms = destinations[PhoneSmsEntry::class.java] as? PhoneSmsEntry
    ?: error("Unable to find '${PhoneSmsEntry::class.java}' destination.")
  val orderTracking = destinations[OrderTrackingEntry::class.java] as? OrderTrackingEntry
    ?: error("Unable to find '${OrderTrackingEntry::class.java}' destination.")
  val main = destinations[MainEntry::class.java] as? MainEntry
    ?: error("Unable to find '${MainEntry::class.java}' destination.")
  val menuFilter = destinations[MenuFilterEntry::class.java] as? MenuFilterEntry
    ?: error("Unable to find '${MenuFilterEntry::class.java}' destination.")
  val addresses = destinations[AddressesEntry::class.java] as? AddressesEntry
    ?: error("Unable to find '${AddressesEntry::class.java}' destination.")
  val galvoVio = destinations[GalvoVioEntry::class.java] as? GalvoVioEntry
    ?: error("Unable to find '${GalvoVioEntry::class.java}' destination.")
  val stories = destinations[StoriesEntry::class.java] as? StoriesEntry
    ?: error("Unable to find '${StoriesEntry::class.java}' destination.")
  val restaurantMap = destinations[RestaurantMapEntry::class.java] as? RestaurantMapEntry
    ?: error("Unable to find '${RestaurantMapEntry::class.java}' destination.")
  val selectCity = destinations[SelectCityEntry::class.java] as? SelectCityEntry
    ?: error("Unable to find '${SelectCityEntry::class.java}' destination.")
  val search = destinations[SearchEntry::class.java] as? SearchEntry
    ?: error("Unable to find '${SearchEntry::class.java}' destination.")
  val settings = destinations[SettingsEntry::class.java] as? SettingsEntry
    ?: error("Unable to find '${SettingsEntry::class.java}' destination.")
  val ordersHistory = destinations[OrdersHistoryEntry::class.java] as? OrdersHistoryEntry
    ?: error("Unable to find '${OrdersHistoryEntry::class.java}' destination.")

  Box(
    modifier = modifier,
  ) {
    ModalBottomSheetLayout(
      bottomSheetNavigator = navigator,
      modifier = Modifier.fillMaxSize(),
      sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    ) {
      NavHost(
        navController = controller,
        startDestination = splashscreen.destination(),
      ) {
        // Each entry adds its own routes through the composable extension, getting the shared
        // wrapper and the whole destinations map so its screens can reach other entries.
        with(splashscreen) { composable(navControllerWrapper.value, destinations) }
        with(onlinePayment) { composable(navControllerWrapper.value, destinations) }
        with(orderTracking) { composable(navControllerWrapper.value, destinations) }
        with(main) { composable(navControllerWrapper.value, destinations) }
        with(menuFilter) { composable(navControllerWrapper.value, destinations) }
        with(addresses) { composable(navControllerWrapper.value, destinations) }
        with(galvoVio) { composable(navControllerWrapper.value, destinations) }
        with(selectCity) { composable(navControllerWrapper.value, destinations) }
        with(search) { composable(navControllerWrapper.value, destinations) }
        with(ordersHistory) { composable(navControllerWrapper.value, destinations) }
        with(settings) { composable(navControllerWrapper.value, destinations) }
        with(restaurantMap) { composable(navControllerWrapper.value, destinations) }
        with(stories) { composable(navControllerWrapper.value, destinations) }

        // These two entries register through navigation rather than composable, unlike the
        // thirteen entries above.
        with(phoneSms) { navigation(navControllerWrapper.value, destinations) }
        with(orderCreation) { navigation(navControllerWrapper.value, destinations) }
      }
    }

    // Placed after the sheet layout inside the Box, so snackbars are drawn over every screen and
    // any open sheet, pinned to the top centre.
    SnackbarHost(
      modifier = Modifier.align(Alignment.TopCenter),
      hostState = snackState,
      snackbar = { snackBarData: SnackbarData ->
        when (snackType.value) {
          SystemMessageType.ALERT -> {
            ErrorSnackBar(snackBarData.message)
          }
          SystemMessageType.SUCCESS -> {
            BuzzSnackbar(snackBarData)
          }
          // The collector never stores TOAST in snackType, so this branch only keeps the when
          // exhaustive and draws nothing.
          SystemMessageType.TOAST -> {
          }
        }
      }
    )
  }
}
