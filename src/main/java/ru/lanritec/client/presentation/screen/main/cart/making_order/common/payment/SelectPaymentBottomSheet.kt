/*
 * Draws the payment choice sheet for order creation from SelectPaymentViewModel's state and sends
 * every user action back through setMethod, so the composable keeps no selection of its own. Three
 * option rows are drawn in a fixed order: in-app card, card terminal and cash. Each row has a body
 * built from the current PaymentInfoEntity. Whenever the state changes, the resolved payment is
 * pushed to the caller through onSelectPayment. The content is wrapped in
 * ImprovedExceptionDecoratorScreen so the view model's error state is handled around it.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.isAcquiring
import domain.basic.models.types.isTerminal
import domain.basic.models.types.orders.OrderTypeEntity
import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components.AddNewCardInApp
import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components.DeployedInCash
import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components.NFCConfirmation
import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components.PaymentByCardInApp
import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.components.VariantsPaymentItem
import themes.colors.BuzzColors
import translations.R as TranslationsR
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

private val PayTitle: @Composable () -> Unit
    @Composable get() = {
        Text(text = "Способ оплаты", fontSize = 16.sp)
    }

/**
 * selectedDeliveryType only decides whether the NFC question appears. viewModel defaults to the
 * Hilt-provided instance and can be replaced by passing one in.
 */
@Composable
fun SelectPaymentSheetContent(
    modifier: Modifier = Modifier,
    viewModel: SelectPaymentViewModel = hiltViewModel(),
    selectedDeliveryType: OrderTypeEntity,
    onSelectPayment: (PaymentInfoEntity) -> Unit,
) {
    // collectAsState recomposes this function on each new UiState, and every option below reads
    // this one snapshot.
    val uiState by viewModel.uiState.collectAsState()

    // Report the payment as soon as the state holds a valid one
    LaunchedEffect(uiState) {
        // Keyed on uiState, the effect relaunches for each state that differs from the last one. A
        // null result makes no call at all.
        uiState.pretendToBeCorrectPaymentInfo?.let { onSelectPayment(it) }
    }

    // The modifier parameter goes to the inner Column, not to this wrapper, which always fills the
    // available size.
    ImprovedExceptionDecoratorScreen(
        screenModel = viewModel,
        exceptionDecoratorType = ExceptionDecoratorType.HandleBadWorkException,
        modifier = Modifier.fillMaxSize(),
    ) {
        // defaultMinSize keeps the sheet at least 300 dp tall even when the option rows are short.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 300.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Zero elevation and the theme background colour keep the header flat against the
            // sheet.
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(TranslationsR.string.order_choose_payment),
                        style = MaterialTheme.typography.h5,
                        fontWeight = FontWeight.W700
                    )
                },
                modifier = Modifier.height(64.dp),
                backgroundColor = MaterialTheme.colors.background,
                contentColor = Color.Black,
                elevation = 0.dp
            )

            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = BuzzColors.lightGray,
                thickness = 1.dp
            )

            // apply only brings this option's iconRes and titleRes into scope for the item call.
            PaymentVariantsUI.CardInApp.apply {
                // A null selection counts as not selected here and in the other two rows. Tapping
                // the row starts a fresh Acquiring with its default arguments, which drops any
                // card picked before. canBeDone is passed only for this row; the other rows rely
                // on the item's default.
                VariantsPaymentItem(
                    iconRes = iconRes,
                    titleRes = titleRes,
                    isSelected = uiState.paymentInfoEntity?.let(::isAcquiring) ?: false,
                    onSelect = {
                        viewModel.setMethod(PaymentInfoEntity.Acquiring())
                    },
                    canBeDone = true
                ) {
                    LazyColumn {
                        // The new-card entry comes first, followed by the saved cards from
                        // uiState.cards in list order.
                        item {
                            // The new-card entry counts as active when the selection is not
                            // Acquiring, has no card, or its card has no bindingId. Changing the
                            // save-card consent also clears card, so toggling it switches the
                            // selection back to a new card.
                            AddNewCardInApp(
                                isNotBinding = (uiState.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.card?.bindingId == null,
                                select = { _ ->
                                    viewModel.setMethod(PaymentInfoEntity.Acquiring())
                                },
                                isAgreeToSaveCard = (uiState.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.isAgreeToSaveCard
                                    ?: false,
                                onAgree = { isAgree ->
                                    viewModel.setMethod(
                                        PaymentInfoEntity.Acquiring(
                                            isAgreeToSaveCard = isAgree,
                                            card = null
                                        )
                                    )
                                }
                            )
                        }
                        // A saved card row is selected when its bindingId equals the bindingId of
                        // the card in the current Acquiring selection. Picking it carries the
                        // consent flag over: with consent true the new Acquiring still has
                        // isAgreeToSaveCard = true, and if the selection was not Acquiring the
                        // flag becomes false.
                        items(uiState.cards) { card ->
                            PaymentByCardInApp(
                                onlinePaymentMethod = card,
                                isSelect = (uiState.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.card?.bindingId == card.bindingId,
                                onSelect = { _ ->
                                    viewModel.setMethod(
                                        PaymentInfoEntity.Acquiring(
                                            isAgreeToSaveCard = (uiState.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.isAgreeToSaveCard
                                                ?: false,
                                            card = card
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }


            PaymentVariantsUI.CardInStore.apply {
                // Selected only when the state holds a Terminal. Tapping the row starts a Terminal
                // with default arguments.
                VariantsPaymentItem(
                    iconRes = iconRes,
                    titleRes = titleRes,
                    isSelected = uiState.paymentInfoEntity is PaymentInfoEntity.Terminal,
                    onSelect = {
                        viewModel.setMethod(PaymentInfoEntity.Terminal())
                    }
                ) {
                    // The NFC question appears only for delivery orders with a terminal payment
                    // chosen. The hard cast below depends on isTerminal having matched a Terminal
                    // value.
                    if (isTerminal(uiState.paymentInfoEntity) && selectedDeliveryType == OrderTypeEntity.Delivery)
                        // Answering replaces the selection with a new Terminal that carries only
                        // the chosen hasNfc.
                        NFCConfirmation(
                            hasNfc = (uiState.paymentInfoEntity as PaymentInfoEntity.Terminal).hasNfc,
                            canHaveNFC = { hasNfc ->
                                viewModel.setMethod(PaymentInfoEntity.Terminal(hasNfc))
                            }
                        )
                }
            }

            PaymentVariantsUI.CashInStore.apply {
                // Selected only when the state holds Cash. Tapping the row starts a Cash with
                // default arguments.
                VariantsPaymentItem(
                    iconRes = iconRes,
                    titleRes = titleRes,
                    isSelected = uiState.paymentInfoEntity is PaymentInfoEntity.Cash,
                    onSelect = {
                        viewModel.setMethod(PaymentInfoEntity.Cash())
                    }
                ) {
                    // The field shows the client's amount converted with toInt. It falls back to 0
                    // when the selection is not Cash or has no clientMoney. Each edit replaces the
                    // whole Cash selection with PriceEntity(value).
                    DeployedInCash(
                        money = (uiState.paymentInfoEntity as? PaymentInfoEntity.Cash)?.clientMoney?.value?.toInt()
                            ?: 0,
                        onValueChange = { value ->
                            viewModel.setMethod(PaymentInfoEntity.Cash(clientMoney = PriceEntity(value)))
                        }
                    )
                }
            }
        }
    }
}
