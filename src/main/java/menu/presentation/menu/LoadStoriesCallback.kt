package menu.presentation.menu

/**
 * Parameterless callback forwarding every invocation to the model's stories loading.
 */
class LoadStoriesCallback(private val model: MenuViewModel) : () -> Unit {
    override fun invoke() {
        model.loadStories()
    }
}
