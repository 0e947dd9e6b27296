/*
 * Holds which bottom sheet should be shown, published as a StateFlow that starts as EmptySheet.
 * Each of the three methods replaces that value with a cart-item replacement sheet, a menu-item
 * replacement sheet or the empty sheet by launching a coroutine in a private scope on the default
 * dispatcher. The SupervisorJob keeps one failed launch from cancelling the scope, and one shared
 * mutex makes each emit and its log line run as a unit.
 */
package bottomSheet

import common.domain.coroutineDispatchers.CoroutineDispatchers
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class BottomSheetUiHelperImpl(
    coroutineDispatchers: CoroutineDispatchers,
) : BottomSheetUiHelper {
    private val _bottomSheetStates = MutableStateFlow<BottomSheetStates>(BottomSheetStates.EmptySheet)
    /**
     * Read-only view, so only this class can change the state; a new collector receives the
     * current value at once.
     */
    override val bottomSheetStates: StateFlow<BottomSheetStates> = _bottomSheetStates.asStateFlow()
    private val mutex = Mutex()
    private val bottomCoroutineScope = CoroutineScope(
        coroutineDispatchers.default() + SupervisorJob())

    /**
     * The update starts on the caller's thread before this returns, so rapid calls apply in call
     * order.
     */
    override fun openCartReplacement(cartItemEntity: CartItemEntity) {
        bottomCoroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutex.withLock {
                // Emitting into a MutableStateFlow never suspends, so the lock is held only for
                // the assignment and the log call.
                _bottomSheetStates.emit(
                    BottomSheetStates.CartItemReplacementSheet(
                        cartItemEntity))
                Timber.d("BottomSheetStates.CartItemReplacementSheet")
            }
        }
    }

    override fun openMenuItemReplacement(menuItemEntity: MenuItemEntity) {
        bottomCoroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutex.withLock {
                _bottomSheetStates.emit(
                    BottomSheetStates.MenuItemReplacementSheet(
                        menuItemEntity))
                Timber.d("BottomSheetStates.MenuItemReplacementSheet")
            }
        }
    }

    override fun clearBottomSheetStates() {
        bottomCoroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            mutex.withLock {
                // A StateFlow drops a value equal to its current one, so clearing an already empty
                // sheet reaches no collector.
                _bottomSheetStates.emit(BottomSheetStates.EmptySheet)
                Timber.d("BottomSheetStates.EmptySheet")
            }
        }
    }
}
