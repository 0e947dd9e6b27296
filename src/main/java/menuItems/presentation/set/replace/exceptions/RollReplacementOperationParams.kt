/*
 * Sealed, module-internal base for restart parameters, so its subtypes form a closed set that
 * `when` checks can cover exhaustively.
 */
package menuItems.presentation.set.replace.exceptions

import viewmodels.RestartOperationParams

internal sealed class RollReplacementOperationParams : RestartOperationParams()
