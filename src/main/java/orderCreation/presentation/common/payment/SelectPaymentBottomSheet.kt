/*
 * Renders the body of a sheet where the user picks how an order will be paid: by card through
 * acquiring, by card at a terminal, or in cash. All state comes from SelectPaymentViewModel. Each
 * user action builds a new PaymentInfoEntity and passes it to setMethod, and the updated uiState
 * then redraws the sheet. When the state holds pretendToBeCorrectPaymentInfo, that value is passed
 * to the caller through onSelectPayment. The content sits inside an exception-handling screen
 * bound to the same view model.
 */
package orderCreation.presentation.common.payment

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
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.isAcquiring
import domain.basic.models.types.isTerminal
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.models.price.PriceEntity

import orderCreation.presentation.common.payment.components.AddNewCardInApp
import orderCreation.presentation.common.payment.components.DeployedInCash
import orderCreation.presentation.common.payment.components.NFCConfirmation
import orderCreation.presentation.common.payment.components.PaymentByCardInApp
import orderCreation.presentation.common.payment.components.VariantsPaymentItem

import ru.lanritec.features.orderCreation.presentation.R

import themes.colors.BuzzColors

import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * selectedDeliveryType only decides whether the NFC option appears under the terminal variant.
 * onSelectPayment is called from an effect, not directly from a tap.
 */
@Composable
fun SelectPaymentSheetContent(
  modifier: Modifier = Modifier,
  model: SelectPaymentViewModel = hiltViewModel(),
  selectedDeliveryType: OrderTypeEntity,
  onSelectPayment: (PaymentInfoEntity) -> Unit
) {
  val uiState = model.uiState.collectAsState()
  // The effect is keyed on the whole collected state, so it restarts on every state change. While
  // pretendToBeCorrectPaymentInfo stays non-null, the caller can receive onSelectPayment more than
  // once.
  LaunchedEffect(uiState.value) {
    uiState.value.pretendToBeCorrectPaymentInfo?.let { onSelectPayment(it) }
  }

  // Errors exposed by the view model are handled by this wrapper, which fills the available space
  // regardless of the modifier passed in.
  ImprovedExceptionDecoratorScreen(
    viewModel = model,
    modifier = Modifier.fillMaxSize(),
    type = ExceptionDecoratorType.HandleBadWorkException
  ) {
    Column(
      modifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 300.dp)
    ) {
      TopAppBar(
        modifier = Modifier.height(64.dp),
        title = {
          BuzzAppBarActionWithHeadline(
            headline = stringResource(id = R.string.SelectAPaymentMethod_TopBarTitle)
          ) {}
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = Color.Black,
        elevation = 0.dp
      )
      Divider(
        modifier = Modifier
          .padding(horizontal = 16.dp, vertical = 0.dp),
        color = BuzzColors.lightGray,
        thickness = 1.dp,
        startIndent = 0.dp
      )
      // Both selected and visible come from isAcquiring, and a null entity gives false, so no
      // variant is expanded before one is picked. Tapping the header builds Acquiring() with its
      // default arguments, which replaces any card or save-card choice made earlier.
      VariantsPaymentItem(
        PaymentVariantsUI.CardInApp.iconRes,
        PaymentVariantsUI.CardInApp.titleRes,
        selected = uiState.value.paymentInfoEntity?.isAcquiring ?: false,
        onSelect = {
          model.setMethod(
            PaymentInfoEntity.Acquiring()
          )
        },
        visible = uiState.value.paymentInfoEntity?.isAcquiring ?: false,
        addings = {
          LazyColumn {
            item {
              // A null bindingId means no saved card is chosen, which is what checks the new-card
              // row.
              val selectedId =
                (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.card?.bindingId
              // Agreeing to save a card sets card to null, so toggling the agreement moves the
              // selection back to the new-card row.
              AddNewCardInApp(
                checked = selectedId == null,
                onSelect = {
                  model.setMethod(
                    PaymentInfoEntity.Acquiring()
                  )
                },
                isAgree = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.isAgreeToSaveCard
                  ?: false,
                onAgree = {
                  model.setMethod(
                    PaymentInfoEntity.Acquiring(
                      isAgreeToSaveCard = it,
                      card = null
                    )
                  )
                }

              )
            }

            // A saved card is marked when its bindingId equals the selected one. Picking it keeps
            // the current save-card flag, so choosing a card does not reset the agreement.
            items(uiState.value.cards) { card ->
              PaymentByCardInApp(
                card,
                validationValue = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Acquiring)
                  ?.card?.bindingId == card.bindingId,
                onSelect = {
                  model.setMethod(
                    PaymentInfoEntity.Acquiring(
                      isAgreeToSaveCard = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Acquiring)
                        ?.isAgreeToSaveCard ?: false,
                      card = card,
                      bindingId = card.bindingId
                    )
                  )
                }
              )
            }
          }
        }
      )
      // Selection is tested with a safe cast, so a null or non-terminal entity leaves this variant
      // collapsed.
      VariantsPaymentItem(
        PaymentVariantsUI.CardInStore.iconRes,
        PaymentVariantsUI.CardInStore.titleRes,
        selected = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Terminal) != null,
        onSelect = { model.setMethod(PaymentInfoEntity.Terminal()) },
        visible = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Terminal) != null,
        addings = {
          if (uiState.value.paymentInfoEntity.isTerminal && selectedDeliveryType == OrderTypeEntity.Delivery) {
            // The hard cast depends on the isTerminal check just above. Each toggle builds a new
            // Terminal carrying only hasNfc.
            NFCConfirmation(
              validationValue = (uiState.value.paymentInfoEntity as PaymentInfoEntity.Terminal).hasNfc,
              onChangeNFC = { model.setMethod(PaymentInfoEntity.Terminal(hasNfc = it)) }
            )
          }
        }
      )
      // The entered amount is read through toInt(), and a missing amount shows as 0. A null value
      // from the field clears clientMoney instead of storing zero. For example, an empty field
      // produces Cash(clientMoney = null).
      VariantsPaymentItem(
        PaymentVariantsUI.CashInStore.iconRes,
        PaymentVariantsUI.CashInStore.titleRes,
        selected = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Cash) != null,
        onSelect = { model.setMethod(PaymentInfoEntity.Cash()) },
        visible = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Cash) != null,
        addings = {
          val clientMoney =
            (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Cash)?.clientMoney
              ?.value?.toInt() ?: 0
          DeployedInCash(
            amount = clientMoney,
            onValueChange = {
              model.setMethod(
                PaymentInfoEntity.Cash(
                  clientMoney = it?.let { PriceEntity(it) }
                )
              )
            }
          )
        }
      )
    }
  }
}
