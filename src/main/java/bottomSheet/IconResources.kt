package bottomSheet

import ru.lanritec.core.ui.R

/**
 * Icons drawn by the sheets of this package.
 */
object IconResources {
    val CLOSE_APP = R.drawable.ic_baseline_close_24
}
