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

import themes.colors.BuzzColors

import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun SelectPaymentSheetContent(
  modifier: Modifier = Modifier,
  model: SelectPaymentViewModel = hiltViewModel(),
  selectedDeliveryType: OrderTypeEntity,
  onSelectPayment: (PaymentInfoEntity) -> Unit
) {
  val uiState = model.uiState.collectAsState()
  // Keyed on the whole state, so this reruns on every state change and forwards
  // pretendToBeCorrectPaymentInfo each time it is non-null. onSelectPayment can therefore receive
  // the same value more than once.
  LaunchedEffect(uiState.value) {
    uiState.value.pretendToBeCorrectPaymentInfo?.let { onSelectPayment(it) }
  }

  ImprovedExceptionDecoratorScreen(
    model = model,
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
      // With no method chosen yet, the null entity leaves every option unselected.
      VariantsPaymentItem(
        PaymentVariantsUI.CardInApp.iconRes,
        PaymentVariantsUI.CardInApp.titleRes,
        selected = uiState.value.paymentInfoEntity?.isAcquiring ?: false,
        onChange = {
          model.setMethod(
            PaymentInfoEntity.Acquiring()
          )
        },
        isHaveSaveCard = true,
        content = {
          LazyColumn {
            item {
              // A null binding id marks the new-card row as selected. That covers both an
              // Acquiring entity with no card and any non-Acquiring entity.
              val selectedId =
                (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.card?.bindingId
              // Tapping the row resets to a default Acquiring, while toggling the save flag keeps
              // it and also clears any chosen card.
              AddNewCardInApp(
                selected = selectedId == null,
                onChange = {
                  model.setMethod(
                    PaymentInfoEntity.Acquiring()
                  )
                },
                isNeedToSave = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Acquiring)?.isAgreeToSaveCard
                  ?: false,
                onSaveChange = {
                  model.setMethod(
                    PaymentInfoEntity.Acquiring(
                      isAgreeToSaveCard = it,
                      card = null
                    )
                  )
                }

              )
            }

            // Picking a saved card carries the current save-card flag over into the new entity.
            items(uiState.value.cards) { card ->
              PaymentByCardInApp(
                card,
                selected = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Acquiring)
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
      // Selection here depends only on the entity type, not on its NFC flag.
      VariantsPaymentItem(
        PaymentVariantsUI.CardInStore.iconRes,
        PaymentVariantsUI.CardInStore.titleRes,
        selected = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Terminal) != null,
        onChange = { model.setMethod(PaymentInfoEntity.Terminal()) },
        isHaveSaveCard = false,
        content = {
          if (uiState.value.paymentInfoEntity.isTerminal && selectedDeliveryType == OrderTypeEntity.Delivery) {
            // The hard cast depends on the isTerminal check in the enclosing condition. The NFC
            // choice is offered only for delivery orders, and picking it replaces the Terminal
            // entity with a new one.
            NFCConfirmation(
              isNeedNFC = (uiState.value.paymentInfoEntity as PaymentInfoEntity.Terminal).hasNfc,
              onSelect = { model.setMethod(PaymentInfoEntity.Terminal(hasNfc = it)) }
            )
          }
        }
      )
      VariantsPaymentItem(
        PaymentVariantsUI.CashInStore.iconRes,
        PaymentVariantsUI.CashInStore.titleRes,
        selected = (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Cash) != null,
        onChange = { model.setMethod(PaymentInfoEntity.Cash()) },
        isHaveSaveCard = false,
        content = {
          val clientMoney =
            (uiState.value.paymentInfoEntity as? PaymentInfoEntity.Cash)?.clientMoney
              ?.value?.toInt() ?: 0
          DeployedInCash(
            clientMoney = clientMoney,
            onMoneyChange = {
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
