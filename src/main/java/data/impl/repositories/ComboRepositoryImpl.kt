/*
 * Keeps the combo replacements the user has chosen in an in-memory state flow that callers can
 * observe. It also builds replacement candidates for a selected combo product, grouped by price.
 * Every suspend method takes one Mutex, so the read-modify-emit steps do not interleave.
 * getReplacementsStateFlow exposes the same list without locking. getReplacementsSortedByPrice
 * only reads its arguments and never touches the stored list.
 */
package data.impl.repositories

import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import data.base.repository.BaseRepository

import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.combo.ComboReplacementProductViewModel
import domain.basic.models.combo.ComboReplacementsListViewModelEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.price.PriceEntity
import domain.basic.repositories.ComboRepository

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ComboRepositoryImpl(errorHandlerManager: ExceptionHandlerManager) :
    BaseRepository(ComboRepository::class.java.toString(), errorHandlerManager), ComboRepository {

    val mutex = Mutex()

    private var _replacementsStateFlow =
        MutableStateFlow<List<ReplacementEntity>>(emptyList())


    private val replacementsStateFlow = _replacementsStateFlow.asStateFlow()

    override fun getReplacementsStateFlow(): StateFlow<List<ReplacementEntity>> = replacementsStateFlow


    override suspend fun getReplacements(): List<ReplacementEntity> =
        mutex.withLock {
            // Returns a sorted copy; the stored list keeps its insertion order.
            replacementsStateFlow.value.sortedBy { it.replaceWhatProductId }
        }


    /**
     * Produces one entry per price, in the order of productPriceEntities. For example, with the
     * selected product at 100 and prices [100, 150], the result holds items priced at most 100
     * with a difference of 0, then items priced exactly 150 with a difference of 50.
     */
    override fun getReplacementsSortedByPrice(
        selectedProduct: ComboCompositionItem,
        menuItemEntities: List<MenuItemEntity>,
        productPriceEntities: List<PriceEntity>,
        comboName: String
    ): ImmutableList<ComboReplacementsListViewModelEntity> =

        productPriceEntities.map { productPrice ->
            ComboReplacementsListViewModelEntity(
                // At the selected product's own price, every item not more expensive fits;
                // at any other price only items with exactly that price do.
                products = menuItemEntities.filter {
                    // Both sides go through toInt() first, so fractional parts are dropped before
                    // prices are compared.
                    if (productPrice.value.toInt() == selectedProduct.priceEntity.value.toInt())
                        it.priceEntity.value.toInt() <= selectedProduct.priceEntity.value.toInt()
                    else
                        it.priceEntity.value.toInt() == productPrice.value.toInt()
                }.map {
                    ComboReplacementProductViewModel(
                        it.productName,
                        it.productId,
                        it.largeImageSrc,
                        it.menuItemType
                    )
                }.toImmutableList(),
                priceEntityDifference = PriceEntity(
                    value = productPrice.value - selectedProduct.priceEntity.value,
                    currencyEntity = productPrice.currencyEntity
                )
            )
        }.toImmutableList()


    override suspend fun setReplacements(cartReplacements: List<ReplacementEntity>) =
        mutex.withLock {
            // Emitting a list equal to the current one is conflated by StateFlow, so collectors
            // see no new value.
            _replacementsStateFlow.emit(cartReplacements)
        }

    override suspend fun removeAllReplacements() =
        mutex.withLock {
            _replacementsStateFlow.emit(listOf())
        }

    /**
     * Only the first entry with this comboItemId is looked up. The filter then drops every entry
     * equal to it. If nothing matches, the list is re-emitted unchanged.
     */
    override suspend fun removeReplacement(comboItemId: String) = mutex.withLock {
        val currentReplacements = replacementsStateFlow.value
        val replacementsToRemove =
            currentReplacements.firstOrNull {
                it.replaceWhatComboItemId == comboItemId
            }
        val list = currentReplacements.filter {
            it != replacementsToRemove
        }
        _replacementsStateFlow.emit(list)
    }

    /**
     * Works as an upsert keyed by replaceWhatComboItemId: the first match is removed and the new
     * entry is appended, so an updated entry moves to the end.
     */
    override suspend fun updateReplacement(replacement: ReplacementEntity) = mutex.withLock {
        val currentReplacements = replacementsStateFlow.value
        val existed = currentReplacements.toMutableList()
        val replacementsToRemove =
            currentReplacements.firstOrNull {
                it.replaceWhatComboItemId == replacement.replaceWhatComboItemId
            }
        if (replacementsToRemove != null) {
            existed.remove(replacementsToRemove)
        }

        existed.add(replacement)

        _replacementsStateFlow.emit(existed)
    }


}
