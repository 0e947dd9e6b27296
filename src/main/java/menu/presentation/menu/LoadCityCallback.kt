package menu.presentation.menu

/**
 * Parameterless callback forwarding every invocation to the model's city loading.
 */
class LoadCityCallback(private val model: MenuViewModel) : () -> Unit {
    override fun invoke() {
        model.loadCity()
    }
}
