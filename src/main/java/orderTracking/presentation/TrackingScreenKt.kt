/*
 * Renders the order tracking screen, with a feedback form in a bottom sheet. The entry composable
 * collects state and events from the tracking and feedback view models. It turns navigation
 * destinations into the navigation callbacks passed in, and starts or stops status checks as the
 * screen resumes or pauses. The feedback sheet opens through a chain of steps: tapping feedback
 * asks the feedback view model to load parameters and records an OpenFeedbackSheet event. The
 * sheet expands only once that load has succeeded while the event is still pending. Below the top
 * bar, the content shows a loading placeholder, or a state-specific block above the order details
 * and item list.
 */
package orderTracking.presentation

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.BottomSheetMultiAnchorValue
import bottomSheet.rememberBottomSheetMultiAnchorState
import customComponents.spacer
import kotlinx.coroutines.launch
import orderTracking.presentation.elements.OrderCompositionListItem
import orderTracking.presentation.elements.OrderInformationElement
import orderTracking.presentation.elements.TrackingLoading
import orderTracking.presentation.feedback.FeedbackBottomSheet
import orderTracking.presentation.feedback.FeedbackViewModel
import orderTracking.presentation.helpers.LifecycleHelper
import orderTracking.presentation.helpers.StatusBarHelper
import orderTracking.presentation.model.OrderInfo
import orderTracking.presentation.model.TrackingUiEvent
import orderTracking.presentation.model.TrackingUiState
import orderTracking.presentation.topBar.TrackingTopBar
import orderTracking.presentation.trackStates.CanceledFromBankTrackState
import orderTracking.presentation.trackStates.CanceledFromCallCenterTrackState
import orderTracking.presentation.trackStates.CanceledSimpleTrackState
import orderTracking.presentation.trackStates.CompleteFeedbackAvailableTrackState
import orderTracking.presentation.trackStates.CompleteFeedbackExpiredTrackState
import orderTracking.presentation.trackStates.CompleteFeedbackNotAvailableTrackState
import orderTracking.presentation.trackStates.CookingStreamTrackState
import orderTracking.presentation.trackStates.DelayedTrackState
import orderTracking.presentation.trackStates.PaymentProceedingTrackState
import orderTracking.presentation.trackStates.TakenByCourierTrackState
import orderTracking.presentation.trackStates.WaitingConfirmationTrackState
import orderTracking.presentation.trackStates.WaitingInRestaurantTrackState
import orderTracking.presentation.trackStates.WaitingPaymentBankTrackState
import orderTracking.presentation.trackStates.WaitingPreparationTrackState
import domain.basic.models.types.orders.FixedOrderStateEntity
import ru.lanritec.features.orderTracking.presentation.R
import timber.log.Timber
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen
import viewmodels.isSucceed

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TrackingScreenEntry(
    popBackStack: () -> Unit,
    navigateToMenu: () -> Unit,
    navigateToOnlinePayment: (orderId: String, paymentUrl: String) -> Unit,
    viewModel: TrackingViewModel = hiltViewModel(),
    feedbackViewModel: FeedbackViewModel = hiltViewModel(),
) {
    // collect states and events
    val uiState by viewModel.trackingUiState.collectAsState()
    // Collected with Default as the initial value, so no event is pending until the flow emits.
    val event by viewModel.uiEvent.collectAsState(TrackingUiEvent.Default)
    // The feedback holder's loadParamsByOrderTypeErrorState is what gates the sheet expansion
    // below.
    val holder by feedbackViewModel.screenOperationHolder.collectAsState()

    // The sheet starts collapsed, so the feedback form stays hidden until the event chain expands
    // it.
    val bottomSheetState = rememberBottomSheetMultiAnchorState(BottomSheetMultiAnchorValue.COLLAPSED)
    val controller = LocalSoftwareKeyboardController.current

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Runs whenever the collapsed flag changes, including the first composition. Clearing the
    // event on every collapse means a later change of holder cannot re-expand the sheet from an
    // old OpenFeedbackSheet event.
    LaunchedEffect(bottomSheetState.isCollapsed) {
        if (bottomSheetState.isCollapsed) {
            controller?.hide()
            viewModel.clearUiEvent()
        }
    }

    // Restarts when either the holder or the event changes, so whichever of the two arrives second
    // triggers the expansion. The event is cleared right after expanding so the same pair does not
    // fire again.
    LaunchedEffect(holder, event) {
        if ((holder.loadParamsByOrderTypeErrorState.isSucceed()) && (event == TrackingUiEvent.OpenFeedbackSheet)) {
            bottomSheetState.expand()
            viewModel.clearUiEvent()
        }
    }

    // Ties the view model's checking to the lifecycle: it begins on resume and ends on pause, so
    // no checks run while the screen is in the background.
    LifecycleHelper(
        onResume = {
            viewModel.startChecking()
        },
        onPause = {
            viewModel.stopChecking()
        },
    )

    // With enabled set to false this handler does not intercept back presses, and the system back
    // action is handled as usual.
    BackHandler(enabled = false) {
        Timber.d("BackHandler - TrackingScreen")
    }

    // The navigation lambda maps each TrackingNavDestinations value emitted by the view model onto
    // a callback of this entry. onCancel routes to the view model's navigateBack rather than
    // straight to popBackStack.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        type = ExceptionDecoratorType.HandleBadWorkException,
        navDestinationsActions = { navDestination ->
            when (navDestination) {
                // Default is the idle destination and triggers no navigation.
                TrackingNavDestinations.Default -> {}
                TrackingNavDestinations.MenuScreenDestination -> {
                    navigateToMenu()
                }

                TrackingNavDestinations.PopBackStack -> {
                    popBackStack()
                }

                is TrackingNavDestinations.OnlinePaymentScreenDestination -> {
                    // The payment destination carries both the order id and the payment URL to
                    // forward.
                    navigateToOnlinePayment(navDestination.orderId, navDestination.paymentUrl)
                }
            }
        },
        onCancel = viewModel::navigateBack,
    ) {
        // Only the top corners are set to 8dp; the bottom corners keep the values of the theme's
        // large shape.
        val corners = MaterialTheme.shapes.large.copy(
            topStart = CornerSize(8.dp),
            topEnd = CornerSize(8.dp),
        )

        // The sheet's closeSheet callback launches collapse in a coroutine, because collapse
        // suspends, and passes the rating status to the view model. The resulting collapse then
        // fires the effect above, which hides the keyboard and clears the event. Missing-field
        // messages are shown as a long Toast. The content's showFeedback loads feedback parameters
        // for the current orderId and records the event that, together with the load result,
        // expands the sheet.
        BottomSheetMultiAnchor(
            sheetContent = {
                FeedbackBottomSheet(
                    isShown = !bottomSheetState.isCollapsed,
                    closeSheet = { status ->
                        coroutineScope.launch { bottomSheetState.collapse() }
                        viewModel.updateRatingSetStatus(status)
                    },
                    showNotFilledFields = { message ->
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    },
                )
            },
            bottomSheetState = bottomSheetState,
            sheetShape = corners,
            content = { _ ->
                TrackingScreenContent(
                    uiState = uiState,
                    isSimilarWithSiteUrl = viewModel::isSimilarWithSiteUrl,
                    showFeedback = {
                        feedbackViewModel.loadParamsByOrderType(viewModel.orderId)
                        viewModel.updateUiEvent(TrackingUiEvent.OpenFeedbackSheet)
                    },
                    navigateToPaymentScreen = viewModel::navigateToPaymentScreen,
                    navigateBack = viewModel::navigateBack,
                )
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Takes all behaviour as lambdas with no-op defaults, so it renders from a TrackingUiState alone
 * without any view model.
 */
@Composable
fun TrackingScreenContent(
    uiState: TrackingUiState,
    modifier: Modifier = Modifier,
    isSimilarWithSiteUrl: (url: String?) -> Boolean = { false },
    showFeedback: () -> Unit = {},
    navigateToPaymentScreen: () -> Unit = {},
    navigateBack: () -> Unit = {},
) {
    // The status bar colour is kept the same as the top bar colour taken from the state.
    StatusBarHelper(uiState.topBarColor)

    // The top bar shows the order number and time, and shows a back button only when the state
    // sets showBackButton.
    Scaffold(
        topBar = {
            TrackingTopBar(
                title = uiState.orderInfo.orderNumber,
                time = uiState.orderInfo.orderTime,
                topBarColor = uiState.topBarColor,
                hasBackButton = uiState.showBackButton,
                onBackClicked = navigateBack,
            )
        },
    ) { innerPadding ->
        if (uiState.isLoading) {
            // While loading, only the placeholder is shown; the state block and order details are
            // not composed.
            TrackingLoading(Modifier.padding(innerPadding))
        } else {
            // Scrolls vertically because the state block plus the item list may be taller than the
            // screen.
            Column(
                modifier = modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The state-specific block comes first, with the order details below it.
                TrackingState(
                    uiState.orderState,
                    showFeedback,
                    isSimilarWithSiteUrl,
                    navigateToPaymentScreen,
                )
                TrackingInfo(uiState.orderInfo)
            }
        }
    }
}

@Composable
private fun TrackingState(
    entity: FixedOrderStateEntity,
    showFeedback: () -> Unit,
    isSimilarWithSiteUrl: (url: String?) -> Boolean,
    navigateToPaymentScreen: () -> Unit,
) {
    // Each FixedOrderStateEntity subtype maps to one composable. Only the bank-payment, cooking
    // and feedback-available states receive callbacks from the screen.
    when (entity) {
        is FixedOrderStateEntity.WaitingForConfirmation -> {
            WaitingConfirmationTrackState()
        }

        is FixedOrderStateEntity.WaitingForPaymentBank -> {
            // Only this state can lead to the payment screen, through the view model's
            // navigateToPaymentScreen.
            WaitingPaymentBankTrackState(navigateToPaymentScreen = navigateToPaymentScreen)
        }

        is FixedOrderStateEntity.PaymentProceeding -> {
            PaymentProceedingTrackState()
        }

        is FixedOrderStateEntity.Delayed -> {
            DelayedTrackState()
        }

        is FixedOrderStateEntity.WaitingForPreparation -> {
            WaitingPreparationTrackState()
        }

        is FixedOrderStateEntity.Cooking -> {
            // The cooking state passes its stream URL together with the view model's
            // isSimilarWithSiteUrl check.
            CookingStreamTrackState(
                videoStreamUrl = entity.videoStreamUrl,
                similarWithSiteUrl = isSimilarWithSiteUrl,
            )
        }

        is FixedOrderStateEntity.DeliveredByCourier -> {
            TakenByCourierTrackState()
        }

        is FixedOrderStateEntity.WaitingInRestaurant -> {
            WaitingInRestaurantTrackState()
        }

        is FixedOrderStateEntity.CompletedFeedbackAvailable -> {
            // Only this state receives showFeedback, so it is the only place where the feedback
            // chain in the entry can start.
            CompleteFeedbackAvailableTrackState(showFeedback)
        }

        is FixedOrderStateEntity.CompletedFeedbackNotAvailable -> {
            CompleteFeedbackNotAvailableTrackState()
        }

        is FixedOrderStateEntity.CompletedFeedbackExpired -> {
            CompleteFeedbackExpiredTrackState()
        }

        is FixedOrderStateEntity.CanceledFromCallCenter -> {
            CanceledFromCallCenterTrackState()
        }

        is FixedOrderStateEntity.CanceledFromBank -> {
            CanceledFromBankTrackState()
        }

        is FixedOrderStateEntity.Canceled -> {
            CanceledSimpleTrackState()
        }
    }
}

/**
 * Lists the order details as title and value rows, followed by the item list.
 */
@Composable
private fun TrackingInfo(
    info: OrderInfo,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OrderInformationElement(
            textTitle = stringResource(id = R.string.order_tracking_order_date),
            textInfo = info.orderDate,
        )
        // The order type is used as the title of the address row, so this label changes with the
        // type of order.
        OrderInformationElement(
            textTitle = info.orderType,
            textInfo = info.address,
        )
        OrderInformationElement(
            textTitle = stringResource(id = R.string.order_tracking_payment_type),
            textInfo = info.paymentType,
        )
        OrderInformationElement(
            textTitle = stringResource(id = R.string.order_tracking_total_sum),
            textInfo = info.totalSum,
        )
        // Spacing of 16dp separates the detail rows from the composition heading.
        spacer(height = 16.dp)
        Text(
            text = stringResource(id = R.string.order_tracking_order_composition),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        spacer(height = 16.dp)
        // Adds one list item per order entry; an empty list leaves only the heading.
        info.orders.forEach { orderItem ->
            OrderCompositionListItem(order = orderItem)
        }
    }
}
